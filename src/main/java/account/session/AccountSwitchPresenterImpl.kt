/*
 * Switches the signed-in account to a stored UserBio, and can undo the switch. switchAccount
 * stores the target token and starts a chain: token refresh in TokenRefreshCallback, then
 * refreshUserInfo, then checkDeposit in DepositCheckCallback. Each failing step sends the view to
 * login for that bio. rememberOriginalAccount captures the latest stored bio and the current
 * UserInfo into two fields. restoreOriginalAccount writes them back, so it has an effect only
 * after rememberOriginalAccount has run.
 */
package account.session

import app.db.UserBioRepository
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.database.UserBio
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils

class AccountSwitchPresenterImpl(
    view: AccountSwitchView,
    model: AccountModel,
) : BasePresenter<AccountSwitchView, AccountModel>(view, model), AccountSwitchPresenter {

    /**
     * Null until rememberOriginalAccount runs. If it is non-null, restoreOriginalAccount saves it
     * back to ShareUtil.
     */
    private var originUserInfo: UserInfo? = null
    /**
     * The most recent stored bio, captured by rememberOriginalAccount. Its token is the one
     * restoreOriginalAccount puts back.
     */
    private var currentUserBio: UserBio? = null

    override fun switchAccount(userBio: UserBio) {
        // The target token and a UserInfo holding only the agentId are stored before the refresh
        // request is made. TokenRefreshCallback clears the in-change-account flag again on either
        // outcome.
        ShareUtil.saveAccessToken(userBio.token)

        val userInfo = UserInfo()
        userInfo.agentId = userBio.agentId
        ShareUtil.saveUserInfo(userInfo)
        ShareUtil.saveInChangeAccount(true)
        model?.apply {
            refreshToken(ApiUtil.getBaseRequestBody(), TokenRefreshCallback(userBio, this@AccountSwitchPresenterImpl))
        }
    }

    /**
     * Called by TokenRefreshCallback once the new token is saved. On success it stores the
     * server's UserInfo and saves a new bio built from it. It then runs the deposit check on the
     * bio found by the given bio's phone. A null UserInfo ends the chain without any call to the
     * view.
     */
    fun refreshUserInfo(userBio: UserBio) {
        model?.apply {
            fetchUserInfo(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
                override fun onFailed(msg: String) {
                    view?.showToastMsg(msg)
                    view?.goToLogin(userBio)
                }

                override fun onSuccess(`object`: Any?) {
                    handleUserInfo(`object` as UserInfo?)
                }

                private fun handleUserInfo(userInfo: UserInfo?) {
                    if (userInfo != null) {
                        // 更新数据库
                        val updatedBio = UserBio.Builder().withAgentId(userInfo.agentId).withPhone(userInfo.agentPhone)
                            .withAgentLevel(userInfo.agentLevel).withCompanyUserFlag(userInfo.isCompanyUserFlag)
                            .withRoleType(userInfo.roleType).withHeadUrl(userInfo.headImgUrl)
                            .withToken(ShareUtil.getAccessToken()).withUpdateTime(DateUtil.getDateAndFullTime())
                            .withUpdateTimestamp(System.currentTimeMillis()).build()

                        ShareUtil.saveUserInfo(userInfo)
                        val userBioRepository = UserBioRepository
                        userBioRepository.saveUserBio(updatedBio)
                        // The lookup uses the phone of the bio passed in, not of updatedBio. The
                        // non-null assertion throws if no stored bio has that phone.
                        checkDeposit(userBioRepository.findUserBioByPhone(userBio.phone)!!);
                    }
                }
            })
        }
    }

    fun checkDeposit(userBio: UserBio) {
        model?.apply {
            fetchAccountInfo(ApiUtil.getBaseRequestBody(), DepositCheckCallback(userBio, this@AccountSwitchPresenterImpl))
        }
    }

    /**
     * Puts back the remembered bio's token and saves that bio with the current time. Then it
     * restores the remembered UserInfo. If nothing was remembered, it does nothing.
     */
    override fun restoreOriginalAccount() {
        if (null != currentUserBio) {
            ShareUtil.saveAccessToken(currentUserBio!!.token)
            currentUserBio!!.updateTime = DateUtil.getDateAndFullTime()
            currentUserBio!!.updateTimestamp = System.currentTimeMillis()
            val userBioRepository = UserBioRepository
            userBioRepository.saveUserBio(currentUserBio!!)
        }

        LogUtils.a("originUserInfo--> $originUserInfo")
        originUserInfo?.apply {
            ShareUtil.saveUserInfo(this)
            LogUtils.a("after originUserInfo " + this.agentId)
        }
    }

    override fun rememberOriginalAccount() {
        val userBioRepository = UserBioRepository
        currentUserBio = userBioRepository.findLatestUserBio()
        originUserInfo = ShareUtil.getUserInfo()
    }
}
