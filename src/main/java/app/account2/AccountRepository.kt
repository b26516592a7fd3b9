/*
 * Sends account and user requests for the transfer screen. Each method takes a prepared
 * RequestBody and calls an ApiManager service. It composes the stream with ResponseTransformer and
 * subscribes a matching observer that reports back through the callback. Every observer gets the
 * disposables inherited from BaseModel.
 */
package app.account2

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * 账户仓库实现
 */
class AccountRepository : BaseModel(), AccountDataSource {

    /**
     * 通过手机号码查询用户信息
     */
    override fun queryUserByPhone(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // Only this method takes a non-null callback, which matches UserByPhoneObserver.
        ApiManager.getUserApi().queryByPhone(requestBody)
            .compose(ResponseTransformer())
            .subscribe(UserByPhoneObserver(callback, disposables))
    }

    /**
     * 检查支付密码
     */
    override fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().checkPayPassword(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AccountCheckObserver(callback, disposables))
    }

    /**
     * 获取账户信息
     */
    override fun getAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().getAccountInfo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AccountInfoObserver(callback, disposables))
    }

    /**
     * 保证金划拨
     */
    override fun depositTransfer(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // Deposit results go through AccountCheckResponseObserver, so the data must be a String or
        // null, as for the password check.
        ApiManager.getAccountApi().depositTransfer(requestBody)
            .compose(ResponseTransformer())
            .subscribe(AccountCheckResponseObserver(callback, disposables))
    }
}
