/*
 * Holds the views of a two-wheel picker dialog inside a RadiusCardView root: tvCancel, tvSubmit,
 * tvTitle, wheelView1 and wheelView2. inflate builds the layout and hands its root to bind. bind
 * resolves the five children in a fixed order and fails with the id of the first one that is
 * absent. Once built, the final fields point at that one tree for the life of the binding.
 */
package com.brameza.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.brameza.metronome.R;
import com.brameza.metronome.weight.RadiusCardView;

public final class DialogRhythmSelectBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to RadiusCardView only after every child lookup has
     * succeeded.
     */
    private final RadiusCardView rootView;

    public final TextView tvCancel;

    public final TextView tvSubmit;

    public final TextView tvTitle;

    public final WheelView wheelView1;

    public final WheelView wheelView2;

    public DialogRhythmSelectBinding(RadiusCardView rootView, TextView tvCancel, TextView tvSubmit,
            TextView tvTitle, WheelView wheelView1, WheelView wheelView2) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.wheelView1 = wheelView1;
        this.wheelView2 = wheelView2;
    }

    @Override
    public RadiusCardView getRoot() {
        return rootView;
    }

    public static DialogRhythmSelectBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static DialogRhythmSelectBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root. The
        // parent, when given, only supplies layout parameters until the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_rhythm_select, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRhythmSelectBinding bind(View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Lookups run text views first, then wheelView1 and wheelView2. If both wheels are
        // missing, the break happens at wheelView1, so only R.id.wheelView1 is named.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wheelView1;
            WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
            if (wheelView1 == null) {
                break missingId;
            }

            id = R.id.wheelView2;
            WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
            if (wheelView2 == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view, so no field of the new binding is
            // null.
            return new DialogRhythmSelectBinding((RadiusCardView) rootView, tvCancel, tvSubmit,
                    tvTitle, wheelView1, wheelView2);
        }
        // id holds the last lookup attempted, which is the one that failed; its full resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
