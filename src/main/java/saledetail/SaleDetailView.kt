package saledetail

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.account.SaleInfoMonth

/**
 * The month's income screen: the month's sale detail and its profit total.
 */
interface SaleDetailView : MvpView {
    fun showMonthInfo(detail: SaleInfoMonth)

    fun showTotalAmount(total: Long)
}
