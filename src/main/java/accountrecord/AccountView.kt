package accountrecord

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.TransferRecord

/**
 * A wallet screen that shows the account's balances and a paged list of its transfer records:
 * the first page, further pages, an empty first page, the end of the list, or a failed load.
 */
interface AccountView : MvpView {
    fun showAccountInfo(dataBean: AccountInfo)

    fun showTransferList(dataBeanList: MutableList<TransferRecord>)

    fun appendTransferList(dataBeanList: MutableList<TransferRecord>)

    fun showEmptyTransferList()

    fun showNoMoreTransfers()

    fun onLoadFailed()
}
