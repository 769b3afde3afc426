package androidx.media.app;

import androidx.core.app.NotificationCompat;

/**
 * Adds no members; all behavior is inherited from NotificationCompat.Style.
 */
public class NotificationCompat$MediaStyle extends NotificationCompat.Style {
}
