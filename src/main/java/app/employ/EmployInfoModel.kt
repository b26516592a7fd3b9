/*
 * Sends the self-employ read and update requests through the user API and reports each outcome to
 * an ApiBaseCallback. Both calls go through ResponseTransformer and subscribe a nested observer
 * that holds the model's disposables. The two observers differ only in which request they serve.
 */
package app.employ

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * Model for the self-employ screen. Both calls share the same two-step outcome handling and always
 * pass true to BaseObserver, where AccountModelImpl's user and account observers take that flag as a
 * parameter.
 */
class EmployInfoModel : BaseModel(), SelfEmployModel {

    /**
     * There is no visitor or token guard here, unlike in AccountModelImpl, so the request is
     * always sent.
     */
    override fun fetchSelfEmployInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getUserApi().getSelfEmployInfo(requestBody)
                .compose(ResponseTransformer<Any>())
                .subscribe(EmployInfoFetchObserver(callback, disposables))
    }

    override fun submitSelfEmployInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getUserApi().modifySelfEmployInfo(requestBody)
                .compose(ResponseTransformer<Any>())
                .subscribe(EmployInfoUpdateObserver(callback, disposables))
    }

    /**
     * Because it is typed as BaseObserver<Any>, the response type is checked only at the cast in
     * onSuccess.
     */
    class EmployInfoFetchObserver(
            private val mCallback: ApiBaseCallback<Any?>?,
            disposables: CompositeDisposable
    ) : BaseObserver<Any>(true, disposables) {
        override fun onSuccess(result: Any?) {
            // A null or non-ApiBaseResponse result throws at this cast instead of reaching the
            // callback.
            val response = result as ApiBaseResponse<*>
            if (NetUtil.isHttpSuccess(response)) {
                this.mCallback?.onSuccess(response.data)
            } else {
                this.mCallback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            mCallback?.onFailed(errorMsg)
        }
    }

    /**
     * Handles outcomes exactly as EmployInfoFetchObserver does; on success the update response's
     * data is forwarded.
     */
    class EmployInfoUpdateObserver(
            private val mCallback: ApiBaseCallback<Any?>?,
            disposables: CompositeDisposable
    ) : BaseObserver<Any>(true, disposables) {
        override fun onSuccess(result: Any?) {
            val response = result as ApiBaseResponse<*>
            if (NetUtil.isHttpSuccess(response)) {
                mCallback?.onSuccess(response.data)
            } else {
                mCallback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            mCallback?.onFailed(errorMsg)
        }
    }
}
