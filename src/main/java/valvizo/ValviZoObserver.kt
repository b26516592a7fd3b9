package valvizo

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.points.ValviZo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ValviZoObserver(val callback: ApiBaseCallback<Any?>,
                          disposable: CompositeDisposable) : BaseObserver<Any>(disposable) {
    /**
     * The generic type is erased, so only ApiBaseResponse<*> is checked at runtime; a null item also
     * fails this non-null cast.
     */
    override fun onSuccess(t: Any?) {
        onSuccess(t as ApiBaseResponse<ValviZo>)
    }

    override fun onFailure(errorMsg: String) {
        callback.onFailed(errorMsg)
    }

    /**
     * A delivered response that NetUtil.isHttpSuccess rejects still goes to onFailed, carrying the
     * server's msg.
     */
    fun onSuccess(result: ApiBaseResponse<ValviZo>) {
        if (NetUtil.isHttpSuccess(result)) {
            callback.onSuccess(result.data)
        } else {
            callback.onFailed(result.msg)
        }
    }
}
