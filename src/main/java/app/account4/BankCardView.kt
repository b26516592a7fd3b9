package app.account4

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.entity.account.PandaSignPrivacy

/** The signing screen: the bound bank card, the agreement text, and the signing result. */
interface BankCardView : MvpView {
    fun onBankCardLoaded(card: WithdrawalBankCard?)

    fun onPrivacyLoaded(privacy: PandaSignPrivacy)

    fun onSignSuccess()

    fun onSignFailed(error: String)
}
