package redeem2

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads the prize records from an offset, fetches a prize's sku and exchanges a coupon.
 */
interface PointsPrizeRecordPresenter : MvpPresenter {
    fun refreshRecords(startIndex: Int)

    fun exchange(idSkuId: Long)

    fun showSkuDetail(idSkuId: Long, idSkuId1: Long)
}
