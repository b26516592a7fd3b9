/*
 * Shows a dialog listing an order's goods and lets the user either open a preview dialog or share
 * the goods through WechatLaunchMiniUtils with an image built from a layout. Callers chain
 * build(), setDetail(), optionally setButtonsMode(), then show(). build() creates the binding and
 * Dialog that every later call dereferences. Choosing "share all" or a single row fills a
 * ShareOrderImageBinding layout, shows a loading dialog and waits two seconds on the main thread.
 * It then captures that layout as a bitmap and fills a WechatTitle. A single-thread pool rescales
 * the bitmap, merges it onto a fixed 800x640 background and shares it.
 */
package com.android.solove.yuncang.ui.mine.order.shareorder

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.order.ShareOrderDetail
import com.android.solove.yuncang.entity.order.ShareOrderDetail.ShareOrderGoodsBean
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.bitmap.ViewUtil
import com.android.solove.yuncang.utils.feature.MillStringUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.invisible
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.utils.ktx.setUrlRound
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.dialog.LoadingDialog
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import app.databinding.DialogActionBinding
import databinding.ShareOrderImageBinding
import app.pay.wechat.BitmapMerger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class ShareOrderDialog(private val context: Context) {

    /**
     * Assigned only in setDetail. The share-all button, fillShareView and showPreview all read it,
     * so calling them first throws an uninitialized-property exception.
     */
    private lateinit var shareOrderDetail: ShareOrderDetail

    /**
     * Created in build(). setDetail dereferences it with !!, so build() must run first.
     */
    private var dialog: Dialog? = null
    /**
     * Created lazily by showLoading and reused for every later share. It is hidden by
     * dismissLoading after the two-second wait in fillShareView.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Built once on the first showPreview call and reused afterwards, so later previews only
     * refresh its detail and button mode.
     */
    private var previewDialog: ShareOrderPreviewDialog? = null
    private lateinit var binding: DialogActionBinding

    /**
     * Inflates the binding and wires the click listeners. The listeners read shareOrderDetail, so
     * setDetail must still be called before the user taps anything.
     */
    fun build(): ShareOrderDialog {
        binding = DialogActionBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.TheDialogTheme)
        dialog!!.setContentView(binding.root)
        // Window sizing is skipped when the context's activity is no longer alive, leaving the
        // dialog with its theme defaults.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog!!.window != null) {
                val dialogWindow = dialog!!.window
                val lp = dialogWindow!!.attributes
                lp.width = BaseUtil.dp2px(300)
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialogWindow.attributes = lp
                dialogWindow.setGravity(Gravity.CENTER)
                dialog!!.setCanceledOnTouchOutside(true)
                dialogWindow.setBackgroundDrawableResource(R.color.bg_window)
            }
        }
        setClickListeners()

        return this
    }

    /**
     * Each button handler calls this right after starting its action. The share work keeps running
     * in its coroutine after this dialog closes.
     */
    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.dismiss()
        }
    }

    fun dismissLoading() {
        if (loadingDialog != null && ActivityUtils.isActivityAlive(context)) {
            loadingDialog?.dismiss()
        }
    }

    private fun setClickListeners() {
        binding.iconView.setOnClickListener {
            this.dismiss()
        }

        binding.btnShareImage.setOnClickListener {
            this.showPreview()
            this.dismiss()
        }

        binding.btnShareImageCross.setOnClickListener {
            this.showPreview(false)
            this.dismiss()
        }

        // Shares the whole goods list. fillShareView picks the single-item or multi-item layout
        // from the list size.
        binding.btnShareWechatSession.setOnClickListener {
            val shareOrderGoodsList = shareOrderDetail.shareOrderGoods
            fillShareView(shareOrderGoodsList)
            this.dismiss()
        }
    }

    /**
     * Needs build() to have run, because it writes to binding and to dialog's window. It also
     * overrides build's 300dp width with 288dp and makes the dialog ignore outside touches.
     */
    fun setDetail(shareOrderDetail: ShareOrderDetail): ShareOrderDialog {
        this.shareOrderDetail = shareOrderDetail
        val shareOrderGoodsList = shareOrderDetail.shareOrderGoods
        // The label depends on whether the order has exactly one item or more than one.
        if (shareOrderGoodsList.size == 1) {
            binding.btnShareWechatSession.text = "分享商品"
        } else {
            binding.btnShareWechatSession.text = "分享全部"
        }

        val adapter = ShareOrderGoodsAdapter()
        adapter.setData(shareOrderDetail.shareOrderGoods)
        // Wraps the tapped row in a one-element list, so fillShareView always takes its
        // single-item path and uses that row's skuId.
        adapter.setClickListener {
            val shareOrderGoodsBeanList = ArrayList<ShareOrderGoodsBean>()
            shareOrderGoodsBeanList.add(it)
            fillShareView(shareOrderGoodsBeanList)
            this.dismiss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Height grows with the item count and is capped from five items on. For example, 3 goods
        // give 360dp, while 7 goods give 500dp and the list scrolls inside.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog!!.window != null) {
                val dialogWindow = dialog!!.window
                val lp = dialogWindow!!.attributes
                lp.width = BaseUtil.dp2px(288f)
                if (shareOrderDetail.shareOrderGoods.size <= 1) {
                    lp.height = BaseUtil.dp2px(223f)
                } else if (shareOrderDetail.shareOrderGoods.size == 2) {
                    lp.height = BaseUtil.dp2px(290f)
                } else if (shareOrderDetail.shareOrderGoods.size == 3) {
                    lp.height = BaseUtil.dp2px(360f)
                } else if (shareOrderDetail.shareOrderGoods.size == 4) {
                    lp.height = BaseUtil.dp2px(430f)
                } else {
                    lp.height = BaseUtil.dp2px(500f)
                }
                dialog!!.window!!.attributes = lp
                dialog!!.window!!.setGravity(Gravity.CENTER)
                dialog!!.setCanceledOnTouchOutside(false)
            }
        }

        return this
    }

    /**
     * Fills a fresh, never-attached share layout and starts the delayed capture-and-share
     * coroutine. Only the first three items are drawn. In the multi-item path the caption uses the
     * order's totalNum, not the list size.
     */
    private fun fillShareView(shareOrderGoodsList: MutableList<ShareOrderGoodsBean>) {
        // 微信主题
        val wechatTitle = WechatTitle()
        // 分享图布局
        val shareViewBinding = ShareOrderImageBinding.inflate(LayoutInflater.from(context))
        // 显示loading
        showLoading()
        // 头像
        shareViewBinding.ivHead.setUrl(shareOrderDetail.orderUserHead)
        // 有一件商品
        if (shareOrderGoodsList.size == 1) {
            // Only the one-item path sets itemId. A multi-item share leaves it at WechatTitle's
            // default.
            wechatTitle.itemId = "${shareOrderGoodsList[0].skuId}"
            shareViewBinding.clGoodsOne.visible()
            shareViewBinding.llGoodsList.invisible()
            // 商品图
            shareViewBinding.ivGoods.setUrlRound(shareOrderGoodsList[0].imageUrl, BaseUtil.dp2px(12f))
            // 商品名称
            shareViewBinding.tvGoodsName.text = shareOrderGoodsList[0].productName
            // 商品价格
            shareViewBinding.tvGoodsPrice.text = ProductUtil.getMoneyShowWithoutUnit(shareOrderGoodsList[0].retailPrice)
            // The product name is passed through getShowMaxLength with a limit of 5 before it is
            // placed in the caption.
            shareViewBinding.tvShareText.text =
                "我下单了【" + MillStringUtil.getShowMaxLength(shareOrderGoodsList[0].productName, 5) + "】分享给你～"
            // 2件或以上商品
        } else {
            // The two layouts overlay each other. One is made visible and the other invisible, so
            // the captured image shows just one of them.
            shareViewBinding.clGoodsOne.invisible()
            shareViewBinding.llGoodsList.visible()
            shareViewBinding.llGoodsListOne.visible()
            // 商品图
            shareViewBinding.ivGoodsListOne.setUrlRound(shareOrderGoodsList[0].imageUrl, BaseUtil.dp2px(12f))
            // 商品名称
            shareViewBinding.tvGoodsNameOne.text = shareOrderGoodsList[0].productName
            // 商品价格
            shareViewBinding.tvGoodsPriceOne.text = ProductUtil.getMoneyShowWithoutUnit(shareOrderGoodsList[0].retailPrice)
            shareViewBinding.llGoodsListTwo.visible()
            // 商品图
            shareViewBinding.ivGoodsListTwo.setUrlRound(shareOrderGoodsList[1].imageUrl, BaseUtil.dp2px(12f))
            // 商品名称
            shareViewBinding.tvGoodsNameTwo.text = shareOrderGoodsList[1].productName
            // 商品价格
            shareViewBinding.tvGoodsPriceTwo.text = ProductUtil.getMoneyShowWithoutUnit(shareOrderGoodsList[1].retailPrice)
            // 三件商品
            if (shareOrderGoodsList.size > 2) {
                // The third row appears only with three or more items. With exactly two items it
                // stays invisible.
                shareViewBinding.llGoodsListThree.visible()
                // 商品图
                shareViewBinding.ivGoodsListThree.setUrlRound(shareOrderGoodsList[2].imageUrl, BaseUtil.dp2px(12f))
                // 商品名称
                shareViewBinding.tvGoodsNameThree.text = shareOrderGoodsList[2].productName
                // 商品价格
                shareViewBinding.tvGoodsPriceThree.text = ProductUtil.getMoneyShowWithoutUnit(shareOrderGoodsList[2].retailPrice)
                // 前两件商品
            } else {
                shareViewBinding.llGoodsListThree.invisible()
            }
            // 简单文案
            shareViewBinding.tvShareText.text = "在这里买到了${shareOrderDetail.totalNum}件好物，快来看看吧～"
        }
        // Runs on the main thread, so the view-to-bitmap conversion happens there. The loading
        // dialog stays up for the full 2000 ms before the layout is captured.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            dismissLoading()
            // 将布局转成Bitmap
            val convertLayoutInflateViewToBitmap =
                ViewUtil.convertLayoutInflateViewToBitmap(shareViewBinding.shareContainer)
            wechatTitle.pageType = "PAGE_TYPE_SHARE_ORDER"
            // agentId and agentMobile stay unset when getUserInfo returns null. The share still
            // goes ahead without them.
            val userInfo = ShareUtil.getUserInfo()
            userInfo?.let {
                wechatTitle.agentId = it.agentId
                wechatTitle.agentMobile = it.agentPhone
            }
            wechatTitle.orderType = shareOrderDetail.orderType
            wechatTitle.orderNo = shareOrderDetail.orderNo
            // Scaling, merging and sharing run on a single-thread pool. Taps made in quick
            // succession are therefore processed one at a time, in order.
            ThreadUtils.getSinglePool().execute {
                composeAndShare(convertLayoutInflateViewToBitmap, this@ShareOrderDialog, wechatTitle)
            }
        }
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }

    /**
     * 设置button的模式
     */
    fun setButtonsMode(isShareWechatMode: Boolean): ShareOrderDialog {
        // True shows only the cross-share button. False shows the image and session buttons and
        // hides the cross-share one.
        binding.btnShareImageCross.visibility = if (isShareWechatMode) View.VISIBLE else View.GONE
        binding.btnShareImage.visibility = if (!isShareWechatMode) View.VISIBLE else View.GONE
        binding.btnShareWechatSession.visibility = if (!isShareWechatMode) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 显示loading
     */
    private fun showLoading() {
        // The dialog is created once and reused. It is shown only while the activity is alive.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        if (loadingDialog != null && ActivityUtils.isActivityAlive(context)) {
            loadingDialog?.show()
        }
    }

    /**
     * Passes the preview dialog the current order detail and the button mode. A plain image-button
     * tap passes true, the cross button passes false.
     */
    fun showPreview(isShowImageMode: Boolean = true) {
        if (previewDialog == null) {
            previewDialog = ShareOrderPreviewDialog(this.context).build()
        }
        if (previewDialog != null) {
            previewDialog!!.setDetail(shareOrderDetail)?.setButtonsMode(isShowImageMode)?.show()
        }
    }

    /**
     * Private to this class but reachable from the coroutine. As a member of the class's
     * companion, it can still read the dialog's private context.
     */
    companion object {
        // 组合并分享到微信
        private fun composeAndShare(
            convertLayoutInflateViewToBitmap: Bitmap?,
            shareOrderDialog: ShareOrderDialog,
            wechatTitle: WechatTitle
        ) {
            LogUtils.a("originBitmap " + convertLayoutInflateViewToBitmap?.width + " :" + convertLayoutInflateViewToBitmap?.height)
            // Scales the capture to exactly 800 px wide while keeping its aspect ratio. For
            // example, 1080x1350 gives widthScale 1.35 and newHeight 1000.
            val widthScale: Float = convertLayoutInflateViewToBitmap!!.width / 800f
            val newHeight = (convertLayoutInflateViewToBitmap.height / widthScale).roundToInt()
            val bitmap = ImageUtils.scale(convertLayoutInflateViewToBitmap, 800, newHeight)
            LogUtils.a("widthScale = $widthScale, newHeight = $newHeight", "bitmap --> " + bitmap?.width + " :" + bitmap?.height)
            if (bitmap != null) {
                // The background is always 800x640, whatever newHeight turns out to be. It is
                // filled with color_F8F8F8, then BitmapMerger.merge combines it with the scaled
                // capture.
                val newBitmap = Bitmap.createBitmap(800, 640, Bitmap.Config.ARGB_8888)
                newBitmap.density = bitmap.density
                val colorBitmap = ImageUtils.drawColor(newBitmap, BaseUtil.getColor(R.color.color_F8F8F8))
                // 合成
                val mergeBitmap = BitmapMerger.merge(colorBitmap, bitmap)
                // Nothing is shared when ImageUtils.scale returns null. No error is reported and
                // the WechatTitle is dropped.
                LogUtils.a("合成之后 newBitmap " + mergeBitmap?.width + " :" + mergeBitmap?.height)
                // 分享
                WechatLaunchMiniUtils.getInstance().shareMiniProgramPage(shareOrderDialog.context, wechatTitle, mergeBitmap)
            }
        }
    }

}
