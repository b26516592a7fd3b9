/*
 * Runs a full-screen, bottom-gravity WeChat share sheet and the poster images behind it.
 * setupDialog must run first, because it inflates the lateinit binding that nearly every other
 * method touches, and it builds the sheet dialog. setTitleData stores the WechatTitle and hands it
 * to a SharePresenterImpl, which was built with this object as its view. The SharePosterView
 * overrides (showPosterDialog, showShareLink, onBitmapCreated, the loading and toast methods) fill
 * in the poster bitmap, share link and loading state. onClick then shares a mini-program page,
 * copies the caption and sends the poster to the timeline, saves the poster to the album, or
 * copies the caption alone. Most teardown checks whether the activity is still alive first.
 */
package app.share

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SharePosterBinding
import app.math.MathUtil
import app.pay.wechat.BitmapMerger
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.image.GlideUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.ktx.setUrlHeader
import com.android.solove.yuncang.view.CircleImageView
import com.android.solove.yuncang.view.dialog.LoadingDialog
import com.android.solove.yuncang.wxapi.WechatConst
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide

/**
 * 微信分享海报弹窗
 */

open class SharePosterDialog(context: Activity) : SharePosterView, View.OnClickListener {

    /**
     * Assigned only in setupDialog; touching it earlier throws
     * UninitializedPropertyAccessException, so setupDialog must be the first call.
     */
    private lateinit var binding: SharePosterBinding

    private var activity: Activity = context

    /**
     * The share sheet itself; it stays null until setupDialog, so showShareDialog and dismissAll
     * do nothing before that.
     */
    private var shareDialog: Dialog? = null

    /**
     * A throwaway AlertDialog that only hosts the poster view long enough to snapshot it; it is
     * closed after the snapshot, after a save, or on release.
     */
    private var posterDialog: Dialog? = null

    /**
     * Becomes null in releaseIfInactive, after which every presenter?.call in this class is
     * skipped.
     */
    private var presenter: SharePresenterImpl? = SharePresenterImpl(this, ShareRepository())

    //分享的海报图片和链接
    private var posterBitmap: Bitmap? = null
    /**
     * Set only by showShareLink and appended to the copied caption; while it is still null, Kotlin
     * string concatenation inserts the text null.
     */
    private var shareUrl: String? = null

    /**
     * Shown during poster rendering and hidden after it, each time only while the activity is
     * alive.
     */
    private var loadingDialog: LoadingDialog? = LoadingDialog(activity)

    //分享数据
    private var wechatTitle: WechatTitle? = null

    //弹窗关闭回调
    private var dismissListener: ShareDismissListener? = null

    /**
     * 分享到微信好友
     * @param wechatTitle [WechatTitle]
     * @param bitmap 海报图片，没有分享图地址时使用
     */
    fun shareToWechatFriend(wechatTitle: WechatTitle?, bitmap: Bitmap?){
        // With a null wechatTitle nothing happens. Image sources are tried in order: shareWxhyImg,
        // then itemImageUrl for ITEM_DETAIL pages, then the passed bitmap, then itemImageUrl or
        // imgCoverUrl. Example: an empty shareWxhyImg, pageType ITEM_DETAIL and a non-empty
        // itemImageUrl load the item image and ignore the bitmap.
        wechatTitle?.apply {
            if (!TextUtils.isEmpty(shareWxhyImg)) {
                loadBitmapAndShare(wechatTitle, shareWxhyImg)
            } else if ("ITEM_DETAIL" == pageType && !TextUtils.isEmpty(itemImageUrl)) {
                loadBitmapAndShare(wechatTitle, itemImageUrl)
            } else if (bitmap != null) {
                createPosterBitmap(wechatTitle, bitmap)
            } else {
                // Last resort when no bitmap was passed; if both URLs are empty, nothing is shared
                // at all.
                val imageUrl = if (!TextUtils.isEmpty(itemImageUrl)) itemImageUrl else imgCoverUrl
                if (!TextUtils.isEmpty(imageUrl)) {
                    loadBitmapAndShare(wechatTitle, imageUrl)
                }
            }
        }
    }


