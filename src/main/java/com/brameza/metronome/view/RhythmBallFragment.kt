/*
 * Shows one ball per beat of the bar in a single-row grid. On each beat tick, a moving ball
 * travels from the current beat's cell to the next while the current cell bounces. Three wheel
 * pickers write note value, BPM and beats per bar into MetronomeSettings, which also supplies the
 * playing flag and the current beat, and onResume reads these values back into the wheels. The
 * play and tap buttons delegate to the hosting MainActivity, which in turn calls onBeatTick,
 * resetBallAnimation and refreshBeatIndices here.
 */
package com.brameza.metronome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import app.metronome.AppInfoHelper
import app.metronome.MetronomeSettings
import com.brameza.metronome.R
import com.brameza.metronome.adapter.RhythmBallAdapter
import com.brameza.metronome.databinding.FragmentRhythmBallBinding
import com.brameza.metronome.setAnimationEndCallback
import com.brameza.metronome.util.RhythmGridManager
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

// 球球轮播
class RhythmBallFragment : Fragment() {
    /**
     * Inflated once per fragment instance without a parent; onCreateView returns this same root
     * every time.
     */
    private val binding by lazy {
        FragmentRhythmBallBinding.inflate(
            layoutInflater, null, false
        )
    }
    /**
     * Wheel index to note value is 0→1, 1→2, 2→4, 3→8, and restoreWheelSelections mirrors this
     * mapping.
     */
    private val noteValues = arrayListOf(1,2,4, 8)
    private val bpmList = ArrayList<Long>()
    private val beatCounts = ArrayList<Int>()

    /**
     * The list index equals the value minus an offset: bpmList index = BPM - 20 (381 entries), and
     * beatCounts index = beats - 1.
     */
    init {
        // 节拍速度
        for (i in 20..400) {
            bpmList.add(i.toLong())
        }

        // 拍号1/4
        for (i in 1..16) {
            beatCounts.add(i)
        }
    }

    private val itemList = ArrayList<Int>()
    private val adapter = RhythmBallAdapter()
    /**
     * Lazy because requireActivity needs the fragment to be attached; it is first used in
     * onViewCreated.
     */
    private val gridManager by lazy {
        RhythmGridManager(requireActivity())
    }


    // 向下移动动画
    private val slideDownAnimation by lazy { TranslateAnimation(0f, 0f, 0f, 10f) }
    // 向上移动动画
    private val slideUpAnimation by lazy { TranslateAnimation(0f, 0f, 10f, 0f) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.idRecycler.layoutManager = gridManager
        binding.idRecycler.adapter = adapter
        // Builds the grid before the wheels are set up, so there is one cell per beat from the
        // first layout.
        refreshBeatIndices()

        // 音符节拍
        binding.wheelView1.apply {
            setCyclic(false)
            setLineSpacingMultiplier(2f)
            setTextSize(31f)
            setTextColorCenter(AppInfoHelper.getColor(R.color.color_900911))
            setDividerColor(AppInfoHelper.getColor(R.color.color_900910))
            setTextColorOut(AppInfoHelper.getColor(R.color.color_44494e))
            adapter = ArrayWheelAdapter(noteValues)
            setOnItemSelectedListener {
                //设置选中的节拍音符
                MetronomeSettings.noteValue =
                    noteValues[it]
            }
        }


        // 节拍速度
        binding.wheelView2.apply {
            setCyclic(false)
            setLineSpacingMultiplier(2f)
            setTextSize(31f)
            adapter = ArrayWheelAdapter(bpmList)
            setTextColorCenter(AppInfoHelper.getColor(R.color.color_900911))
            setDividerColor(AppInfoHelper.getColor(R.color.color_900910))
            setTextColorOut(AppInfoHelper.getColor(R.color.color_44494e))
            // The chosen index plus 20 is the BPM, following the list built in init.
            setOnItemSelectedListener {
                //设置选中的节拍
                MetronomeSettings.bpm =
                    bpmList[it]
            }
        }


        // 拍号1/4
        binding.wheelView3.apply {
            setCyclic(false)
            setLineSpacingMultiplier(2f)
            setTextSize(31f)
            setTextColorCenter(AppInfoHelper.getColor(R.color.color_900911))
            setDividerColor(AppInfoHelper.getColor(R.color.color_900910))
            setTextColorOut(AppInfoHelper.getColor(R.color.color_44494e))
            adapter = ArrayWheelAdapter(beatCounts)
            // The index plus one is beats per bar, and the grid is rebuilt at once so its cell
            // count follows.
            setOnItemSelectedListener {
                MetronomeSettings.beatsPerBar = beatCounts[it] // 设置每小节有几拍

                refreshBeatIndices() // 更新列表数据
            }
        }

        // 点击播放
        binding.ivPlay.setOnClickListener {
            // Branches on the shared playing flag rather than the button state, and the cast
            // requires the host to be MainActivity. isSelected switches the button between its
            // play and pause looks.
            if (MetronomeSettings.isPlaying) {
                (activity as MainActivity).stopMetronome() // 暂停节拍器
                binding.ivPlay.isSelected = false // 改成播放状态
            } else {
                (activity as MainActivity).startMetronome() // 开启节拍器
                binding.ivPlay.isSelected = true // 改成暂停状态
            }
        }

        // 点击律动
        binding.ivTap.setOnClickListener {
            (activity as MainActivity).onTap()
            // Moves the BPM wheel to the tempo onTap may have just set, so 120 BPM selects index
            // 100. On the first tap of a run the tempo is unchanged and the wheel is only
            // re-synced.
            binding.wheelView2.currentItem = (MetronomeSettings.bpm - 20).toInt()
        }

        // Runs after every layout pass. While stopped, it re-pins the ball to the current beat's
        // cell, so the ball follows cells that moved after a span count change.
        binding.idRecycler.viewTreeObserver.addOnGlobalLayoutListener {
            if (!MetronomeSettings.isPlaying) {
                resetBallAnimation()
            }
        }
    }

