package account4

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.PandaFaceInfo
import com.android.solove.yuncang.entity.account.PandaLevySubject
import com.android.solove.yuncang.entity.account.WithdrawalBankCard

/**
 * The commission screen's withdrawal steps: the record types, the bank card, the levy subject
 * signing (first check and re-check), the face check, the pay password, the screenshot upload and
 * the withdrawal's result.
 */
interface AccountView : MvpView {
    fun showBalanceTypes(list: List<TagItem>)

    fun showBankCard(card: WithdrawalBankCard?)

    fun showLevySubject(levyInfo: PandaLevySubject)

    fun showLevyNotRequired()

    fun showAltLevySubject(levyInfo: PandaLevySubject)

    fun onAltLevyNotRequired()

    fun showFaceInfo(info: PandaFaceInfo)

    fun showFaceRetry()

    fun hidePasswordDialog()

    fun onPasswordVerified()

    fun showPasswordError(errorInfo: String?)

    fun showAvatarUrl(url: String?)

    fun onWithdrawSuccess()
}
