/*
 * Fetches the balance record type list from the account API and reports the outcome through an
 * ApiBaseCallback. The response passes through ResponseTransformer, then a private observer sorts
 * it. A transport-level error and a response that NetUtil.isHttpSuccess rejects both end in
 * onFailed, and any other response hands its data to onSuccess.
 */
package account6

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class BalanceRecordTypeModel : BaseModel(), BalanceRecordTypeRepository {
    override fun fetchBalanceRecordTypes(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getAccountApi().getBalanceRecordTypeList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(BalanceRecordTypeObserver(callback, disposables))
    }

    /**
     * The callback may be null, and every call on it is a safe call, so with a null callback the
     * result is dropped without error.
     */
    private class BalanceRecordTypeObserver constructor(
        private val callback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable?,
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }
}
