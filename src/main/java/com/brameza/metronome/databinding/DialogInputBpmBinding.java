/*
 * Holds references to the views of the BPM input dialog inside a RadiusCardView root: ivClose, ten
 * TextViews tv0 to tv9, tvBpm, tvDelete and tvSave. inflate builds the layout and passes its root
 * to bind. bind resolves the fourteen children one at a time in a fixed order and stops at the
 * first one that is absent. Every field is final and set once in the constructor, so a binding
 * always refers to the tree it was built from.
 */
package com.brameza.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.metronome.R;
import com.brameza.metronome.weight.RadiusCardView;

public final class DialogInputBpmBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to RadiusCardView, so a root of any other
     * type fails with ClassCastException.
     */
    private final RadiusCardView rootView;

    public final ImageView ivClose;

    public final TextView tv0;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    public final TextView tv5;

    public final TextView tv6;

    public final TextView tv7;

    public final TextView tv8;

    public final TextView tv9;

    public final TextView tvBpm;

    public final TextView tvDelete;

    public final TextView tvSave;

    public DialogInputBpmBinding(RadiusCardView rootView, ImageView ivClose, TextView tv0,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6,
            TextView tv7, TextView tv8, TextView tv9, TextView tvBpm, TextView tvDelete,
            TextView tvSave) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvBpm = tvBpm;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
    }

    @Override
    public RadiusCardView getRoot() {
        return rootView;
    }

    public static DialogInputBpmBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static DialogInputBpmBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root even when a
        // parent is given; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_input_bpm, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation. With attachToParent true and a null parent,
            // this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInputBpmBinding bind(View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // id is updated before each lookup, so after a break it names the view that was not found.
        // If tv_4 is missing, ivClose and tv_0 to tv_3 resolve, the break leaves id at R.id.tv_4,
        // and the exception names that resource. When several views are missing, only the first in
        // this order is reported.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_0;
            TextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv_8;
            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv_9;
            TextView tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tv_bpm;
            TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
            if (tvBpm == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The root cast happens only after all fourteen lookups succeed, so a missing child is
            // reported ahead of a wrong root type.
            return new DialogInputBpmBinding((RadiusCardView) rootView, ivClose, tv0, tv1, tv2, tv3,
                    tv4, tv5, tv6, tv7, tv8, tv9, tvBpm, tvDelete, tvSave);
        }
        // getResourceName gives the package-qualified name of the failed id, which makes the
        // message readable. An id with no matching resource would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
