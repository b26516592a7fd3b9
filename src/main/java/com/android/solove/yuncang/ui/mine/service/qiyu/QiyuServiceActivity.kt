/*
 * Hosts a customer-service web page in an X5 WebView, loads it with a URL built from the stored
 * user, and connects the page's file input to native photo and video picking. A file-chooser
 * request from the page is kept in filePathCallback. Source dialogs and permission requests then
 * lead to the presenter's gallery or camera, whose result comes back through showSelectedMedia, is
 * turned into a File and handed to that callback. Most failure and cancel paths answer the
 * callback with null through cancelFileChooserRequest. Long-pressing an image offers to save it to
 * the album on a background thread.
 */
package com.android.solove.yuncang.ui.mine.service.qiyu

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AlertDialog
import databinding.ActivityQiyuServiceBinding
import app.imageupload.ImagePickView
import app.imageupload.ImagePickerUtil
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImageUploadPresenter2
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.UrlUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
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
import java.io.File
import java.net.URLEncoder

/**
 * Implementing ImagePickView lets the presenter report picked media and cancelled selections back
 * to this activity.
 */
class QiyuServiceActivity : BaseMVPActivity<ActivityQiyuServiceBinding, ImageUploadPresenter2>(),ImagePickView {
    /**
     * The page's pending file-input callback. Only one is kept at a time, and it is set back to
     * null after every answer so that the same callback is not answered twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The presenter only picks and uploads media for the page's file input.
     */
    override fun createPresenter(): ImageUploadPresenter2 {
        return ImageUploadPresenter2(this, ImageUploadPresenter())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityQiyuServiceBinding {
        return ActivityQiyuServiceBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initToolBarTitle() {
        binding.toolbar.title.text = "客服"
        // The toolbar back button steps back through web history first and closes the activity
        // only when there is no history left.
        binding.toolbar.back.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun initView() {
        // The WebView is set up and its page load is started before the serve_back handler is
        // registered.
        initWebView()
        initWebViewBridge()
    }

    @JavascriptInterface
    fun initWebViewBridge() {
        // ServeBackCallback only logs the data the page sends and never calls feedBack.
        binding.webView.registerHandler("serve_back", ServeBackCallback())
    }

    private fun initWebView() {

        // Hidden again in onPageFinished, so the loading view stays up until the first page
        // finishes.
        showLoadingView()

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            // Returning true tells the WebView that the activity takes charge of filePathCallback
            // and will answer it later.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                // With no accept types, only the permissions are requested, and the permission
                // result answers this callback.
                if (fileChooserParams.acceptTypes == null || fileChooserParams.acceptTypes.size <= 0) {
                    // Cancelling first answers any earlier, still-pending request with null before
                    // the new callback replaces it.
                    cancelFileChooserRequest()
                    this@QiyuServiceActivity.filePathCallback = filePathCallback
                    requestMediaPermissions()
                } else {
                    cancelFileChooserRequest()
                    this@QiyuServiceActivity.filePathCallback = filePathCallback
                    // Only the first accept type is checked. Any other type answers the callback
                    // with null without showing a dialog.
                    if ("image/*" == fileChooserParams.acceptTypes[0]) {
                        showImageSourceDialog()
                    } else if ("video/*" == fileChooserParams.acceptTypes[0]) {
                        showVideoSourceDialog()
                    } else {
                        cancelFileChooserRequest()
                    }
                }
                return true
            }
        })
        //设置Web视图
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                // Hides the loading view that initWebView showed.
                hideLoadingView()
            }

