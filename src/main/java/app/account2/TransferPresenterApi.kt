package app.account2

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/** Finds the receiver by phone, loads the payer's account, and transfers after the password check. */
interface TransferPresenterApi : MvpPresenter {
    fun lookupUserByPhone(phone: String)

    fun loadAccountInfo()

    fun verifyAndTransfer(intoAgentMobile: String, transFee: Long, payPassword: String)
}
