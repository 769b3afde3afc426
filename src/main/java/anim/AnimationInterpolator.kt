package anim

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

/**
 * The pendulum's swing: slow at both ends, fastest through the centre.
 */
class AnimationInterpolator : Interpolator {
    override fun getInterpolation(input: Float) = ((1 - cos(input * PI)) / 2).toFloat()
}
