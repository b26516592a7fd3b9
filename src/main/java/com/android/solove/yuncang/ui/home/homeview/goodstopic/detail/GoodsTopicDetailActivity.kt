/*
 * Displays one recommended goods topic. initData reads the topic id and asks the presenter to load
 * it, and showTopicDetail then fills the header, the rewritten HTML body, the media banner and the
 * horizontal product list. Tapping the banner opens a reused preview dialog. Its save actions
 * first request storage permission, then either download a video or save images on a background
 * pool. Image results come back through a Handler that shows toasts and closes the loading dialog.
 * Full-screen web video is hosted in bannerContainer. On destroy, a refresh event is posted when
 * the activity was opened from home.
 */
package com.android.solove.yuncang.ui.home.homeview.goodstopic.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.banner.BannerMediaAdapter
import app.databinding.HomeBannerBinding
import app.share.SharePosterDialog

import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.BannerDataBean
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicDetail
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.ui.presenter.updateapppresenter.UpdateAppHttpManager
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.view.TopicDetailNumIndicator
import com.android.solove.yuncang.view.dialog.LoadingDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.vector.update_app.HttpManager
import com.youth.banner.config.IndicatorConfig

import org.greenrobot.eventbus.EventBus

import product.topic.RecommendTopicView
import product.topic.TopicDetailModel
import product.topic.TopicDetailPresenter
import product.topic.TopicDetailView

import video.VideoPlayerManager

import java.io.File
import java.lang.ref.WeakReference

class GoodsTopicDetailActivity : BaseMVPActivity<HomeBannerBinding, TopicDetailView>(), RecommendTopicView {

    /**
     * The Handler is created during construction, so it uses the main looper. It holds the
     * activity only weakly. saveImageToAlbum runs on a pool thread and posts codes here, so toasts
     * and dialog changes run on the main thread.
     */
    private val handler: Handler = ActivityHandler(this)
    class ActivityHandler(activity: GoodsTopicDetailActivity) : Handler() {
        private val activityRef = WeakReference(activity)

