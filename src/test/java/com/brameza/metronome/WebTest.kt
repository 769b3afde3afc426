/*
 * Opens WebViewActivity from the settings agreement entry, or directly with a blank address. It
 * checks the title, the loaded address, the progress bar and back-key handling through
 * Robolectric's WebView shadow.
 */
package com.brameza.metronome

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.brameza.metronome.view.SettingActivity
import com.brameza.metronome.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The web screen. */
class WebTest : AppTest() {

    /** A press and release of the back key, as the system hands it to the screen. */
    private fun pressBack(web: WebViewActivity) {
        web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        web.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun showsTitleLoadsAddressHidesProgressAndStepsBack() {
        openMain().findViewById<TextView>(R.id.tv_right)!!.performClick()
        follow<SettingActivity>().binding.tvAgreement.performClick()
        val web = follow<WebViewActivity>()
        assertEquals("《示例应用用户协议》", web.findViewById<TextView>(R.id.tv_title)!!.text)
        // The shadow records the loaded address and the back calls for the checks below.
        val webView = shadowOf(web.binding.webview)
        assertEquals("https://app.example/files/agreement_metronome.html?isLight=false", webView.lastLoadedUrl)
        assertEquals(View.VISIBLE, web.binding.pbProgress.visibility)
        // The bar shows until loading reports 100, then hides.
        webView.webChromeClient.onProgressChanged(web.binding.webview, 100)
        assertEquals(View.GONE, web.binding.pbProgress.visibility)

        // While the page has history, back steps the WebView back once and the screen stays;
        // without history, back makes no further goBack call.
        webView.setCanGoBack(true)
        pressBack(web)
        assertEquals(1, webView.goBackInvocations)
        assertFalse(web.isFinishing)
        webView.setCanGoBack(false)
        pressBack(web)
        assertEquals(1, webView.goBackInvocations)
    }

    @Test
    fun blankAddressShowsMessageAndCloses() {
        // An address of spaces counts as blank, so a toast shows and the screen finishes at once.
        WebViewActivity.start(openMain(), "《用户协议》", "  ")
        val web = follow<WebViewActivity>()
        assertEquals("地址异常", ShadowToast.getTextOfLatestToast())
        assertTrue(web.isFinishing)
    }
}
