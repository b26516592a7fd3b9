/*
 * Fetches a user's use records from the TelmeLix API. The reply runs through ResponseTransformer,
 * and UseRecordObserver passes the outcome to an optional callback. Success gives the untyped
 * data, and both server errors and transport errors give a message.
 */
package app.mvp.report

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class UseRecordModel : BaseModel(), ReportApiView {

    /**
     * The callback may be null, and then both success and failure are ignored.
     */
    class UseRecordObserver(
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
                callback?.onFailed(result.msg) // 处理服务器错误
            }
        }
    }

    /**
     * The subscription goes into the model's shared disposables container.
     */
    override fun submitReport(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getTelmeLixApi().getUserUseRecord(requestBody)
            .compose(ResponseTransformer())
            .subscribe(UseRecordObserver(callback, disposables))
    }
}
