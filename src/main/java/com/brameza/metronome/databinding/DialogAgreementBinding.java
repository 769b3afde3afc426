/*
 * Declares typed fields for the agreement dialog's five text views on top of the data binding base
 * class, which tracks rebinding state for the layout root. Each non-deprecated factory fills in
 * DataBindingUtil's default component and forwards to a deprecated overload tied to
 * R.layout.dialog_agreement. The fields are filled through the constructor by a subclass such as
 * DialogAgreementBindingImpl.
 */
package com.brameza.metronome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brameza.metronome.R;

public abstract class DialogAgreementBinding extends ViewDataBinding {
    public final TextView tvCancel;

    public final TextView tvSure;

    public final TextView tvText1;

    public final TextView tvText2;

    public final TextView tvTitle;

    /**
     * _localFieldCount goes straight to the base class; the subclass shown passes 0.
     */
    public DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvSure, TextView tvText1, TextView tvText2, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvTitle = tvTitle;
    }

    public static DialogAgreementBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAgreementBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the dialog layout and returns its binding, with root and
        // attachToRoot meaning the same as for LayoutInflater.
        return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogAgreementBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
    }

    @Deprecated
    public static DialogAgreementBinding bind(View view, Object component) {
        // The result is cast to this type, so the view must come from R.layout.dialog_agreement.
        return (DialogAgreementBinding)ViewDataBinding.bind(component, view, R.layout.dialog_agreement);
    }
}
