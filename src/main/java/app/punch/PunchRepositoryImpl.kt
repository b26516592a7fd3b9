/*
 * Sends the three check-in requests through getBrarotraApi and turns each response into an
 * ApiBaseCallback call. Each public method composes the API observable with ResponseTransformer
 * and subscribes an observer that is given the model's disposables container. The three observer
 * classes behave identically. A transport failure passes its message to onFailed. A received
 * response goes to onSuccess with its data only when NetUtil.isHttpSuccess accepts it, and
 * otherwise goes to onFailed with its msg.
 */
package app.punch

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class PunchRepositoryImpl : BaseModel(), PunchModel {

    /**
     * Used by submitPunch. A response rejected by NetUtil.isHttpSuccess is reported as a failure
     * with the server's msg, so callers see one failure path for both transport and server errors.
     */
    class SubmitTodayCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            this.callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                this.callback.onSuccess(result.data)
            } else {
                this.callback.onFailed(result.msg)
            }
        }
    }

    /**
     * Used by fetchPunchDetail, which calls punchTodayModify.
     */
    class ModifyTodayCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            this.callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                this.callback.onSuccess(result.data)
            } else {
                this.callback.onFailed(result.msg)
            }
        }
    }

    /**
     * Used by fetchPunchList, which calls getPunchDetail. Its success data is what the presenter
     * casts to BrarotraPunchDetail.
     */
    class PunchDetailCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            this.callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                this.callback.onSuccess(result.data)
            } else {
                this.callback.onFailed(result.msg)
            }
        }
    }

    /**
     * Sends the amend request through punchTodayModify rather than a detail query; the presenter's
     * submitPunchModify calls it for that purpose.
     */
    override fun fetchPunchDetail(bodyRequest: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getBrarotraApi()
            .punchTodayModify(bodyRequest)
            .compose(ResponseTransformer())
            .subscribe(ModifyTodayCallback(callback, disposables))
    }

    /**
     * Sends the detail query through getPunchDetail, despite the list name; loadPunchDetail in the
     * presenter calls it.
     */
    override fun fetchPunchList(bodyRequest: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getBrarotraApi()
            .getPunchDetail(bodyRequest)
            .compose(ResponseTransformer())
            .subscribe(PunchDetailCallback(callback, disposables))
    }

    override fun submitPunch(bodyRequest: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getBrarotraApi()
            .punchToday(bodyRequest)
            .compose(ResponseTransformer())
            .subscribe(SubmitTodayCallback(callback, disposables))
    }
}
