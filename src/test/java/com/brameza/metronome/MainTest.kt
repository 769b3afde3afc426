/*
 * Opens the main screen through the shared launch flow and checks it as a user would. It covers
 * the app bar and its settings link, the pager's two pages and their indicator dots, the repeating
 * pulse of the float button's image, Back going home, the float button's drag snapping and tap
 * handling, and tap tempo. For tap tempo, Rx timers run on a TestScheduler installed through
 * RxJavaPlugins, and the @After hook resets it so later tests get the normal schedulers.
 */
package com.brameza.metronome

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.metronome.MetronomeSettings
import com.brameza.metronome.view.RhythmPointerFragment
import com.brameza.metronome.view.SettingActivity
import com.brameza.metronome.weight.FloatView
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The main screen, the floating button and tap tempo. */
class MainTest : AppTest() {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun appBarPagerIndicatorsPulseAndBack() {
        val main = openMain()
        // On the main screen the app bar shows its title and hides the back arrow.
        assertEquals("节拍器", main.findViewById<TextView>(R.id.tv_title)!!.text)
        assertEquals(View.GONE, main.findViewById<View>(R.id.iv_back)!!.visibility)
        val right = main.findViewById<TextView>(R.id.tv_right)!!
        assertEquals("设置", right.text)
        // The right-hand text opens the settings screen; follow checks that it is the next
        // activity started.
        right.performClick()
        follow<SettingActivity>()

        assertEquals(2, main.binding.viewPager.adapter!!.count)
        main.binding.viewPager.currentItem = 1
        // The shown page's indicator is opaque and the other is dimmed to 0.6.
        assertEquals(0.6f, main.binding.view1.alpha)
        assertEquals(1f, main.binding.view2.alpha)
        main.binding.viewPager.currentItem = 0
        assertEquals(1f, main.binding.view1.alpha)
        assertEquals(0.6f, main.binding.view2.alpha)

        // Each two-second round swells once, and the rounds follow each other.
        repeat(2) { assertTrue((1..40).maxOf { idle(50); main.binding.ivScale.scaleX } > 1.05f) }

        // Back is consumed and sends the user to the home screen instead of finishing this
        // activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        val home = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)

        // Once the screen is destroyed, as on rotation, its pulse stops.
        val screen = screens.first { it.get() === main }
        // Removed from screens first so closeScreens does not destroy it a second time.
        screens.remove(screen)
        screen.pause().stop().destroy()
        val scale = main.binding.ivScale.scaleX
        // Forty 50 ms steps span two seconds, a full round of the pulse, and the scale must not
        // change in any of them.
        assertTrue((1..40).all { idle(50); main.binding.ivScale.scaleX == scale })
    }

    /**
     * y is fixed at 10 px; only x matters for the float button's sideways drag.
     */
    private fun touch(view: View, action: Int, x: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 10f, 0))
    }

    private fun dragTo(floatView: FloatView, x: Float) {
        touch(floatView, MotionEvent.ACTION_DOWN, 10f)
        // The press is held 200 ms before the move, and 600 ms are left after the release for the
        // snap to settle before x is read.
        idle(200)
        touch(floatView, MotionEvent.ACTION_MOVE, x)
        touch(floatView, MotionEvent.ACTION_UP, x)
        idle(600)
    }

    @Test
    fun floatButtonSnapsToNearerSideAndOffersTheStoreWhenMissing() {
        val main = openMain()
        val floatView = main.binding.floatView
        val parentWidth = (floatView.parent as View).width
        // Released at 40% of the parent's width, left of centre, the button snaps to x 0; at 60%
        // it snaps flush right, to the parent's width minus its own.
        dragTo(floatView, parentWidth * 0.4f)
        assertEquals(0f, floatView.x)
        dragTo(floatView, parentWidth * 0.6f)
        assertEquals((parentWidth - floatView.width).toFloat(), floatView.x)
        // A drag starts no activity; only a tap does.
        assertTrue(shadowOf(app).nextStartedActivity == null)

        // With the companion app absent, a tap shows an AlertDialog offering the store.
        touch(floatView, MotionEvent.ACTION_DOWN, 10f)
        touch(floatView, MotionEvent.ACTION_UP, 10f)
        // The press swells the button and even a quick release brings it back to its size.
        idle(200)
        assertEquals(1f, floatView.scaleX)
        val dialog = latestDialog() as AlertDialog
        assertEquals("您尚未安装全民音乐会。", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        val install = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("前往安装", install.text)
        // The install button opens the store's details page for the companion package through a
        // market URI.
        install.performClick()
        idle(20)
        assertEquals("market://details?id=com.example.concert", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun floatButtonTapOpensTheInstalledCompanionApp() {
        val main = openMain()
        val packageManager = shadowOf(app.packageManager)
        // Registers the companion package with a launcher activity, so a launch-intent lookup for
        // it finds one.
        packageManager.installPackage(PackageInfo().apply { packageName = "com.example.concert" })
        val launcher = ComponentName("com.example.concert", "com.example.concert.Home")
        packageManager.addActivityIfNotPresent(launcher)
        packageManager.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
        touch(main.binding.floatView, MotionEvent.ACTION_DOWN, 10f)
        touch(main.binding.floatView, MotionEvent.ACTION_UP, 10f)
        // With the package installed, a tap starts its launcher activity directly.
        assertEquals(launcher, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun tapTempoAveragesTheGapsAndStartsANewSeriesAfterAPause() {
        val timer = TestScheduler()
        // Rx timers then move only when the test advances this scheduler, separately from the main
        // looper's clock.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        val pointer = openMain().page<RhythmPointerFragment>()
        // Four taps 500 ms apart make three 500 ms gaps, and 60000 / 500 gives 120 BPM.
        repeat(4) {
            pointer.bind.tvTap.performClick()
            idle(500)
        }
        assertEquals("120", pointer.bind.tvBpm.text)

        // Four seconds without a tap ends the series, so the next tap starts a new one and leaves
        // the tempo at 120 for now.
        timer.advanceTimeBy(4, TimeUnit.SECONDS)
        idle()
        pointer.bind.tvTap.performClick()
        assertEquals(120L, MetronomeSettings.bpm)
        idle(250)
        // The new series has a single 250 ms gap, so 60000 / 250 = 240, with no averaging against
        // the old gaps.
        pointer.bind.tvTap.performClick()
        assertEquals("240", pointer.bind.tvBpm.text)
    }
}
