package com.brameza.metronome

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.metronome.BeatSoundPlayer
import app.metronome.MetronomeSettings
import androidx.fragment.app.Fragment
import com.brameza.metronome.service.RhythmService
import com.brameza.metronome.view.AgreementDialog
import com.brameza.metronome.view.MainActivity
import com.brameza.metronome.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the app as a user does, from its launcher activity. The app's singletons outlive a test,
 * so their in-memory state is cleared before each.
 */
@RunWith(RobolectricTestRunner::class)
// The screens' own clock readings then follow the test's clock, as the gestures' timings need.
@Config(instrumentedPackages = ["com.brameza.metronome.view", "com.brameza.metronome.weight"])
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()
    val sounds get() = shadowOf(BeatSoundPlayer.soundPool)

    @Before
    fun clearMemory() {
        // Frames then run only as the clock moves, so the main screen's endless pulse can't hold
        // up the looper.
        ShadowChoreographer.setPaused(true)
        MetronomeSettings.isPlaying = false
        MetronomeSettings.currentBeat = 0
        MetronomeSettings.swingSide = 0
        MetronomeSettings.beatValues.fill(null)
        sounds.clearPlayed()
    }

    /** The app's observers outlive a test in its singletons, so its screens end with the test. */
    val screens = ArrayList<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    fun <A : Activity> show(controller: ActivityController<A>): A = controller.also { screens += it }.setup().get()

    /** Moves the clock on frame by frame, running what falls due; a paused Choreographer draws once a step. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        var left = millis
        while (left > 0) {
            val step = minOf(16, left)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        }
    }

    /** Starts the launcher activity and lets its one-second fade run. */
    fun startApp(): SplashActivity =
        show(Robolectric.buildActivity(SplashActivity::class.java)).also { idle(1100) }

    /** Starts the screen that the app last asked for, as the system would. */
    inline fun <reified A : Activity> follow(): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return show(Robolectric.buildActivity(A::class.java, intent)).also { idle(32) }
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Agrees on the first start and opens the main screen. */
    fun openMain(): MainActivity {
        startApp()
        (latestDialog() as AgreementDialog).binding!!.tvSure.performClick()
        return follow()
    }

    inline fun <reified F : Fragment> MainActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Runs the beat service as the system would once the app has started it. */
    fun runService(): ServiceController<RhythmService> =
        Robolectric.buildService(RhythmService::class.java).create().startCommand(0, 0)

    /** A press at (x, fromY) dragged to (x, toY), holding each step for stepMillis. */
    fun drag(view: View, fromY: Float, toY: Float, x: Float = 1f, stepMillis: Long = 0) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)
            .forEach { (action, y) ->
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
                if (stepMillis > 0) idle(stepMillis)
            }
    }
}
