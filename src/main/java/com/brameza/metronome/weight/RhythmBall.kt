/*
 * Draws a round ball that hops along a curve from a spot above one view to a spot above another,
 * one hop per startAnimation call. setStartView and setEndView store window positions, and both
 * must be set before startAnimation does anything; setEndView also sets the arc height from the
 * end view's parent height. Each hop moves the view's x and y with BezierPointEvaluator and
 * BallInterpolator over MetronomeSettings.beatDurationMs. The first flag changes only the first
 * hop's control point.
 */
package com.brameza.metronome.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import anim.BallInterpolator
import com.brameza.metronome.R
import app.metronome.AppInfoHelper
import app.metronome.BezierPointEvaluator
import app.metronome.DpConverter
import app.metronome.MetronomeSettings

class RhythmBall(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private var paint: Paint? = Paint()
    private var startPoint: Point? = null
    private var endPoint: Point? = null
    private var animator: ValueAnimator? = null
    private var ballSize = 30
    private var travelOffset = 0

    fun startAnimation() {
        if (startPoint == null || endPoint == null) return
        // Control point lies midway between the points horizontally and travelOffset above the
        // start; e.g. start (100,500), end (300,500), offset 154 give (200,346).
        val controlPoint = Point((startPoint!!.x + endPoint!!.x) / 2, startPoint!!.y - travelOffset)
        if(isFirst()) {
            setFirst(false)
            // The first jump arcs from directly above the start point
            controlPoint.x = startPoint!!.x
        }
        animator = ValueAnimator.ofObject(BezierPointEvaluator(controlPoint), startPoint, endPoint)
        animator!!.duration = MetronomeSettings.beatDurationMs
        // Each animation frame moves the view to the evaluated Point.
        animator!!.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val currentPointer = animation.animatedValue as Point
            moveTo(currentPointer)
        })
        animator!!.interpolator = BallInterpolator()
        animator!!.start()
    }

    private var first = true

    fun isFirst():Boolean{
        return first
    }

    fun moveToStart() {
        startPoint?.let {
            moveTo(it)
        }
    }

    fun moveTo(point: Point) {
        // Points hold window coordinates and are applied directly as x and y, so placement matches
        // only when the parent's origin is at the window's origin.
        x = point.x.toFloat()
        y = point.y.toFloat()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the measure specs, so the view is always ballSize square.
        setMeasuredDimension(ballSize, ballSize)
    }

    override fun onDraw(canvas: Canvas) {
        paint?.let {
            canvas.drawCircle((ballSize / 2).toFloat(), (ballSize / 2).toFloat(), (ballSize / 2).toFloat(), it)
        }
        super.onDraw(canvas)
    }

    fun setEndView(view: View?) {
        if (view == null) return
        // Equals twice the parent height minus three ball sizes; e.g. parent 200px and ball 82px
        // give 400 - 246 = 154.
        travelOffset = -(-(view.parent as View).height * 2 + ballSize * 3)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Centres the ball over the view horizontally and puts its bottom edge 75dp above the
        // view's top.
        endPoint = Point(location[0] + view.width / 2 - ballSize / 2, location[1] - ballSize - DpConverter.dpToPx(75f))
    }

    fun setFirst(first:Boolean){
        this.first = first
    }

    fun setStartView(view: View?) {
        if (view == null) return
        val location = IntArray(2)
        view.getLocationInWindow(location)
        startPoint = Point(location[0] + view.width / 2 - ballSize / 2, location[1] - ballSize - DpConverter.dpToPx(75f))
    }

    init {
        // ballSize is 30 in raw pixels until init converts 30dp, for example 82 at density 2.75.
        paint!!.color = AppInfoHelper.getColor(R.color.kindTextWhite)
        paint?.isAntiAlias = true
        ballSize = DpConverter.dpToPx(30f)
    }
}
