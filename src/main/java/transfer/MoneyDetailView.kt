package transfer

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.account.TransferDetail

/**
 * What the transfer and withdrawal detail screens show: the detail once loaded, or the end of
 * loading when it cannot be had.
 */
interface MoneyDetailView : MvpView {
    fun showTransferDetail(dataBean: TransferDetail)

    fun hideLoading()
}
