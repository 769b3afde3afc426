/*
 * Lets the user type a BPM on an on-screen keypad and hands it to the listener as a Long. Digit
 * taps append to bpmText and copy it into tvBpm. Delete removes the last character. Save checks
 * the entry, then calls the listener and dismisses. Without setListener the listener is an empty
 * lambda, so a valid value is dropped.
 */
package com.brameza.metronome.view

import android.content.Context
import android.view.Gravity
import app.metronome.MetronomeSettings
import com.brameza.metronome.R
import com.brameza.metronome.base.BaseDialog
import com.brameza.metronome.databinding.DialogInputBpmBinding
import toast.ToastUtil

class InputBpmDialog(context: Context) : BaseDialog<DialogInputBpmBinding>(context, R.style.style_dialog_full_transparent) {

    companion object {
        fun create(context: Context): InputBpmDialog {
            return InputBpmDialog(context)
        }
    }

    /**
     * Starts from MetronomeSettings.bpm, not an empty entry.
     */
    var bpmText: String = MetronomeSettings.bpm.toString()
    /**
     * The setter is private; setListener replaces it and returns the dialog, so calls can chain
     * after create.
     */
    var listener: (Long) -> Unit = {}
        private set

    fun setListener(listener: (Long) -> Unit): InputBpmDialog {
        this.listener = listener
        return this
    }

    /**
     * No length limit is applied here; an overlong entry is only rejected at save.
     */
    fun appendDigit(digit: String) {
        bpmText += digit
        binding?.tvBpm?.text = bpmText
    }

    override fun initView() {
        binding?.apply {
            tvBpm.text = bpmText
            ivClose.setOnClickListener { dismiss() }
            // Skips empty text, where substring would receive an end index of -1.
            tvDelete.setOnClickListener {
                if (bpmText.isNotEmpty()) {
                    bpmText = bpmText.substring(0, bpmText.length - 1)
                    tvBpm.text = bpmText
                }
            }
            // Zero is ignored on empty text, so an entry cannot start with a leading zero.
            tv0.setOnClickListener {
                if (bpmText.isNotEmpty()) {
                    appendDigit(tv0.text.toString())
                }
            }
            tv1.setOnClickListener { appendDigit(tv1.text.toString()) }
            tv2.setOnClickListener { appendDigit(tv2.text.toString()) }
            tv3.setOnClickListener { appendDigit(tv3.text.toString()) }
            tv4.setOnClickListener { appendDigit(tv4.text.toString()) }
            tv5.setOnClickListener { appendDigit(tv5.text.toString()) }
            tv6.setOnClickListener { appendDigit(tv6.text.toString()) }
            tv7.setOnClickListener { appendDigit(tv7.text.toString()) }
            tv8.setOnClickListener { appendDigit(tv8.text.toString()) }
            tv9.setOnClickListener { appendDigit(tv9.text.toString()) }
            tvSave.setOnClickListener {
                // Only digits are ever appended, so blank here means the text was emptied by
                // deletes.
                if (bpmText.isBlank()) {
                    ToastUtil.show("请输入BPM")
                    return@setOnClickListener
                }
                // Too many digits for a Long count as out of range
                val bpm = bpmText.toLongOrNull()
                // The range is inclusive: 20 and 400 are accepted, while 19 and 401 show the range
                // toast and keep the dialog open.
                if (bpm != null && bpm in 20..400) {
                    listener.invoke(bpm)
                    dismiss()
                } else {
                    ToastUtil.show("输入(20-400)以内的BPM")
                }
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
