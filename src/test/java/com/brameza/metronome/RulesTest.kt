/*
 * Checks the rules the screens rest on. BPM entries are tried one on each side of both bounds, and
 * tap tempo is checked for clamping at both ends. It also checks how slider values map to beat
 * levels and levels to sounds, and that the service wraps the current beat back to 0.
 */
package com.brameza.metronome

import android.widget.TextView
import app.metronome.BeatSoundPlayer
import app.metronome.MetronomeSettings
import com.brameza.metronome.view.InputBpmDialog
import com.brameza.metronome.view.RhythmPointerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.robolectric.shadows.ShadowToast

/** The rules that the screens rest on: BPM bounds, beat levels and their sounds, the beat that wraps. */
class RulesTest : AppTest() {

    @Test
    fun bpmInputAcceptsOnly20To400() {
        val pointer = openMain().page<RhythmPointerFragment>().bind
        for ((entry, accepted) in listOf("19" to false, "20" to true, "400" to true, "401" to false)) {
            pointer.tvBpm.performClick()
            val dialog = latestDialog() as InputBpmDialog
            val keys = dialog.binding!!
            // One delete per character clears whatever entry the dialog opens with.
            repeat(keys.tvBpm.text.length) { keys.tvDelete.performClick() }
            entry.forEach { digit ->
                listOf(keys.tv0, keys.tv1, keys.tv2, keys.tv3, keys.tv4, keys.tv9).first { it.text == "$digit" }.performClick()
            }
            // Cleared so that the toast read below comes from this save alone.
            ShadowToast.reset()
            keys.tvSave.performClick()
            assertEquals(entry, !accepted, dialog.isShowing)
            if (accepted) {
                assertEquals(entry, pointer.tvBpm.text)
            } else {
                assertEquals("输入(20-400)以内的BPM", ShadowToast.getTextOfLatestToast())
                // A refused entry leaves the dialog open, so it is closed before the next entry
                // opens a fresh one.
                dialog.dismiss()
            }
        }
    }

    @Test
    fun tapTempoIsClampedTo20To400() {
        // The series' reset timer is held still, so that slow taps stay in one series.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        val pointer = openMain().page<RhythmPointerFragment>().bind
        pointer.tvTap.performClick()
        idle(100)
        pointer.tvTap.performClick()
        // Two taps 100 ms apart mean 60000 / 100 = 600 BPM, shown as 400; a third tap 10 s later
        // means 6 BPM, shown as 20.
        assertEquals("400", pointer.tvBpm.text)
        idle(10000)
        pointer.tvTap.performClick()
        assertEquals("20", pointer.tvBpm.text)
        RxJavaPlugins.reset()
    }

    @Test
    fun beatLevelsFollowTheSliderValueAndPickTheirSound() {
        openMain()
        assertEquals(3, MetronomeSettings.getBeatLevel(0))
        assertEquals(1, MetronomeSettings.getBeatLevel(1))
        // Up to 100 gives level 1, 101 to 200 gives level 2, and above 200 gives level 3.
        for ((value, level) in listOf(100 to 1, 101 to 2, 200 to 2, 201 to 3)) {
            MetronomeSettings.setBeatValue(2, value)
            assertEquals("$value", level, MetronomeSettings.getBeatLevel(2))
        }
        for ((level, sound) in listOf(3 to R.raw.c2, 2 to R.raw.a2, 1 to R.raw.b2)) {
            sounds.clearPlayed()
            BeatSoundPlayer.playBeat(level)
            assertTrue("$level", sounds.wasResourcePlayed(sound))
        }
    }

    @Test
    fun serviceWrapsTheBeatAtTheBeatsPerBar() {
        openMain()
        MetronomeSettings.beatsPerBar = 3
        MetronomeSettings.currentBeat = 2
        MetronomeSettings.setBeatValue(2, 150)
        // Beat 2 is the last of three, so after it plays at level 2 (a2), the index wraps to 0.
        runService().destroy()
        assertEquals(0, MetronomeSettings.currentBeat)
        assertTrue(sounds.wasResourcePlayed(R.raw.a2))
        assertFalse(MetronomeSettings.isPlaying)
    }
}
