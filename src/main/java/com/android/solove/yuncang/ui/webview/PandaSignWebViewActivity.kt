/*
 * Shows a web page, whose URL and title come from intent extras, in a WebView and takes over its
 * file-chooser, navigation and image long-press. A chooser request is stored in fileCallback and
 * then routed by accept type to a photo or video capture behind runtime-permission prompts. The
 * captured file comes back through showSelectedMedia and deliverFile as one file Uri. Every
 * failure, refusal or cancellation ends in cancelFileChooser, which answers the page with null.
 * Long-pressing an image offers to save it to the album once storage permission is granted, and
 * JavaScript is switched off while the activity is stopped.
 */
package com.android.solove.yuncang.ui.webview

import android.content.Context
import android.net.Uri
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog

import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.permission.CommonDialogContent
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ycbjie.webviewlib.wv.CallBackFunction
import com.ycbjie.webviewlib.wv.BridgeHandler

import databinding.ActivityPandaSignWebViewBinding
import app.imageupload.ImagePickView
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImageUploadPresenter2

import java.io.File

/**
 *  熊猫签相关页面的前端页面入口Activity
 * */
class PandaSignWebViewActivity : BaseMVPActivity<ActivityPandaSignWebViewBinding, MvpPresenter>(),
    ImagePickView {

    /**
     * Intent extra keys read in initToolBarTitle; a missing title shows "网页" and a missing URL
     * loads about:blank.
     */
    companion object{
        const val extraUrlKey = "EXTRA_URL"
        const val extraTitleKey = "EXTRA_TITLE"
    }

    /**
     * Set from the intent in initToolBarTitle just before loadUrl uses it.
     */
    private var url: String = ""

    /**
     * Created in initData; until then it is null and the uploader?. calls in the capture paths do
     * nothing.
     */
    private var uploader: ImageUploadPresenter2? = null

    /**
     * Pending answer to the page's file chooser; deliverFile answers it with a Uri and
     * cancelFileChooser answers it with null, and both clear it so it is not answered twice.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPandaSignWebViewBinding {
        return ActivityPandaSignWebViewBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MvpPresenter {
        return SimpleWebviewActivity.EmptyPresenter()
    }

    /**
     * The title-bar back button walks back through web history and only finishes the activity when
     * there is no page to go back to.
     */
    override fun initToolBarTitle() {
        val title: String = intent.getStringExtra(extraTitleKey) ?: "网页"
        url = intent.getStringExtra(extraUrlKey) ?: "about:blank"
        loadUrl()
        LogUtils.a("PandaSignWebviewActivity webUrl = $url")
        binding.titleBar.titleText.text = title
        binding.titleBar.backButton.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun initData() {
        // Passes this activity, which implements ImagePickView, together with a plain
        // ImageUploadPresenter.
        uploader = ImageUploadPresenter2(this, ImageUploadPresenter())
    }

    override fun initView() {
        // The clients and settings are installed first, then the bridge handler is registered on
        // the same view.
        setupWebView()
        initWebViewBridge()
    }

    @JavascriptInterface
    fun initWebViewBridge() {
        // ServeBackHandler only logs the data and never invokes the CallBackFunction, so the page
        // gets no reply to "serve_back".
        binding.webView.registerHandler("serve_back", ServeBackHandler())
    }

    /** 网页 serve_back 消息的处理, 只记录日志 */
    class ServeBackHandler : BridgeHandler {
        override fun handler(data: Any?, function: CallBackFunction?) {
            LogUtils.a("serve_back  = $data")
        }
    }

    private fun setupWebView() {
        showLoadingView()
        ///此处活动使用了 TBS 浏览器
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Always returns true so the host owns filePathCallback; each branch first answers any
            // older pending callback with null before storing the new one.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                LogUtils.a("onShowFileChooser ${fileChooserParams.acceptTypes?.firstOrNull()}")
                // With no accept types the chooser is not opened; filePathCallback is kept and
                // the permission result answers it with null.
                if (fileChooserParams.acceptTypes == null || fileChooserParams.acceptTypes.isEmpty()) {
                    cancelFileChooser()
                    fileCallback = filePathCallback
                    requestChooserPermissions()
                } else {
                    cancelFileChooser()
                    fileCallback = filePathCallback
                    // Only the first accept type is compared, by exact string, so "image/png" or
                    // "video/mp4" reach the last branch, where the just-stored callback is
                    // answered with null.
                    if (fileChooserParams.acceptTypes[0] == "image/*"){
                        takePhoto()
                    }else if (fileChooserParams.acceptTypes[0] == "video/*"){
                        recordVideo()
                    }else {
                        cancelFileChooser()
                    }
                }
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Hides the loading view that setupWebView showed; this runs on every finished page,
            // not just the first.
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                hideLoadingView()
            }

            /**@return true,host处理,腾讯X5不再走系统浏览器;false,腾讯X5交予系统处理*/
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Every navigation is loaded back into this same WebView, and returning true keeps
                // it from being handed elsewhere.
                binding.webView.loadUrl(url)
                LogUtils.a("shouldOverrideUrlLoading --> $url")
                return true
            }
        }
        binding.webView.apply {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.setJavaScriptEnabled(true)
            settings.setDomStorageEnabled(true)
            // Compatibility mode lets an https page load some http subresources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }

        // 设置网页长按监听器, 支持保存图片
        binding.webView.setOnLongClickListener { showImageLongPressMenu() }
    }

    //region 网页的长按事件 start

    /** 长按的回调, 返回 true 表示事件到此终止, 反之放过事件 */
    private fun showImageLongPressMenu(): Boolean {
        // hitTestResult describes the element under the last touch; for the image types its extra
        // holds the image URL used below.
        val result = binding.webView.hitTestResult
        val type = result.type
        // 5: 图片, 8: 带链接的图片
        if (type != 5 && type != 8) {
            return false
        }
        AlertDialog.Builder(this)
            .setItems(arrayOf<CharSequence>("保存图片到相册")) { _, which ->
                val picUrl = result.extra
                LogUtils.a("picUrl", picUrl)
                // The menu has one item, so index 0 is the only choice that saves.
                when (which) {
                    0 -> saveImage(picUrl!!)
                }
            }
            .show()
        return true
    }

    /**
     * Permission callback for saving one image URL; on grant the save runs on ThreadUtils'
     * single-thread pool rather than the calling thread.
     */
    class SavePictureCallback(
        private val picUrl: String,
        private val activity: PandaSignWebViewActivity
    ) : PermissionUtils.SimpleCallback {

        companion object {
            fun saveToAlbum(picUrl: String, activity: PandaSignWebViewActivity) {
                // Any non-null result from save2Album counts as success and picks the completion
                // toast.
                if (SaveUtil.save2Album(picUrl) != null)  {
                    activity.showToastMsg(R.string.album_message_save_to_album_complete)
                } else {
                    activity.showToastMsg(R.string.album_message_save_to_album_error)
                }

            }
        }


        override fun onGranted() {
            LogUtils.a("showWebPhotoAndSave picUrl = $picUrl")
            ThreadUtils.getSinglePool().execute {
                saveToAlbum(picUrl, activity)
            }
        }

        override fun onDenied() {
            activity.showToastMsg("保存失败, 请到设置中授予存储权限")
        }
    }
    //endregion

    //region key and life cycle start

    private fun loadUrl() {
        binding.webView.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables JavaScript that onStop turned off, so scripts only run while the activity is
        // visible.
        binding.webView.settings.setJavaScriptEnabled(true)
    }

    override fun onStop() {
        super.onStop()
        binding.webView.settings.setJavaScriptEnabled(false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes to the previous page if there is one; otherwise the activity finishes and the
        // key is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Answers any pending chooser with null first; the WebView is detached from its parent
        // before destroy().
        cancelFileChooser()
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        (binding.webView.parent as ViewGroup).removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
    }
    //endregion

    //region 文件选择相关

    /** 没有拿到文件时, 取消网页的文件选择 */
    override fun onSelectionCancelled() {
        // No media came back from the picker, so the page is told the selection was empty.
        cancelFileChooser()
    }


    /**把选好的文件回传给网页*/
    private fun deliverFile(file: File) {
        // A missing path or a directory is not a regular file, so the page gets null.
        if (!file.isFile) {
            cancelFileChooser()
            return
        }
        // The limit is 100 * 1024 * 1024 = 104,857,600 bytes; an oversized file is not delivered
        // and fileCallback is answered with null.
        if (file.length() > 100 * 1024 * 1024) {
            LogUtils.a("file.length() = ${file.length()}")
            showToastMsg("文件大小请不要超过 100 MB")
            cancelFileChooser()
            return
        }
        fileCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
        fileCallback = null
    }


    private fun requestChooserPermissions() {
        // Asks for STORAGE, CAMERA and MICROPHONE together; both outcomes answer the pending
        // chooser with null.
        requestWithExplanation(
            this,
            "为了实现传输多媒体文件的功能, 我们需要获取存储, 相机和麦克风权限",
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    cancelFileChooser()
                }

                override fun onDenied() {
                    showToastMsg("授权失败")
                    cancelFileChooser()
                }
            }, "STORAGE", "CAMERA", "MICROPHONE")
    }

    private fun cancelFileChooser() {
        // With nothing pending the ?. call does nothing, so repeated calls are harmless.
        fileCallback?.onReceiveValue(null)
        fileCallback = null
    }
    //region start 照片
    private fun takePhoto() {
        // On grant the camera opens through uploader, and the result arrives later in
        // showSelectedMedia or onSelectionCancelled; on refusal the page gets null.
        requestWithExplanation(this, "为了实现拍摄照片的功能, 我们需要获取相机权限",
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    uploader?.openCamera2(null, false)
                }

                override fun onDenied() {
                    cancelFileChooser()
                    showToastMsg("授权失败, 无法拍照")
                }
            }, "CAMERA")
    }

    override fun showSelectedMedia(result: MutableList<LocalMedia>) {
        try {
            // Only the first item is used; an empty list throws, which the catch turns into a
            // toast and a null answer.
            val localMedia = result[0] as LocalMedia
            val availablePath = localMedia.availablePath
            var file = File(availablePath)
            if (file.length() <= 0) {
                val uri = Uri.parse(availablePath)
                file = UriUtils.uri2File(uri)
            }
            LogUtils.a("${file.length() / 1024}kb", file.absolutePath)
            deliverFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMsg("请稍后再试")
            cancelFileChooser()
        }
    }
    //endregion

    override fun onUploadComplete(uploadUrls: MutableList<String>) {}

    //endregion

    //region 视频相关
    private fun recordVideo(){

        val permissions = arrayOf("CAMERA", "MICROPHONE")
        val message = "为了实现拍摄视频的功能, 我们需要获取相机和麦克风权限"

        // Uses PermissionHelper.request instead of requestWithExplanation, so the in-file
        // explanation and settings dialogs are not shown on this path.
        PermissionHelper.request(this, message,object : PermissionUtils.SimpleCallback{
            override fun onGranted() {
                uploader?.openVideoCamera(null)
            }

            override fun onDenied() {
                showToastMsg("授权失败, 无法拍摄视频")
                cancelFileChooser()
            }
        }, *permissions)
    }



    //endregion

    //region 权限代理回调
    class PermissionResultCallback(
        private val callback: PermissionUtils.SimpleCallback,
        private val activity: PandaSignWebViewActivity,
        private val context: Context
    ) : PermissionUtils.SingleCallback {
        /**
         * Dispatches the permission result. For example, if CAMERA is granted and MICROPHONE is
         * denied forever, the settings dialog opens and neither onGranted nor onDenied is called.
         */
        override fun callback(
            isAllGranted: Boolean,
            granted: List<String>,
            deniedForever: List<String>,
            denied: List<String>
        ) {
            LogUtils.a(isAllGranted, granted, deniedForever, denied)
            if (isAllGranted) {
                callback.onGranted()
            } else {
                if (deniedForever.isNotEmpty()) {
                    activity.showSettingsDialog(context)
                } else {
                    callback.onDenied()
                }
            }
        }
    }

    /**权限被永久拒绝时, 引导去设置*/
    fun showSettingsDialog(context: Context) {
        // Both buttons answer the pending chooser with null; "进入设置" also opens this app's system
        // details page.
        CommonDialogContent().init(
            context, "温馨提示", StringUtils.getString(R.string.permission_denied_forever_message),
            Pair<CharSequence, View.OnClickListener>("进入设置", View.OnClickListener {
                PermissionUtils.launchAppDetailsSettings()
                cancelFileChooser()
            }), Pair<CharSequence, View.OnClickListener>(StringUtils.getString(android.R.string.cancel), View.OnClickListener {
                cancelFileChooser()
            })
        ).show()
    }

    fun requestWithExplanation(
        context: Context,
        content: String,
        callback: PermissionUtils.SimpleCallback,
        vararg permissions: String
    ) {
        // The explain hook shows showPermissionExplainDialog whenever the library decides an
        // explanation is due, and the final result is routed through PermissionResultCallback.
        PermissionUtils.permission(*permissions)
            .explain { activity, denied, shouldRequest ->
                showPermissionExplainDialog(activity, denied, content, shouldRequest)
            }
            .callback(PermissionResultCallback(callback, this, context))
            .request()
    }

    /**权限说明*/
    private fun showPermissionExplainDialog(
        context: Context,
        deniedList: List<String>,
        content: String,
        shouldRequest: PermissionUtils.OnExplainListener.ShouldRequest
    ) {
        // Blank content falls back to a generic message; "去授权" continues the request with
        // start(true), while "拒绝授权" calls start(false) and also clears the pending chooser.
        CommonDialogContent().init(
            context, StringUtils.getString(R.string.permission_denied_title),
            if (content.isBlank()) "为了给您提供更好的服务, 我们需要获取相关权限" else content,
            Pair<CharSequence, View.OnClickListener>("去授权", View.OnClickListener {
                shouldRequest.start(true)
            }),
            Pair<CharSequence, View.OnClickListener>("拒绝授权", View.OnClickListener {
                shouldRequest.start(false)
                cancelFileChooser()
            })
        ).show()
    }
    //endregion

    /*保存图片*/
    private fun saveImage(picUrl: String) {
        // Saving needs only STORAGE; SavePictureCallback does the save or shows the denial toast.
        requestWithExplanation(
            this,
            BaseUtil.getString(R.string.need_save_picture_permission),
            SavePictureCallback(picUrl, this),
            "STORAGE"
        )
    }

}//end of PandaSignWebViewActivity
