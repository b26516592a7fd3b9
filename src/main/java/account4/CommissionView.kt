package account4

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.PandaFaceInfo
import com.android.solove.yuncang.entity.account.PandaLevySubject
import com.android.solove.yuncang.entity.account.WithdrawalBankCard

/**
 * The commission screen as CommissionPresenter sees it: the record type tags, the bank card, the
 * face check and levy contract steps before a withdrawal, the pay password, the screenshot upload
 * and the withdrawal itself.
 */
interface CommissionView : MvpView {
    fun setTagItemList(list: List<TagItem>)

    fun onBankCardResult(card: WithdrawalBankCard?)

    fun updateFaceData(info: PandaFaceInfo)

    fun showShareDialog()

    fun onSignCompleted()

    fun showUnsignedDialog(levyInfo: PandaLevySubject)

    fun showSignUnfinishedDialog(levyInfo: PandaLevySubject)

    fun showSignSuccessDialog()

    fun setPayPasswordErrorInfo(errorInfo: String?)

    fun dismissPasswordDialog()

    fun uploadScreenshot()

    fun submitWithdrawal(url: String)

    fun onWithdrawalSuccess()
}
