/*
 * Builds the BrarotraMelroVan list request from the Brarotra API, passes it through
 * ResponseTransformer, and subscribes an observer that turns the result into ApiBaseCallback
 * calls. A response that NetUtil.isHttpSuccess rejects is reported as a failure with the server's
 * msg, so callers see one failure path for both transport errors and business errors.
 */
package melrovan

import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import okhttp3.RequestBody
import transformer.ResponseTransformer

class MelroVanRepositoryImpl : BaseModel(), MelroVanRepository {

    override fun fetchMelroVanList(requestBody: RequestBody, callback: ApiBaseCallback<List<BrarotraMelroVan>>) {
        val observable: Observable<ApiBaseResponse<List<BrarotraMelroVan>>> = ApiManager.getBrarotraApi()
            .getMelroVanList(requestBody)
            .compose(ResponseTransformer())

        // The model's disposables are handed to the observer along with the callback; subscribing
        // here starts the request, so each call issues a new one.
        observable.subscribe(MelroVanObserver(callback, disposables))
    }

    private class MelroVanObserver(
        private val callback: ApiBaseCallback<List<BrarotraMelroVan>>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<List<BrarotraMelroVan>>>(true, disposable) {

        override fun onSuccess(result: ApiBaseResponse<List<BrarotraMelroVan>>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
