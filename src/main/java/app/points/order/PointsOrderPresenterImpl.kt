/*
 * Drives the points exchange order detail screen. It keeps the order number, the order id and the
 * last loaded detail, builds request bodies from them, and turns model results into view calls.
 * setOrderNo must run before loadOrderDetail, because the detail request is keyed only by orderNo.
 * A successful load stores the detail and its id, which the payment, refund, cancel-reason,
 * receipt and cancel actions then read. Failures from any request are shown as a toast message.
 */
package app.points.order

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.order.PayLocal
import com.android.solove.yuncang.entity.points.PointsOrderDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.TextUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import okhttp3.RequestBody

class PointsOrderPresenterImpl(view: PointsExchangeOrderDetailView, model: PointsOrderModel) :
    BasePresenter<PointsExchangeOrderDetailView, PointsOrderModel>(view, model), PointsExchangeOrderDetailPresenter {

    /**
     * Stays -1 until a detail load succeeds or setOrderId is called, so calling confirmReceive or
     * cancelOrder before then sends orderId -1.
     */
    private var orderId: Long = -1
    private var orderNo: String = ""
    /**
     * Reading it through getDetail before loadOrderDetail succeeds or setDetail is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detail: PointsOrderDetail

    private fun buildOrderNoBody(orderNo: String): RequestBody {
        return ApiUtil.getTargetRequestBody(
            ParamsMap<String, Any>().apply { put("orderNo", orderNo) }
        )
    }

    /**
     * For orderId 42 and orderNo "P1", the map holds orderId=42, orderNo=P1 and orderType=INTEGRAL
     * before ApiUtil turns it into a body.
     */
    fun buildOrderBody(orderId: Long, orderNo: String): RequestBody {
        return ApiUtil.getTargetRequestBody(ParamsMap<String, Any>().apply {
            put("orderId", orderId)
            put("orderNo", orderNo)
            put("orderType", "INTEGRAL")
        })
    }

    override fun loadOrderDetail() {
        model?.fetchOrderDetail(buildOrderNoBody(orderNo), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // Null data ends the callback without touching state or the view; non-null data of
                // another type fails the cast with ClassCastException.
                val orderDetail = data as PointsOrderDetail? ?: return
                detail = orderDetail
                // The detail's id replaces the -1 default; for example, an id of 42 becomes 42L
                // for later order bodies.
                orderId = orderDetail.id.toLong()
                view?.showOrderDetail(orderDetail)
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    override fun submitPay() {
        // The payment object is built only when TextUtil.isNotFastClick() returns true; otherwise
        // the call does nothing. All its values come from the stored detail.
        if (TextUtil.isNotFastClick()) {
            val payLocal = PayLocal.Builder()
                .withOrderNo(getDetail().orderNo)
                .withPayType(1)
                .withPayTypeShow(3)
                .withPayScene("INTEGRAL_ORDER")
                .withPoints(getDetail().orderIntegral.toInt())
                .withOrderHkFee(getDetail().payAmount.toLong())
                .build()
            view?.startPay(payLocal!!)
        }
    }

    override fun confirmReceive() {
        model?.confirmReceive(buildOrderBody(orderId, orderNo), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // The success data is ignored; the view is only asked to refresh.
                view?.refreshOrderDetail()
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    override fun cancelOrder() {
        model?.cancelOrder(buildOrderBody(orderId, orderNo), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                view?.closePage()
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    override fun showRefundDetail() {
        val stringBuilder = StringBuilder()
        // Joins the order's points and its payAmount, formatted by ProductUtil.getMoneyShow, into
        // one message with a line break between the two parts.
        stringBuilder.append(getDetail().orderIntegral)
            .append("积分退回积分账户\n")
            .append(ProductUtil.getMoneyShow(getDetail().payAmount))
            .append("退回原支付渠道")
        view?.showTipDialog("退款明细", stringBuilder.toString())
    }

    override fun showCancelReason() {
        view?.let {
            val reason = getDetail().cancelReason
            // A null cancelReason falls back to a fixed text; when there is no view, nothing is
            // shown.
            it.showTipDialog("订单关闭原因", if (null != reason) reason else "订单关闭")
        }
    }

    override fun setOrderNo(orderNo: String) {
        this.orderNo = orderNo
    }

    override fun start() {
    }

    fun getDetail(): PointsOrderDetail = detail

    fun setDetail(detail: PointsOrderDetail) {
        this.detail = detail
    }

    fun setOrderId(orderId: Long) {
        this.orderId = orderId
    }
}
