/*
 * Handles the token-refresh result during an account switch. Both outcomes clear the
 * in-change-account flag. A failure shows a fixed refresh-failed string rather than the server
 * message, then goes to login. A non-empty token is saved to ShareUtil and into the bio, which is
 * timestamped and saved before refreshUserInfo carries on the chain.
 */
package account.session

import android.text.TextUtils
import app.db.UserBioRepository
import com.android.solove.yuncang.R
import com.android.solove.yuncang.database.UserBio
import com.android.solove.yuncang.entity.TokenData
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.feature.ShareUtil

class TokenRefreshCallback(
    private val userBio: UserBio,
    private val presenter: AccountSwitchPresenterImpl,
) : ApiBaseCallback<Any?> {

    override fun onFailed(msg: String) {
        presenter.view?.showToastMsg(R.string.str_refresh_token_failed)
        presenter.view?.goToLogin(userBio)
        ShareUtil.saveInChangeAccount(false)
    }

    override fun onSuccess(`object`: Any?) {
        handleTokenRefreshed(`object` as TokenData?)
    }

    private fun handleTokenRefreshed(tokenData: TokenData?) {
        ShareUtil.saveInChangeAccount(false)
        // isEmpty is true for a null TokenData and for a null or empty token, so the assertion
        // below holds in this branch.
        if (!TextUtils.isEmpty(tokenData?.accessToken)) {
            ShareUtil.saveAccessToken(tokenData!!.accessToken)
            userBio.token = tokenData.accessToken
            userBio.updateTime = DateUtil.getDateAndFullTime()
            userBio.updateTimestamp = System.currentTimeMillis()

            UserBioRepository.saveUserBio(userBio)
            // 刷新个人信息
            presenter.refreshUserInfo(userBio)
        } else {
            presenter.view?.goToLogin(userBio)
        }
    }
}
