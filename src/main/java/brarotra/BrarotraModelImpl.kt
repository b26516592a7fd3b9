/*
 * Implements the four operations by calling the matching endpoint of ApiManager.getBrarotraApi(),
 * piping the stream through ResponseTransformer and subscribing a private observer. Each observer
 * wraps the caller's ApiBaseCallback and is given the disposables container inherited from
 * BaseModel, so all four share it. Each observer turns a stream error into onFailed with its text,
 * and a received ApiBaseResponse into onSuccess with its data or onFailed with its msg.
 */
package brarotra

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil

import io.reactivex.rxjava3.disposables.CompositeDisposable

import transformer.ResponseTransformer

import okhttp3.RequestBody

class BrarotraModelImpl : BaseModel(), BrarotraModel {

    override fun postLike(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // subscribe is called right away; the result reaches the caller only later, through the
        // callback.
        ApiManager.getBrarotraApi().postLike(requestBody)
            .compose(ResponseTransformer())
            .subscribe(LikeCallback(callback, disposables))
    }

    override fun receivePrize(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getBrarotraApi().receivePrize(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ReceivePrizeCallback(callback, disposables))
    }

    override fun loadHistoryStats(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getBrarotraApi().getHistoryEventStatistics(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HistoryStatsCallback(callback, disposables))
    }

    override fun loadPunchList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getBrarotraApi().getPunchList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(PunchListCallback(callback, disposables))
    }

    /**
     * Maps the postLike result; it is the only observer that passes false to BaseObserver, while
     * the other three pass true and are otherwise identical.
     */
    private class LikeCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(false, disposables) {

        /**
         * Stream errors reach the caller as onFailed, carrying BaseObserver's message text
         * unchanged.
         */
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A delivered response still counts as a failure when NetUtil.isHttpSuccess rejects
            // it; the server's msg then goes to onFailed, so callers handle transport errors and
            // rejected requests in one place.
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    /**
     * Same mapping as LikeCallback, used for receivePrize.
     */
    private class ReceivePrizeCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    /**
     * Same mapping, used for loadHistoryStats; the presenter treats a null data field as no
     * statistics.
     */
    private class HistoryStatsCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    /**
     * Same mapping, used for loadPunchList; result.data is passed on unchecked and the presenter
     * casts it to a list.
     */
    private class PunchListCallback(
        private val callback: ApiBaseCallback<Any?>,
        disposables: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposables) {

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }
}