    private fun loadBitmapAndShare(wechatTitle: WechatTitle?, imgUrl: String?) {
        // An empty URL ends the share silently, with no toast and no callback.
        if (TextUtils.isEmpty(imgUrl)) {
            return
        }
        // When a watermark image is present, WechatConst.imageResizeSuffix is appended to the URL
        // before loading.
        val finalImgUrl = if (wechatTitle?.watermarkImg != null) {
            imgUrl + WechatConst.imageResizeSuffix
        } else {
            imgUrl
        }
        // Asks GlideUtil for an 800x640 bitmap from the URL; the share happens inside the
        // callback, so nothing is sent if the load never calls back.
        GlideUtil.getBitmapFromUrlByTopOrStart(
            getActivity(), finalImgUrl, 800, 640,
            object : GlideUtil.BitmapCallBack {
                override fun callBack(bitmap: Bitmap) {
                    //增加背景
                    val newBitmap = Bitmap.createBitmap(
                        800, 640, Bitmap.Config.ARGB_8888
                    )
                    // The white 800x640 canvas takes the loaded bitmap's density so the two line
                    // up when BitmapMerger combines them.
                    newBitmap.density = bitmap.density
                    val mixBitmap = BitmapMerger.merge(
                        ImageUtils.drawColor(
                            newBitmap, BaseUtil.getColor(R.color.white_FFFFFF)
                        ), bitmap
                    )
                    WechatLaunchMiniUtils.getInstance()
                        .shareMiniProgramPage(getActivity(), wechatTitle, mixBitmap)
                }
            }
        )
    }


    fun showShareDialog() {
        // Does not show the sheet for a finishing or destroyed activity.
        if (ActivityUtils.isActivityAlive(activity)) {
            shareDialog?.show()
        }
    }

    fun setupDialog(): SharePosterDialog {
        // Builds the binding and the sheet together and returns this, so callers can chain, for
        // example setupDialog().setDialogTitle(...).
        binding = SharePosterBinding.inflate(LayoutInflater.from(activity))
        shareDialog = Dialog(activity, R.style.Theme_Selector)
        shareDialog?.setContentView(binding.root)
        // Window sizing, bottom gravity and cancel-on-outside-touch are applied only while the
        // activity is alive; otherwise the dialog keeps its theme defaults.
        if (ActivityUtils.isActivityAlive(activity)) {
            if (shareDialog?.window != null) {
                val mWindow = shareDialog?.getWindow()
                val mParams: WindowManager.LayoutParams? = mWindow?.getAttributes()
                if (mParams != null) {
                    mParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    mParams.height = WindowManager.LayoutParams.MATCH_PARENT
                }
                shareDialog?.getWindow()?.setAttributes(mParams)
                shareDialog?.getWindow()?.setGravity(Gravity.BOTTOM)
                shareDialog?.setCanceledOnTouchOutside(true)
            }
        }
        // Fires for every way the sheet closes (button, outside touch, dismissAll), so the
        // external listener runs each time.
        shareDialog?.setOnDismissListener { dialog: DialogInterface? ->
            dismissListener?.apply { onDismiss() }
        }
        //分享点击
        binding.closeButton.setOnClickListener(this)
        // All six buttons share one listener; onClick tells them apart by identity against the
        // binding's views.
        binding.posterImage.setOnClickListener(this)
        binding.shareWechatButton.setOnClickListener(this)
        binding.copyButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.copyTextButton.setOnClickListener(this)
        return this
    }


    /**
     * Presenter callback: keeps the bitmap for the copy and save buttons and shows it in the
     * sheet.
     */
    override fun onBitmapCreated(bitmap: Bitmap?) {
        posterBitmap = bitmap
        showPosterPreview(bitmap)
    }


    private fun showPosterPreview(bitmap: Bitmap?) {
        // The recycled check matters because releaseIfInactive recycles posterBitmap, and drawing
        // a recycled bitmap throws.
        if (bitmap != null && !bitmap.isRecycled) {
            binding.posterImage.setImageBitmap(bitmap)
            binding.posterImage.visibility = View.VISIBLE
        }
    }

    /**
     * A nested class without implicit access to the outer instance, so it holds the dialog
     * explicitly to close its posterDialog after saving.
     */
    class SaveImageCallback(private val bitmap: Bitmap?, private val owner: SharePosterDialog) : PermissionUtils.SimpleCallback{
        override fun onGranted() {
            //保存高清分享图
            val uri = SaveUtil.save2Album(bitmap)
            if (uri != null) {
                ToastUtil.showShort(R.string.image_save2Album_success)
            } else {
                ToastUtil.showShort(R.string.image_save2Album_failed)
            }
            owner.apply {
                // The poster host dialog is closed only after a granted save; a denial leaves it
                // as it is.
                posterDialog?.dismiss()
            }
        }

