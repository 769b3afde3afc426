/*
 * A reusable picker anchored to the bottom of the screen that shows a list of strings on one
 * wheel, starting at a given index, and hands the chosen string to selectStr on confirm. The
 * current choice is kept in fields that the wheel's selection listener updates. Cancel dismisses
 * without calling back.
 */
package com.brameza.metronome.view

import android.content.Context
import android.view.Gravity
import android.view.View
import app.metronome.AppInfoHelper
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.brameza.metronome.R
import com.brameza.metronome.base.BaseDialog
import com.brameza.metronome.databinding.DialogSelectBinding

/**
 * 通用 picker 弹窗
 * 使用 WheelView 显示选项列表，底部确认/取消
 */
class SelectDialog(
    context: Context?,
    val list: List<String>,
    val initialIndex: Int,
    val selectStr: (String) -> Unit
) : BaseDialog<DialogSelectBinding>(context, R.style.style_dialog_full_transparent) {

    // ==================== 状态 ====================

    private var selectedValue: String? = null
    private var selectedIndex: Int = 0

    // ==================== 伴生对象（工厂方法） ====================

    companion object {
        fun create(context: Context?, list: List<String>, initialIndex: Int?, selectStr: (String) -> Unit): SelectDialog {
            // A null index falls back to the first item.
            return SelectDialog(context, list, initialIndex ?: 0, selectStr)
        }
    }

    // ==================== 初始化 ====================

    override fun getGravity() = Gravity.BOTTOM

    override fun initView() {
        // Seeded here so that confirming without scrolling returns the item first shown;
        // initialIndex must be a valid index into list.
        selectedValue = list[initialIndex]

        binding?.wheelView?.setCyclic(false)
        binding?.wheelView?.setLineSpacingMultiplier(2f)
        binding?.wheelView?.setCurrentItem(initialIndex)
        binding?.wheelView?.setDividerColor(AppInfoHelper.getColor(R.color.color_900910))
        binding?.wheelView?.setTextColorCenter(AppInfoHelper.getColor(R.color.color_900911))
        binding?.wheelView?.setTextColorOut(AppInfoHelper.getColor(R.color.color_44494e))
        binding?.wheelView?.adapter = ArrayWheelAdapter(list)
        binding?.wheelView?.setOnItemSelectedListener { onItemSelected(it) }

        binding?.tvCancel?.setOnClickListener { onCancelClick(it) }
        binding?.tvSubmit?.setOnClickListener { onSubmitClick(it) }
    }

    // ==================== 滚轮回调 ====================

    private fun onItemSelected(position: Int) {
        selectedIndex = position
        // Looks the string up by wheel position, which matches because the adapter is built from
        // the same list.
        selectedValue = list[position]
    }

    // ==================== 点击事件处理 ====================

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        // Dismisses before calling back; the empty-string fallback applies only while
        // selectedValue is null, and after initView has run it holds a list item.
        dismiss()
        selectStr(selectedValue ?: "")
    }
}
