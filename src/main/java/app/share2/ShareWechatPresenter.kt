/*
 * Shares product media to WeChat. It saves images or a video to the device, copies the share text,
 * and can fetch a mini-program short link or build a poster for a mini-program page share.
 * attach() must set mContext before any dialog or permission call, because mContext is lateinit
 * and is cast to Activity to post UI work. Both entry points store shareText, mediaUrls and
 * mediaType, then open a dialog whose choices set confirmRequired and request storage permission.
 * Once permission is granted, saveAllImages or downloadVideo runs; when the progress dialog
 * completes, the text is copied and confirmRequired picks a WeChat confirm dialog or a toast.
 */
package app.share2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import app.pay.wechat.BitmapMerger
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.entity.user.MinigramAndShort
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.ui.presenter.updateapppresenter.UpdateAppHttpManager
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.image.GlideUtil
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.vector.update_app.HttpManager
import okhttp3.RequestBody
import java.io.File

class ShareWechatPresenter(view: PromotionView, model: PromotionModel) : BasePresenter<PromotionView, PromotionModel>(view, model), MvpPresenter {
    // 二次确认
    var shareDialog: ShareDialog? = null
    // 海报分享
    var posterDialog: OrderOperateDialog? = null
    // 保存进度
    var progressDialog: SaveProgressDialog? = null
    // 保存完成后跳转微信确认
    var confirmDialog: BottomActionDialog? = null
    /**
     * Text copied to the clipboard when saving completes; requestShortLink appends the short link
     * to it on a new line.
     */
    var shareText: String? = null
    var mediaUrls: List<String>? = null
    /**
     * 1 means images, and every url is saved; any other value means a video, and only the first
     * url is downloaded.
     */
    var mediaType = 1
    var confirmRequired = false // 分享是否需要二次确认
    lateinit var mContext: Context
    /**
     * Images processed in the current save; reset by saveAllImages and incremented on the pool
     * thread.
     */
    var savedCount = 0
    /**
     * Copied into the poster title; -1 until initVideoShare sets it, and buildRequestBody sends
     * pageId only when it is positive.
     */
    var pageId: Long = -1
    /**
     * Last whole percent reported by the video download, kept so that repeated callbacks with the
     * same value are dropped.
     */
    var progress = 0
    /**
     * Blocks a second video download while one runs; cleared at 100 percent, on response and on
     * error.
     */
    var downloading = false

    /**
     * 通过接口获取微信小程序二维码与短链
     *
     * @param title
     */
    fun requestShortLink(title: WechatTitle?) {
        (model as PromotionModel?)?.submitRequest(buildRequestBody(title), object : ApiBaseCallback<Any?> {
            // The model hands over response.data untyped, so it is cast here. Null data or an
            // empty shortUrl ends with a toast before any state changes.
            override fun onSuccess(response: Any?) {
                val data = response as MinigramAndShort?
                if (TextUtils.isEmpty(data?.shortUrl)) {
                    showToast("获取短链异常,请稍后在试")
                    return
                }
                shareText = shareText + "\n" + data!!.shortUrl
                // With this set, a finished save shows the confirm dialog that opens WeChat
                // instead of a plain toast.
                confirmRequired = true
                if (mediaUrls == null) {
                    return
                }
                if (mediaType == 1) {
                    requestImagePermission(mediaUrls!!)
                } else {
                    requestVideoPermission(mediaUrls!![0])
                }
            }

            override fun onFailed(msg: String) {
                // The model's failure message is dropped; the user sees a fixed long toast
                // instead.
                showLongToast("请求异常, 找老哥刷新 token 吧~")
            }
        })
    }

    /**
     * Adds only non-empty strings and positive numbers from the title. For example, pageType
     * "PUBLISH_DETAIL", pageId 42 and urlType 0 give pageType, pageId 42 and urlType 3. A null
     * title gives an empty map.
     */
    fun buildRequestBody(title: WechatTitle?): RequestBody {
        val miniGramMap = ParamsMap<String, Any>()
        if (title != null) {
            if (!TextUtils.isEmpty(title.agentMobile)) {
                miniGramMap["agentMobile"] = title.agentMobile
            }

            if (!TextUtils.isEmpty(title.pageType)) {
                miniGramMap["pageType"] = title.pageType
            }
            if (!TextUtils.isEmpty(title.itemId)) {
                // The title's itemId is sent under the key productId.
                miniGramMap["productId"] = title.itemId
            }

            if (title.pageId > 0) {
                miniGramMap["pageId"] = title.pageId
            }

            if (title.linkJumpType > 0) {
                miniGramMap["linkJumpType"] = title.linkJumpType
            }

            if (title.jumpType > 0) {
                miniGramMap["jumpType"] = title.jumpType
            }

            if (!TextUtils.isEmpty(title.jumpParam)) {
                miniGramMap["jumpParam"] = title.jumpParam
            }

            // urlType is always added when a title is given, with 3 as the fallback for zero or
            // negative values.
            val urlType = if (title.urlType > 0) title.urlType else 3
            miniGramMap["urlType"] = urlType
        }
        return ApiUtil.getTargetRequestBody(miniGramMap)
    }

