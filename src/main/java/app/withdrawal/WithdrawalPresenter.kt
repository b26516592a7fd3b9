package app.withdrawal

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/** The commission withdrawal: card, amount, pay password, then the withdrawal order. */
interface WithdrawalPresenter : MvpPresenter {
    /** Reads the withdrawable amount and the work store; call it before the others. */
    fun initData()

    fun fetchBankCard(showLoading: Boolean)

    fun showCurrentBankCard()

    fun selectQuickAmount(index: Int)

    fun onAmountChanged(amount: Long)

    fun confirmAmount(amount: Long)

    fun verifyPassword(passWord: String)
}
