/*
 * Gives the main screen typed fields for the views in its layout, each found once by id. bind
 * looks up each required child in a fixed order. It builds the binding only when all five are
 * found, and otherwise throws naming the first id that is missing.
 */
package com.brameza.metronome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brameza.metronome.R;
import com.brameza.metronome.weight.FloatView;

/**
 * Views of activity_main: the float button and its pulsing image, the pager and its two page
 * indicators.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, typed as the layout's RelativeLayout root.
     */
    private final RelativeLayout rootView;

    public final FloatView floatView;

    public final ImageView ivScale;

    public final View view1;

    public final View view2;

    public final ViewPager viewPager;

    public ActivityMainBinding(RelativeLayout rootView, FloatView floatView, ImageView ivScale,
            View view1, View view2, ViewPager viewPager) {
        this.rootView = rootView;
        this.floatView = floatView;
        this.ivScale = ivScale;
        this.view1 = view1;
        this.view2 = view2;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the inflated layout's root and a RelativeLayout; any other root type fails
     * the cast at the end with a ClassCastException.
     */
    public static ActivityMainBinding bind(View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id of the view
            // that was not found.
            id = R.id.float_view;
            FloatView floatView = ViewBindings.findChildViewById(rootView, id);
            if (floatView == null) {
                break missingId;
            }

            id = R.id.iv_scale;
            ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
            if (ivScale == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new ActivityMainBinding((RelativeLayout) rootView, floatView, ivScale, view1,
                    view2, viewPager);
        }
        // Reached only through a break; getResourceName spells the numeric id out as
        // package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
