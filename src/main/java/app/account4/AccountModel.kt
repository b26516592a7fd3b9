/*
 * Implements the account data source over the account API. Each method sends its request body
 * through ResponseTransformer and subscribes an observer that holds the caller's callback and the
 * model's disposables, so every result comes back through that callback. The three calls share
 * only those disposables and need no set order.
 */
package app.account4

import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import okhttp3.RequestBody

class AccountModel : BaseModel(), AccountDataSource {
    /**
     * 获取签约协议
     */
    override fun signPrivacy(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().pandaSignPrivacy(requestBody).compose(ResponseTransformer()).subscribe(PrivacySignObserver(callback, disposables))
    }

    /**
     * 签约
     */
    override fun signPandaSign(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().pandaSign(requestBody).compose(ResponseTransformer()).subscribe(PandaSignObserver(callback, disposables))
    }

    /**
     * 获取绑定银行卡
     */
    override fun fetchBindBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, weekSheet: Boolean) {
        ApiManager.getAccountApi().getBindBankCard(requestBody).compose(ResponseTransformer()).subscribe(BindBankCardObserver(callback, disposables))
    }
}
