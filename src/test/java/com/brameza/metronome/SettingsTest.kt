/*
 * Opens the settings screen from the main screen's right title button, picks a beat sound on its
 * wheel and follows its two web entries. It then changes tempo, pattern and sound, finishes both
 * screens and starts the app again. Each choice and the stored consent must come back.
 */
package com.brameza.metronome

import android.widget.TextView
import app.metronome.MetronomeSettings
import app.metronome.PrefStore
import com.brameza.metronome.view.AgreementDialog
import com.brameza.metronome.view.MainActivity
import com.brameza.metronome.view.RhythmPointerFragment
import com.brameza.metronome.view.RhythmSelectDialog
import com.brameza.metronome.view.SelectDialog
import com.brameza.metronome.view.SettingActivity
import com.brameza.metronome.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen, and settings kept across restarts. */
class SettingsTest : AppTest() {

    private fun openSettings(main: MainActivity): SettingActivity {
        main.findViewById<TextView>(R.id.tv_right)!!.performClick()
        return follow()
    }

    @Test
    fun beatSoundIsChosenShownStoredAndPlayedAndEntriesOpenTheWebScreen() {
        val settings = openSettings(openMain())
        assertEquals("设置", settings.findViewById<TextView>(R.id.tv_title)!!.text)
        assertEquals("点", settings.binding.tvMusicText.text)
        settings.binding.llytMusicType.performClick()
        val dialog = latestDialog() as SelectDialog
        // A long upward drag runs the sound wheel to its far end, stored as 4, and the service
        // then plays resource c8 instead of the default c2.
        drag(dialog.binding!!.wheelView, 500f, -50000f)
        dialog.binding!!.tvSubmit.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("拍手", settings.binding.tvMusicText.text)
        assertEquals(4, MetronomeSettings.musicType)
        runService()
        assertTrue(sounds.wasResourcePlayed(R.raw.c8))

        settings.binding.tvAgreement.performClick()
        assertEquals("《示例应用用户协议》", follow<WebViewActivity>().findViewById<TextView>(R.id.tv_title)!!.text)
        settings.binding.tvPrivacyPolicy.performClick()
        assertEquals("《示例应用隐私政策》", follow<WebViewActivity>().findViewById<TextView>(R.id.tv_title)!!.text)
    }

    @Test
    fun tempoPatternSoundAndConsentSurviveARestart() {
        val main = openMain()
        val pointer = main.page<RhythmPointerFragment>().bind
        // One tap takes the tempo from 60 to 61, and the pattern wheels are pushed to opposite
        // ends, giving 1-16.
        pointer.ivAdd.performClick()
        pointer.tvSelect.performClick()
        val pattern = (latestDialog() as RhythmSelectDialog).binding!!
        drag(pattern.wheelView1, 0f, 5000f)
        drag(pattern.wheelView2, 500f, -50000f)
        pattern.tvSubmit.performClick()
        val settings = openSettings(main)
        settings.binding.llytMusicType.performClick()
        val sound = latestDialog() as SelectDialog
        drag(sound.binding!!.wheelView, 500f, -50000f)
        sound.binding!!.tvSubmit.performClick()
        // Both screens close, so the values seen after the restart come from storage, not from a
        // live screen.
        settings.finish()
        main.finish()

        // Clears earlier dialogs so the check below sees only those of the new start.
        ShadowDialog.reset()
        startApp()
        // With consent already stored, the agreement is not shown again.
        assertFalse(ShadowDialog.getShownDialogs().any { it is AgreementDialog })
        assertTrue(PrefStore.getBoolean("national_concert_agreement"))
        val again = follow<MainActivity>()
        val restarted = again.page<RhythmPointerFragment>().bind
        assertEquals("61", restarted.tvBpm.text)
        assertEquals("1-16", restarted.tvSelect.text)
        assertEquals("拍手", openSettings(again).binding.tvMusicText.text)
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }
}
