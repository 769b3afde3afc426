/*
 * Draws a vertical rod with a sliding weight and maps the weight's position to a BPM from 20 to
 * 400. A touch turns a y position into a BPM, stores it through setPress and reports it. Drawing
 * turns the stored BPM back into the weight's top edge, so both directions use the same scale.
 */
package com.brameza.metronome.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.metronome.AppInfoHelper
import app.metronome.DpConverter
import com.brameza.metronome.R
import kotlin.math.roundToInt

/**
 * The pendulum: a rod with a weight that slides over the BPM range, slowest at the top as on a
 * wooden metronome. Dragging the weight picks the BPM.
 */
class RhythmSeekBar(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Height of the weight in px; the weight travels along the view's height minus this.
     */
    private val weightHeight = DpConverter.dpToPx(24f)
    private val rodColor = AppInfoHelper.getColor(R.color.kindTextWhite)
    private val weightColor = AppInfoHelper.getColor(R.color.accent)
    private var bpm = MIN_BPM
    private var onPress: (Int) -> Unit = {}

    fun setOnPressListener(listener: (Int) -> Unit) {
        onPress = listener
    }

    /**
     * Moves the weight to bpm without calling the listener.
     */
    fun setPress(bpm: Int) {
        // Values outside the range are clamped, so the weight never leaves the track.
        this.bpm = bpm.coerceIn(MIN_BPM, MAX_BPM)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The weight's centre follows the finger. With a height of 524 px and a 24 px
                // weight, a touch at y 262 gives (262 - 12) / 500 = 0.5, and 20 + 380 × 0.5 = 210
                // BPM; touches above or below the track clamp to 20 or 400.
                val fraction = ((event.y - weightHeight / 2) / (height - weightHeight)).coerceIn(0f, 1f)
                setPress(MIN_BPM + ((MAX_BPM - MIN_BPM) * fraction).roundToInt())
                onPress(bpm)
            }
        }
        // Every touch is consumed, including ACTION_UP, which changes nothing.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        paint.color = rodColor
        // The rod is an eighth of the view's width and is centred.
        canvas.drawRect(centerX - width / 16f, 0f, centerX + width / 16f, height.toFloat(), paint)
        // The reverse of the touch mapping: on that 524 px view, 210 BPM puts the top at 500 × 190
        // / 380 = 250.
        val top = (height - weightHeight) * (bpm - MIN_BPM) / (MAX_BPM - MIN_BPM).toFloat()
        paint.color = weightColor
        canvas.drawRect(0f, top, width.toFloat(), top + weightHeight, paint)
    }

    companion object {
        const val MIN_BPM = 20
        const val MAX_BPM = 400
    }
}
