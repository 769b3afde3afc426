/*
 * Swings a pendulum view with RotateAnimations that pivot at the view's bottom centre, timed from
 * MetronomeSettings.beatDurationMs. Call bindView first: it stores the view and attaches end
 * callbacks that run leftEndAction or rightEndAction. start refreshes durations, chooses the next
 * animation from MetronomeSettings.swingSide and records the side the pendulum will end on.
 * swingFromLeft and swingFromRight play a full swing while isPlaying is true and a half-length
 * return to centre otherwise. Only the opening swing and the two centre returns get end callbacks.
 */
package app.metronome

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import anim.AnimationInterpolator
import com.brameza.metronome.setAnimationEndCallback

class PendulumController {

    var rootView: View? = null

    /**
     * Degrees either side of upright. The pivot (0.5, 1 relative to self) is the view's bottom
     * centre.
     */
    val swingAngle: Float = 25.0f

    var leftEndAction: () -> Unit = {}

    var rightEndAction: () -> Unit = {}

    var swingToLeftAnimation: RotateAnimation? = RotateAnimation(
        0f, -swingAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f
    ).apply {
        interpolator = AnimationInterpolator()
    }

    var leftToRightAnimation: RotateAnimation? = RotateAnimation(
        -swingAngle, swingAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f
    ).apply {
        interpolator = AnimationInterpolator()
    }

    var rightToLeftAnimation: RotateAnimation? = RotateAnimation(
        swingAngle, -swingAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f
    ).apply {
        interpolator = AnimationInterpolator()
    }
    var leftToCenterAnimation: RotateAnimation? = RotateAnimation(
        -swingAngle, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f
    ).apply {
        interpolator = AnimationInterpolator()
    }

    var rightToCenterAnimation: RotateAnimation? = RotateAnimation(
        swingAngle, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f
    ).apply {
        interpolator = AnimationInterpolator()
    }

    fun updateDuration() {
        val duration = MetronomeSettings.beatDurationMs
        swingToLeftAnimation?.duration = duration
        leftToRightAnimation?.duration = duration
        rightToLeftAnimation?.duration = duration
        // A return to centre covers half the arc, so it gets half the beat: at 60 bpm a full swing
        // takes 1000 ms and a return takes 500 ms.
        leftToCenterAnimation?.duration = duration / 2
        rightToCenterAnimation?.duration = duration / 2
    }

    fun bindView(view: View) {
        rootView = view
        // The opening swing from centre ends on the left, so it triggers leftEndAction.
        swingToLeftAnimation?.setAnimationEndCallback {
            leftEndAction.invoke()
        }
        leftToCenterAnimation?.setAnimationEndCallback {
            rightEndAction.invoke()
        }
        rightToCenterAnimation?.setAnimationEndCallback {
            rightEndAction.invoke()
        }
    }

    fun start() {
        rootView?.keepScreenOn = true
        updateDuration()
        // fillAfter holds the view at its final angle between swings instead of snapping back
        // upright.
        swingToLeftAnimation?.fillAfter = true
        leftToRightAnimation?.fillAfter = true
        rightToLeftAnimation?.fillAfter = true
        // swingSide tracks the side: 0 centre, 1 left, 2 right; any other value starts nothing.
        when (MetronomeSettings.swingSide) {
            1 -> {
                // The side is set before the swing starts, so it names where this swing will end.
                MetronomeSettings.swingSide = 2
                swingFromLeft()
            }
            2 -> {
                MetronomeSettings.swingSide = 1
                swingFromRight()
            }
            0 -> {
                MetronomeSettings.swingSide = 1
                // From rest the pendulum first swings to the left, and the side is recorded as 1
                // before the animation runs.
                rootView?.startAnimation(swingToLeftAnimation)
            }
        }
    }

    fun stop() {
        rootView?.keepScreenOn = false
        // Clears fillAfter so these swings no longer hold their end angle. Running animations are
        // not cancelled here.
        swingToLeftAnimation?.fillAfter = false
        leftToRightAnimation?.fillAfter = false
        rightToLeftAnimation?.fillAfter = false
    }

    fun swingFromLeft() {// 向右挥摆
        // isPlaying is read when each swing starts, so clearing it turns the next swing into a
        // return to centre.
        if (MetronomeSettings.isPlaying) {
            rootView?.startAnimation(leftToRightAnimation)
        } else {
            rootView?.startAnimation(leftToCenterAnimation)
        }
    }

    fun swingFromRight() {// 向左挥摆
        if (MetronomeSettings.isPlaying) {
            rootView?.startAnimation(rightToLeftAnimation)
        } else {
            rootView?.startAnimation(rightToCenterAnimation)
        }
    }

}
