/*
 * Fetches the list of balance record types through the account API and hands the outcome to a
 * caller's callback. fetchRecordTypes subscribes a BalanceRecordTypeCallback to the transformed
 * request and ties it to the model's disposables. That observer turns each response into one
 * onSuccess call with the data or one onFailed call with a message.
 */
package balance

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class BalanceRecordTypeModel : BaseModel(), BalanceRecordTypeDataSource {
    /**
     * The callback may be null, in which case the response is consumed and nothing is reported.
     */
    class BalanceRecordTypeCallback(private val callback: ApiBaseCallback<Any?>?, disposable : CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }

    override fun fetchRecordTypes(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi()
            .getBalanceRecordTypeList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(BalanceRecordTypeCallback(callback, disposables))
    }
}
