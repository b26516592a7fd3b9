/*
 * Sends the three present requests through the TelmeLix API from ApiManager, composes each with
 * ResponseTransformer and subscribes a dedicated observer. Each observer sends transport failures
 * to onFailed, and sends parsed responses to onSuccess or onFailed depending on
 * NetUtil.isHttpSuccess, so a caller sees one failure path for both kinds of error. All
 * subscriptions receive the model's disposables from BaseModel.
 */
package app.dravofen

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class PresentRecordModel : BaseModel(),
    CardBindRepository {
    /**
     * Receives the createPresentRecord response; the callback may be null, in which case results
     * are dropped.
     */
    class CreateObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A response that arrives but fails NetUtil.isHttpSuccess is sent to onFailed with the
            // server's msg, not to onSuccess.
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }

    /**
     * Same handling as CreateObserver, subscribed only by sendPresentSms.
     */
    class SendSmsObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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
     * Same handling as CreateObserver, subscribed only by cancelPresentRecord.
     */
    class CancelObserver(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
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
     * Sends createPresentRecord.
     */
    override fun createPresentRecord(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // The request body is passed through unchanged; building it is up to the caller.
        ApiManager.getTelmeLixApi().createPresentRecord(requestBody)
            .compose(ResponseTransformer())
            .subscribe(
                CreateObserver(callback, disposables)
            )
    }

    override fun sendPresentSms(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // The API method called here is sendPresentSmsToPhone, not a method with the same name as
        // this one.
        ApiManager.getTelmeLixApi().sendPresentSmsToPhone(requestBody)
            .compose(ResponseTransformer())
            .subscribe(
                SendSmsObserver(callback, disposables)
            )
    }

    /**
     * Sends cancelPresentRecord.
     */
    override fun cancelPresentRecord(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        // Cancel uses the same compose-then-subscribe chain as the other two calls, with
        // CancelObserver as the subscriber.
        ApiManager.getTelmeLixApi().cancelPresentRecord(requestBody)
            .compose(ResponseTransformer())
            .subscribe(
                CancelObserver(callback, disposables)
            )
    }
}
