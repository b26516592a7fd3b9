package bankcard

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/** Loads the account's withdrawal bank card for WithdrawalCardView. */
interface WithdrawalCardContract : MvpPresenter {
    fun loadWithdrawalCard(showLoading: Boolean = true)
}