    /**
     * 图片或视频分享，先弹出二次确认选择框
     */
    fun initImageShare(titleAndContent: String, type: Int, urls: List<String>?) {
        // State is stored before the empty check, so an empty list still replaces the previous
        // urls and type.
        shareText = titleAndContent
        mediaUrls = urls
        mediaType = type
        if (urls == null || urls.isEmpty()) {
            showToast("素材为空, 请重新打开页面")
            return
        }
        showShareDialog()
    }

    /**
     * 详情页海报分享
     *
     * @param pageId 详情页海报分享
     * @param titleAndContent 海报分享后,点击复制按钮所需内容
     * @param type
     * @param urls 可以是图片、视频
     * @param deleteVisible 控制删除按钮
     */
    fun initVideoShare(pageId: Long, titleAndContent: String, type: Int, urls: List<String>?, deleteVisible: Boolean) {
        // Unlike initImageShare, this path records pageId for the poster title and opens the
        // poster dialog instead of the confirm choice.
        this.pageId = pageId
        shareText = titleAndContent
        mediaUrls = urls
        mediaType = type
        if (urls == null || urls.isEmpty()) {
            showToast("素材为空, 请重新打开页面")
            return
        }

        showPosterDialog(deleteVisible)
    }

    fun attach(context: Context) {
        this.mContext = context
    }

    /**
     * Each dialog is null-checked because all of them are built lazily; all are dismissed before
     * the base class tears down.
     */
    override fun destroy() {
        if (shareDialog != null) {
            shareDialog!!.dismissDialog()
        }
        if (posterDialog != null) {
            posterDialog!!.dismiss()
        }
        dismissProgress()
        if (confirmDialog != null) {
            confirmDialog!!.dismiss()
        }
        super.destroy()
    }

    /**
     * The dialog is built once and reused, and the listener is set again on every call. Positive
     * clears confirmRequired and negative sets it; both then save the media, so the choice only
     * decides what follows the save.
     */
    fun showShareDialog() {
        if (shareDialog == null) {
            shareDialog = ShareDialog(mContext).build()
        }
        shareDialog?.setListener(object : ShareDialog.Listener {
            override fun onPositive() {
                confirmRequired = false
                if (mediaUrls == null) {
                    return
                }
                if (mediaType == 1) {
                    requestImagePermission(mediaUrls!!)
                } else {
                    requestVideoPermission(mediaUrls!![0])
                }
            }

            override fun onNegative() {
                confirmRequired = true
                if (mediaUrls == null) {
                    return
                }
                if (mediaType == 1) {
                    requestImagePermission(mediaUrls!!)
                } else {
                    requestVideoPermission(mediaUrls!![0])
                }
            }
        })?.show()
    }