        override fun onDenied() {
            ToastUtil.showShort("授权失败,无法保存图片")
        }
    }

    /**
     * Open so subclasses can replace the permission flow; the request goes through
     * PermissionHelper with the STORAGE group and SaveImageCallback.
     */
    open fun requestSavePermission(bitmap: Bitmap?) {
        PermissionHelper.request(getActivity(), BaseUtil.getString(R.string.permission_storage),
            SaveImageCallback(bitmap, this), "STORAGE")
    }


    @SuppressLint("SetTextI18n")
    override fun showShareLink(shareUrl: String?) {
        // Receiving a link reveals the copy-text button; hidePosterLoading hides that same button
        // again.
        binding.copyTextButton.visibility = View.VISIBLE
        this.shareUrl = shareUrl
        // Example: paperwork "New arrival" and URL "u" give the label "New arrival: u"; a null
        // paperwork uses the fixed fallback caption.
        val paperWork = wechatTitle?.paperwork ?: "爆品推荐, 点击查看"
        binding.shareLinkText.text = paperWork + ": " + this.shareUrl
    }

    override fun hidePosterLoading() {
        binding.copyTextButton.visibility = View.GONE
    }
    
    open fun setTitleData(h: WechatTitle?) {
        // Valid data is stored before the presenter sees it, so later clicks read the same
        // wechatTitle the presenter was given.
        if(h != null) {
            wechatTitle = h
            setDialogTitle(h.shareDialogTitle)
            presenter?.showWechatTitle(h)
        }else{
            // On missing data it shows a retry toast, closes the sheet, and releases resources
            // only if the activity is already gone.
            ToastUtil.showShort("分享信息获取失败, 请点击重试")
            dismissAll()
            releaseIfInactive()
        }
    }

    private fun createPosterBitmap(wechatTitle: WechatTitle?, bitmap: Bitmap?) {
        // A null bitmap ends the share before any thread work is queued.
        if (bitmap == null) {
            return
        }
        //在子线程中合成分享图
        ThreadUtils.getSinglePool()
            .execute(
                Runnable {
                    var originBitmap: Bitmap? = null
                    originBitmap = bitmap
                    LogUtils.a("originBitmap " + originBitmap?.width + " :" + originBitmap?.height)
                    //分享图片宽度固定，高度按比例计算
                    val widthScale = originBitmap.width.toFloat() / 800
                    val newHeight: Int = MathUtil.ceilToInt(originBitmap.height / widthScale)
                    val bitmap = ImageUtils.scale(originBitmap, 800, newHeight)
                    LogUtils.a(
                        "widthScale = " + widthScale + ", newHeight = " + newHeight,
                        "bitmap --> " + bitmap?.width + " :" + bitmap?.height
                    )
                    // If ImageUtils.scale returns null, nothing is shared.
                    if (bitmap != null) {
                        // The scaled image is merged onto the same white 800x640 canvas used by
                        // loadBitmapAndShare, so both paths produce thumbnails of the same size.
                        val newBitmap = Bitmap.createBitmap(
                            800,
                            640,
                            Bitmap.Config.ARGB_8888,
                        )
                        newBitmap.density = bitmap.density
                        val mixBitmap = BitmapMerger.merge(
                            ImageUtils.drawColor(newBitmap, BaseUtil.getColor(R.color.white_FFFFFF)),
                            bitmap
                        )
                        LogUtils.a("合成之后 newBitmap " + mixBitmap?.width + " :" + mixBitmap?.height)
                        //小程序分享
                        WechatLaunchMiniUtils.getInstance()
                            .shareMiniProgramPage(getActivity(), wechatTitle, mixBitmap)
                    }
                }
            )
    }

    /**
     * Destroys the presenter for a dead activity, hides loading, releases resources, then
     * dismisses the sheet; that dismissal triggers the external dismiss listener.
     */
    fun dismissAll() {
        if (!ActivityUtils.isActivityAlive(activity)) {
            LogUtils.a("!ActivityUtils.isActivityAlive(context), presenter?.destroy()")
            presenter?.destroy()
        }
        hideLoadingView()
        releaseIfInactive()
        shareDialog?.dismiss()
    }

