/*
 * Gives the settings screen typed access to its four required views, each looked up by id under
 * the root. bind checks them in the declared order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brameza.metronome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brameza.metronome.R;

/**
 * Views of activity_setting: the beat sound row and its text, and the agreement and privacy
 * entries.
 */
public final class ActivitySettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llytMusicType;

    public final TextView tvAgreement;

    public final TextView tvMusicText;

    public final TextView tvPrivacyPolicy;

    public ActivitySettingBinding(LinearLayout rootView, LinearLayout llytMusicType,
            TextView tvAgreement, TextView tvMusicText, TextView tvPrivacyPolicy) {
        this.rootView = rootView;
        this.llytMusicType = llytMusicType;
        this.tvAgreement = tvAgreement;
        this.tvMusicText = tvMusicText;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be the layout's LinearLayout; with any other root type, the cast in the
     * constructor call fails.
     */
    public static ActivitySettingBinding bind(View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // Each id is assigned before its search so the failure path can report it; for
            // example, if only the music row exists, the message names tv_agreement.
            id = R.id.llyt_music_type;
            LinearLayout llytMusicType = ViewBindings.findChildViewById(rootView, id);
            if (llytMusicType == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_music_text;
            TextView tvMusicText = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicText == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            return new ActivitySettingBinding((LinearLayout) rootView, llytMusicType, tvAgreement,
                    tvMusicText, tvPrivacyPolicy);
        }
        // Only a break leads here, so id holds the missing view's id; getResourceName writes it
        // out in full for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
