package com.brameza.metronome

import android.view.View
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import app.metronome.MetronomeSettings
import com.brameza.metronome.adapter.RhythmBallAdapter
import com.brameza.metronome.databinding.FragmentRhythmBallBinding
import com.brameza.metronome.view.RhythmBallFragment
import com.brameza.metronome.view.RhythmPointerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The ball page's wheels, its grid of balls, their levels and the jumping ball. */
class BallPageTest : AppTest() {

    @Test
    fun wheelsGridLevelsAndTheJumpingBall() {
        val main = openMain()
        // A tempo changed on the other page shows on the wheels once this page shows.
        main.page<RhythmPointerFragment>().bind.ivAdd.performClick()
        main.binding.viewPager.currentItem = 1
        idle(32)
        val page = main.page<RhythmBallFragment>().requireView()
        val ball = DataBindingUtil.getBinding<FragmentRhythmBallBinding>(page)!!
        assertEquals(2, ball.wheelView1.currentItem)
        assertEquals(41, ball.wheelView2.currentItem)
        assertEquals(3, ball.wheelView3.currentItem)

        drag(ball.wheelView1, 0f, 5000f)
        assertEquals(1, MetronomeSettings.noteValue)
        // At 20 BPM no beat falls due while the test runs, so each beat below is one the test starts.
        drag(ball.wheelView2, 0f, 50000f)
        assertEquals(20L, MetronomeSettings.bpm)
        drag(ball.wheelView3, 0f, 5000f)
        assertEquals(1, MetronomeSettings.beatsPerBar)
        assertEquals(1, ball.idRecycler.adapter!!.itemCount)
        // A row is the 31sp text times the line spacing of 2: 62 px at this density.
        drag(ball.wheelView3, 200f, 200f - 2 * 62f)
        assertEquals(3, MetronomeSettings.beatsPerBar)
        idle(32)
        assertEquals(3, ball.idRecycler.childCount)

        // Sliding beat 1 to the top of its track makes it an accent.
        val adapter = ball.idRecycler.adapter as RhythmBallAdapter
        val track = adapter.rhythmBalls[1]!!.findViewById<View>(R.id.view_track)!!
        drag(track, 1f, 1f)
        assertEquals(3, MetronomeSettings.getBeatLevel(1))
        assertEquals(R.mipmap.ic_metronome_state_3,
            shadowOf(adapter.rhythmBalls[1]!!.ivState!!.drawable).createdFromResId)

        ball.ivPlay.performClick()
        val service = runService()
        idle()
        assertTrue(adapter.rhythmBalls[0]!!.ivState!!.animation is TranslateAnimation)
        val start = ball.rhythmBall.x to ball.rhythmBall.y
        idle(75)
        assertNotEquals(start, ball.rhythmBall.x to ball.rhythmBall.y)
        // A new run of the service plays beat 1 at once: now the accent sound, like beat 0.
        service.destroy()
        val next = runService()
        assertEquals(2, sounds.getResourcePlaybacks(R.raw.c2).size)
        assertEquals(0, sounds.getResourcePlaybacks(R.raw.b2).size)
        ball.ivPlay.performClick()
        next.destroy()
    }
}
