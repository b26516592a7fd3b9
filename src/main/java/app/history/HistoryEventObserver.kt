/*
 * Relays the history-event list response to a required callback: the data goes to onSuccess when
 * NetUtil.isHttpSuccess accepts it, otherwise the msg goes to onFailed, and onFailure errors go
 * there too.
 */
package app.history

import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import app.net.observer.BaseObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 历史事件观察者
 */
class HistoryEventObserver(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable)
    : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

    override fun onSuccess(result: ApiBaseResponse<*>) {
        if (NetUtil.isHttpSuccess(result)) {
            // The data is uncast here, and HistoryPresenter casts it to a list of
            // BrarotraHistoryEvent.
            callback.onSuccess(result.data)
        } else {
            callback.onFailed(result.msg)
        }
    }

    override fun onFailure(errorMsg: String) {
        callback.onFailed(errorMsg)
    }
}
