/*
 * Shows one company message in a smtt SDK WebView. initView stores the Intent extras and
 * configures the WebView, and initData sends the message id to the presenter. The presenter's
 * result arrives in showNorvoVio, which fills in the title, time and type and loads the message
 * body as an HTML string. Links tapped inside that page are never followed by the WebView itself.
 * Each goes through a storage permission request, and the grant callback either loads an html link
 * in place or hands any other link to an outside app.
 */
package com.android.solove.yuncang.ui.home.message.company.detail

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.TextUtils
import android.view.LayoutInflater
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.user.NorvoVioDetail
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.FileUtil
import com.android.solove.yuncang.utils.WpsUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.company.NorvoVioView
import app.company.CompanyPresenter
import app.company.CompanyPresenterImpl
import app.company.CompanyModelImpl
import app.databinding.NorvoVioDetailBinding

class NorvoVioDetailActivity :
    BaseMVPActivity<NorvoVioDetailBinding, CompanyPresenter>(),
    NorvoVioView, WpsUtil.WpsInterface {

    /**
     * Read from the "companyMsgId" extra in initView and passed to the presenter in initData.
     */
    private var messageId: Long = 0
    /**
     * Title extra; when it is null or empty, the toolbar falls back to a fixed default text.
     */
    private var title: String? = null
    private var wpsUtil: WpsUtil? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): NorvoVioDetailBinding {

        return NorvoVioDetailBinding.inflate(layoutInflater);
    }

    override fun createPresenter(): CompanyPresenterImpl {
        return CompanyPresenterImpl(this, CompanyModelImpl())
    }

    private fun initWebView() {
        val webSettings: WebSettings = binding.webView.getSettings()
        webSettings.setSupportMultipleWindows(false)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSupportZoom(true)

        webSettings.setTextSize(WebSettings.TextSize.NORMAL)

        webSettings.setUseWideViewPort(true)

        webSettings.setDomStorageEnabled(true)

        // 1024.toLong() widens only the last factor, so 8 * 1024 stays an Int and the product
        // becomes the Long 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024.toLong())

        // File access is turned off here and in the two file-URL settings below.
        webSettings.setAllowFileAccess(false)

        webSettings.setAppCacheEnabled(true)

        webSettings.setAllowFileAccessFromFileURLs(false)

        webSettings.setAllowUniversalAccessFromFileURLs(false)

        binding.webView.getSettings().setDefaultTextEncodingName("utf-8")

        binding.webView.getSettings().setJavaScriptEnabled(true)

        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
                LogUtils.a("onPageFinished")
            }

            // Returning true stops the WebView from navigating, so every tapped URL goes only
            // through showPdfWithPermission.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                LogUtils.a("shouldOverrideUrlLoading:$url")
                showPdfWithPermission(url)
                return true
            }
        })
    }

    /**
     * The callback keeps the URL and this activity, so the result of the request can act on that
     * link later.
     */
    private fun showPdfWithPermission(filePath: String) {
        LogUtils.a("permissionPDFShow")
        val permission = BaseUtil.getString(R.string.permission_reason_store)
        PermissionHelper.request(
            this,
            permission,
            PdfPermissionCallback(filePath, this),
            "STORAGE"
        )
    }

    private fun loadInWebView(url: String) {
        binding.webView.loadUrl(url)
    }

    companion object {
        //唤起手机第三方程序浏览当钱网页
        fun openUrl(context: Context, url: String?) {
            val uri: Uri = Uri.parse(url)
            val it = Intent(Intent.ACTION_VIEW, uri)
            it.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName())
            // If no installed app handles the Uri, the exception is swallowed and the user sees
            // nothing happen.
            try {
                context.startActivity(it)
            } catch (e: ActivityNotFoundException) {
                // 什么也不做
            }
        }
    }

    private class PdfPermissionCallback(
        private val filePath: String,
        private val activity: NorvoVioDetailActivity
    ) : PermissionUtils.SimpleCallback {

        override fun onDenied() {
            activity.showToastMsg("授权失败,无法查看")
        }

        /**
         * An empty path does nothing. A path whose suffix is not "html" opens in an outside app.
         * An "html" path is loaded in this screen's WebView.
         */
        override fun onGranted() {
            if (!TextUtils.isEmpty(filePath)) {
                val suffix = FileUtil.parseSuffix(filePath)
                if (suffix != "html") {
                    //打开浏览器
                    openUrl(activity, filePath)
                    return
                }
                activity.loadInWebView(filePath)
            }
        }
    }


    override fun showNorvoVio(dataBean: NorvoVioDetail) {
        val title = dataBean.title
        // An empty title leaves the toolbar text that initToolBarTitle set.
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.tvTitle.setText(title)
        }

        val createDate = dataBean.deployTime
        if (!TextUtils.isEmpty(createDate)) {
            binding.tvTime.setText(createDate)
        }

        /**
         *  消息类型1表示公告
         */
        if (dataBean.messageType == 1) {
            binding.tvType.setText("公告")
        } else {
            binding.tvType.setText("公告")
        }


        var content = dataBean.content

        // 处理图片
        if (content!!.contains("<img")) {
            content = content!!.replace("<img", "<img style=\"width:100%;height:auto\"")
        }

        // 显示消息内容
        val webSettings: WebSettings = binding.webView.getSettings()
        webSettings.setTextSize(WebSettings.TextSize.NORMAL)
        // Overrides the wide-viewport setting from initWebView, so this HTML is laid out at the
        // view's own width instead of zoomed out.
        webSettings.setUseWideViewPort(false)
        webSettings.setLoadWithOverviewMode(false)

        LogUtils.a("content = $content")


        // The body is passed as a string with no base URL, so nothing is fetched for the page
        // itself.
        binding.webView.loadDataWithBaseURL(
            null,
            content,
            "text/html;charset=UTF-8",
            "UTF-8",
            null
        );
    }

    override fun initData() {
        presenter?.loadNorvoVio(messageId)
    }

    /**
     * Runs independently of showNorvoVio, which may later replace this text with the loaded title.
     */
    override fun initToolBarTitle() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.tvTitle.setText(title)
        } else {
            binding.titleBar.tvTitle.setText("公司消息详情")
        }

        binding!!.titleBar.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        // A missing extra gives -1, and that value is still passed to loadNorvoVio.
        messageId = getIntent().getLongExtra("companyMsgId", -1)
        title = getIntent().getStringExtra("title")
        initWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun doRequest(filePath: String) {

    }

    override fun doFinish() {
        wpsUtil!!.appBack()
    }

    /**
     * Back first steps through pages opened inside the WebView, and closes the screen only when
     * there is no history left.
     */
    override fun onBackPressed() {
        if (binding!!.webView.canGoBack()) {
            binding!!.webView.goBack()
        } else {
            finish()
        }
    }
}
