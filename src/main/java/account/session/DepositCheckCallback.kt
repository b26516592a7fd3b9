/*
 * Last step of an account switch. It stores the fetched AccountInfo and reports success to the
 * view when either of two things holds: the bio's role needs no deposit, or the deposit balance
 * covers the deposit required for its agent level. Otherwise, and when the request fails, the view
 * goes to login for that bio. A null AccountInfo leads to no view call at all.
 */
package account.session

import com.android.solove.yuncang.database.UserBio
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils

class DepositCheckCallback(
    private val userBio: UserBio,
    private val presenter: AccountSwitchPresenterImpl,
) : ApiBaseCallback<Any?> {

    override fun onFailed(msg: String) {
        presenter.view?.showToastMsg(msg)
        presenter.view?.goToLogin(userBio)
    }

    override fun onSuccess(`object`: Any?) {
        handleAccountInfo(`object` as AccountInfo?)
    }

    private fun handleAccountInfo(accountInfo: AccountInfo?) {
        if (accountInfo != null) {
            ShareUtil.saveAccountInfo(accountInfo)
            val companyUserFlag: Boolean = userBio.companyUserFlag ?: false

            if (AgentUtil.isNotNeedDeposit(userBio.roleType, companyUserFlag)) {
                presenter.view?.onSwitchSuccess()
                return
            }

            // 对比账户余额与保证金
            val agentLevel = userBio.agentLevel ?: 3L
            // A missing agent level defaults to 3. The required deposit comes from the level info
            // of the first stored cloud store. If no level info matches, the deposit is 0 and any
            // balance passes. For example, a balance of 500 against a deposit of 800 goes to login
            // and logs the shortfall of 300.
            val depositFee: Long =
                CloudStoreUtils.findLevelInfoByStoreIdAndLevelId(ShareUtil.getAllCloudStore()!![0].cwareStoreId, agentLevel)?.depositAmount?.toLong() ?: 0L
            val balance: Long = ShareUtil.getAccountInfo().depositFee
            if (balance >= depositFee) {
                kotlin.run { presenter.view?.onSwitchSuccess() }
            } else {
                LogUtils.a("跳转登录页, 需要补缴保证金 " + (depositFee - balance))
                presenter.view?.goToLogin(userBio)
            }
        }
    }
}
