/*
 * Sends the two card requests, detail and buyer list, through the same API client and reports each
 * one through its own observer. Both calls pass the stream through ResponseTransformer and
 * subscribe with the model's disposables. The two observers behave the same: a transport failure
 * or a response NetUtil rejects reaches onFailed, and otherwise the response data goes to
 * onSuccess.
 */
package app.telmelix

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class TelmeLixModel : BaseModel(), TelmeLixRequestView {

    private class CardDetailObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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

    private class CardBoughtUsersObserver(
        private val callback: ApiBaseCallback<Any?>?,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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

    /**
     * The presenter's refreshCards uses this for the card detail, while submitTelmeLixUpdate below
     * serves loadBoughtUsers.
     */
    override fun submitTelmeLix(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getTelmeLixApi()
            .getCardDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CardDetailObserver(callback, disposables))
    }

    override fun submitTelmeLixUpdate(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getTelmeLixApi()
            .getBoughtUserList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CardBoughtUsersObserver(callback, disposables))
    }
}
