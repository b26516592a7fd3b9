/*
 * Shows one promotion punch record. The id arrives in the EXTRA_PUNCH_ID extra, initData asks the
 * detail presenter to load it, and showPunchDetail fills in the header, status bar, image banner,
 * text and liker avatars. Likes go through a second presenter, whose onLiked callback updates
 * likedAlready and likeFlag. Double taps on the content area or a banner image, and taps on the
 * like button, all lead to tryLike. Editing goes through punchLauncher, and saving images runs
 * through a storage permission request, then a dialog, then one background pool thread. On exit,
 * finishWithResult packs the like or edit outcome into the activity result.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResultLauncher
import app.databinding.BrarotraPunchDetailBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.BannerDataBean
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchDetail
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.BrarotraPunchActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.BrarotraUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.image.MillClubImageUtil
import com.android.solove.yuncang.view.TopicDetailNumIndicator
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import brarotra.BrarotraModelImpl
import brarotra.BrarotraPresenter
import brarotra.BrarotraPunchListener
import renbetor.BrarotraPunchDetailPresenter
import renbetor.BrarotraPunchDetailView
import renbetor.PunchDetailModel
import renbetor.PunchDetailPresenter
import java.util.Locale
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder

/**
 * 地推-打卡记录详情界面
 */
