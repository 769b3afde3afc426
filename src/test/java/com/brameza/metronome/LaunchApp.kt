/*
 * Takes the launcher activity from the launch intent the package manager reports, builds it
 * through Robolectric, then runs the main looper for 1.5 seconds before rendering the window into
 * a bitmap. If a dialog is showing, it is painted on top, centred, before the image is written and
 * the activity name printed with the file path.
 */
package com.brameza.metronome

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Plays the launcher's part: starts the manifest's launcher activity from its launcher intent, lets
 * the one-second fade run and saves what the screen then shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Throws if the manifest declares no launcher activity.
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // 1.5 seconds covers the one-second fade with room to spare, so the captured frame is the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // A dialog has its own window, so drawing the activity's decor view misses it; it is drawn
        // separately, shifted so its centre meets the screen's centre.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
            it.draw(canvas)
        }
        val png = File("target/screen.png")
        // PNG is lossless, so the quality argument has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${activity.javaClass.name} ${png.absolutePath}")
    }
}