        // 0:显示保存中 1:关闭加载框 3、4:提示保存结果
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()!!
            val loadingDialog: LoadingDialog? = activity.loadingDialog
            when (msg.what) {
                0 -> loadingDialog!!.setSavingMsg().show()
                1 -> if (loadingDialog != null) {
                    loadingDialog.dismiss()
                }
                3 -> ToastUtil.showShort(R.string.save_failed)
                4 -> ToastUtil.showShort(R.string.save_to_album_success)
                else -> {}
            }
        }

    }

    /**
     * Set only in initData. A missing extra reads as -1, and the activity then finishes before
     * anything else uses the id.
     */
    var topicId: Long? = null
        private set
    /**
     * Stays null when initData exits early. onDestroy posts the home refresh only when this is
     * true.
     */
    private var fromHome: Boolean? = null
    /**
     * Both dialogs are built on first use and reused afterwards. The share dialog keeps the title
     * data it was first given.
     */
    private var shareDialog: SharePosterDialog? = null
    private var imagePreviewDialog: GoodsTopicDetailDialog? = null

    companion object {

        /**
         * No EXTRA_FROM_HOME is sent, so initData reads false and no refresh event is posted on
         * destroy.
         */
        fun launch(context: Context, id: Long) {
            val intent = Intent(context, GoodsTopicDetailActivity::class.java)
            intent.putExtra("EXTRA_ID", id)
            context.startActivity(intent)
        }

        fun launchFromHome(context: Context, id: Long, fromHome: Boolean) {
            val intent = Intent(context, GoodsTopicDetailActivity::class.java)
            intent.putExtra("EXTRA_ID", id)
            intent.putExtra("EXTRA_FROM_HOME", fromHome)
            context.startActivity(intent)
        }

    }

    /**
     * The presenter load only starts after the id check passes. Its result arrives in
     * showTopicDetail, showError or showEmpty.
     */
    override fun initData() {
        topicId = intent.getLongExtra("EXTRA_ID", -1)
        if (topicId == -1L) {
            showToastMsg("页面数据获取失败,请重试")
            finish()
            return
        }
        fromHome = intent.getBooleanExtra("EXTRA_FROM_HOME", false)
        presenter?.loadTopicById(topicId!!)
    }

    override fun initToolBarTitle() {
        binding.iconFirst.setOnClickListener {
            finish()
        }
        binding.iconSecond.setOnClickListener {
            // A null title is passed to the presenter. The share dialog itself is only opened
            // through showWechatTitle below.
            presenter?.showWechatTitle(null)
        }
    }

    override fun initView() {
        setupProductList()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): HomeBannerBinding {
        return HomeBannerBinding.inflate(layoutInflater)
    }


    override fun createPresenter(): TopicDetailView {
        return TopicDetailPresenter(this, TopicDetailModel())
    }


    /**
     * setHtml, the banner and updateProductList all depend on this data. updateProductList needs
     * setupProductList (from initView) to have installed the adapter first.
     */
    override fun showTopicDetail(data: RecommendGoodsTopicDetail) {
        binding.subtitleText.text = data.pushPeople
        MillClubImage.load(binding.iconThird, data.pushHeadImg)
        binding.titleText.text = data.title
        // Editor paragraph styles that carry text-indent are cut down to a bare '>' followed by
        // four en-spaces. For example, <p style="text-indent: 2em;" data-mce-style="text-indent:
        // 2em;">Hi becomes <p >&ensp;&ensp;&ensp;&ensp;Hi. These exact patterns must run before
        // data-mce-style is renamed below, or they would no longer match.
        var paperworkHtml = data.paperwork.replace(
            "style=\"text-indent: 2em; text-indent: 2em;40px;\" data-mce-style=\"text-indent: 2em; text-indent: 2em;40px;\">",
            ">&ensp;&ensp;&ensp;&ensp;"
        )
        paperworkHtml = paperworkHtml.replace(
            "style=\"text-indent: 2em;\" data-mce-style=\"text-indent: 2em;\">",
            ">&ensp;&ensp;&ensp;&ensp;"
        )
        paperworkHtml = paperworkHtml.replace(
            "style=\"text-indent: 2em;\" data-mce-style=\"text-indent: 2em;40px;\">",
            ">&ensp;&ensp;&ensp;&ensp;"
        )
        paperworkHtml = paperworkHtml.replace(
            "style=\"text-indent: 2em;40px;\" data-mce-style=\"text-indent: 2em;40px;\">",
            ">&ensp;&ensp;&ensp;&ensp;"
        )
        paperworkHtml = paperworkHtml.replace(
            "data-mce-style=\"text-indent: 2em;40px;\" style=\"text-indent: 2em;\">",
            ">&ensp;&ensp;&ensp;&ensp;"
        )
        // The alignment variants keep their text-align style, but the indent becomes en-spaces.
        paperworkHtml = paperworkHtml.replace("style=\"text-indent: 2em; text-align: left;\" data-mce-style=\"text-indent: 2em; text-align: left;\">", "style=\"text-align: left;\">&ensp;&ensp;&ensp;&ensp;")
        paperworkHtml = paperworkHtml.replace("style=\"text-indent: 2em; text-align: right;\" data-mce-style=\"text-indent: 2em; text-align: right;\">", "style=\"text-align: right;\">&ensp;&ensp;&ensp;&ensp;")
        paperworkHtml = paperworkHtml.replace("style=\"text-indent: 2em; text-align: center;\" data-mce-style=\"text-indent: 2em; text-align: center;\">", "style=\"text-align: center;\">&ensp;&ensp;&ensp;&ensp;")
        // Each replace removes only the exact quoted text. Anything after it inside the tag is
        // left as it is.
        paperworkHtml = paperworkHtml.replace("text-decoration: underline;", "")
        paperworkHtml = paperworkHtml.replace("text-decoration-line: underline;", "")
        paperworkHtml = paperworkHtml.replace("style=\"color: rgb", "")
        paperworkHtml = paperworkHtml.replace("style=\"background-color: rgb", "")
        paperworkHtml = paperworkHtml.replace("style=\"text-decoration-line:", "")
        // This runs last, so that every earlier pattern still sees the original attribute names.
        paperworkHtml = paperworkHtml.replace(
            "data-mce-style",
            "style"
        )// data-mce-style 替换为 style
        paperworkHtml = paperworkHtml.replace("controls=\"controls\"", "controls=\"controls\" controlslist=\"nodownload\"")// 禁止视频下载按钮
        binding.richTextView.setHtml(paperworkHtml)
        // This client lets full-screen video from the HTML body take over bannerContainer.
        binding.richTextView.webChromeClient = VideoChromeClient()
        val time = DateUtil.getDateShowFromStringAndFormat(data.createTime, "MM-dd")
        binding.priceText.text = "发布于$time"
        binding.footerText.text =
            " " + "·" + ProductUtil.getArticlePageViewShow(data.visitCount.toLong()) + "浏览"
        // The single contentType of the topic is applied to every banner entry.
        setupBanner(data.contentType.toInt(), data.imgUrlList)
        updateProductList(data.productList)
    }

    /**
     * An empty list returns before any banner setup. Each URL becomes one BannerDataBean, with the
     * URL passed in both of the first two fields.
     */
    fun setupBanner(contentType: Int, urls: List<String>) {
        if (NetUtil.isListEmpty(urls)) return

        val mediaBeans = mutableListOf<BannerDataBean>()
        urls.forEach {
            mediaBeans.add(BannerDataBean(it, it, contentType))
        }

        // 根据URL解析图片的尺寸 动态调整广告横幅的高度
        val firstImgUrl = urls[0]
        // The first URL's size comes from the text after its last '='. For example, ...=750*1000
        // gives width 750 and height 1000. On a 1080 px wide screen, the height is 1080*1000/750 =
        // 1440, using integer division. URLs without '*' or without two parts keep the layout's
        // height.
        if (firstImgUrl.contains("*")) {
            val ratio = firstImgUrl.substring(firstImgUrl.lastIndexOf("=") + 1)
            val ratios = ratio.split("*")
            if (ratios.size >= 2) {
                val width = ratios[0].toInt()
                val height = ratios[1].toInt()
                val realHeight = ScreenUtils.getScreenWidth() * height / width
                val layoutParams = binding.bannerView.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = realHeight
            }
        }

        // Auto-loop is off. The first callback opens the preview at the clicked index with the
        // player's current position. The second callback pauses all players and opens the preview
        // at index 0.
        binding.bannerView.addBannerLifecycleObserver(this)
            .isAutoLoop(false)
            .setAdapter(BannerMediaAdapter(
                this,
                mediaBeans,
                {
                    val curVideoPosition =
                        VideoPlayerManager.getPlayer().getCurrentPosition()
                    showBannerImagePreview(binding.bannerView, mediaBeans, it, curVideoPosition)
                },
                {
                    VideoPlayerManager.pauseAll()
                    val curVideoPosition =
                        VideoPlayerManager.getPlayer().getCurrentPosition()
                    showBannerImagePreview(binding.bannerView, mediaBeans, 0, curVideoPosition)
                })
            )
            .setIndicator(TopicDetailNumIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .addOnPageChangeListener(PageListener())
    }

    /**
     * The dialog, its banners and its listener are set up only on the first call. Later calls
     * reuse that dialog, so only postion and curVideoPosition change between calls.
     */
    fun showBannerImagePreview(
        view: View,
        porters: MutableList<BannerDataBean>?,
        postion: Int,
        curVideoPosition: Long
    ) {
        if (imagePreviewDialog == null) {
            imagePreviewDialog = GoodsTopicDetailDialog(this).create()
            imagePreviewDialog?.setBanners(porters)
                ?.setListener(object : GoodsTopicDetailDialog.GoodsTopicListener {
                    override fun onBannerAction(action: Int, url: String) {
                        LogUtils.a("onSaveClicked = $url")
                        // Action 2 saves the URL as a video. Any other action saves it as a single
                        // image through the image path.
                        if (action == 2) {
                            requestSaveVideo(url)
                        } else {
                            val imgUrls = mutableListOf<String>()
                            imgUrls.add(url)
                            requestSaveImages(imgUrls)
                        }
                    }

                    override fun onCloseClicked(newPostion: Int) {
                        // The dialog's index is shifted by one before the banner jumps there
                        // without animation. The indicator is then refreshed to match.
                        binding.bannerView.setCurrentItem(newPostion + 1, false)
                        binding.bannerView.setIndicatorPageChange()
                    }

                })
        }

        LogUtils.a("curVideoPosition = $curVideoPosition")
        imagePreviewDialog?.selectBanner(postion, curVideoPosition)?.show()
    }

    /**
     * 更新推荐产品数据源
     */
    private fun updateProductList(list: List<RecommendGoodsTopicDetail.ProductListBean>) {
        // The cast relies on setupProductList having already set a GoodsTopicDetailAdapter.
        val adapter = binding.recyclerView.adapter as GoodsTopicDetailAdapter
        adapter.updateList(list)
    }

    /**
     * The list starts empty and is filled later by updateProductList. A click opens the product
     * detail with this topic's id and -1.
     */
    private fun setupProductList() {
        val adapter =
            GoodsTopicDetailAdapter(
                arrayListOf(),
                object : GoodsTopicDetailAdapter.OnProductClickListener {
                    override fun onProductClick(id: Long) {
                        // topicId!! relies on initData having set the id, which happens before any
                        // data is shown.
                        ProductDetailActivity.launch(this@GoodsTopicDetailActivity, id, topicId!!, -1)
                    }

                })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }


    /**
     * A null title only shows the retry toast and leaves any existing dialog alone. A non-null
     * title builds the dialog once and shows it on every call.
     */
    override fun showWechatTitle(title: WechatTitle?) {
        if (title == null) {
            showToastMsg("分享信息获取失败, 请点击重试")
            return
        }
        if (shareDialog == null) {
            shareDialog = SharePosterDialog(this).setupDialog()
            shareDialog?.setTitleData(title)
        }
        shareDialog?.showShareDialog()
    }

    /**
     * Called by VideoChromeClient on both entering and leaving full screen.
     */
    fun resetVideoView() {}

    override fun showError() {
        showToastMsg("页面数据出错")
    }

    override fun showEmpty() {
        showToastMsg("页面数据为空")
    }

    /**
     * The preview dialog is dismissed and paused, and the web view destroyed, before
     * super.onDestroy().
     */
    override fun onDestroy() {
        if (fromHome != null && fromHome!!) {
            EventBus.getDefault().post(BaseEvent("REFRESH_HOME_GOODS_TOPIC", ""))
        }
        if (imagePreviewDialog != null) imagePreviewDialog?.dismissAndPause()
        binding.richTextView.destroy()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Stopping the activity closes any open share dialog.
        if (shareDialog != null) shareDialog?.dismissAll()
    }

    /**
     * When entering full screen, the web view's custom view is added to bannerContainer and
     * menuLayout is hidden. Leaving full screen reverses both steps and removes all views from the
     * container.
     */
    inner class VideoChromeClient : WebChromeClient() {
        private var customViewCallback: CustomViewCallback? = null

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            val width = view?.getMeasuredWidth()
            val height = view?.getMeasuredHeight()
            LogUtils.a("ToVmp", "onShowCustomView width = $width height = $height")
            resetVideoView()
            binding.menuLayout.visibility = View.GONE
            binding.bannerContainer.visibility = View.VISIBLE
            binding.bannerContainer.addView(view)
            customViewCallback = callback
            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            LogUtils.a("ToVmp", "onHideCustomView")
            resetVideoView()
            binding.menuLayout.visibility = View.VISIBLE
            binding.bannerContainer.visibility = View.GONE
            binding.bannerContainer.removeAllViews()
            super.onHideCustomView()
        }

        /**
         * Returns a new 10×10 ARGB_8888 bitmap, which starts fully transparent. It is used as the
         * poster instead of the default one.
         */
        override fun getDefaultVideoPoster(): Bitmap {
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * savedCount counts the images saved in the current batch and is reset to 0 on completion or
     * failure. downloadProgress is the last whole percent shown. downloading allows only one video
     * download at a time.
     */
    private var savedCount = 0
    private var downloadProgress = 0
    private var downloading = false


    /**
     * 首先申请存储权限,申请成功后,保存图片
     */
    private fun requestSaveImages(images: List<String>) {
        // The request is tagged "STORAGE". A grant starts saveImages, and a denial only shows a
        // toast.
        PermissionHelper.request(this, BaseUtil.getString(R.string.permission_storage_image), object :
            PermissionUtils.SimpleCallback {
            override fun onGranted() {
                saveImages(images)
            }

            override fun onDenied() {
                showToastMsg("授权失败,无法保存图片")
            }
        }, "STORAGE")
    }

    /**
     * 首先申请存储权限,申请成功后,保存视频
     */
    private fun requestSaveVideo(url: String) {
        LogUtils.a("url = $url")
        PermissionHelper.request(this, BaseUtil.getString(R.string.permission_storage_image), object :
            PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // The try block catches exceptions thrown while downloadVideo is being called,
                // such as errors from parsing the URL. Failures during the transfer arrive in
                // onError instead.
                try {
                    downloadVideo(url)
                } catch (e: Exception) {
                    showToastMsg("视频下载失败,请检查视频文件是否正常")
                }
            }

            override fun onDenied() {
                showToastMsg("授权失败,无法保存视频")
            }
        }, "STORAGE")
    }

    private fun downloadVideo(url: String) {
        // Files go to the DCIM folder under Brightleaf/. The file name is the text after the last
        // '/', so .../v/clip.mp4 becomes clip.mp4. The split then takes the part after the first
        // '.', which is "mp4" here. A name without a '.' throws, and that lands in the catch in
        // requestSaveVideo.
        val localPath: String = PathUtils.getExternalDcimPath() + "/Brightleaf/"
        val originFileFullName = url.substring(url.lastIndexOf("/") + 1)
        val originFileName = originFileFullName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[1]
        val downloadFullPath = localPath + originFileFullName
        LogUtils.a("localPath = $localPath, originFileFullName = $originFileFullName, downloadFullPath = $downloadFullPath")

        // A second request made while a download is running only shows a toast and returns.
        if (downloading) {
            showToastMsg("视频下载中,请稍后")
            return
        }
        downloading = true
        downloadProgress = 0

        loadingDialog?.setVideoDownloadMsg()?.show()
        UpdateAppHttpManager().downloadAdaptive(
            url,
            localPath,
            originFileFullName,
            object : HttpManager.FileCallback {
                override fun onProgress(progress: Float, total: Long) {
                    // The 0..1 progress value becomes a whole percent; for example, 0.456 becomes
                    // 46. The dialog updates only when that percent changes. At 100 the success
                    // toast is shown, the flag is cleared and the loading view is hidden.
                    // onResponse clears the flag and hides the view again.
                    val soFar = Math.round(progress * 100)
                    if (soFar != downloadProgress) {
                        downloadProgress = soFar
                        LogUtils.i("progress = " + soFar + ", total = " + total + "1048576MB")
                        loadingDialog?.updateVideoDownloadProgress(downloadProgress)
                        if (soFar == 100) {
                            showToastMsgLong(R.string.download_success)
                            downloading = false
                            hideLoadingView()
                        }
                    }
                }

                override fun onResponse(file: File) {
                    LogUtils.a("videoFile = $downloadFullPath,file = $file")
                    LogUtils.a("file.length() = " + file.length() / 1024 + "KB")
                    downloading = false
                    hideLoadingView()

                    // The finished file is passed to the media scan, so the video can appear in
                    // the gallery.
                    SaveUtil.notifySystemToScan(file)
                }

                override fun onBefore() {
                }

                override fun onError(error: String) {
                    LogUtils.a("onError = $error")

                    // Clearing the flag here lets a later download request start.
                    downloading = false
                    hideLoadingView()
                    showToastMsgLong(BaseUtil.getString(R.string.save_failed))
                }
            })
    }

    fun saveImages(urlList: List<String>) {
        // The single-thread pool runs batches one after another. The counter goes up before each
        // save. A failed save resets it to 0, and the check after the save then stops the loop.
        ThreadUtils.getSinglePool().execute {
            for (imageBean in urlList) {
                savedCount++
                saveImageToAlbum(imageBean, urlList.size)
                if (savedCount == 0) break
            }
        }
    }

    /**
     * 保存图片到系统相册
     */
    fun saveImageToAlbum(imgBean: String, total: Int) {
        // This runs on the pool thread. A failure posts code 3 (toast) and then 1 (close the
        // dialog) to the handler.
        val file: File? = SaveUtil.save2Album(imgBean)
        if (file != null) {
            onImageSaved(total)
            LogUtils.a("file.getAbsolutePath() = " + file?.getAbsolutePath())
        } else {
            savedCount = 0
            handler.sendEmptyMessage(3)
            handler.sendEmptyMessage(1)
        }
    }

    fun onImageSaved(total: Int) {
        // Success is reported only when the counter reaches total. For example, with total 3 the
        // third save resets the counter, then posts 4 and then 1.
        if (savedCount == total) {
            savedCount = 0
            handler.sendEmptyMessage(4)
            handler.sendEmptyMessage(1)
        }
    }
}
