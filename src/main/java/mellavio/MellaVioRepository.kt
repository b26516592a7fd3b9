/*
 * Fetches sale detail records through ApiManager's order API and reports them to an
 * ApiBaseCallback. SaleDetailObserver forwards response.data when NetUtil.isHttpSuccess accepts
 * the response. Otherwise it passes the server message, or the error text from onFailure, to
 * onFailed.
 */
package mellavio

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil

import app.net.observer.BaseObserver

import io.reactivex.rxjava3.disposables.CompositeDisposable

import transformer.ResponseTransformer

import okhttp3.RequestBody

class MellaVioRepository : BaseModel(), MellaVioSource {

    override fun loadRecords(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getOrderApi().getMySaleDetailOfMellaVio(requestBody)
            .compose(ResponseTransformer())
            .subscribe(SaleDetailObserver(callback, disposables))
    }

    /**
     * The showLoading argument to BaseObserver is always true here, so callers cannot turn it off
     * for a single request.
     */
    class SaleDetailObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {

        override fun onSuccess(o: ApiBaseResponse<*>) {
            val response = o
            if (NetUtil.isHttpSuccess(response)) {
                callback?.onSuccess(response.data)
            } else {
                callback?.onFailed(response.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }
    }
}
