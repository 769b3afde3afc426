package app.metronome

import android.animation.TypeEvaluator
import android.graphics.Point

/**
 * Evaluates points on a quadratic Bezier curve that bends towards the given control point.
 */
class BezierPointEvaluator constructor(val controlPoint: Point) : TypeEvaluator<Point> {
    override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
        val f = 1 - fraction
        // Quadratic Bezier; at fraction 0.5 the point is 0.25·start + 0.5·control + 0.25·end.
        var x = f * f * startValue.x + 2 * fraction * f * controlPoint.x + fraction * fraction * endValue.x
        val y = f * f * startValue.y + 2 * fraction * f * controlPoint.y + fraction * fraction * endValue.y
        // toInt truncates, so coordinates round toward zero.
        return Point(x.toInt(), y.toInt())
    }
}
