/*
 * Drives the tempo control panel: it shows the time signature label, the tempo number and the play
 * state, all read from MetronomeSettings, and turns presses on the buttons, seek bar and dialogs
 * into writes to those settings. Every tempo change is stored in MetronomeSettings.bpm first and
 * then shown through updateBpm, which redraws from the stored value. Starting, stopping, tapping
 * and refreshing the ball view are passed to the hosting MainActivity, so the fragment must be
 * attached to that activity. initViews runs after the view is created and again on each resume.
 */
package com.brameza.metronome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.metronome.MetronomeSettings
import com.brameza.metronome.databinding.FragmentRhythmPointerBinding

/**
 * 节奏点控制界面 Fragment
 * 包含：乐谱选择、拍速显示与调整、Tap 按钮、播放按钮、拍速滑块
 */
class RhythmPointerFragment : Fragment() {

    /**
     * Inflated once with no parent and returned from onCreateView, so the same view tree is reused
     * for the fragment's whole life.
     */
    val bind by lazy { FragmentRhythmPointerBinding.inflate(layoutInflater, null, false) }

    /**
     * One dialog per fragment, built lazily on first use; its onConfirm is reassigned on every
     * initViews run.
     */
    val selectDialog by lazy { RhythmSelectDialog.create(activity) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = bind.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).controller.bindView(bind.seekBar)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, not just after creation, so the label, tempo and play state
        // are re-read from MetronomeSettings. Each run replaces the listeners and onConfirm set before.
        initViews()
    }

    fun initViews() {
        // 乐谱显示
        bind.tvSelect.text = "${MetronomeSettings.noteValue}-${MetronomeSettings.beatsPerBar}"
        updateBpm()
        bind.ivPlay.isSelected = MetronomeSettings.isPlaying

        // 滑块：拖动调整拍速
        bind.seekBar.setOnPressListener {
            MetronomeSettings.bpm = it.toLong()
            // Passes false because the value came from the seek bar itself, so there is no need to
            // move the slider back to it.
            updateBpm(false)
        }

        // 播放/暂停按钮
        bind.ivPlay.setOnClickListener { onPlayClick(it) }

        // 乐谱选择弹窗确认回调
        selectDialog.onConfirm = {
            (activity as MainActivity).refreshBallFragment()
            bind.tvSelect.text = "${MetronomeSettings.noteValue}-${MetronomeSettings.beatsPerBar}"
        }

        // 乐谱选择
        bind.tvSelect.setOnClickListener { onSelectClick(it) }
        // 减少拍速
        bind.ivReduce.setOnClickListener { onReduceClick(it) }
        // 增加拍速
        bind.ivAdd.setOnClickListener { onAddClick(it) }
        // Tap 按钮
        bind.tvTap.setOnClickListener { onTapClick(it) }
        // 手动输入拍速
        bind.tvBpm.setOnClickListener { onBpmClick(it) }
    }

    /**
     * The text is always refreshed; resetSeekBar moves the slider to match when the change came
     * from somewhere other than the slider.
     */
    fun updateBpm(resetSeekBar: Boolean = true) {
        val bpm = MetronomeSettings.bpm
        if (resetSeekBar) {
            bind.seekBar.setPress(bpm.toInt())
        }
        bind.tvBpm.text = "$bpm"
    }

    // ==================== 点击事件处理 ====================

    /**
     * 播放/暂停按钮点击
     */
    private fun onPlayClick(view: View) {
        // Toggles on the stored flag, not on the button's selected state, so the button is
        // corrected to match MetronomeSettings.
        if (MetronomeSettings.isPlaying) {
            (activity as MainActivity).stopMetronome()
            bind.ivPlay.isSelected = false
        } else {
            (activity as MainActivity).startMetronome()
            bind.ivPlay.isSelected = true
        }
    }

    private fun onSelectClick(view: View) {
        selectDialog.show()
    }

    private fun onReduceClick(view: View) {
        val bpm = MetronomeSettings.bpm
        // The tempo buttons keep the value within 20..400, so at 20 a reduce press does nothing
        // and at 400 an add press does nothing; these bounds are checked only in the two button
        // handlers.
        if (bpm > 20) {
            MetronomeSettings.bpm = bpm - 1
            updateBpm()
        }
    }

    private fun onAddClick(view: View) {
        val bpm = MetronomeSettings.bpm
        if (bpm < 400) {
            MetronomeSettings.bpm = bpm + 1
            updateBpm()
        }
    }

    private fun onTapClick(view: View) {
        (activity as MainActivity).onTap()
        // Reads MetronomeSettings.bpm again after the activity handles the tap, so any tempo it
        // stored is shown here.
        updateBpm()
    }

    private fun onBpmClick(view: View) {
        // A new input dialog is built on each click; requireActivity throws if the fragment is no
        // longer attached.
        InputBpmDialog.create(requireActivity())
            .setListener { bpm ->
                MetronomeSettings.bpm = bpm
                updateBpm()
            }
            .show()
    }
}
