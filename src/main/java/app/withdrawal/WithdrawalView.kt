package app.withdrawal

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.account.WithdrawalBankCard

/**
 * The commission withdrawal screen: the bound card (or none), the chosen amount and whether it
 * exceeds what can be withdrawn, the pay password steps and the result.
 */
interface WithdrawalView : MvpView {
    fun showBankCard(dataBean: WithdrawalBankCard)

    fun showNoBankCard()

    /** A card is bound: the screen opens the card list on it. */
    fun onBankCardSelected(dataBean: WithdrawalBankCard)

    /** No card is bound: the screen opens the binding screen. */
    fun onNoBankCardSelected()

    fun showAmountText(money: String)

    fun showAmountExceeded()

    fun hideAmountError()

    fun showSetPasswordPrompt()

    fun showPasswordDialog(tixianFee: String)

    fun showPayPasswordError(error: String?)

    fun showWithdrawSuccess()
}