    // 重置小球动画效果
    fun resetBallAnimation() {
        // Start and end are both the current beat's cell, so moveToStart parks the ball there
        // without any travel.
        binding.rhythmBall.setStartView(this@RhythmBallFragment.adapter.rhythmBalls[MetronomeSettings.currentBeat]?.ivState)
        binding.rhythmBall.setEndView(this@RhythmBallFragment.adapter.rhythmBalls[MetronomeSettings.currentBeat]?.ivState)
        binding.rhythmBall.moveToStart() // 移动球到起点
    }


    // 每次选择再刷新
    fun refreshBeatIndices() {
        val newMax = MetronomeSettings.beatsPerBar
        // Span count equals beats per bar, which keeps all balls in one row; 4 beats gives items
        // 1..4 in four columns.
        gridManager.spanCount = newMax

        itemList.clear()
        for (i in 1..newMax) {
            itemList.add(i)
        }

        adapter.setItems(itemList)
    }

    // 赋值初始化
    private fun restoreWheelSelections() {
        // Values other than 1, 2, 4 and 8 leave wheelView1 where it is.
        when (MetronomeSettings.noteValue) {
            1 -> binding.wheelView1.currentItem = 0
            2 -> binding.wheelView1.currentItem = 1
            4 -> binding.wheelView1.currentItem = 2
            8 -> binding.wheelView1.currentItem = 3
        }
        // Inverse of the init offsets: 4 beats selects index 3, and 120 BPM selects index 100.
        binding.wheelView3.currentItem = MetronomeSettings.beatsPerBar -1 // 每小节几拍
        binding.wheelView2.currentItem = (MetronomeSettings.bpm - 20).toInt()

        binding.ivPlay.isSelected = MetronomeSettings.isPlaying
    }

    /**
     * The cell the moving ball heads for; it is recomputed on every tick.
     */
    private var nextBeatIndex = 0 // 下一个球（需要移动到某个球）
    // 节拍回调
    fun onBeatTick(index: Int) {
        val bpm = MetronomeSettings.bpm
        val maxSpanSize = MetronomeSettings.beatsPerBar
        binding.rhythmBall.setFirst(bpm == 1L)


        // 以当前格子为起点
        binding.rhythmBall.setStartView(this@RhythmBallFragment.adapter.rhythmBalls[index]?.ivState)

        // 设置动画时长
        slideDownAnimation.duration = 410 - bpm
        // Each half of the bounce gets shorter as tempo rises: 410 - bpm gives 290 ms at 120 BPM
        // and 10 ms at 400 BPM.
        slideUpAnimation.duration = 410 - bpm

        // 开始动画
        this@RhythmBallFragment.adapter.rhythmBalls[index]?.ivState?.apply {
            // 有滴滴动画
            startAnimation(slideDownAnimation)
            // When the 10 px drop ends, the same view plays the rise back up.
            slideDownAnimation.setAnimationEndCallback {
                startAnimation(slideUpAnimation) // 向下弹上去
            }
        }


        // Starts the animator the adapter keeps for this beat's cell.
        this@RhythmBallFragment.adapter.animators[index]?.start() // 球球开始动画


        nextBeatIndex = index +1 // 下一个球
        // Wraps past the last beat: with 4 beats, index 3 leads to 4, which resets to 0, so the
        // ball travels back to the first cell.
        if (nextBeatIndex >=maxSpanSize) {
            nextBeatIndex = 0
        }
        binding.rhythmBall.setEndView(this@RhythmBallFragment.adapter.rhythmBalls[nextBeatIndex]?.ivState)
        binding.rhythmBall.startAnimation() // 开始移动小球



    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root;
    }

    override fun onResume() {
        super.onResume()

        // 没播放节奏，就不要显示正在播放的球球.运行中时，不能变小球的位置
        if (!MetronomeSettings.isPlaying) {
            resetBallAnimation()
        }


        // Re-syncs the three wheels and the play button to the current settings each time the
        // fragment resumes.
        restoreWheelSelections()
    }


}
