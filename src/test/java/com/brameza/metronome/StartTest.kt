/*
 * Walks the first and later starts of SplashActivity. A first start shows the agreement dialog
 * after the fade, and stored consent skips it later. It checks what Sure and Cancel each do, and
 * that the dialog's clickable titles open WebViewActivity at their addresses.
 */
package com.brameza.metronome

import android.text.Spanned
import android.text.style.ClickableSpan
import app.metronome.PrefStore
import com.brameza.metronome.view.AgreementDialog
import com.brameza.metronome.view.MainActivity
import com.brameza.metronome.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.brameza.metronome.view.SplashActivity

/** The splash screen, the agreement dialog and the stored consent. */
class StartTest : AppTest() {

    @Test
    fun firstStartShowsAgreementAfterFadeThenLaterStartsOpenMainAtOnce() {
        val splash = show(Robolectric.buildActivity(SplashActivity::class.java))
        // Nothing shows at 900 ms and the dialog is up by 1100 ms, so the fade ends between the
        // two.
        idle(900)
        assertNull(ShadowDialog.getLatestDialog())
        idle(200)
        assertTrue(latestDialog() is AgreementDialog)
        assertTrue(latestDialog().isShowing)
        (latestDialog() as AgreementDialog).binding!!.tvSure.performClick()
        follow<MainActivity>()
        assertTrue(splash.isFinishing)

        // Consent is now stored, so a second start opens the main screen with no dialog.
        ShadowDialog.reset()
        val again = startApp()
        assertNull(ShadowDialog.getLatestDialog())
        follow<MainActivity>()
        assertTrue(again.isFinishing)
    }

    @Test
    fun sureStoresConsentAndCancelClosesTheAppWithout() {
        val splash = startApp()
        val dialog = latestDialog() as AgreementDialog
        // Cancel closes the dialog and the splash, opens nothing and stores no consent; a later
        // start asks again.
        dialog.binding!!.tvCancel.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(PrefStore.getBoolean("national_concert_agreement"))

        startApp()
        (latestDialog() as AgreementDialog).binding!!.tvSure.performClick()
        assertTrue(PrefStore.getBoolean("national_concert_agreement"))
    }

    @Test
    fun linkedTitlesOpenTheWebScreen() {
        startApp()
        val binding = (latestDialog() as AgreementDialog).binding!!
        val expected = listOf(
            binding.tvText1 to ("《节拍器Metronome用户协议》" to "https://docs.example/files/agreement_metronome.html?isLight=false"),
            binding.tvText2 to ("《节拍器Metronome隐私政策》" to "https://docs.example/files/privacy_policy_metronome.html?isLight=false")
        )
        for ((textView, titleAndUrl) in expected) {
            val text = textView.text as Spanned
            // single() fails unless each text holds exactly one clickable span, the linked title.
            val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
            assertEquals(titleAndUrl.first, text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
            // Clicking the span must open the web screen with that same title and the listed
            // address.
            span.onClick(textView)
            val web = follow<WebViewActivity>()
            assertEquals(titleAndUrl.first, web.findViewById<android.widget.TextView>(R.id.tv_title)!!.text)
            assertEquals(titleAndUrl.second, shadowOf(web.binding.webview).lastLoadedUrl)
        }
    }
}