    /**
     * 订单操作弹框
     *
     * @param deleteVisible 控制删除按钮
     */
    fun showPosterDialog(deleteVisible: Boolean) {
        // Cleared so that a save started from the poster ends with a toast, unless a later
        // short-link request sets it again.
        confirmRequired = false
        if (posterDialog == null) {
            posterDialog = OrderOperateDialog(mContext).build()
        }
        // 微信短链标题信息
        val title = WechatTitle()
        title.agentId = ShareUtil.getUserInfo().agentId
        title.agentMobile = ShareUtil.getUserInfo().agentPhone
        title.pageType = "PUBLISH_DETAIL"
        title.pageId = pageId
        posterDialog?.setListener(object : OrderOperateDialog.OperateListener {
            override fun onShare() {
                confirmRequired = false
                if (mediaUrls == null) {
                    return
                }
                if (mediaType == 1) {
                    requestImagePermission(mediaUrls!!)
                } else {
                    requestVideoPermission(mediaUrls!![0])
                }
            }

            override fun onCancelOrder() {
                // The cancel entry reports success only when a view is attached.
                if (view != null) {
                    (view as PromotionView).onSuccess()
                }
            }

            // the dialog's onDelete entry sends the short link
            override fun onDelete() {
                title.urlType = 2
                requestShortLink(title)
            }

            // the dialog's onPrint entry shares the poster
            override fun onPrint() {
                // 将背景图与素材图拼接为一张
                val url: String
                // 图片
                url = if (mediaType == 1) {
                    mediaUrls!![0]
                } else { // 视频
                    // For a video, a snapshot query parameter is appended to the first url so the
                    // image loader receives a still frame.
                    mediaUrls!![0] + "?x-oss-process=video/snapshot,t_0,f_jpg,ar_auto"
                }
                // 海报尺寸(px)
                val pic_w = 800
                val pic_h = 640
                // The loader crops to 800 by 640 px from the top or start. The callback fills a
                // canvas of the same size with a resource color, merges it with the loaded image
                // and shares the result with the title.
                GlideUtil.getBitmapFromUrlByTopOrStart(mContext, url, pic_w, pic_h, object : GlideUtil.BitmapCallBack {
                    override fun callBack(bitmap: Bitmap) {
                        val origin = Bitmap.createBitmap(pic_w, pic_h, Bitmap.Config.ARGB_8888)
                        origin.density = bitmap.density
                        val backBitmap = ImageUtils.drawColor(origin, BaseUtil.getColor(2131100583))
                        val finalBitmap = BitmapMerger.merge(backBitmap, bitmap)
                        // 分享小程序页面
                        WechatLaunchMiniUtils.getInstance().shareMiniProgramPage(mContext, title, finalBitmap)
                    }
                })
            }
        })?.setDeleteVisible(deleteVisible)?.show()
    }

    /**
     * 二次确认
     */
    private fun showConfirmDialog() {
        // Built once and reused; its only action callback opens WeChat.
        if (confirmDialog == null) {
            confirmDialog = BottomActionDialog(mContext).build()
        }
        confirmDialog?.setListener(object : BottomActionDialog.ActionListener {
            // the dialog's action button
            override fun onDelete() {
                openWechat()
            }
        })?.show()
    }

    /**
     * 显示图片保存与视频下载进度对话框
     *
     * @param total 需要下载的的图片张数
     */
    fun showProgressDialog(total: Int) {
        // The completion listener is bound only when the dialog is first created. It reads
        // shareText and confirmRequired at completion time, so later changes to those fields still
        // apply.
        if (progressDialog == null) {
            progressDialog = SaveProgressDialog(mContext, object : SaveProgressDialog.CompleteListener {
                override fun onComplete() {
                    // 完成回调
                    ClipboardUtils.copyText(shareText)
                    if (confirmRequired) {
                        showConfirmDialog()
                    } else {
                        showToast("素材已全部保存")
                    }
                }
            })
        }
        // Images show a count out of total. A video shows a percentage, so total is ignored and
        // the percent is reset.
        if (mediaType == 1) {
            progressDialog!!.setTotal(total)
        } else {
            progressDialog!!.resetProgress() // 重置百分比
        }
        progressDialog!!.show()
    }

    fun showToast(msg: String) {
        ToastUtil.showShort(msg)
    }

    fun showLongToast(msg: String) {
        ToastUtil.showLong(msg)
    }

    fun x() {
    }

