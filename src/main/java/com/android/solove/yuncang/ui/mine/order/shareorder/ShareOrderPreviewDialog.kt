/*
 * Shows a full-screen preview of an order share and, from it, either saves the preview as an image
 * or sends a rendered card as a mini-program share. build inflates the preview layout, creates the
 * Dialog and binds the clicks. setDetail fills the preview and stores the order, and show displays
 * it. Sharing runs buildAndShare on the main thread, waits under a loading dialog, and turns a
 * separate card view into a bitmap. composeAndShare then scales and merges that bitmap on a worker
 * thread. binding, shareOrderDetail and loadingDialog are the state these steps share.
 */
package com.android.solove.yuncang.ui.mine.order.shareorder

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ShareOrderCardBinding
import databinding.ShareOrderPreviewBinding
import app.pay.wechat.BitmapMerger
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.order.ShareOrderDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.bitmap.ViewUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.MillStringUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.ktx.invisible
import com.android.solove.yuncang.utils.ktx.gone
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.utils.ktx.setUrlHeader
import com.android.solove.yuncang.utils.ktx.setUrlRound
import com.android.solove.yuncang.utils.ktx.visible
import com.android.solove.yuncang.view.dialog.LoadingDialog
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShareOrderPreviewDialog(private val context: Context) {
    /**
     * Reading this before build throws UninitializedPropertyAccessException, because it is
     * lateinit.
     */
    private lateinit var binding: ShareOrderPreviewBinding
    private var dialog: Dialog? = null
    /**
     * Created on the first showLoading call and reused by later shares. dismissLoading closes it
     * once the card snapshot is due.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Assigned only in setDetail, so tapping share or calling setButtonsMode before setDetail
     * throws.
     */
    private lateinit var shareOrderDetail: ShareOrderDetail

    /**
     * Expected order is build, then setDetail, then show. The click handlers and
     * setButtonsMode read binding and shareOrderDetail, which are only set by those calls.
     */
    fun build(): ShareOrderPreviewDialog {
        binding = ShareOrderPreviewBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.common_center_dialog_style)
        dialog?.setContentView(binding.root)

        // The window is resized only when the context is a live activity. Otherwise the dialog
        // keeps its default size and background, but the clicks below are still bound.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog?.window != null) {
                dialog?.window?.apply {
                    attributes?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }.apply {
                        // The changed attributes are assigned back so the MATCH_PARENT size takes
                        // effect. This setGravity call resolves to the window from the outer
                        // apply.
                        dialog?.window?.attributes = this
                        setGravity(Gravity.CENTER)
                    }
                    dialog?.setCanceledOnTouchOutside(true)
                    dialog?.window?.setBackgroundDrawableResource(R.color.color_80222222)
                }
            }
        }

        bindClicks()
        return this
    }

    fun dismiss() {
        // Skips dismissal once the activity is finishing or destroyed, so no call is made on a
        // dead window.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.dismiss()
        }
    }

    fun dismissLoading() {
        if (loadingDialog != null && ActivityUtils.isActivityAlive(context)) {
            loadingDialog!!.dismiss()
        }
    }

    fun bindClicks() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            savePreviewImage()
        }

        // Share uses the full goods list, not the three-item slice shown in the preview. The
        // preview closes right away while the share goes on in the background.
        binding.tvShareFriend.setOnClickListener {
            val list = shareOrderDetail.shareOrderGoods

            buildAndShare(list)
            dismiss()
        }
    }


    fun setDetail(detail: ShareOrderDetail): ShareOrderPreviewDialog {
        shareOrderDetail = detail

        val adapter = ShareOrderPreviewGoodsAdapter()
        // take(3) shows at most three goods, and a shorter list is shown as it is.
        adapter.setData(detail.shareOrderGoods.take(3))
        binding.rvGoods.layoutManager = LinearLayoutManager(context)
        binding.rvGoods.adapter = adapter

        binding.ivHead.setUrlHeader(detail.orderUserHead)
        // The buyer name, receiver name, phone and order number all pass through AgentUtil's
        // confuse helpers before they are shown.
        binding.tvName.text = AgentUtil.getConfuseUsername(detail.orderUserName)
        binding.tvPrice.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(detail.totalRetailAmount)
        binding.tvCount.text = "共${detail.totalNum}件商品，小程序可查看详情"

        binding.tvReceiver.text =
            AgentUtil.getConfuseUsername(detail.receiverName) + " " + AgentUtil.getConfusePhone(detail.receiverMobile)
        binding.tvOrderNo.text = AgentUtil.getConfuseOrderNo(detail.orderNo)
        binding.tvOrderTime.text = detail.orderTime

        // The present section is shown only when NetUtil reports the list as non-empty. Otherwise
        // it is gone and takes no space.
        if (NetUtil.isListNotEmpty(detail.sharePresentGoods)) {
            binding.llPresentView.visible()
            val adapter2 = ShareOrderGoodsSimpleAdapter()
            adapter2.setData(detail.sharePresentGoods.take(3))
            binding.rvPresent.layoutManager = LinearLayoutManager(context)
            binding.rvPresent.adapter = adapter2
            binding.tvPresentCount.text = "共${detail.totalPresentNum}件赠品，小程序可查看详情"
        } else {
            binding.llPresentView.gone()
        }

        return this
    }


    /**
     * list must hold at least one item, because list[0] is read on both branches. One item gives
     * the single-goods layout and sets title.itemId to its skuId. Two or more give the list
     * layout, where itemId stays unset.
     */
    fun buildAndShare(list: MutableList<ShareOrderDetail.ShareOrderGoodsBean>) {
        val title = WechatTitle()
        // This local binding shadows the field. The card is never attached to a window and is used
        // only to render a bitmap.
        val binding = ShareOrderCardBinding.inflate(LayoutInflater.from(context))

        showLoading()
        binding.ivHead.setUrl(shareOrderDetail.orderUserHead)
        if (list.size == 1) {
            title.itemId = list[0].skuId.toString()
            binding.clGoodsOne.visible()
            binding.llGoodsList.invisible()
            binding.ivGoods.setUrlRound(list[0].imageUrl, BaseUtil.dp2px(12f))
            binding.tvGoodsName.text = list[0].productName
            binding.tvGoodsPrice.text = ProductUtil.getMoneyShowWithoutUnit(list[0].retailPrice)
            // The product name is passed to getShowMaxLength with a limit of 5 before it goes into
            // the title.
            binding.tvTitle.text = "我下单了【${
                MillStringUtil.getShowMaxLength(
                    list[0].productName, 5
                )
            }】分享给你～"
        } else {
            // invisible rather than gone keeps each hidden block's space, so the card keeps its
            // layout size in the snapshot.
            binding.clGoodsOne.invisible()
            binding.llGoodsList.visible()
            binding.llGoodsListOne.visible()
            binding.ivGoodsListOne.setUrlRound(list[0].imageUrl, BaseUtil.dp2px(12f))
            binding.tvGoodsNameOne.text = list[0].productName
            binding.tvGoodsPriceOne.text = ProductUtil.getMoneyShowWithoutUnit(list[0].retailPrice)

            binding.llGoodsListTwo.visible()
            binding.ivGoodsListTwo.setUrlRound(list[1].imageUrl, BaseUtil.dp2px(12f))
            binding.tvGoodsNameTwo.text = list[1].productName
            binding.tvGoodsPriceTwo.text = ProductUtil.getMoneyShowWithoutUnit(list[1].retailPrice)

            // Only the first three items appear on the card. A fourth or later item is ignored,
            // matching the three-item limit in setDetail.
            if (list.size > 2) {
                binding.llGoodsListThree.visible()
                binding.ivGoodsListThree.setUrlRound(list[2].imageUrl, BaseUtil.dp2px(12f))
                binding.tvGoodsNameThree.text = list[2].productName
                binding.tvGoodsPriceThree.text = ProductUtil.getMoneyShowWithoutUnit(list[2].retailPrice)
            } else {
                binding.llGoodsListThree.invisible()
            }
            binding.tvTitle.text = "在这里买到了${shareOrderDetail.totalNum}件好物，快来看看吧～"
        }

        CoroutineScope(Dispatchers.Main).launch {//协程
            // The snapshot is taken after a fixed two-second wait, counted from when the image
            // loads above begin. Any image that finishes later is missing from the bitmap.
            delay(2000L)

            dismissLoading()

            // View access happens here on the main dispatcher, before any work moves to the pool.
            val bitmap = ViewUtil.convertLayoutInflateViewToBitmap(binding.clShareCard)

            title.pageType = "PAGE_TYPE_SHARE_ORDER"

            // The agent id and phone are added only when getUserInfo returns a user. Otherwise
            // those title fields stay at their defaults.
            ShareUtil.getUserInfo()?.let {
                title.agentId = it.agentId
                title.agentMobile = it.agentPhone
            }
            title.orderType = shareOrderDetail.orderType
            title.orderNo = shareOrderDetail.orderNo

            //在单线程池中合成图片并分享
            ThreadUtils.getSinglePool().execute {
                composeAndShare(bitmap, title)
            }
        }
    }

    private fun composeAndShare(bitmap: Bitmap, title: WechatTitle) {
        LogUtils.a("originBitmap " + bitmap?.width + " :" + bitmap?.height)
        // The bitmap is scaled to a width of 800 and keeps its aspect ratio. For example,
        // 1080x1440 gives widthScale 1.35 and newHeight 1440/1.35 = 1066.67, rounded to 1067, so
        // the result is 800x1067.
        val widthScale = bitmap.width / 800f
        val newHeight = (bitmap.height / widthScale).roundToInt()
        val newBitmap = ImageUtils.scale(bitmap, 800, newHeight)
        LogUtils.a("widthScale = $widthScale, newHeight = $newHeight", "bitmap --> ${newBitmap?.width} :${newBitmap?.height}")

        newBitmap?.let {
            // The 800x640 base copies the scaled bitmap's density, so both share the same density
            // when merged.
            val defaultBitmap = Bitmap.createBitmap(800, 640, Bitmap.Config.ARGB_8888).apply {
                density = it.density
            }
            // The blank base is filled with the light grey color resource before merging.
            val baseBitmap = ImageUtils.drawColor(defaultBitmap, BaseUtil.getColor(R.color.color_F8F8F8))
            val mergeBitmap = BitmapMerger.merge(baseBitmap, it)
            LogUtils.a("合成之后 newBitmap " + mergeBitmap?.width + " :" + mergeBitmap?.height)
            // The share is sent only when scaling returned a bitmap. If it returned null, nothing
            // is shared and no message is shown.
            WechatLaunchMiniUtils.getInstance()
                .shareMiniProgramPage(context, title, mergeBitmap)
        }
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }

    fun showLoading() {
        // The loading dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        // It is shown only while the activity is alive.
        if (loadingDialog != null && ActivityUtils.isActivityAlive(context)) {
            loadingDialog!!.show()
        }
    }


    fun setButtonsMode(isVisible: Boolean): ShareOrderPreviewDialog {
        binding.tvShareFriend.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Without the share button, the count text drops the mini-program hint. This must run
        // after setDetail, because it overwrites the text set there.
        if (!isVisible) binding.tvCount.text = "共${shareOrderDetail.totalNum}件商品"
        return this
    }


    fun savePreviewImage() {
        PermissionHelper.request(
            context,
            BaseUtil.getString(R.string.default_permission_storage),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Runs only after the storage permission is granted and converts
                    // binding.scrollContent to a bitmap with ViewUtil.
                    val pickBitmap = ViewUtil.convertNestedScrollViewToBitmapNew(binding.scrollContent)
                    // save2Album returns null on failure, and that null picks the failure toast.
                    val path = SaveUtil.save2Album(pickBitmap)
                    if (path != null) {
                        ToastUtil.showShort(R.string.save_image_success)
                    } else {
                        ToastUtil.showShort(R.string.save_image_failed)
                    }

                    // The preview closes after a save attempt whether it succeeded or failed.
                    dismiss()
                }

                override fun onDenied() {
                    // On denial only a toast is shown and the preview stays open.
                    ToastUtil.showShort("授权失败,无法保存图片")
                }
            },
            "STORAGE"
        )
    }
}
