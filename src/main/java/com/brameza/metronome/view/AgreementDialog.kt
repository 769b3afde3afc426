/*
 * Shows a dialog with two texts, each of which turns its embedded title into a tappable span that
 * opens WebViewActivity with that title and a page address. Tapping outside does not dismiss it.
 * Callers build it with create and attach callbacks through the chaining setters. initView wires
 * both buttons to dismiss before running their callback. Confirming also stores true under a
 * preference key before the dialog closes.
 */
package com.brameza.metronome.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.metronome.PrefStore
import app.metronome.ColorUtil
import com.brameza.metronome.R
import com.brameza.metronome.base.BaseDialog
import com.brameza.metronome.databinding.DialogAgreementBinding

class AgreementDialog(context: Context) :
    BaseDialog<DialogAgreementBinding>(context) {

    companion object {
        fun create(context: Context): AgreementDialog {
            return AgreementDialog(context)
        }
    }

    private val agreementTitle = "《节拍器Metronome用户协议》"
    private val agreementIntro = "　　请您了解，您需要成为节拍器Metronome用户后方可使用本软件的功能，在您使用前您仍可以浏览本软件中的内容（关于使用，您可参考《节拍器Metronome用户协议》）。"

    private val privacyTitle = "《节拍器Metronome隐私政策》"
    private val privacyIntro = "　　我们依据最新的监管要求更新了《节拍器Metronome隐私政策》。"

    private var onCancel: () -> Unit = {}
    private var onSure: () -> Unit = {}

    override fun initView() {
        setCanceledOnTouchOutside(false)
        binding?.apply {
            linkText(agreementIntro, agreementTitle, tvText1, "https://docs.example/files/agreement_metronome.html?isLight=false")
            linkText(privacyIntro, privacyTitle, tvText2, "https://docs.example/files/privacy_policy_metronome.html?isLight=false")
            // Dismisses first and then runs onCancel, which is an empty lambda unless setOnCancel
            // was called.
            tvCancel.setOnClickListener {
                dismiss()
                onCancel.invoke()
            }
            tvSure.setOnClickListener {
                PrefStore.putValue("national_concert_agreement", true)
                dismiss()
                onSure.invoke()
            }
        }
    }

    /**
     * Spans only the first occurrence of linkText. The title must appear in originText, because
     * indexOf would return -1 and give an invalid span range. Each intro here does contain its
     * title, so the span covers exactly the bracketed title.
     */
    fun linkText(
        originText: String,
        linkText: String,
        textView: TextView,
        url: String
    ) {
        val start = originText.indexOf(linkText)
        val end = start + linkText.length
        val builder = SpannableString(originText)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(context, linkText, url)
            }

            // Leaves out the call to super, so the link takes the accent colour but none of
            // ClickableSpan's default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ColorUtil.getColor(R.color.accent)
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // LinkMovementMethod is what passes taps to the span's onClick. The transparent highlight
        // hides the press highlight it would otherwise draw.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = ColorUtil.getColor(R.color.transparent)
        textView.text = builder
    }

    fun setOnCancel(onCancel: () -> Unit): AgreementDialog {
        this.onCancel = onCancel
        return this
    }

    fun setOnSure(onSure: () -> Unit): AgreementDialog {
        this.onSure = onSure
        return this
    }
}
