package anim

import android.view.animation.Interpolator

/**
 * The ball's jump. A quadratic Bezier run at even speed already traces a thrown ball's arc, so the
 * time passes through unchanged.
 */
class BallInterpolator : Interpolator {
    override fun getInterpolation(input: Float) = input
}