    //页面已销毁时释放资源
    private fun releaseIfInactive() {
        // Everything here runs only once the activity is no longer alive; while it is alive, this
        // method does nothing.
        if (!ActivityUtils.isActivityAlive(activity)) {
            LogUtils.a("!ActivityUtils.isActivityAlive(context)")
            binding.posterImage.visibility = View.GONE
            // After recycling, posterBitmap is still non-null, which is why showPosterPreview also
            // checks isRecycled.
            posterBitmap?.recycle()
            presenter?.destroy()
            presenter = null
            posterDialog?.dismiss()
            hideLoadingView()
        }
    }

    fun setDismissListener(listener: ShareDismissListener?) {
        // Read by the sheet's dismiss handler at dismiss time, so setting it after setupDialog
        // still takes effect.
        this.dismissListener = listener
    }

    override fun hideLoadingView() {
        // Skipped for a dead activity, where dismissing a dialog attached to it could fail.
        if (loadingDialog != null && ActivityUtils.isActivityAlive(activity)) {
            loadingDialog?.dismiss()
        }
    }

    override fun showLoadingView() {
        if (loadingDialog != null && ActivityUtils.isActivityAlive(activity)) {
            loadingDialog?.show()
        }
    }

    override fun showToastMsg(s: String?) {
        // The toast methods post to the UI thread, so they can be called from any thread.
        ThreadUtils.runOnUiThread { ToastUtil.showShort(s) }
    }

    override fun showToastMsgLong(s: String?) {
        ThreadUtils.runOnUiThread { ToastUtil.showLong(s) }
    }

    override fun showToastMsg(msgId: Int) {
        ThreadUtils.runOnUiThread { ToastUtil.showShort(msgId) }
    }

    fun getActivity(): Activity{
        // The property is non-null Activity, so the !! assertion never triggers.
        return activity!!
    }

    override fun onClick(v: View) {
        // Every branch except copy-text closes the sheet first, so no sheet stays open over the
        // share or permission UI.
        if (v === binding.closeButton) {
            dismissAll()
        } else if (v === binding.posterImage) {
            dismissAll()
        } else if (v === binding.shareWechatButton) {
            dismissAll()
            // Shares from the data stored by setTitleData and the latest poster, then records the
            // share and claims the day's share points through the presenter.
            shareToWechatFriend(wechatTitle, posterBitmap)
            presenter?.recordItemRecommendShare(wechatTitle)
            presenter?.claimDaySharePoints(wechatTitle?.pageType)
        } else if (v === binding.copyButton) {
            var paperWork = "爆品推荐, 点击查看"
            dismissAll()
            // posterBitmap stays null until the delayed snapshot or onBitmapCreated supplies it;
            // until then, copy and save only show a "please retry" toast.
            if (posterBitmap == null) {
                ToastUtil.showShort("图片生成中,请稍后重试")
                return
            }
            // The caption falls back to the fixed text and always ends with ": " before the URL,
            // matching showShareLink.
            paperWork = if (wechatTitle?.paperwork != null) wechatTitle?.paperwork!! else paperWork
            paperWork = "$paperWork: "
            ClipboardUtils.copyText(paperWork + this.shareUrl)
            WechatLaunchMiniUtils.getInstance()
                .shareBitmapToTimeline(getActivity(), posterBitmap)
            presenter?.recordItemRecommendShare(wechatTitle)
            presenter?.claimDaySharePoints(wechatTitle?.pageType)
        } else if (v === binding.saveButton) {
            dismissAll()
            if (posterBitmap == null) {
                ToastUtil.showShort("图片生成中,请稍后重试")
                return
            }
            // Saving waits on the storage permission; SaveImageCallback does the write when it is
            // granted.
            requestSavePermission(posterBitmap)
        } else if (v === binding.copyTextButton) {
            // Posts with fromWhere APP_GOODS_DETAIL use the item title as caption, while others
            // use paperwork; either falls back to the fixed text. This branch does not dismiss the
            // sheet.
            val paperWork = if (wechatTitle?.fromWhere.equals("APP_GOODS_DETAIL")) {
                (if (wechatTitle?.itemTitle != null) wechatTitle?.itemTitle else "爆品推荐, 点击查看") + ": "
            } else {
                (if (wechatTitle?.paperwork != null) wechatTitle?.paperwork else "爆品推荐, 点击查看") + ": "
            }
            ClipboardUtils.copyText(paperWork + this.shareUrl)
            ToastUtil.showShort("分享文案复制成功")
        }
    }