class BrarotraPunchDetailActivity :
    BaseMVPActivity<BrarotraPunchDetailBinding, BrarotraPunchDetailPresenter>(),
    BrarotraPunchDetailView, BrarotraPunchListener {

    /**
     * Both launchers put the id under EXTRA_PUNCH_ID, the key initData reads back. With
     * startForResult, the caller's launcher receives whatever finishWithResult sets.
     */
    companion object Navigator {

        @JvmStatic
        fun start(context: Context, punchId: Long) {
            val intent = Intent(context, BrarotraPunchDetailActivity::class.java).apply {
                putExtra("EXTRA_PUNCH_ID", punchId)
            }
            context.startActivity(intent)
        }
        /**
         * 静态方法启动（带结果回调）
         */
        fun startForResult(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            punchId: Long
        ) {
            val intent = Intent(context, BrarotraPunchDetailActivity::class.java).apply {
                putExtra("EXTRA_PUNCH_ID", punchId)
            }
            launcher.launch(intent)
        }
    }

    // ==================== 成员变量 ====================

    private var punchId: Long = -1L
    /**
     * Turns true when the loaded detail says the user already liked the record, or when a like
     * succeeds. After that, tryLike still plays the animation but sends no request.
     */
    private var likedAlready = false
    /**
     * Created in initData, so the ?. call in tryLike does nothing before then.
     */
    private var brarotraPresenter: BrarotraPresenter? = null

    /**
     * 打卡详情数据
     */
    private var punchDetail: BrarotraPunchDetail? = null

    /**
     * 双击检测：
     * 双击 → tryLike()
     */
    private val mul = DoubleClickListener()

    /**
     * 双击检测
     */
    private inner class DoubleClickListener : ClickUtils.OnMultiClickListener(2) {
        // Runs for clicks below the trigger count of 2 and only logs.
        override fun onBeforeTriggerClick(view: View, triggerCount: Int) {
            LogUtils.a("onBeforeTriggerClick")
        }

        // Reached on the second click in the utility's window, so a double tap on clContent likes
        // the record.
        override fun onTriggerClick(view: View) {
            LogUtils.a("onTriggerClick")
            tryLike()
        }
    }

    /**
     * 打卡修改
     */
    private var modifySuccess: Boolean? = null
    /**
     * Registered as a field initializer, so it exists before the activity starts. A RESULT_OK from
     * the edit screen reloads the detail and sets modifySuccess, which finishWithResult passes
     * back.
     */
    private val punchLauncher= registerForActivityResult(StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) { // 修改成功, 刷新数据
            presenter?.loadPunchDetail(punchId)
            modifySuccess = true
        }
    }

    /**
     * 点赞结果, 返回时回传
     */
    private var likeFlag: Boolean? = null
    /**
     * Counts images in the current batch save. It is written from the pool thread and reset to 0
     * when a batch starts, finishes or fails. A 0 after a save stops the loop in saveAllImages.
     */
    private var savedCount = 0
    /**
     * Snapshot of the record's image list, taken when the batch dialog opens; the confirm action
     * saves this list.
     */
    private var imageList: List<String>? = null

    /**
     * 保存单张图片的确认弹窗
     */
    private var saveConfirmDialog: OneButtonDialog? = null
    /**
     * The dialog is built once and reused. Each call reapplies the text and a confirm action bound
     * to the new url, so a later long press saves its own image.
     */
    private fun showSaveImageDialog(url: String) {
        if (saveConfirmDialog == null) {
            saveConfirmDialog = OneButtonDialog(this).build()
        }
        saveConfirmDialog?.setTitle("")?.setContent("是否保存该图片?")?.setConfirmText("保存到本地") {
            requestPermissionThenSave(url)
        }?.show()
    }

    /**
     * 批量下载弹窗
     */
    private var batchSaveDialog: TwoButtonBlackDialog? = null
    /**
     * Entered only after storage permission is granted in requestStoragePermission.
     */
    private fun showSaveAllDialog() {
        imageList = punchDetail?.imgList
        savedCount = 0 // 重置计数
        // A null or empty list stops here, so the !! uses below never see null.
        if (NetUtil.isListEmpty(imageList)) {
            showToastMsg("没有可保存的素材")
            return
        }
        if (batchSaveDialog == null) {
            batchSaveDialog = TwoButtonBlackDialog(this).builder()
        }
        // With 3 images, the dialog asks to confirm saving 3 items.
        val count = imageList!!.size
        batchSaveDialog?.setTitle("确认")?.setContent(
            String.format(Locale.getDefault(), "确认保存%d张素材至本地相册?", count)
        )?.setCancelText("取消", null)?.setConfirmText("确定") {
            // The loading view is shown here and hidden by saveImageWithCount or onAllImagesSaved
            // when the batch ends.
            loadingDialog?.setSavingMsg()?.show()
            saveAllImages(imageList!!)
        }?.show()
    }

    // ==================== Preview 状态 ====================

    /**
     * 是否正在预览模式（防止 Banner 点击穿透）
     */
    private var previewing = false

    // ==================== 生命周期方法 ====================

    override fun createPresenter(): BrarotraPunchDetailPresenter = PunchDetailPresenter(this, PunchDetailModel())

    override fun getViewBinding(layoutInflater: LayoutInflater):
            BrarotraPunchDetailBinding = BrarotraPunchDetailBinding.inflate(layoutInflater)

    /**
     * The toolbar back button goes through finishWithResult rather than a plain finish, so pending
     * results are set.
     */
    override fun initToolBarTitle() {
        binding.ivBack.setOnClickListener {
            finishWithResult()
        }
    }

    override fun initData() {
        // -1 means no id was passed. Only positive ids trigger a load; otherwise the page stays
        // unfilled.
        punchId = intent.getLongExtra("EXTRA_PUNCH_ID", -1L)

        if (punchId > 0) {
            presenter?.loadPunchDetail(punchId)
        }

        // Likes go through this separate presenter, which reports back through BrarotraPunchListener.
        brarotraPresenter = BrarotraPresenter(this, BrarotraModelImpl())
    }

    /**
     * clContent uses the double-click listener, so a single tap does nothing and the second tap
     * likes. The download button starts the batch-save chain by asking for permission.
     */
    override fun initView() {
        binding.apply {
            clContent.setOnClickListener(mul)
            tvDownload.setOnClickListener {
                requestStoragePermission()
            }
        }
    }

    /**
     * 销毁时关闭弹窗
     */
    override fun onDestroy() {
        // 清理 Dialog（Dialog 会持有 Activity context 的强引用）
        saveConfirmDialog?.dismiss()
        batchSaveDialog?.dismiss()
        super.onDestroy()
    }

    // ==================== 点赞事件功能 ====================

    /**
     * 尝试点赞（双击/点击触发）
     * 仅审核通过时播放动画, 已点赞则不调用接口
     */
    private fun tryLike() {
        // Does nothing before the detail has loaded, or when the record is not approved (status
        // 1).
        val agent = punchDetail ?: return
        if (agent.status != 1) return
        playLikeAnimation()
        // The animation replays on every attempt, but only a record not yet liked reaches the
        // network.
        if (likedAlready) return
        brarotraPresenter?.likeEvent(punchId)
    }

    /**
     * 双击/点击触发点赞动画
     */
    private fun playLikeAnimation() {
        binding.likeAnimView.visibility = View.VISIBLE
        // Clearing listeners first stops them from piling up across repeated plays; each play
        // hides the view again when it ends.
        binding.likeAnimView.removeAllAnimatorListeners()
        binding.likeAnimView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                binding.likeAnimView.visibility = View.GONE
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        binding.likeAnimView.playAnimation()
    }

    /**
     * 执行图片保存（已有权限）
     */
    private fun saveImageInBackground(url: String) {
        // Runs off the UI thread. A null from save2Album counts as failure and shows no message.
        ThreadUtils.getSinglePool().execute {
            if (SaveUtil.save2Album(url) != null) {
                showToastMsg(R.string.saveSuccess)
            }
        }
    }

    /**
     * 执行图片保存（完成后控制弹窗）
     */
    private fun saveImageWithCount(url: String, totalCount: Int) {
        // Called on the pool thread for each url. On success it checks whether the batch is done.
        // On failure it resets savedCount to 0, which stops the loop in saveAllImages, and hides
        // the loading view on the UI thread.
        if (SaveUtil.save2Album(url) != null) {
            onAllImagesSaved(totalCount)
        } else {
            savedCount = 0
            runOnUiThread { hideLoadingView() }
        }
    }

    /**
     * 执行图片保存再回调
     */
    private fun saveAllImages(urls: List<String>) {
        // Saves one url after another on a single pool thread. savedCount is raised before each
        // save, so after the last success it equals urls.size. Example: three urls that all
        // succeed give 1, 2, 3, then a reset to 0. If the second fails, savedCount goes from 2 to
        // 0 and the third is never tried.
        ThreadUtils.getSinglePool().execute {
            for (url in urls) {
                savedCount++
                saveImageWithCount(url, urls.size)
                // 0 means a failure reset the counter or the batch just finished, so any remaining
                // urls are skipped.
                if (savedCount == 0) break
            }
        }
    }

    // ==================== View 回调实现 ====================

    /**
     * 显示活动详情
     */
    override fun showPunchDetail(detail: BrarotraPunchDetail) {
        // Stored first so that tryLike and the batch-save dialog read the latest record.
        punchDetail = detail
        binding.tvAgentName.setText(detail.agentName)
        MillClubImage.loadWithDefaultHeader(binding.ivAgentLogo, detail.agentLogoUrl)
        // Status 1 shows the like and download bar. Any other status hides it and shows the tips
        // bar instead.
        if (detail.status == 1) { // 审核通过
            binding.tvStatusTips.visibility = View.GONE
            binding.clBottomLike.visibility = View.VISIBLE
            binding.tvLike.visibility = View.VISIBLE
            binding.tvDownload.visibility = View.VISIBLE
            binding.clBottom.visibility = View.VISIBLE
        } else { // 非审核通过
            binding.tvStatusTips.visibility = View.VISIBLE
            binding.clBottomLike.visibility = View.GONE
            binding.clBottom.visibility = View.GONE
            // The rejection reason appears only for status 0 with a non-null remark. Every other
            // case, including status 0 without a remark, shows the waiting message.
            val statusTips = if (detail.remark != null && detail.status == 0) {
                "审核不通过原因: ${detail.remark}"
            } else {
                "请耐心等待系统审核~"
            }
            binding.tvStatusTips.text = statusTips
            // Status 0 gets its own background colour; all other non-approved statuses share the
            // second colour.
            val statusBackgroundColor = when (detail.status) {
                0 -> { BaseUtil.getColor("#9FDD2225") } // 已驳回
                else -> { BaseUtil.getColor("#EF222222") } // 其他情况
            }
            binding.tvStatusTips.setBackgroundColor(statusBackgroundColor)
            // If allowModify is null, the modify button is left as it is. False hides it. True
            // shows it and the bottom bar, with like and download hidden so that modify is the
            // only action.
            if (detail.allowModify != null) { // 是否有修改权限
                binding.tvModify.visibility = if (detail.allowModify == true) View.VISIBLE else View.GONE
                if (detail.allowModify == true) { // 有修改权限, 显示底部栏
                    binding.clBottomLike.visibility = View.VISIBLE
                    binding.tvLike.visibility = View.GONE
                    binding.tvDownload.visibility = View.GONE // 隐藏点赞和下载
                }
                binding.tvModify.setOnClickListener {
                    // Opened through punchLauncher, so a successful edit reloads this page and is
                    // reported on exit.
                    BrarotraPunchActivity.startWithCheckId(this, punchLauncher, punchId)
                }
            }
        }
        // 设置展示数据
        bindBanner(detail.imgList)
        binding.tvTitle.setText(detail.title)
        binding.tvContent.setText(detail.content)
        binding.tvActivityName.setText("#" + detail.activityName)
        binding.tvCreateTime.setText(BrarotraUtil.getDateExactToMonthDay(detail.createTime, "M-d"))
        binding.tvLocation.setText("${detail.province}·${detail.city}")
        // The browse count is formatted by BrarotraUtil before the suffix is added.
        binding.tvBrowseCount.setText("${BrarotraUtil.getShowNumberStr(detail.browerCount)}浏览")
        showLikers(detail.likeCount, detail.likeAgentLogos)
        // 处理 likeFlag
        likedAlready = detail.isLikeFlag
        // The server's like state also sets likedAlready. A liked record gets a button that
        // ignores taps; an unliked one sends taps to tryLike.
        if (detail.isLikeFlag) {
            binding.tvLike.text = "谢谢点赞哦～"
            binding.tvLike.setSelected(true)
            binding.tvLike.setOnClickListener {  } // 不响应点击
        } else {
            binding.tvLike.text = "喜欢就点赞吧"
            binding.tvLike.setSelected(false)
            binding.tvLike.setOnClickListener { tryLike() }
        }
    }

    /**
     * List callbacks of the shared view interface. This page shows a single record and leaves them
     * empty.
     */
    override fun appendPunchList(dataBeanList: List<*>) {
    }

    override fun showPunchList(dataBeanList: List<*>) {
        // 满足抽象方法定义, 但不实现
    }

    // ==================== 页面绑定 ====================

    /**
     * 绑定 Banner 图片列表
     */
    private fun bindBanner(imageUrls: List<String>) {
        // With no images, the banner is not configured at all.
        if (NetUtil.isListEmpty(imageUrls)) {
            return
        }
        val dataBeans = imageUrls.map { url ->
            BannerDataBean(url, url, 1)
        }
        val widthHeight = MillClubImageUtil.getFullWidthHeight(imageUrls[0])
        val params = binding.banner.layoutParams as LinearLayout.LayoutParams
        // The banner height follows the first image. If the returned size is 1080×1440, then 1080
        // ≥ 1080 and the banner takes height 1440. For 1080×1600, 1080 < 1200, so the height is
        // fixed at 480dp.
        if (widthHeight.width >= (widthHeight.height * 0.75)) { // 宽高比不小于 3:4, 使用原高度
            params.height = widthHeight.height
        } else { // 否则固定 480dp
            params.height = BaseUtil.dp2px(480f)
        }
        binding.banner
            .addBannerLifecycleObserver(this)
            .isAutoLoop(false) // 关闭轮播
            .setAdapter(BrarotraBannerImageAdapter(
                imageUrls,
                object : BrarotraBannerImageAdapter.OnImageClickListener {
                    override fun onImageClick(view: View, position: Int, imageUrl: String) {
                        // The flag is checked only when the 230ms delay ends. If onImageTriggered
                        // sets it within that window, the pending preview is dropped and the
                        // double tap likes instead.
                        setPreviewing(false) // 重置预览拦截标记
                        // 延迟 230ms 后打开预览, 期间若触发双击则不打开
                        val context = this@BrarotraPunchDetailActivity
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            if (!context.isPreviewing()) {
                                showImagePreview(view, imageUrl)
                            }
                        }, 230)
                    }
                    override fun onImageTriggered() {
                        setPreviewing(true) // 拦截延迟中的预览
                        tryLike()
                    }
                    // A long press on any banner image offers to save just that image.
                    override fun onImageLongClick(imageUrl: String) {
                        showSaveImageDialog(imageUrl) // 保存图片
                    }
                }
            ))
            .setIndicator(TopicDetailNumIndicator(this))
            .setIndicatorGravity(2)
    }

    /**
     * 请求存储权限（保存全部图片时调用）
     */
    private fun requestStoragePermission() {
        // Used by the download button. The batch dialog opens only if the STORAGE group is
        // granted; a refusal shows a message.
        PermissionHelper.request(
            this,
            BaseUtil.getString(R.string.permission_message_storage),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() { showSaveAllDialog() }
                override fun onDenied() { showToastMsg("授权失败,无法保存图片") }
            },
            "STORAGE"
        )
    }

    /**
     * 请求权限后执行保存
     */
    private fun requestPermissionThenSave(url: String) {
        // Single-image path from the long-press dialog; the save itself runs on the pool thread.
        PermissionHelper.request(
            this,
            BaseUtil.getString(R.string.permission_message_storage),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() { saveImageInBackground(url) }
                override fun onDenied() { showToastMsg("授权失败,无法保存图片") }
            },
            "STORAGE"
        )
    }

    /**
     * 显示图片预览（ImageBrowser）
     */
    private fun showImagePreview(view: View, url: String) {
        // Opens a full-screen browser for the tapped url only, passing the tapped view to show.
        ImageBrowserBuilder
            .with(binding.root.context)
            .setImageEngine(GlideImageEngine())
            .setImageUrl(url)
            .setFullScreenMode(true)
            .show(view)
    }

    /**
     * 显示点赞头像列表
     */
    private fun showLikers(likeCount: Long, logos: List<String>?) {
        // A null or empty list hides the row with INVISIBLE, which keeps its space, and leaves the
        // count text unchanged.
        if (NetUtil.isListEmpty(logos)) {
            binding.llLikeAvatars.visibility = View.INVISIBLE
            return
        }
        binding.llLikeAvatars.visibility = View.VISIBLE
        binding.tvLikeCount.text = "${BrarotraUtil.getShowNumberStr(likeCount)}人觉得很赞"
        // Up to five logos fill the five fixed avatar slots in order. Extra logos are ignored, and
        // slots past the list size are set to GONE. Example: three logos fill slots 1 to 3 and
        // hide 4 and 5.
        if (logos!!.size > 0) { // 程序暂只处理 5 个 VIEW
            MillClubImage.loadWithDefaultHeader(binding.ivLikeAvatar1, logos[0])
        } else {
            binding.ivLikeAvatar1.visibility = View.GONE
        }
        if (logos.size > 1) {
            MillClubImage.loadWithDefaultHeader(binding.ivLikeAvatar2, logos[1])
        } else {
            binding.ivLikeAvatar2.visibility = View.GONE
        }
        if (logos.size > 2) { // 程序暂只处理 5 个 VIEW
            MillClubImage.loadWithDefaultHeader(binding.ivLikeAvatar3, logos[2])
        } else {
            binding.ivLikeAvatar3.visibility = View.GONE
        }
        if (logos.size > 3) { // 程序暂只处理 5 个 VIEW
            MillClubImage.loadWithDefaultHeader(binding.ivLikeAvatar4, logos[3])
        } else {
            binding.ivLikeAvatar4.visibility = View.GONE
        }
        if (logos.size > 4) {
            MillClubImage.loadWithDefaultHeader(binding.ivLikeAvatar5, logos[4])
        } else {
            binding.ivLikeAvatar5.visibility = View.GONE
        }
    }

    /**
     * 单张保存成功后检查是否已全部保存
     */
    private fun onAllImagesSaved(total: Int) {
        // Only the call where savedCount reaches the batch size ends the batch. It resets the
        // counter, hides the loading view on the UI thread and asks for the success message.
        // Earlier calls do nothing.
        if (savedCount == total) {
            savedCount = 0 // 重置
            runOnUiThread {
                hideLoadingView()
            }
            showToastMsg(R.string.saveSuccess)
        }
    }

    /**
     * Interface callbacks that this page does not use.
     */
    override fun onPunchListEmpty() {}

    override fun onNoMorePunchList() {}

    override fun showHistoryStats(stats: BrarotraHistoryEventStats) {}

    override fun onPrizeReceived(eventId: Long, prize: BrarotraMelroVan.ActivityPrizeListDTO) {}

    // ==================== 点赞事件回调实现 ====================
    /**
     * 点赞成功回调
     */
    override fun onLiked(eventId: Long) {
        // likedAlready blocks further like requests; likeFlag is the value finishWithResult
        // returns to the caller. The button switches to the same liked state that showPunchDetail
        // uses, but the like count and avatars are not reloaded.
        likedAlready = true
        likeFlag = true
        binding.tvLike.text = "谢谢点赞哦～"
        binding.tvLike.setSelected(true)
        binding.tvLike.setOnClickListener {  } // 不响应点击
    }

    override fun showEmptyStats() {}

    // ==================== 页面返回 ====================
    /**
     * 结束页面并携带结果
     */
    private fun finishWithResult() {
        // setResult keeps only the last intent. If the record was both liked and edited, the
        // caller gets EXTRA_MODIFY_SUCCESS without LIKE_FLAG; with neither, no result is set.
        if (likeFlag != null) {
            val resultIntent = Intent().apply {
                putExtra("EXTRA_PUNCH_ID", punchId)
                putExtra("LIKE_FLAG", likeFlag!!)
            }
            setResult(Activity.RESULT_OK, resultIntent)
        } // 返回打卡列表时, 需要刷新数据
        if (modifySuccess != null) {
            val resultIntent = Intent().apply {
                putExtra("EXTRA_MODIFY_SUCCESS", modifySuccess!!)
            }
            setResult(Activity.RESULT_OK, resultIntent)
        }
        // If BrarotraActivity is not in the back stack, it is started so that screen is open after
        // this page finishes.
        if (!ActivityUtils.isActivityExistsInStack(BrarotraActivity::class.java)) {
            BrarotraActivity.start(this)
        }
        finish()
    }

    /**
     * System back takes the same path as the toolbar back, so it also reports like and edit
     * results.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    // ==================== Preview 状态访问 ====================

    fun isPreviewing(): Boolean = previewing

    /**
     * Together with isPreviewing, this is used by the banner's click callbacks to cancel a pending
     * delayed preview.
     */
    fun setPreviewing(value: Boolean) {
        previewing = value
    }
}
