/*
 * Wraps three EllaRio API calls (invitee list, bonus and invitee task track), each taking a
 * prepared RequestBody and reporting through an ApiBaseCallback. Each call runs its stream through
 * ResponseTransformer and subscribes an observer built with the model's disposables. The three
 * observer classes share one body. A delivered response that passes NetUtil.isHttpSuccess hands
 * its data to onSuccess, any other delivered response hands its msg to onFailed, and errors
 * reaching onFailure are forwarded as failures. The callback cannot tell which of these paths
 * produced a failure.
 */
package ellario

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class EllaRioModel : BaseModel(), EllaRioModelContract {
    override fun loadInvitees(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // The three load methods differ only in the API method called and the observer class
        // subscribed.
        ApiManager.getEllaRioApi().getInviteeList(requestBody).compose(ResponseTransformer()).subscribe(
            InviteeObserver(callback, disposables)
        )
    }

    override fun loadBonus(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getEllaRioApi().getBonus(requestBody).compose(ResponseTransformer()).subscribe(
            BonusObserver(callback, disposables)
        )
    }

    override fun loadTaskTrack(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getEllaRioApi().getInviteeTaskTrack(requestBody).compose(ResponseTransformer()).subscribe(
            TaskTrackObserver(callback, disposables)
        )
    }

    class InviteeObserver(
        private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            // The data is passed on untyped, so each presenter callback casts it to the type it
            // expects.
            if (NetUtil.isHttpSuccess(result)) callback.onSuccess(result.data)
            else callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }

    class BonusObserver(
        private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) callback.onSuccess(result.data)
            else callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }

    class TaskTrackObserver(
        private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            // Task-track data is forwarded as it arrives. The presenter, not this observer,
            // decides how an empty list is shown.
            if (NetUtil.isHttpSuccess(result)) callback.onSuccess(result.data)
            else callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