    /**
     * 生成分享的海报
     * @param wechatTitle 分享数据
     * @param url 小程序码图片地址
     */
    override fun showPosterDialog(wechatTitle: WechatTitle?, url: String?, callback: BitmapCallback?) {
        // pageType picks the layout and the preview margins: ITEM_DETAIL and CBO_GOODS_DETAIL use
        // the live layout, PICKUPCARD_DETAIL the card layout with a 150dp top margin, and anything
        // else, including null, the product layout.
        val pageType = wechatTitle?.pageType

        val posterView: View
        if (pageType == "ITEM_DETAIL" || pageType == "CBO_GOODS_DETAIL") {
            posterView = inflateLiveProductView(wechatTitle, url)
            // The cast assumes posterImage sits in a ConstraintLayout; any other parent throws
            // ClassCastException here.
            val params = binding.posterImage.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, BaseUtil.dp2px(20f), 0, BaseUtil.dp2px(20f))
            binding.posterImage.setLayoutParams(params)
        } else if (pageType == "PICKUPCARD_DETAIL") {
            posterView = inflateCardView(wechatTitle, url)
            val params = binding.posterImage.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                BaseUtil.dp2px(20f),
                BaseUtil.dp2px(150f),
                BaseUtil.dp2px(20f),
                BaseUtil.dp2px(20f)
            )
            binding.posterImage.setLayoutParams(params)
        } else {
            //海报样式一
            posterView = inflateProductView(wechatTitle, url)
            val params = binding.posterImage.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, BaseUtil.dp2px(20f), 0, BaseUtil.dp2px(20f))
            binding.posterImage.setLayoutParams(params)
        }

        // The poster is shown in a real dialog so it gets attached, measured and laid out before
        // being turned into a bitmap.
        val builder = AlertDialog.Builder(activity)
        builder.setView(posterView)
        this.posterDialog = builder.create()
        posterDialog?.show()

        // A transparent window background keeps dialog chrome out of the poster area.
        posterDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        showLoadingView()
        // INVISIBLE (not GONE) keeps the view's size and layout for the snapshot without letting
        // the user see it.
        posterView.visibility = View.INVISIBLE

        // 添加delay
        posterView.postDelayed({
            // After a fixed 2000 ms delay that lets the Glide and MillClubImage loads arrive;
            // images still loading by then are missing from the captured poster.
            val bitmap = ImageUtils.view2Bitmap(posterView)
            posterBitmap = bitmap

            // The snapshot is stored in posterBitmap before the callback, so copy and save work
            // even if the callback is null.
            callback?.onBitmapReady(bitmap)

            hideLoadingView()
            // The host dialog is closed once captured; posterView is kept only as the bitmap.
            posterDialog?.dismiss()
        }, 2000)

    }

    //生成图片一(爆品样式)
    private fun inflateProductView(wechatTitle: WechatTitle?, url: String?): View {
        // Inflated with a null parent, so the root's layout params are lost; the fixed FrameLayout
        // params at the end replace them.
        val view = LayoutInflater.from(getActivity()).inflate(R.layout.share_poster_item_product, null)

        val topMarginImage = view.findViewById<ImageView>(R.id.image_banner)
        val coverImage = view.findViewById<ImageView>(R.id.iv_qr_code)
        val agentHeader = view.findViewById<ImageView>(R.id.agentHeader)

        val agentName = view.findViewById<TextView>(R.id.agentName)
        val shareHint = view.findViewById<TextView>(R.id.share_hint)
        val itemTitle = view.findViewById<TextView>(R.id.item_title)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)

        //经代数据
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo != null) {
            val realName = userInfo.realName
            // The agent label is "@" plus the nickname when AgentUtil allows it, otherwise the
            // real name; without user info the label and avatar keep their layout defaults.
            val title = "@" + if (AgentUtil.isShowNicknameAndExist(userInfo.nickName)) userInfo.nickName else realName
            agentName.text = title
            Glide.with(agentHeader)
                .load(userInfo.headImgUrl)
                .placeholder(R.mipmap.ic_monomer_detail_only_serial_number_default_avatar)
                .error(R.mipmap.ic_monomer_detail_only_serial_number_default_avatar)
                .into(agentHeader)

        }

        // Hint, title and subtitle each fall back to a fixed promotional text when their field is
        // null; an empty string is still used as it is.
        val shareHintText = if (wechatTitle?.hint != null) wechatTitle.hint else "为您推荐"

        shareHint.text = shareHintText

        val itemTitleText = if (wechatTitle?.shareTitle != null) wechatTitle.shareTitle else "品牌好货 限时抢不停"
        itemTitle.text = itemTitleText

        val subtitleText =
            if (wechatTitle?.subTitle != null) wechatTitle.subTitle else "正品好货｜冰点福利｜超值特卖"
        subtitle.text = subtitleText

        //背景图
        if (wechatTitle?.localBitmap != null) {
            // A locally supplied bitmap takes priority over any URL and is sized to 360x504 dp.
            Glide.with(topMarginImage)
                .load(wechatTitle.localBitmap)
                .override(BaseUtil.dp2px(360f), BaseUtil.dp2px(504f))
                .into(topMarginImage)
        } else {
            // The cover URL is used unless it is null or blank; otherwise the item image URL is
            // used, which may itself be null.
            val imageUrl =
                if (wechatTitle?.imgCoverUrl != null && !wechatTitle.imgCoverUrl!!.isBlank()) wechatTitle.imgCoverUrl else wechatTitle?.itemImageUrl
            LogUtils.a("imageUrl = $imageUrl")
            MillClubImage.load(topMarginImage, imageUrl)
        }

        //小程序码
        Glide.with(coverImage)
            .load(url)
            .into(coverImage)


        // The product poster is always 360x620 dp, converted to pixels, whatever the content.
        val width = BaseUtil.dp2px(360f)
        val height = BaseUtil.dp2px(620f)
        view.layoutParams = FrameLayout.LayoutParams(width, height)
        return view
    }

    @SuppressLint("SetTextI18n")
    private fun inflateCardView(wechatTitle: WechatTitle?, url: String?): View {
        val view = LayoutInflater.from(getActivity()).inflate(R.layout.share_poster_item_card, null)

        val background = view.findViewById<ImageView>(R.id.image_banner)
        val qrCode = view.findViewById<ImageView>(R.id.iv_qr_code)
        val avatar = view.findViewById<ImageView>(R.id.avatarImg)
        val nickName = view.findViewById<TextView>(R.id.nicknameTxt)
        val cardName = view.findViewById<TextView>(R.id.cardNameTxt)
        val ownerDesc = view.findViewById<TextView>(R.id.cardOwnerDescTxt)
        val cardQuantityTxt = view.findViewById<TextView>(R.id.cardQuantityTxt)
        val sellingPriceTxt = view.findViewById<TextView>(R.id.sellingPriceTxt)

        cardName.text = wechatTitle?.itemTitle
        // A null itemPrice is passed on as -1 to the formatter.
        sellingPriceTxt.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(wechatTitle?.itemPrice ?: -1L)

        //卡片数量和单位
        val quantity = wechatTitle?.cardQuantity
        val unit = if (wechatTitle?.unit == null) "" else wechatTitle.unit
        // Quantity and unit run together after the prefix; a null unit becomes empty, so only the
        // quantity shows.
        cardQuantityTxt.text = "*内含$quantity$unit"

        //卡片描述
        val desc = if (wechatTitle?.paperwork == null) "" else wechatTitle.paperwork
        ownerDesc.text = desc

        //头像和昵称
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo != null) {
            // The card layout loads the avatar through the setUrlHeader extension rather than
            // Glide, and its nickname has no "@" prefix.
            avatar.setUrlHeader(userInfo.headImgUrl)
            nickName.text = if (AgentUtil.isShowNicknameAndExist(userInfo.nickName)) userInfo.nickName else userInfo.realName
        }

        //背景图
        val imageUrl =
            if (wechatTitle?.imgCoverUrl.isNullOrEmpty()) wechatTitle?.itemImageUrl else wechatTitle?.imgCoverUrl
        // Unlike the product layout, a blank but non-empty cover URL is used here, since only null
        // or empty falls back to itemImageUrl.
        LogUtils.a("imageUrl = $imageUrl")
        MillClubImage.load(background, imageUrl)

        //小程序码
        Glide.with(qrCode)
            .load(url)
            .into(qrCode)

        // Card posters are shorter than product posters: 360x450 dp against 360x620.
        val width = BaseUtil.dp2px(360f)
        val height = BaseUtil.dp2px(450f)
        view.layoutParams = FrameLayout.LayoutParams(width, height)

        return view
    }

    //生成是图片二(直播样式)
    @SuppressLint("SetTextI18n")
    private fun inflateLiveProductView(wechatTitle: WechatTitle?, url: String?): View {
        val view =
            LayoutInflater.from(getActivity()).inflate(R.layout.share_poster_item_live, null)
        val agentAvatar = view.findViewById<CircleImageView>(R.id.iv_head_pic)
        val agentName = view.findViewById<TextView>(R.id.tv_short_info)
        val itemCover = view.findViewById<ImageView>(R.id.item_cover)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val itemPrice = view.findViewById<TextView>(R.id.price_lowest_prev)
        val priceSymbol = view.findViewById<TextView>(R.id.price_suffix)
        val itemOriginPrice = view.findViewById<TextView>(R.id.price_highest_prev)
        val itemSaleCount = view.findViewById<TextView>(R.id.tv_saled)
        val qrCode = view.findViewById<ImageView>(R.id.iv_qr_code)


        //经代数据
        val userInfo = ShareUtil.getUserInfo()
        // The agent line ends with a fixed recommendation phrase after the nickname or real name.
        val realName = userInfo.realName
        val title2 = (if (AgentUtil.isShowNicknameAndExist(userInfo.nickName)) userInfo.nickName else realName) +
                "推荐一个好物给你，请查收～"
        agentName.text = title2
        Glide.with(agentAvatar)
            .load(userInfo.headImgUrl)
            .placeholder(R.mipmap.ic_monomer_detail_only_serial_number_default_avatar)
            .error(R.mipmap.ic_monomer_detail_only_serial_number_default_avatar)
            .into(agentAvatar)

        //二维码
        Glide.with(qrCode).load(url).into(qrCode)

        //分享商品图
        val productImage =
            if (wechatTitle?.itemImageUrl != null && !wechatTitle.itemImageUrl!!.isBlank()) wechatTitle.itemImageUrl else wechatTitle?.imgCoverUrl
        // Here the item image comes first and the cover is the fallback, the reverse of the
        // product and card layouts.
        LogUtils.a("imageUrl = $productImage")
        Glide.with(itemCover)
            .load(productImage)
            .placeholder(R.mipmap.ic_defaultimage_liveshare)
            .error(R.mipmap.ic_defaultimage_liveshare)
            .into(itemCover)

        //商品价格
        if (wechatTitle!!.itemPriceMax > 0 && wechatTitle.itemPrice != wechatTitle.itemPriceMax) {
            // A price range shows when itemPriceMax is positive and differs from itemPrice.
            // Example: 1990 and 2990 show both values with the separator; 1990 and 1990 show a
            // single price.
            itemPrice.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(wechatTitle.itemPrice!!)
            priceSymbol.visibility = View.VISIBLE
            itemOriginPrice.visibility = View.VISIBLE
            itemOriginPrice.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(wechatTitle.itemPriceMax!!)
        } else {
            itemPrice.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(wechatTitle.itemPrice!!)
            priceSymbol.visibility = View.GONE
            itemOriginPrice.visibility = View.GONE
        }

        //商品销量
        if (wechatTitle.saleCount <= 0) {
            // A zero or negative sale count hides the sales line completely.
            itemSaleCount.visibility = View.GONE
        } else {
            itemSaleCount.visibility = View.VISIBLE
            itemSaleCount.text = "销量: " + ProductUtil.getSaleNumShow(wechatTitle.saleCount!!)
        }

        //商品描述
        title.text = wechatTitle.itemTitle
        // Live posters share the 360x620 dp size of the product poster.
        val width = BaseUtil.dp2px(360f)
        val height = BaseUtil.dp2px(620f)
        view.layoutParams = FrameLayout.LayoutParams(width, height)
        return view
    }

    /**
     * 设置标题显示内容
     * @param titleString 标题文案
     */
    fun setDialogTitle(titleString: String?): SharePosterDialog {
        // A null title falls back to the fixed default; an empty string is shown as it is.
        binding.titleText.text = titleString ?: "分享"
        return this
    }

    /**
     * 分享弹窗关闭监听
     */
    interface ShareDismissListener {
        /**
         * Called from the sheet's dismiss handler each time the sheet closes.
         */
        fun onDismiss()
    }

    companion object
}
