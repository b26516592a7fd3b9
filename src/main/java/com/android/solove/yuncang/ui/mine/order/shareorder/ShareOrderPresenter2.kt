/*
 * Turns one of three order detail kinds (cross, pickup, retail) into a single ShareOrderDetail and
 * shows it in a share dialog. A load method asks the model for an order, and the callback passes
 * the result to the matching fill method, which rebuilds shareOrderDetail from scratch before the
 * dialog opens. The fill methods and both dialog methods share that field, so a fill must run
 * before either dialog is shown. Dialogs are built once, reused on later calls and dismissed in
 * destroy.
 */
package com.android.solove.yuncang.ui.mine.order.shareorder

import android.content.Context
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.cross.CrossOrderDetail
import com.android.solove.yuncang.entity.order.PickupOrderDetail
import com.android.solove.yuncang.entity.order.RetailOrderDetail
import com.android.solove.yuncang.entity.order.ShareOrderDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.MillStringUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import okhttp3.RequestBody

/**
 * ShareOrderPresenter2 - 分享订单Presenter实现
 */
class ShareOrderPresenter2(
    view: ShareOrderPresenter,
    model: ShareOrderView
) : BasePresenter<ShareOrderPresenter, ShareOrderView>(view, model), MvpPresenter {

    /**
     * Replaced wholesale by each fill call; reading it before any fill throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareOrderDetail: ShareOrderDetail
    private var shareOrderDialog: ShareOrderDialog? = null
    private var shareOrderPreviewDialog: ShareOrderPreviewDialog? = null

    override fun start() {}

    /**
     * 从跨境订单填充分享数据
     */
    fun fillFromCrossOrder(detail: CrossOrderDetail) {
        // A cross order yields exactly one goods row; sharePresentGoods and totalPresentNum keep
        // ShareOrderDetail's defaults. Example: salePrice 1500 with quantity 2 gives totalNum 2
        // and totalRetailAmount 3000.
        shareOrderDetail = ShareOrderDetail()
        shareOrderDetail.orderNo = detail.orderNo
        shareOrderDetail.orderType = 1
        // Sharer name and avatar come from the stored user, not the order; if getUserInfo returns
        // null both keep their defaults.
        ShareUtil.getUserInfo()?.let {
            shareOrderDetail.orderUserName = AgentUtil.getShowAgentName(it)
            shareOrderDetail.orderUserHead = it.headImgUrl
        }
        shareOrderDetail.receiverName = detail.consignee.contacter
        shareOrderDetail.receiverMobile = detail.consignee.phone
        shareOrderDetail.orderTime = detail.createTime

        val goodsList = ArrayList<ShareOrderDetail.ShareOrderGoodsBean>()
        val goodsBean = ShareOrderDetail.ShareOrderGoodsBean()
        goodsBean.skuId = detail.goods.skuId
        goodsBean.productName = detail.goods.skuName
        goodsBean.imageUrl = detail.goods.mainPicture
        // Spec and pack are joined with a full-width comma, e.g. "500g" and "box" become
        // "500g，box".
        goodsBean.productSpec = detail.goods.skuSpecValue + "，" + detail.goods.pack
        goodsBean.productNum = detail.goods.saleQuantity.toInt()
        goodsBean.retailPrice = detail.goods.salePrice
        goodsList.add(goodsBean)
        shareOrderDetail.shareOrderGoods = goodsList

        var totalNum = 0
        var totalAmount = 0L
        goodsList.forEach { bean ->
            totalNum += bean.productNum
            totalAmount += bean.retailPrice * bean.productNum
        }
        shareOrderDetail.totalNum = totalNum
        shareOrderDetail.totalRetailAmount = totalAmount
    }

    /**
     * 从提货订单填充分享数据
     */
    fun fillFromPickupOrder(detail: PickupOrderDetail) {
        // Pickup orders share orderType 1 with cross orders; the receiver is the order's agent
        // name and phone.
        shareOrderDetail = ShareOrderDetail()
        shareOrderDetail.orderNo = detail.orderNo
        shareOrderDetail.orderType = 1
        ShareUtil.getUserInfo()?.let {
            shareOrderDetail.orderUserName = AgentUtil.getShowAgentName(it)
            shareOrderDetail.orderUserHead = it.headImgUrl
        }
        shareOrderDetail.receiverName = detail.agentName
        shareOrderDetail.receiverMobile = detail.phone

        // Order time comes from the first time node whose name equals the literal "下单时间"; with
        // null timeStreams or no match, orderTime keeps its default.
        detail.timeStreams?.let { streams ->
            streams.find { it.timeNodeName == "下单时间" }?.let {
                shareOrderDetail.orderTime = it.timeValue
            }
        }

        val goodsList = ArrayList<ShareOrderDetail.ShareOrderGoodsBean>()
        val presentList = ArrayList<ShareOrderDetail.ShareOrderGoodsBean>()

        // Each store's items split on ixleZoId: zero or below goes to goods at its retail price,
        // above zero goes to presents at price 0. Then that store's presentRules items are
        // appended to presents.
        detail.cwareStoreList.forEach { store ->
            store.list.forEach { item ->
                if (item.ixleZoId <= 0) {
                    goodsList.add(ShareOrderDetail.ShareOrderGoodsBean().apply {
                        skuId = item.skuId
                        productName = item.productName
                        imageUrl = item.imageUrl
                        productSpec = item.productSpec
                        productNum = item.productNum
                        retailPrice = item.retailPrice.toLong()
                    })
                } else if (item.ixleZoId > 0) {
                    presentList.add(ShareOrderDetail.ShareOrderGoodsBean().apply {
                        skuId = item.skuId
                        productName = item.productName
                        imageUrl = item.imageUrl
                        productSpec = item.productSpec
                        productNum = item.productNum
                        retailPrice = 0L
                    })
                }
            }
            if (NetUtil.isListNotEmpty(store.presentRules)) {
                store.presentRules.forEach { rule ->
                    rule.list.forEach { item ->
                        presentList.add(ShareOrderDetail.ShareOrderGoodsBean().apply {
                            skuId = item.skuId
                            productName = item.productName
                            imageUrl = item.imgCover
                            productSpec = item.spec
                            productNum = item.productNum
                            retailPrice = 0L
                        })
                    }
                }
            }
        }

        shareOrderDetail.shareOrderGoods = goodsList
        shareOrderDetail.sharePresentGoods = presentList

        // Presents count only toward totalPresentNum and add nothing to totalNum or the amount.
        // Example: goods 2 × 1000 and 1 × 500 plus one present of quantity 3 give totalNum 3,
        // totalRetailAmount 2500, totalPresentNum 3.
        var totalNum = 0
        var presentNum = 0
        var totalAmount = 0L
        goodsList.forEach { bean ->
            totalNum += bean.productNum
            totalAmount += bean.retailPrice * bean.productNum
        }
        presentList.forEach { bean ->
            presentNum += bean.productNum
        }
        shareOrderDetail.totalPresentNum = presentNum
        shareOrderDetail.totalNum = totalNum
        shareOrderDetail.totalRetailAmount = totalAmount
    }

    /**
     * 从零售订单填充分享数据
     */
    fun fillFromRetailOrder(detail: RetailOrderDetail) {
        // Retail orders use orderType 2 and take the sharer name and logo from the order itself
        // rather than from the stored user.
        shareOrderDetail = ShareOrderDetail()
        shareOrderDetail.orderNo = detail.orderNo
        shareOrderDetail.orderType = 2
        shareOrderDetail.orderUserName = detail.userName
        shareOrderDetail.orderUserHead = detail.logoUrl
        shareOrderDetail.receiverName = detail.contacter
        shareOrderDetail.receiverMobile = detail.contacterPhone
        shareOrderDetail.orderTime = detail.createTime

        val goodsList = ArrayList<ShareOrderDetail.ShareOrderGoodsBean>()
        val presentList = ArrayList<ShareOrderDetail.ShareOrderGoodsBean>()

        // Only items with ixleZoId zero or below and an empty changeRuleId are listed; any other
        // item is left out entirely rather than moved to presents.
        detail.items.forEach { item ->
            if (item.ixleZoId <= 0 && MillStringUtil.isEmpty(item.changeRuleId)) {
                goodsList.add(ShareOrderDetail.ShareOrderGoodsBean().apply {
                    skuId = item.itemSkuId
                    productName = item.itemName
                    imageUrl = item.imgCover
                    productSpec = item.specInfo
                    productNum = item.num
                    retailPrice = item.retailPrice
                })
            }
        }

        // Presents here come only from the order-level presentRules, each at price 0.
        if (NetUtil.isListNotEmpty(detail.presentRules)) {
            detail.presentRules.forEach { rule ->
                rule.list.forEach { item ->
                    presentList.add(ShareOrderDetail.ShareOrderGoodsBean().apply {
                        skuId = item.skuId
                        productName = item.productName
                        imageUrl = item.imgCover
                        productSpec = item.spec
                        productNum = item.productNum
                        retailPrice = 0L
                    })
                }
            }
        }

        shareOrderDetail.shareOrderGoods = goodsList
        shareOrderDetail.sharePresentGoods = presentList

        // Totals follow the same rule as fillFromPickupOrder: presents never enter totalNum or
        // totalRetailAmount.
        var totalNum = 0
        var presentNum = 0
        var totalAmount = 0L
        goodsList.forEach { bean ->
            totalNum += bean.productNum
            totalAmount += bean.retailPrice * bean.productNum
        }
        presentList.forEach { bean ->
            presentNum += bean.productNum
        }
        shareOrderDetail.totalPresentNum = presentNum
        shareOrderDetail.totalNum = totalNum
        shareOrderDetail.totalRetailAmount = totalAmount
    }

    /**
     * A non-null result fills the cross order and opens the dialog with buttonsMode true. A null
     * result shows a toast, while onFailed only logs, so a failed request shows the user nothing.
     */
    fun loadCrossOrderDetail(orderId: Long, orderNo: String) {
        model?.requestCrossOrderDetail(
            buildCrossOrderRequestBody(orderId, orderNo),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    // Unchecked cast: the data arrives as Any? and must be a CrossOrderDetail or
                    // null, otherwise a ClassCastException is thrown.
                    val detail = result as CrossOrderDetail?
                    if (detail == null) {
                        view?.let {
                            it.showToastMsg("订单不存在")
                        }
                    } else {
                        fillFromCrossOrder(detail)
                        showShareOrderDialog(true)
                    }
                }

                override fun onFailed(msg: String) {
                    LogUtils.a(msg)
                }
            }
        )
    }

    fun loadPickupOrderDetail(orderNo: String) {
        model?.requestPickupOrderDetail(
            buildPickupOrderRequestBody(orderNo),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    val detail = result as PickupOrderDetail?
                    if (detail == null) {
                        view?.showToastMsg("订单不存在")
                    } else if (detail.isAllowShowFlag) {
                        fillFromPickupOrder(detail)
                        // Pickup orders open the dialog with buttonsMode false, unlike cross
                        // orders.
                        showShareOrderDialog(false)
                    }
                }

                override fun onFailed(msg: String) {
                    LogUtils.a(msg)
                }
            }
        )
    }

    fun showShareOrderDialog(buttonsMode: Boolean) {
        // Built on the first call with the view cast to Context, so the view must be a Context;
        // later calls reuse the instance and only refresh its detail and mode.
        if (shareOrderDialog == null) {
            shareOrderDialog = ShareOrderDialog(view as Context).build()
        }
        shareOrderDialog?.setDetail(shareOrderDetail)
            ?.setButtonsMode(buttonsMode)
            ?.show()
    }

    fun showShareOrderPreviewDialog(buttonsMode: Boolean) {
        // Same build-once-and-reuse pattern as showShareOrderDialog, kept in its own field so the
        // two dialogs are tracked separately.
        if (shareOrderPreviewDialog == null) {
            shareOrderPreviewDialog = ShareOrderPreviewDialog(view as Context).build()
        }
        shareOrderPreviewDialog?.setDetail(shareOrderDetail)
            ?.setButtonsMode(buttonsMode)
            ?.show()
    }

    /**
     * The cross detail is requested by both orderId and orderNo, packed into a body by ApiUtil.
     */
    fun buildCrossOrderRequestBody(orderId: Long, orderNo: String): RequestBody {
        val map = ParamsMap<String, Any>()
        map["orderId"] = orderId
        map["orderNo"] = orderNo
        return ApiUtil.getTargetRequestBody(map)
    }

    fun buildPickupOrderRequestBody(orderNo: String): RequestBody {
        val map = ParamsMap<String, Any>()
        map["orderNo"] = orderNo
        // The pickup request adds a fixed type of 1 alongside the order number.
        map["type"] = 1
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * Both dialogs are dismissed before the base cleanup runs; a dialog that was never built is
     * skipped by the safe call.
     */
    override fun destroy() {
        shareOrderDialog?.dismiss()
        shareOrderPreviewDialog?.dismiss()
        super.destroy()
    }
}
