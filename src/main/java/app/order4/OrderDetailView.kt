package app.order4

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.cross.CrossOrderDetail

/**
 * The cross-border order detail (CrossOrderDetailActivity): the order, or the error state when it
 * could not be loaded.
 */
interface OrderDetailView : MvpView {
    fun showOrderDetail(dataBean: CrossOrderDetail)

    fun showErrorState()
}
