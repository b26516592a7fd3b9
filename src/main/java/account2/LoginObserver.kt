/*
 * Turns the login response into ApiBaseCallbackX calls. Failures are wrapped in ApiBaseResponseX
 * objects, so a code travels along with the message.
 */
package account2

import app.net.observer.BaseObserver
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.api.ApiBaseResponseX
import com.android.solove.yuncang.network.ApiBaseCallbackX
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class LoginObserver(private val callback: ApiBaseCallbackX<Any?>, disposable: CompositeDisposable?) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

    /**
     * A transport failure has no server code, so it is reported with -1; server rejections further
     * down keep the response's own code.
     */
    override fun onFailure(errorMsg: String) = callback.onFailed(ApiBaseResponseX(-1, errorMsg))

    override fun onSuccess(response: ApiBaseResponse<*>) {
        if (NetUtil.isHttpSuccess(response)) {
            callback.onSuccess(response.data)
        } else {
            callback.onFailed(ApiBaseResponseX(response.code, response.msg))
        }
    }
}
