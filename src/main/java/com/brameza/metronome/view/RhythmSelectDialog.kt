/*
 * Presents a picker anchored to the bottom of the screen with two wheels: one for note value,
 * taken from 1, 2, 4 and 8, and one for beats per bar, from 1 to 16. Both wheels are preset from
 * MetronomeSettings when the view is built. Scrolling either wheel turns the wheel index into a
 * value through the matching list and stores it at once. Confirm runs the owner's onConfirm before
 * dismissing, so the caller can redraw from settings that are already updated; cancel only
 * dismisses.
 */
package com.brameza.metronome.view

import android.content.Context
import android.view.Gravity
import android.view.View
import app.metronome.AppInfoHelper
import app.metronome.MetronomeSettings
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.brameza.metronome.R
import com.brameza.metronome.base.BaseDialog
import com.brameza.metronome.databinding.DialogRhythmSelectBinding

/**
 * 乐谱选择弹窗
 * 左右两列：音符值（1/2/4/8）+ 拍数（1-16）
 */
class RhythmSelectDialog(context: Context?) : BaseDialog<DialogRhythmSelectBinding>(context, R.style.style_dialog_full_transparent) {

    /** 音符值选项 */
    private val noteValues = arrayListOf(1, 2, 4, 8)

    /** 拍数选项列表（1~16） */
    private val beatCounts = arrayListOf<Int>().apply {
        // Index i holds beat count i + 1, which the preset in initView and onBeatsSelected both
        // rely on.
        for (i in 1..16) add(i)
    }

    // ==================== 回调 ====================

    /** 确认选择回调 */
    var onConfirm: () -> Unit = {}

    // ==================== 伴生对象（工厂方法） ====================

    companion object {
        fun create(context: Context?): RhythmSelectDialog {
            return RhythmSelectDialog(context)
        }
    }

    // ==================== 初始化 ====================

    override fun getGravity() = Gravity.BOTTOM

    override fun initView() {
        // ---- 左列：音符值（1/2/4/8） ----
        binding?.wheelView1?.setCyclic(false)

        // 按当前音符值选中对应项
        when (MetronomeSettings.noteValue) {
            // Maps the stored value to its position in noteValues; any other stored value leaves
            // the wheel on its default item.
            1 -> binding?.wheelView1?.setCurrentItem(0)
            2 -> binding?.wheelView1?.setCurrentItem(1)
            4 -> binding?.wheelView1?.setCurrentItem(2)
            8 -> binding?.wheelView1?.setCurrentItem(3)
        }

        binding?.wheelView1?.setLineSpacingMultiplier(2f)
        binding?.wheelView1?.setDividerColor(AppInfoHelper.getColor(R.color.color_900910))
        binding?.wheelView1?.setTextColorCenter(AppInfoHelper.getColor(R.color.color_900911))
        binding?.wheelView1?.setTextColorOut(AppInfoHelper.getColor(R.color.color_44494e))
        binding?.wheelView1?.adapter = ArrayWheelAdapter(noteValues)
        binding?.wheelView1?.setOnItemSelectedListener { onNoteValueSelected(it) }

        // ---- 右列：拍数（1-16） ----
        binding?.wheelView2?.setCyclic(false)
        // Beat counts start at 1, so 4 beats selects index 3; this relies on beatsPerBar lying in
        // 1..16.
        binding?.wheelView2?.setCurrentItem(MetronomeSettings.beatsPerBar - 1)
        binding?.wheelView2?.setLineSpacingMultiplier(2f)
        binding?.wheelView2?.setDividerColor(AppInfoHelper.getColor(R.color.color_900910))
        binding?.wheelView2?.setTextColorCenter(AppInfoHelper.getColor(R.color.color_900911))
        binding?.wheelView2?.setTextColorOut(AppInfoHelper.getColor(R.color.color_44494e))
        binding?.wheelView2?.adapter = ArrayWheelAdapter(beatCounts)
        binding?.wheelView2?.setOnItemSelectedListener { onBeatsSelected(it) }

        // 取消按钮
        binding?.tvCancel?.setOnClickListener { onCancelClick(it) }
        // 确认按钮
        binding?.tvSubmit?.setOnClickListener { onSubmitClick(it) }
    }

    // ==================== 滚轮回调 ====================

    private fun onNoteValueSelected(index: Int) {
        // Each selection writes straight to MetronomeSettings, not on confirm. Cancel only dismisses
        // and does not restore the earlier value.
        MetronomeSettings.noteValue = noteValues[index]
    }

    private fun onBeatsSelected(index: Int) {
        // Index 0 stores 1 and index 15 stores 16.
        MetronomeSettings.beatsPerBar = beatCounts[index]
    }

    // ==================== 点击事件处理 ====================

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        // The callback runs first, while MetronomeSettings already holds whatever the wheels last
        // selected.
        onConfirm()
        dismiss()
    }
}
