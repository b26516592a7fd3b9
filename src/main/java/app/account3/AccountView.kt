package app.account3

import com.android.solove.yuncang.architecture.mvp.MvpView

/**
 * The goods payment recharge screen: the balance and deposit that can pay, whether the deposit
 * may pay, the password check and the transfer's result.
 */
interface AccountView : MvpView {
    fun showFees(balance: Long, deposit: Long)

    fun setDepositTransYue(show: Boolean)

    fun onPasswordVerified()

    fun onPasswordError(text: String?)

    fun onTransferSuccess()
}
