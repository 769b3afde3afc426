/*
 * Holds the views of the pointer-style rhythm fragment under a RelativeLayout root: add, play and
 * reduce icons, a nested RelativeLayout, a RhythmSeekBar, and the tvBpm, tvSelect and tvTap text
 * views. inflate builds the layout and passes its root to bind, which resolves all eight children
 * by id in a fixed order. bind throws on the first child it cannot find, naming that id. The
 * result exposes the root through getRoot and each child through a final field.
 */
package com.brameza.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.metronome.R;
import com.brameza.metronome.weight.RhythmSeekBar;

public final class FragmentRhythmPointerBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is cast from the view given to bind only after all eight lookups
     * succeed.
     */
    private final RelativeLayout rootView;

    public final ImageView ivAdd;

    public final ImageView ivPlay;

    public final ImageView ivReduce;

    /**
     * Found by id as a child, so it is a separate view from rootView even though both are
     * RelativeLayouts.
     */
    public final RelativeLayout rlytView;

    public final RhythmSeekBar seekBar;

    public final TextView tvBpm;

    public final TextView tvSelect;

    public final TextView tvTap;

    public FragmentRhythmPointerBinding(RelativeLayout rootView, ImageView ivAdd, ImageView ivPlay,
            ImageView ivReduce, RelativeLayout rlytView, RhythmSeekBar seekBar, TextView tvBpm,
            TextView tvSelect, TextView tvTap) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivPlay = ivPlay;
        this.ivReduce = ivReduce;
        this.rlytView = rlytView;
        this.seekBar = seekBar;
        this.tvBpm = tvBpm;
        this.tvSelect = tvSelect;
        this.tvTap = tvTap;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentRhythmPointerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters by a container.
        return inflate(inflater, null, false);
    }

    public static FragmentRhythmPointerBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself; the parent only
        // contributes layout parameters.
        View root = inflater.inflate(R.layout.fragment_rhythm_pointer, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRhythmPointerBinding bind(View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // id is set before each search, so on a break it holds the missing view's id. If seekBar
        // is absent, the three icons and rlytView resolve, the break leaves id at R.id.seekBar,
        // and only that name is reported.
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.rlyt_view;
            RelativeLayout rlytView = ViewBindings.findChildViewById(rootView, id);
            if (rlytView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            RhythmSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_bpm;
            TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
            if (tvBpm == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_tap;
            TextView tvTap = ViewBindings.findChildViewById(rootView, id);
            if (tvTap == null) {
                break missingId;
            }

            // Every field is non-null at this point. A root that is not a RelativeLayout fails
            // here with ClassCastException, after the child checks.
            return new FragmentRhythmPointerBinding((RelativeLayout) rootView, ivAdd, ivPlay,
                    ivReduce, rlytView, seekBar, tvBpm, tvSelect, tvTap);
        }
        // getResourceName turns the failed id into its package-qualified name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
