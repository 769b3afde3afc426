package androidx.media.app;

import p.NotificationStyle;

/**
 * Adds no members; all behavior is inherited from NotificationStyle.
 */
public class NotificationCompat$MediaStyle extends NotificationStyle {
}
