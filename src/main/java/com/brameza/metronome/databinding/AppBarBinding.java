/*
 * Holds direct references to the views of the app bar layout so callers do not repeat id lookups.
 * Either inflate overload builds the layout and hands its root to bind. bind can also take a view
 * inflated elsewhere; it looks up each required child in a fixed order and fails on the first one
 * that is absent. The root must be a RelativeLayout, and that same object is exposed both through
 * getRoot and as topBar.
 */
package com.brameza.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.metronome.R;

public final class AppBarBinding implements ViewBinding {
    /**
     * Backs getRoot; the same RelativeLayout instance is also stored in topBar.
     */
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivRight;

    public final ImageView ivRightMore;

    public final LinearLayout llytRight;

    public final RelativeLayout topBar;

    public final TextView tvRight;

    public final TextView tvTitle;

    public AppBarBinding(RelativeLayout rootView, ImageView ivBack, ImageView ivRight,
            ImageView ivRightMore, LinearLayout llytRight, RelativeLayout topBar, TextView tvRight,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.ivRightMore = ivRightMore;
        this.llytRight = llytRight;
        this.topBar = topBar;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AppBarBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    public static AppBarBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters
        // from the parent without adding the view, so bind always receives the layout's own root
        // rather than the parent. With attachToParent true and a null parent, the addView call
        // below throws NullPointerException.
        View root = inflater.inflate(R.layout.app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppBarBinding bind(View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_right_more;
            ImageView ivRightMore = ViewBindings.findChildViewById(rootView, id);
            if (ivRightMore == null) {
                break missingId;
            }

            id = R.id.llyt_right;
            LinearLayout llytRight = ViewBindings.findChildViewById(rootView, id);
            if (llytRight == null) {
                break missingId;
            }

            // The root becomes topBar by cast rather than by lookup, so a root that is not a
            // RelativeLayout fails here with ClassCastException instead of with the missing-id
            // message.
            RelativeLayout topBar = (RelativeLayout) rootView;

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AppBarBinding((RelativeLayout) rootView, ivBack, ivRight, ivRightMore,
                    llytRight, topBar, tvRight, tvTitle);
        }
        // id still holds the lookup that failed, and getResourceName turns it into the full
        // resource name. If only iv_right is absent, iv_back resolves, the break leaves id at
        // R.id.iv_right, and the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
