/*
 * Draggable floating view that follows the finger and keeps its vertical position inside the
 * parent. On release it slides with an overshoot to the parent's left or right edge, chosen by
 * comparing the release's screen x with half the parent width. A press released within 100 ms also
 * fires the click listener. Pressing grows the view to 1.2x and releasing shrinks it back through
 * animateScale. onMeasure caches the parent's size for the drag clamp and the edge snap, so the
 * parent must be a ViewGroup that has been measured.
 */
package com.brameza.metronome.weight

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.RelativeLayout

class FloatView(context: Context, val attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {
    private var clickListener: () -> Unit = {}
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var scaleAnimator: AnimatorSet? = null
    private var parentHeight = 0
    private var parentWidth = 0
    private var touchDownTime: Long = 0

    /**
     * dp转为px
     *
     * @param dp
     * @return 取整
     */
    fun dpToPx(dp: Float): Int {
        // Rounds to the nearest pixel; e.g. 15dp at density 2.75 gives 41.25 + 0.5 = 41.75,
        // truncated to 41.
        val scale: Float = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun animateScale(startValue: Float, endValue: Float, duration: Int) {
        val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", startValue, endValue)
        val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", startValue, endValue)

        // Each call cancels the last AnimatorSet and plays scaleX and scaleY together in a new one
        // for the given milliseconds.
        scaleAnimator?.cancel()
        scaleAnimator = AnimatorSet()
        scaleAnimator?.play(scaleXAnim)?.with(scaleYAnim)
        scaleAnimator?.setDuration(duration.toLong())
        scaleAnimator?.start()
    }

    /**
     * Claims every event that lands inside the view's visible screen area, so children never see
     * those touches and onTouchEvent handles them all.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val visibleRect = Rect()
        getGlobalVisibleRect(visibleRect)
        return visibleRect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The cached parent size feeds maxY in ACTION_MOVE and the edge choice in ACTION_UP.
        val rootView: ViewGroup = parent as ViewGroup
        parentHeight = rootView.measuredHeight
        parentWidth = rootView.measuredWidth
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Once a gesture reaches this view, ancestors may no longer intercept it, so a scrolling
        // parent cannot steal the drag.
        parent.requestDisallowInterceptTouchEvent(true)
        val eventX = ev.x
        val eventY = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                touchDownX = eventX
                touchDownY = eventY
                animateScale(1.0f, 1.2f, 100)
            }

            MotionEvent.ACTION_UP -> {
                // The click test uses only elapsed time: a press held 100 ms or longer fires no
                // click, however little it moved.
                if (System.currentTimeMillis() - touchDownTime < 100) {
                    clickListener.invoke()
                }
                // Integer half width; e.g. with parent width 1080, release at raw x 500 snaps to x
                // 0, and at 600 snaps to 1080 minus the view's width. dpToPx(0f) is 0, so there is
                // no edge gap.
                if (ev.rawX <= parentWidth / 2) {
                    animate().setInterpolator(OvershootInterpolator()).setDuration(400).x(dpToPx(0f).toFloat()).start()
                } else {
                    animate().setInterpolator(OvershootInterpolator()).setDuration(400).x((parentWidth - width - dpToPx(0f)).toFloat()).start()
                }
                animateScale(1.2f, 1.0f, 100)
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas are measured in view-local coordinates against the down point; the view
                // moves with the finger, so each move adds the finger's latest step.
                val deltaX = eventX - touchDownX
                val deltaY = eventY - touchDownY
                var newY = y + deltaY
                // Keeps the bottom edge 15dp plus bottom padding above the parent's bottom; e.g.
                // parent 2000, view 150, 15dp = 41 and padding 0 give maxY 1809. Horizontal
                // position is not clamped; the release snap returns it to an edge.
                val maxY: Float = (parentHeight - height - (dpToPx(15f) + paddingBottom)).toFloat()
                // 边界处理：顶部和底部
                if (newY < 0) {
                    newY = 0f
                } else if (newY > maxY) {
                    newY = maxY
                }

                // 更新视图位置
                x += deltaX
                y = newY
            }
        }
        // 设置为消耗事件
        return true
    }
}