    /**
     * 请求授权,保存图片
     */
    private fun requestImagePermission(urls: List<String>) {
        // Saving starts only after the storage permission is granted, with a rationale string
        // taken from resources; a denial just shows a toast.
        PermissionHelper.request(mContext, BaseUtil.getString(2131951933), object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                saveAllImages(urls)
            }

            override fun onDenied() {
                ToastUtil.showShort("授权失败,无法保存图片")
            }
        }, "STORAGE")
    }

    /**
     * 请求授权,保存视频
     */
    private fun requestVideoPermission(url: String) {
        LogUtils.a("url = $url")
        PermissionHelper.request(mContext, BaseUtil.getString(2131951933), object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // Any exception thrown while starting the download ends in a toast, for example a
                // url whose file name has no extension.
                try {
                    downloadVideo(url)
                } catch (e: Exception) {
                    ToastUtil.showShort("视频下载失败,请检查视频文件是否正常")
                }
            }

            override fun onDenied() {
                ToastUtil.showShort("授权失败,无法保存视频")
            }
        }, "STORAGE")
    }

    /**
     * 保存素材
     */
    fun saveAllImages(urlList: List<String>) {
        // The count is reset and the dialog is shown on the calling thread; then a single-thread
        // pool saves the images one by one in list order.
        savedCount = 0
        showProgressDialog(urlList.size)
        ThreadUtils.getSinglePool().execute(Runnable {
            for (url in urlList) {
                saveImage(url, urlList.size)
            }
        })
    }

    /**
     * 通知对话框更新进度条。
     *
     * @param total 总数（视频除外）
     */
    fun postSavedCount(saved: Int, total: Int) {
        (mContext as Activity).runOnUiThread(Runnable { progressDialog?.updateProgress(saved, total) })
    }

    /**
     * 通知对话框进度条。（视频）
     *
     * @param percent 百分比。
     */
    fun updateProgress(percent: Int) {
        // Called directly from the download callback; does nothing when no progress dialog exists.
        if (progressDialog != null) {
            progressDialog!!.updatePercent(percent)
        }
    }

    /**
     * 保存图片
     *
     * @param url
     */
    fun saveImage(url: String, total: Int) {
        // A null result only skips the path log below.
        val file: File? = SaveUtil.save2Album(url)
        // A failed image still advances the count, so progress reaches the total. With 3 urls
        // where the second fails, this reports 1, 2, then 3. Runs on the pool thread, so the
        // update is posted to the UI thread. mContext must be an Activity.
        savedCount += 1
        postSavedCount(savedCount, total)
        if (file != null) {
            LogUtils.a("file.getAbsolutePath() = " + file.absolutePath)
        }
    }

    /**
     * Called from destroy and from the download's 100 percent, response and error paths; the
     * dialog object is kept for reuse.
     */
    private fun dismissProgress() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * 下载视频
     */
    private fun downloadVideo(url: String) {
        val localPath = PathUtils.getExternalDcimPath() + "/AppMedia/"
        // The last url segment becomes the file name: for .../media/clip.mp4 the target is the
        // AppMedia folder under DCIM plus clip.mp4.
        val originFileFullName = url.substring(url.lastIndexOf("/") + 1)
        // 文件名中无扩展名时抛出异常
        val originFileFormatName = originFileFullName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        val downloadFullPath = localPath + originFileFullName
        LogUtils.a("localPath = $localPath, originFileFullName = $originFileFullName, downloadFullPath = $downloadFullPath")
        // This busy check runs after the name parsing, so a url without an extension throws first.
        // A call made during a download only shows a toast.
        if (this.downloading) {
            showToast("视频下载中,请稍后")
            return
        }
        this.downloading = true
        this.progress = 0
        showProgressDialog(1)
        val httpUpdate = UpdateAppHttpManager()
        httpUpdate.download(url, localPath, originFileFullName, object : HttpManager.FileCallback {
            override fun onProgress(progressF: Float, total: Long) {
                // progressF is a fraction, so 0.456 rounds to 46; only a changed percent updates
                // the dialog.
                val result = Math.round(progressF * 100)
                if (result != progress) { // 避免回调同一个百分比
                    progress = result
                    LogUtils.i("progress = $result, total = " + total / (1024 * 1024) + "MB")
                    updateProgress(progress)
                    // Reaching 100 already shows the finished toast, clears the busy flag and
                    // closes the dialog; onResponse then repeats the last two steps.
                    if (progress == 100) {
                        showLongToast(BaseUtil.getString(2131952033))
                        downloading = false
                        dismissProgress() // dismiss掉进度对话框
                    }
                }
            }

            override fun onResponse(file: File) {
                LogUtils.a("videoFile = $downloadFullPath,file = $file")
                LogUtils.a("file.length() = " + file.length() / 1024 + "KB")
                // Clears the flag again in case the reported percent never reached exactly 100.
                downloading = false
                dismissProgress()
                // 通知系统相册刷新
                SaveUtil.notifySystemToScan(file)
            }

            override fun onBefore() {
            }

            override fun onError(e: String) {
                LogUtils.a("onError = $e")
                // Clears the busy flag so a new download can start.
                downloading = false
                dismissProgress()
                showLongToast(BaseUtil.getString(2131952032))
            }
        })
    }

    /**
     * 跳转微信
     */
    private fun openWechat() {
        // Opens WeChat through the launcher instance; the only caller is the confirm dialog's
        // action.
        WechatLaunchMiniUtils.getInstance().openWeChat(mContext)
    }
}
