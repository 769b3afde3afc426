/*
 * Wraps the splash layout, whose root is also its only view, so bind needs no lookups.
 */
package com.brameza.metronome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * activity_splash is a single TextView, which is its root.
 */
public final class ActivitySplashBinding implements ViewBinding {
    private final TextView rootView;

    public ActivitySplashBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding bind(View rootView) {
        // The cast is unchecked: a root that is not a TextView throws ClassCastException.
        return new ActivitySplashBinding((TextView) rootView);
    }
}
