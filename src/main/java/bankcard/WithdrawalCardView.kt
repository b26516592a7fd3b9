package bankcard

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.account.WithdrawalBankCard

/** Shows the withdrawal bank card, or none (null). */
interface WithdrawalCardView : MvpView {
    fun showBankCard(card: WithdrawalBankCard?)
}
