/*
 * Shows a single web page whose title and URL come from the intent extras named in the companion
 * object. There is no presenter logic, only the no-op EmptyPresenter. initView wires the title-bar
 * back button and shows the loading view. initData sets the title, loads the URL, enables
 * JavaScript and installs a progress client that hides the loading view once a page finishes. Both
 * the title-bar back button and the hardware back key step back through the web history before
 * closing. onDestroy detaches and tears down the WebView.
 */
package com.android.solove.yuncang.ui.webview

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import app.base.BaseView
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.blankj.utilcode.util.LogUtils
import databinding.ActivitySimpleWebviewBinding

/**
 * 简单webview，标题、地址传递进来
 */
class SimpleWebviewActivity : BaseMVPActivity<ActivitySimpleWebviewBinding, MvpPresenter>(), BaseView {

    companion object {
        @JvmField
        val extraTitle = "EXTRA_TITLE"
        @JvmField
        val extraUrl = "EXTRA_URL"
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivitySimpleWebviewBinding {
        return ActivitySimpleWebviewBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MvpPresenter {
        return EmptyPresenter()
    }

    /**
     * 设置基本请求数据信息
     */
    override fun initData() {
        val actualTitle = intent.getStringExtra(extraTitle)
        binding.run {
            titleBar.title.text = actualTitle
        }

        val url = intent.getStringExtra(extraUrl)
        LogUtils.a("url = $url")

        // Without a URL extra, nothing is loaded here.
        url?.let {
            binding.webView.loadUrl(it)
        }

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the progress bar is removed and the loading view shown in initView is
                // hidden. Any other value only moves the bar.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE//加载完网页进度条消失
                    hideLoadingView()
                } else {
                    binding.progressBar.progress = newProgress//开始加载网页时显示进度条
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    override fun initToolBarTitle() {
    }

    override fun initView() {
        binding.run {
            titleBar.back.setOnClickListener {
                goBackOrFinish()

            }
            showLoadingView()
        }
    }

    /**
     * 通过webview自带的返回回掉
     */
    fun goBackOrFinish() {
        // Each tap goes back one history entry, and the activity closes only when there is no
        // history left.
        if (binding.webView.canGoBack()) {
            LogUtils.a("binding.webView.canGoBack() = ${binding.webView.canGoBack()}")
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * 将原生界面的处理逻辑转到webview
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        LogUtils.a("onKeyDown ")
        // A back press is consumed only on its first event (repeatCount 0) and only when there is
        // history. Held-key repeats and other keys fall through to the default handling.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack() && event.repeatCount == 0) {
            binding.webView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * 从父布局移除并释放 webView
     */
    override fun onDestroy() {
        (binding.webView.parent as ViewGroup).removeView(binding.webView)
        // The view is detached from its parent just above, before this teardown. destroy() comes
        // last because the WebView must not be used after it.
        binding.webView.run {
            loadUrl("")
            stopLoading();
            settings.javaScriptEnabled = false
            clearCache(true)
            clearHistory()
            removeAllViews()
            destroy()
        }

        // super runs only after the WebView is released.
        super.onDestroy()
    }


    /**
     * Satisfies the MvpPresenter type the base activity needs. All three lifecycle methods do
     * nothing.
     */
    class EmptyPresenter : MvpPresenter {

        override fun destroy() {
        }

        override fun stop() {
        }

        override fun start() {
        }
    }
}
