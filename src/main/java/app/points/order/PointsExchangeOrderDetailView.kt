package app.points.order

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.order.PayLocal
import com.android.solove.yuncang.entity.points.PointsOrderDetail

/**
 * The points exchange order detail: the loaded order, the payment, a tip dialog, and what follows
 * a confirmed receipt (a reload) or a cancelled order (the page closes).
 */
interface PointsExchangeOrderDetailView : MvpView {
    fun showOrderDetail(detail: PointsOrderDetail)

    fun startPay(local: PayLocal)

    fun showTipDialog(title: String, msg: String)

    fun refreshOrderDetail()

    fun closePage()
}
