package app.account3

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/** Loads the payable balances, and pays after checking the pay password. */
interface AccountContract : MvpPresenter {
    fun loadAccountInfo()

    fun verifyPasswordThenTransfer(password: String, transType: Int, transFee: Long)
}