            // Every navigation is passed to binding.webView.loadUrl. Returning true keeps the default
            // handling from running as well.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                binding.webView.loadUrl(url)
                LogUtils.a("shouldOverrideUrlLoading --> $url")
                return true
            }
        })

        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        //设置WebView属性,能够执行Javascript脚本
        binding.webView.settings.setJavaScriptEnabled(true)
        binding.webView.settings.setDomStorageEnabled(true)
        binding.webView.settings.setMixedContentMode(0)
        // The listener returns true only when showImageSaveMenu shows its menu for an image.
        // Otherwise it returns false and the long press is not consumed.
        binding.webView.setOnLongClickListener { showImageSaveMenu() }
        loadKefuUrl()
    }

    private fun loadKefuUrl() {
        // With no stored user, no URL is loaded at all.
        val user: UserInfo? = ShareUtil.getUserInfo()
        if (user != null) {
            // Any exception while the URL is built or loaded is caught here, and the page is then
            // left unloaded.
            try {
                // The query parameters are appended directly to whatever UrlUtil.getUrlPrefix
                // returns.
                var url = UrlUtil.getUrlPrefix(ShareUtil.getKefuUrl())
                // Only realName and source are URL-encoded as UTF-8. agentId, agentPhone and the
                // agent level go in unencoded. URLEncoder turns a space into '+', so "A B" is sent
                // as "A+B".
                val realName = URLEncoder.encode(user.realName, "utf-8")
                val source = URLEncoder.encode("示例应用-Android", "utf-8")
                url = (url
                        + "agentId=" + user.agentId
                        + "&realName=" + realName
                        + "&agentPhone=" + user.agentPhone
                        + "&agentLevel=" + ShareUtil.getAgentLevel()
                        + "&source=" + source)
                binding.webView.loadUrl(url)
                LogUtils.a("binding.webView.loadUrl(url) = $url")
            } catch (e: Exception) {
            }
        }
    }

    override fun onUploadComplete(uploadUrls: MutableList<String>) {
    }

    /**
     * A cancelled picker answers the page with null so its file input is freed.
     */
    override fun onSelectionCancelled() {
        cancelFileChooserRequest()
    }

    override fun showSelectedMedia(result: MutableList<LocalMedia>) {
        handleChosenMedia(result)
    }

    /**
     * With no pending callback, this does nothing.
     */
    private fun cancelFileChooserRequest() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * A path that is missing or is a directory fails isFile, and the callback gets null.
     */
    private fun sendFileToChooser(file: File) {
        //如果返回值为false，不处理
        if (file.isFile) {
            // The limit is 100 * 1024 * 1024 = 104,857,600 bytes. A larger file shows a
            // toast, and the callback gets null.
            if (file.length() > 100 * 1024 * 1024) {
                LogUtils.a("file.length() = ${file.length()}")
                showToastMsg("文件大小请不要超过 100 MB")
                cancelFileChooserRequest()
                return
            }
            val result = arrayOf(Uri.fromFile(file))
            filePathCallback?.onReceiveValue(result)
            filePathCallback = null
        } else {
            cancelFileChooserRequest()
        }
    }

    private fun handleChosenMedia(list: MutableList<LocalMedia>) {
        //图片、视频选择结果回调
        try {
            // Only the first selected item is used. An empty list throws here, and the catch below
            // then shows a toast and answers the callback with null.
            var path = list[0].availablePath
            var file = File(path)
            if (file.length() <= 0) {
                file = UriUtils.uri2File(Uri.parse(path))
            }
            // Integer division rounds the size down, so 1,536 bytes is logged as "1kb".
            LogUtils.a("${file.length() / 1024}kb", file.absolutePath)
            sendFileToChooser(file)
        } catch (e: Exception) {
            e.printStackTrace()
            showToastMsg("请稍后再试")
            cancelFileChooserRequest()
        }
    }

    /**
     * The pending callback is answered before the WebView goes away. The WebView is also removed
     * from its parent before destroy() is called.
     */
    override fun onDestroy() {
        cancelFileChooserRequest()
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        val parent = binding.webView.parent
        (parent as ViewGroup).removeView(binding.webView)
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * When there is history, the back key goes back and the event is consumed. With no history,
     * the activity finishes and the event still goes on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) finish()
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // JavaScript is enabled in onResume and disabled in onStop, so page scripts run only
        // between those two calls.
        binding.webView.settings.setJavaScriptEnabled(true)
    }

    override fun onStop() {
        super.onStop()
        binding.webView.settings.setJavaScriptEnabled(false)
    }

    private class ServeBackCallback : BridgeHandler {
        override fun handler(data: Any?, feedBack: CallBackFunction?) {
            LogUtils.a("serve_back  = $data")
        }
    }

    /**
     * The group names are those that PermissionUtils.permission accepts. A grant still ends the
     * request with null, so the page has to ask again.
     */
    private fun requestMediaPermissions() {
        requestPermissions(this, BaseUtil.getString(R.string.permission_content_storage_camera_microphone),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    cancelFileChooserRequest()
                }

                override fun onDenied() {
                    showToastMsg("授权失败")
                    cancelFileChooserRequest()
                }
            }, "STORAGE", "CAMERA", "MICROPHONE")
    }

    /**
     * The image itself is saved in SavePictureCallback, and only after the storage permission is
     * granted.
     */
    private fun saveImageToAlbum(picUrl: String) {
        val content = BaseUtil.getString(R.string.permission_content_storage)
        requestPermissions(
            this@QiyuServiceActivity,
            content,
            SavePictureCallback(picUrl, this),
            "STORAGE"
        )
    }

    /**
     * Cancelling the dialog answers the page with null. Picking an item leaves the callback
     * pending until the camera or gallery result arrives.
     */
    private fun showImageSourceDialog() {
        val items = arrayOf<CharSequence>("拍摄", "从相册中选择")
        AlertDialog.Builder(this)
            .setOnCancelListener { dialog: DialogInterface? -> cancelFileChooserRequest() }
            .setItems(items) { dialog, which ->
                when (which) {
                    0 -> takePhoto()
                    1 -> pickImage()
                }
            }
            .show()
    }

    private fun pickImage() {
        requestPermissions(this, BaseUtil.getString(R.string.permission_content_storage_go_setting), object :
            PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // If there is no presenter, no gallery opens and the callback stays pending.
                presenter?.let {
                    ImagePickerUtil.openGallery(it, false)
                }
            }

            override fun onDenied() {
                showToastMsg("授权失败, 无法发送图片")
                cancelFileChooserRequest()
            }
        }, "STORAGE")
    }

    private fun takePhoto() {
        requestPermissions(this, BaseUtil.getString(R.string.permission_content_camera_go_setting), object :
            PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // If there is no presenter, no camera opens and the callback stays pending.
                presenter?.let {
                    ImagePickerUtil.openCamera(it, false)
                }
            }

            override fun onDenied() {
                cancelFileChooserRequest()
                showToastMsg("授权失败, 无法拍照")
            }
        }, "CAMERA")
    }

    /**
     * Holds the activity so that toasts can be shown after the save.
     */
    private class SavePictureCallback(private val picUrl: String, private val activity: QiyuServiceActivity) : PermissionUtils.SimpleCallback {
        override fun onGranted() {
            LogUtils.a("showWebPhotoAndSave picUrl = $picUrl")
            // The save runs on ThreadUtils' single-thread pool rather than on the calling thread.
            ThreadUtils.getSinglePool().execute { saveToAlbum(picUrl, activity) }
        }

        override fun onDenied() {
            activity.showToastMsg("保存失败, 请到设置中授予存储权限")
        }

        companion object {
            private fun saveToAlbum(picUrl: String, activity: QiyuServiceActivity) {
                // A null path from save2Album is treated as a failed save.
                val path = SaveUtil.save2Album(picUrl)
                if (path != null) {
                    activity.showToastMsg(R.string.save_success)
                } else {
                    activity.showToastMsg(R.string.save_failed)
                }
            }
        }
    }

    private fun recordVideo() {
        // Goes through PermissionHelper.request instead of this class's requestPermissions, so the
        // rationale and "denied forever" handling here come from PermissionHelper.
        PermissionHelper.request(this, BaseUtil.getString(R.string.permission_content_storage_camera),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Passes null to openVideoCamera. The recorded video returns through
                    // showSelectedMedia, like picked images do.
                    presenter?.openVideoCamera(null)
                }

                override fun onDenied() {
                    showToastMsg("授权失败, 无法拍摄视频")
                    cancelFileChooserRequest()
                }
            }, "CAMERA", "MICROPHONE")
    }

    private fun pickVideo() {
        // Also uses PermissionHelper, so a denial shows a toast and answers the page with null.
        PermissionHelper.request(this, BaseUtil.getString(R.string.permission_content_storage_go_setting),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    presenter?.openVideoGallery()
                }

                override fun onDenied() {
                    showToastMsg("授权失败, 无法发送视频")
                    cancelFileChooserRequest()
                }
            }, "STORAGE")
    }

    private fun showVideoSourceDialog() {
        val items = arrayOf<CharSequence>("录像", "从相册中选择")
        // Cancelling the dialog answers the page with null. Item 0 records a video and item 1
        // opens the video gallery.
        AlertDialog.Builder(this)
            .setOnCancelListener { dialog: DialogInterface? -> cancelFileChooserRequest() }
            .setItems(items) { dialog, which ->
                when (which) {
                    0 -> recordVideo()
                    1 -> pickVideo()
                }
            }
            .show()
    }

    /**
     * For any other hit type it returns false, so the long press falls through to the default
     * handling.
     */
    private fun showImageSaveMenu(): Boolean {
        val hitTestResult = binding.webView.hitTestResult
        // 5: image, 8: image inside a link
        when (hitTestResult.type) {
            5, 8 -> {
                val items = arrayOf<CharSequence>("保存图片到相册")
                AlertDialog.Builder(this)
                    .setItems(items) { _: DialogInterface, which: Int ->
                        val picUrl = hitTestResult.extra
                        LogUtils.a("picUrl", picUrl)
                        if (which == 0) {
                            // For these hit types, extra holds the image URL. The !! throws if it
                            // is null.
                            saveImageToAlbum(picUrl!!)
                        }
                    }
                    .show()
                return true
            }
        }
        return false
    }

    /**
     * "去授权" continues the request with start(true). "拒绝授权" calls start(false) and answers the
     * pending file input with null.
     */
    private fun showPermissionRationale(
        activity: Context,
        permissions: MutableList<String>,
        content: String,
        shouldRequest: PermissionUtils.OnExplainListener.ShouldRequest,
    ) {
        // A blank content string falls back to a generic explanation.
        val desc = if (content.isBlank()) "为了给您提供更好的服务, 我们需要获取相关权限" else content

        CommonDialogContent().init(activity, StringUtils.getString(R.string.permission_require),
            desc, Pair<CharSequence, View.OnClickListener>("去授权", View.OnClickListener { shouldRequest.start(true) }),
            Pair<CharSequence, View.OnClickListener>("拒绝授权", View.OnClickListener {
                shouldRequest.start(false)
                cancelFileChooserRequest()
            })).show()
    }

    /**
     * Turns PermissionUtils' four-list result into the SimpleCallback calls. If everything is
     * granted, onGranted runs. If any permission is denied forever, the settings dialog is shown
     * and onDenied is not called. Otherwise onDenied runs. For example, CAMERA granted plus
     * STORAGE denied forever leads to the settings dialog.
     */
    private class PermissionResultCallback(
        private val callback: PermissionUtils.SimpleCallback,
        private val activity: QiyuServiceActivity,
        private val context: Context,
    ) : PermissionUtils.SingleCallback {
        override fun callback(
            isAllGranted: Boolean,
            granted: MutableList<String>,
            deniedForever: MutableList<String>,
            denied: MutableList<String>,
        ) {
            LogUtils.a(isAllGranted, granted, deniedForever, denied)
            if (isAllGranted) {
                //全部授予
                callback.onGranted()
            } else if (deniedForever.isNotEmpty()) {
                // The pending file input is answered with null only when the user presses one of
                // the settings dialog's buttons.
                activity.showGoSettingsDialog(context)
            } else {
                //拒绝部分
                callback.onDenied()
            }
        }
    }

    /**
     * Both buttons answer the pending file input with null. "进入设置" opens the app's settings screen
     * and does not wait for the user to come back.
     */
    fun showGoSettingsDialog(activity: Context) {
        CommonDialogContent().init(activity, "温馨提示", StringUtils.getString(R.string.permission_denied_forever),
            Pair<CharSequence, View.OnClickListener>("进入设置", View.OnClickListener {
                PermissionUtils.launchAppDetailsSettings()
                cancelFileChooserRequest()
            }), Pair<CharSequence, View.OnClickListener>(StringUtils.getString(android.R.string.cancel), View.OnClickListener { cancelFileChooserRequest() })).show()
    }

    /**
     * The activity argument is only the Context for the settings dialog. The rationale dialog uses
     * the activity that PermissionUtils passes to explain.
     */
    private fun requestPermissions(activity: Context, content: String, callback: PermissionUtils.SimpleCallback, vararg permission: String) {
        PermissionUtils.permission(*permission).explain { explainActivity, permissions, shouldRequest ->
            showPermissionRationale(
                explainActivity,
                permissions,
                content,
                shouldRequest
            )
        }.callback(PermissionResultCallback(callback, this, activity)).request()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, because the page URL is built from ShareUtil data.
            context.startActivity(Intent(context, QiyuServiceActivity::class.java))
        }
    }
}
