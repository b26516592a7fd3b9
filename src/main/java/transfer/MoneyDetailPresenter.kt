package transfer

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/** Loads one transfer record's detail for MoneyDetailView. */
interface MoneyDetailPresenter : MvpPresenter {
    fun loadTransferDetail(transId: Long, isSendThird: Int)

    fun onDestroy()
}
