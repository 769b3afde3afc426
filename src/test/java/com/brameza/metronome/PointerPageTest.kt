/*
 * Drives the pointer page of MainActivity by clicks and drags on its bound views and checks the
 * shown text against MetronomeSettings. Every test calls open() first to fill main, and the
 * pointer getter reads the page's binding through it. The play test runs RhythmService and counts
 * the beat sounds recorded in sounds. The dialog tests take the dialog that a tap opened from
 * latestDialog and press its keys or wheels.
 */
package com.brameza.metronome

import android.view.View
import app.metronome.MetronomeSettings
import com.brameza.metronome.service.RhythmService
import com.brameza.metronome.view.InputBpmDialog
import com.brameza.metronome.view.MainActivity
import com.brameza.metronome.view.RhythmBallFragment
import com.brameza.metronome.view.RhythmPointerFragment
import com.brameza.metronome.view.RhythmSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Tempo, play and pause, BPM input and the beat pattern, on the pointer page. */
class PointerPageTest : AppTest() {

    private lateinit var main: MainActivity
    /**
     * A getter, so each use fetches the binding again; used before open(), main throws
     * UninitializedPropertyAccessException.
     */
    private val pointer get() = main.page<RhythmPointerFragment>().bind

    private fun open() {
        main = openMain()
    }

    @Test
    fun minusPlusAndPendulumBarSetTheBpmWithin20To400() {
        open()
        assertEquals("60", pointer.tvBpm.text)
        assertEquals("4-4", pointer.tvSelect.text)
        pointer.ivReduce.performClick()
        assertEquals("59", pointer.tvBpm.text)
        pointer.ivAdd.performClick()
        pointer.ivAdd.performClick()
        assertEquals("61", pointer.tvBpm.text)

        // Dragging the bar to its top gives the lowest tempo, and dragging it to its full height
        // gives the highest; a further minus or plus then leaves the stored value at that bound.
        drag(pointer.seekBar, 100f, 0f)
        assertEquals("20", pointer.tvBpm.text)
        pointer.ivReduce.performClick()
        assertEquals(20L, MetronomeSettings.bpm)
        drag(pointer.seekBar, 0f, pointer.seekBar.height.toFloat())
        assertEquals("400", pointer.tvBpm.text)
        pointer.ivAdd.performClick()
        assertEquals(400L, MetronomeSettings.bpm)
    }

    @Test
    fun playRunsTheServiceWhoseBeatsSoundAndSwingThePendulumUntilPause() {
        open()
        // At the top tempo a beat lasts 60000 / 400 = 150 ms, so a second of waiting brings
        // several beats.
        drag(pointer.seekBar, 0f, pointer.seekBar.height.toFloat())
        pointer.ivPlay.performClick()
        assertTrue(pointer.ivPlay.isSelected)
        // Robolectric only records the start intent and creates no service, so the service used
        // below comes from runService.
        assertEquals(RhythmService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val service = runService()
        // A second start, as a quick second tap on play sends before the service is up, adds no
        // second chain of beats.
        service.startCommand(0, 1)
        idle()
        assertTrue(MetronomeSettings.isPlaying)
        // Beat 0 is accented by default; the others are normal.
        assertEquals(1, sounds.getResourcePlaybacks(R.raw.c2).size)
        val controller = main.controller
        // Before a beat comes back, the bar runs the swing-to-left animation; once beats arrive it
        // switches between the two cross swings checked below.
        assertSame(controller.swingToLeftAnimation, pointer.seekBar.animation)

        // At 400 BPM a beat lasts 150 ms.
        Thread.sleep(1000)
        // Beats posted from the service's thread arrive as the clock moves on.
        idle(20)
        val normalBeats = sounds.getResourcePlaybacks(R.raw.b2).size
        // In 1000 ms at 150 ms a beat, about seven beats fall, with beats 0 and 4 accented, so
        // near five are normal; the range allows for thread timing.
        assertTrue("$normalBeats normal beats", normalBeats in 2..7)
        assertTrue(pointer.seekBar.animation === controller.leftToRightAnimation ||
            pointer.seekBar.animation === controller.rightToLeftAnimation)

        pointer.ivPlay.performClick()
        assertFalse(pointer.ivPlay.isSelected)
        assertEquals(RhythmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertFalse(MetronomeSettings.isPlaying)
        // The short pause lets a beat already under way land before counting. The longer wait
        // covers more than two beats, so any beat still coming from the service's thread would
        // raise the total.
        Thread.sleep(50)
        val played = sounds.getResourcePlaybacks(R.raw.b2).size + sounds.getResourcePlaybacks(R.raw.c2).size
        Thread.sleep(400)
        idle(20)
        assertEquals(played, sounds.getResourcePlaybacks(R.raw.b2).size + sounds.getResourcePlaybacks(R.raw.c2).size)

        // The ball page's button plays and pauses the same way.
        val ball = main.page<RhythmBallFragment>()
        val ballPlay = ball.requireView().findViewById<View>(R.id.iv_play)!!
        ballPlay.performClick()
        assertTrue(ballPlay.isSelected)
        assertEquals(RhythmService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun bpmInputTakesKeypadDigitsAndSavesOnlyAnEntry() {
        open()
        pointer.tvBpm.performClick()
        val dialog = latestDialog() as InputBpmDialog
        val keys = dialog.binding!!
        // The dialog opens on the current 60. Two deletes empty it, a 0 typed first is not taken,
        // and saving an empty entry only shows a toast and keeps the dialog open.
        assertEquals("60", keys.tvBpm.text)
        keys.tvDelete.performClick()
        keys.tvDelete.performClick()
        assertEquals("", keys.tvBpm.text)
        keys.tv0.performClick()
        assertEquals("", keys.tvBpm.text)
        keys.tvSave.performClick()
        assertEquals("请输入BPM", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        keys.tv1.performClick()
        keys.tv2.performClick()
        keys.tv0.performClick()
        assertEquals("120", keys.tvBpm.text)
        keys.tvSave.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("120", pointer.tvBpm.text)
        assertEquals(120L, MetronomeSettings.bpm)

        pointer.tvBpm.performClick()
        val again = latestDialog() as InputBpmDialog
        again.binding!!.ivClose.performClick()
        assertFalse(again.isShowing)
    }

    @Test
    fun beatPatternDialogUpdatesTheLabelAndTheBallGrid() {
        open()
        pointer.tvSelect.performClick()
        val dialog = latestDialog() as RhythmSelectDialog
        val wheels = dialog.binding!!
        // Indexes 2 and 3 are where the wheels stand for the starting 4-4.
        assertEquals(2, wheels.wheelView1.currentItem)
        assertEquals(3, wheels.wheelView2.currentItem)
        // Each long drag pushes its wheel far past one end, the first up and the second down,
        // giving 8-1; the ball grid then holds one item, as the second number says.
        drag(wheels.wheelView1, 500f, -5000f)
        drag(wheels.wheelView2, 0f, 5000f)
        wheels.tvSubmit.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("8-1", pointer.tvSelect.text)
        val grid = main.page<RhythmBallFragment>().requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.idRecycler)!!
        assertEquals(1, grid.adapter!!.itemCount)

        pointer.tvSelect.performClick()
        // This reuses the first dialog's binding and object, so it holds only while the page shows
        // that same dialog again.
        wheels.tvCancel.performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
