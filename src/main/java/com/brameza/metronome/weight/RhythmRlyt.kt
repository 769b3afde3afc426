/*
 * Vertical slider inflated from rhythm_view_rlyt. Progress runs from 0 at the bottom of the track
 * to maxValue at the top and changes when the knob is dragged, the track is touched or setValue is
 * called. Every change goes through setProgress, which clamps the value, swaps the state icon,
 * calls onStateListener when the value differs and posts layoutProgress. layoutProgress turns
 * progress into the knob's top margin and the fill's height. The ready flag gates both layout and
 * listener setup, and the constructor runs init once after finding the child views.
 */
package com.brameza.metronome.weight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.brameza.metronome.R
import app.metronome.DpConverter
import kotlin.math.roundToInt

class RhythmRlyt(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {
    private var progressBar: RelativeLayout? = null
    var viewBg: View? = null
    private var maxValue = 300
    private var dragStartOffset = 0
    private var progress = 0
    private var knob: View? = null
    private var track: View? = null
    var ivState: ImageView? = null
    private var ready = false
    var onStateListener : ((Int) -> Unit)  = {}

    private fun handleDrag(view: View, pointerY: Int): Boolean {
        // Using the offset from ACTION_DOWN, translation is the knob centre's position below the
        // track top at press time plus the finger's vertical movement since then.
        val translation = pointerY - dragStartOffset
        val viewHeight = track?.measuredHeight ?: 0

        when {
            translation in 1..<viewHeight -> {
                // Maps 0..height onto maxValue..0; e.g. height 600, max 300, translation 150 give
                // 300 - 75 = 225.
                val newProgress = (maxValue - translation.toFloat() * maxValue / viewHeight).roundToInt()
                setProgress(newProgress)
            }

            // Positions above the track give maxValue, and positions at or below its bottom give
            // 0.
            translation <= 0 -> setProgress(maxValue)
            translation >= viewHeight -> setProgress(0)
        }
        return true
    }

    fun getMaxValue() = maxValue

    private fun getTouchStartValue(view: View, rawY: Int): Int {
        // Both track and knob must carry RelativeLayout params, since the casts throw otherwise.
        val trackParams = track?.layoutParams as LayoutParams
        val marginTop = trackParams.topMargin
        val offset = (rawY + marginTop) - (view.layoutParams as LayoutParams).topMargin - view.measuredHeight / 2
        return offset
    }

    @SuppressLint("ClickableViewAccessibility")
    fun init() {
        if (ready) {
            ready = false
            val trackParams = track?.layoutParams as LayoutParams
            // This 50dp bottom margin is subtracted again in layoutProgress.
            trackParams.bottomMargin = DpConverter.dpToPx(50f)

            // Screen y is used because the knob itself moves during the drag, which would shift
            // its local coordinates.
            knob?.setOnTouchListener { view, event ->
                val pointerY = event.rawY.roundToInt()
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> dragStartOffset = getTouchStartValue(view, pointerY)
                    MotionEvent.ACTION_MOVE -> return@setOnTouchListener handleDrag(view, pointerY)
                }
                true
            }

            track?.setOnTouchListener { view, event ->
                val pointerY = event.y.roundToInt()
                fun updateProgress() {
                    val height = view.measuredHeight
                    when {
                        pointerY in 1..<height -> {
                            val newProgress = (maxValue - pointerY.toFloat() * maxValue / height).roundToInt()
                            setProgress(newProgress)
                        }
                        pointerY <= 0 -> setProgress(maxValue)
                        pointerY >= height -> setProgress(0)
                    }
                }

                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> updateProgress()
                }
                true
            }

            // init runs only while ready is true and leaves it true, so each call installs the
            // listeners again.
            ready = true
            scheduleLayout()
        }
    }

    fun scheduleLayout() {
        if (ready) {
            // post runs layoutProgress on a later turn of the UI loop, when height and the
            // children's measured sizes come from layout.
            post(Runnable { layoutProgress() })
        }
    }

    private fun layoutProgress() {
        val trackParams = track?.layoutParams as LayoutParams
        val availableHeight = (height - trackParams.topMargin - trackParams.bottomMargin)
        // Integer math gives availableHeight at progress 0 and 0 at maxValue; e.g. available 500,
        // max 300, progress 150 give 500 - 250 = 250.
        val knobMarginTop = availableHeight - (progress * availableHeight / this@RhythmRlyt.maxValue)

        knob?.apply {
            val knobParams = layoutParams as LayoutParams
            knobParams.topMargin = knobMarginTop
            val knobHalfHeight = measuredHeight / 2
            // The knob's centre lands at the track top plus knobMarginTop; the shift is applied
            // only when the track's top margin exceeds half the knob height.
            if (trackParams.topMargin > knobHalfHeight) {
                knobParams.topMargin += (trackParams.topMargin - knobHalfHeight)
            }
            layoutParams = knobParams
        }

        progressBar?.apply {
            val progressParams = layoutParams as LayoutParams
            // Fill height is maxValue taken as dp minus the knob's top margin; e.g. max 300 at
            // density 2 gives 600, and a margin of 250 gives 350.
            val maxHeight = DpConverter.dpToPx(this@RhythmRlyt.maxValue.toFloat())
            val knobTopMargin = (knob?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            progressParams.height = maxHeight - knobTopMargin
            layoutParams = progressParams
        }
        invalidate()
    }

    fun setMaxValue(value: Int) {
        this.maxValue = value
        // A maxValue of at least 1 keeps the divisions in handleDrag, the track listener and
        // layoutProgress off zero.
        if (this.maxValue < 1) {
            this.maxValue = 1
        }

        if (this.progress > this.maxValue) {
            setProgress(this.maxValue)
        }
        scheduleLayout()
    }

    private fun setProgress(pValue: Int) {
        var pValue = pValue
        if (pValue < 0) {
            pValue = 0
        } else if (pValue > this.maxValue) {
            pValue = this.maxValue
        }

        if (this.progress != pValue) {
            // Fixed thresholds regardless of maxValue: 0–100 shows state_1, 101–200 state_2 and
            // above 200 state_3. Icon and listener change only on a new value, but the store and
            // layout happen every time.
            if (pValue > 200) {
                ivState?.setImageResource(R.mipmap.ic_metronome_state_3)
            } else if (pValue > 100) {
                ivState?.setImageResource(R.mipmap.ic_metronome_state_2)
            } else {
                ivState?.setImageResource(R.mipmap.ic_metronome_state_1)
            }
            onStateListener.invoke(pValue)
        }

        progress = pValue
        scheduleLayout()
    }

    fun setValue(value: Int) {
        setProgress(value)
    }

    init {
        // The layout is inflated into this view and the children are found before ready is set and
        // init installs the listeners.
        inflate(context, R.layout.rhythm_view_rlyt, this)
        progressBar = findViewById(R.id.view_progress)
        ivState = findViewById(R.id.iv_state)
        viewBg = findViewById(R.id.view_bg)
        knob = findViewById(R.id.view_knob)
        track = findViewById(R.id.view_track)
        ready = true
        init()
    }
}
