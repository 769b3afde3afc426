/*
 * Binds the web page screen's two required views, the progress bar and the WebView, under a
 * LinearLayout root. bind searches for them in order and throws as soon as one is absent, naming
 * its id.
 */
package com.brameza.metronome.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.metronome.R;

/**
 * Views of activity_webview: the loading bar and the WebView.
 */
public final class ActivityWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ProgressBar pbProgress;

    public final WebView webview;

    public ActivityWebviewBinding(LinearLayout rootView, ProgressBar pbProgress, WebView webview) {
        this.rootView = rootView;
        this.pbProgress = pbProgress;
        this.webview = webview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebviewBinding bind(View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // Each id is recorded before its lookup, so after a break id names the view that is
            // missing.
            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only when both views were found; the root cast fails unless the layout's
            // root is a LinearLayout.
            return new ActivityWebviewBinding((LinearLayout) rootView, pbProgress, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
