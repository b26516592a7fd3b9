package app.order4

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * The cross-border order detail's presenter (OrderDetailPresenterImpl).
 */
interface OrderDetailPresenter : MvpPresenter {
    fun loadOrderDetail(id: Long, orderNo: String)
}
