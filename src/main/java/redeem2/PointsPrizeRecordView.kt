package redeem2

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.points.PointsPrizeRecord
import com.android.solove.yuncang.entity.product.RedeemSkuDetail

/**
 * The prize record list: the first page replaces the rows, later pages append to them, and a
 * chosen prize's sku comes back for the exchange.
 */
interface PointsPrizeRecordView : MvpView {
    fun showRecords(data: List<PointsPrizeRecord>?)

    fun appendRecords(data: List<PointsPrizeRecord>?)

    fun showEmpty()

    fun showError()

    /** A later page came back empty: there is nothing more to load. */
    fun onLoadMoreFailed()

    fun confirmSkuExchange(sku: RedeemSkuDetail, id: Long)
}
