package accountrecord

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads one page of the account's transfer records. The filters left out (type, store, dates,
 * order number) are not sent.
 */
interface AccountPresenterContract : MvpPresenter {
    fun loadTransferList(
        startIndex: Int, acctType: String, isSendThird: Boolean, transType: String = "",
        cwareStoreId: Long = 0, beginCreateTime: String = "", endCreateTime: String = "",
        relateOrderNo: String = "", showLoading: Boolean
    )
}
