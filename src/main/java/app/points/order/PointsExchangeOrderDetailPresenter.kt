package app.points.order

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads a points exchange order by its number and runs its actions: pay, confirm receipt,
 * cancel, and the refund and cancellation details.
 */
interface PointsExchangeOrderDetailPresenter : MvpPresenter {
    fun setOrderNo(orderNo: String)

    fun loadOrderDetail()

    fun submitPay()

    fun confirmReceive()

    fun cancelOrder()

    fun showRefundDetail()

    fun showCancelReason()
}
