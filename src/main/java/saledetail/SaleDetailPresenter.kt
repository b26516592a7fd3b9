package saledetail

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads a month's sale detail and profit total (the month as "yyyyMM").
 */
interface SaleDetailPresenter : MvpPresenter {
    fun loadSaleDetail(yearmonth: String)

    fun loadProfitTotal(yearmonth: String)
}
