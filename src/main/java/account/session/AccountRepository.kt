/*
 * Sends the three account-session requests: token refresh, user info and account info. Each one
 * goes through its ApiManager service and then through ResponseTransformer. It is subscribed with
 * an observer that turns the response into calls on the caller's ApiBaseCallback. Every
 * subscription is added to the inherited disposables container.
 */
package account.session

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.TokenData
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import okhttp3.RequestBody
import transformer.ResponseTransformer

class AccountRepository : BaseModel(), AccountModel {

    /**
     * Only this request accepts a null callback. RefreshTokenCallback then drops the outcome.
     */
    override fun refreshToken(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
       ApiManager.getUserApi()
            .refreshToken(requestBody)
            .compose(ResponseTransformer())
            .subscribe(RefreshTokenCallback(callback, disposables))
    }

    override fun fetchUserInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getUserApi().getUserInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(UserInfoCallback(callback, disposables))
    }

    override fun fetchAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getAccountApi().getAccountInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AccountInfoCallback(callback, disposables))
    }
}
