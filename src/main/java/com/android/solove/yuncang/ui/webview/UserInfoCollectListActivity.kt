/*
 * Hosts a web page whose title and URL come from the launching Intent, and lets that page open
 * native profile, address, security and permission screens through named JavaScript handlers.
 * start() packs the two extras and initData() reads them, sets up the WebView, loads the URL and
 * wires the listeners. initView() shows a loading view that the progress listener hides once
 * loading ends. Back navigation from the toolbar, the hardware key or the page's pop handler steps
 * back through WebView history before closing the activity. onDestroy() and onResume() share the
 * WebView's JavaScript setting, turning it off during teardown and on at every resume.
 */
package com.android.solove.yuncang.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import databinding.ShareDataSource
import com.ycbjie.webviewlib.inter.InterWebListener
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.ui.mine.service.address.AddressListActivity
import com.android.solove.yuncang.ui.mine.service.securitysetting.SecuritySettingActivity
import com.android.solove.yuncang.ui.mine.usersetting.PermissionSettingActivity
import com.android.solove.yuncang.ui.mine.usersetting.UserInfoActivity
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler

@SuppressLint("SetJavaScriptEnabled")
class UserInfoCollectListActivity : BaseMVPActivity<ShareDataSource, MvpPresenter>(), MvpView {

    /**
     * start() writes these extra keys and initData() reads them, so both sides depend on the same
     * strings.
     */
    companion object {
        val titleExtraKey = "EXTRA_TITLE"
        val urlExtraKey = "EXTRA_URL"

        fun start(context: Context, title: String, h5Url: String) {
            val intent = Intent(context, UserInfoCollectListActivity::class.java)
            intent.putExtra(titleExtraKey, title)
            intent.putExtra(urlExtraKey, h5Url)
            context.startActivity(intent)
        }
    }

    /**
     * One listener object is given to both the chrome client and the view client. Only the
     * progress update and the end-of-loading hide do anything; the other callbacks ignore their
     * input.
     */
    private val webChromeCallback = object : InterWebListener {
        override fun showTitle(title: String) {}

        override fun showErrorView(currentIndex: Int) {}

        // This also hides the loading view shown in initView(), so without this callback the
        // loading overlay would stay on screen.
        override fun hindProgressBar() {
            binding.progressBar.visibility = View.INVISIBLE
            hideLoadingView()
        }

        // The value goes straight to the progress bar; for example, 40 fills 40 units of its max.
        override fun startProgress(i: Int) {
            binding.progressBar.progress = i
        }

        override fun onPageFinished(iconUrl: String?) {}
    }

    /**
     * Each call pops one history entry, so several presses walk back page by page, and the
     * activity finishes only when no history is left.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            LogUtils.a("binding.webView.canGoBack() = ${binding.webView.canGoBack()}")
            binding.webView.goBack()
        } else {
            finish()
        }
    }


    override fun getViewBinding(layoutInflater: LayoutInflater): ShareDataSource =
        ShareDataSource.inflate(layoutInflater)

    override fun createPresenter(): MvpPresenter = NoOpPresenter()

    override fun initData() {
        // orEmpty() turns a missing extra into an empty string, so the toolbar text and loadUrl()
        // never receive null.
        val title = intent.getStringExtra(titleExtraKey).orEmpty()
        binding.toolbar.titleText.text = title
        val url = intent.getStringExtra(urlExtraKey).orEmpty()
        val webSettings: WebSettings = binding.webView.settings
        // These settings are applied before loadUrl(), so the first page already uses them.
        // JavaScript must be on for the page to reach the handlers registered in initJsHandler().
        webSettings.setSupportZoom(true)
        webSettings.setTextSize(WebSettings.TextSize.NORMAL)
        webSettings.setUseWideViewPort(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setBuiltInZoomControls(true)
        LogUtils.a("webView.loadUrl(url): $url")
        binding.webView.loadUrl(url)
        binding.webView.x5WebChromeClient.setWebListener(webChromeCallback)
        binding.webView.x5WebViewClient.setWebListener(webChromeCallback)
        initJsHandler()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)

                LogUtils.a("onPageFinished")
            }

            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError,
            ) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
            }

            // This returns true for every URL, so the WebView never follows a link by itself. Only
            // a URL equal to ShareUtil.getPrivacyAuthUrl() leads anywhere, and it opens in
            // LoginProtocolWebViewActivity. Any other link only produces the log line.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                LogUtils.a("shouldOverrideUrlLoading: $url")
                if (url == ShareUtil.getPrivacyAuthUrl()) {
                    LoginProtocolWebViewActivity.launch(
                        this@UserInfoCollectListActivity,
                        url,
                        "隐私政策"
                    )
                }
                return true
            }
        }
        binding.toolbar.backButton.setOnClickListener {
            goBackOrFinish()
        }
    }

    @JavascriptInterface
    fun initJsHandler() {
        // The page reaches each handler by its name string. Every handler ignores both the data
        // and the reply callback, so the page gets no answer back.
        binding.webView.registerHandler("collect_person_handle") { _, _ ->
            // 完善个人信息
            UserInfoActivity.start(this)
        }
        binding.webView.registerHandler("collect_address_handle") { _, _ ->
            // 收货地址管理
            AddressListActivity.start(this, false, null)
        }
        binding.webView.registerHandler("collect_account_handle") { _, _ ->
            // 安全设置
            SecuritySettingActivity.start(this)
        }
        // This repeats goBackOrFinish(): it steps back through history, or finishes the activity
        // when there is none.
        binding.webView.registerHandler("cloudStore_navigation_pop") { _, _ ->
            LogUtils.a("cloudStore_navigation_pop")
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        binding.webView.registerHandler("digest_system_role") { _, _ ->
            // 系统权限设置
            PermissionSettingActivity.start(this)
        }
    }

    override fun initToolBarTitle() {

    }

    override fun initView() {
        showLoadingView()
    }

    override fun onDestroy() {
        LogUtils.a("onDestroy")
        // The WebView is taken out of its parent before teardown, and destroy() is the last call
        // made on it. super.onDestroy() runs only after all of this cleanup.
        val parent: ViewGroup = binding.webView.parent as ViewGroup
        parent.removeView(binding.webView)
        binding.webView.loadUrl("")
        binding.webView.stopLoading()
        // JavaScript is switched off here and switched back on in onResume.
        binding.webView.settings.setJavaScriptEnabled(false)
        // Passing true clears the disk cache files as well as the in-memory cache.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.removeAllViews()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        LogUtils.a("onKeyDown ")
        // 按返回键web的回退操作
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // repeatCount 0 limits the go-back to the first event of a press, so holding the key
            // does not skip several pages. Repeats, and presses with no history, fall through to
            // super, which by default closes the activity.
            if (binding.webView.canGoBack() && event.repeatCount == 0) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.settings.setJavaScriptEnabled(true)
    }

    /**
     * Every lifecycle method is empty, so all the screen's logic runs in the activity itself.
     */
    class NoOpPresenter : MvpPresenter {
        override fun destroy() {}

        override fun stop() {}

        override fun start() {}
    }
}
