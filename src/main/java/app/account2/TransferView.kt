package app.account2

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.user.UserInfoBase

/**
 * The deposit transfer screen: the payer's account, the receiver found by phone (or none), the
 * password check and the transfer's result.
 */
interface TransferView : MvpView {
    fun showAccountInfo(accountInfo: AccountInfo)

    fun showUserInfo(dataBean: UserInfoBase)

    fun showUserNotFound()

    fun showPasswordVerified()

    fun showTransferSuccess()

    fun showError(message: String?)
}
