/*
 * Shows a web page inside the app. The companion start() puts a title and an address into the
 * Intent extras, and initViews reads them back. If the address is blank, initViews shows a toast
 * and closes the screen; otherwise it configures the WebView and loads the address. initData ties
 * a progress bar to page loading. The Back key steps through the WebView's history before it
 * leaves the screen, and onDestroy tears the WebView down.
 */
package com.brameza.metronome.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brameza.metronome.R
import com.brameza.metronome.base.BaseActivity
import com.brameza.metronome.databinding.ActivityWebviewBinding
import toast.ToastUtil

class WebViewActivity : BaseActivity<ActivityWebviewBinding>(R.layout.activity_webview) {
    var webUrl: String? = ""
    var webName: String? = ""

    override fun initData() {
        // The bar stays visible while loading and follows the progress value, so 40 shows it at
        // 40, and reaching 100 hides it.
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.pbProgress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                binding.pbProgress.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pbProgress.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            // Returning false lets this WebView load every followed link itself instead of passing
            // it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
    }

    override fun initViews() {
        webName = intent.getStringExtra("web_name")
        webUrl = intent.getStringExtra("web_url")
        initToolbar()
        // A null or blank address leaves nothing to load; the return keeps a finishing screen from
        // configuring the WebView.
        if (webUrl.isNullOrBlank()) {
            ToastUtil.show("地址异常")
            finish()
            return
        }
        setTitleText(webName)
        // Initial scale 100 and textZoom 100 show the page and its text at 100 percent, while
        // pinch zoom stays available without the on-screen buttons.
        binding.webview.setInitialScale(100)
        val settings = binding.webview.settings
        settings.loadWithOverviewMode = false
        settings.setSaveFormData(true)
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        settings.domStorageEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportMultipleWindows(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        settings.textZoom = 100
        // After the blank check webUrl is non-null here; let only unwraps it.
        webUrl?.let {
            binding.webview.loadUrl(it)
        }
    }

    override fun onDestroy() {
        if (binding.webview != null) {
            binding.webview.setVisibility(View.GONE)
            binding.webview.removeAllViews()
            binding.webview.destroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the WebView has history, Back returns to the previous page and consumes the key;
        // with no history left, the key falls through and closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack() //goBack()表示返回webView的上一页面
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * The extra keys must match those read in initViews; a null context starts nothing.
         */
        fun start(context: Context?, webName: String, webUrl: String) {
            context?.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("web_name", webName)
                putExtra("web_url", webUrl)
            })
        }
    }
}
