/*
 * Fetches the detail of a points exchange goods item and turns the reply into a call on the given
 * callback. fetchGoodsDetail sends the request body to the points API and composes the stream with
 * ResponseTransformer. It then subscribes a GoodsDetailCallback that shares the model's
 * disposables. Data goes to onSuccess when NetUtil.isHttpSuccess accepts the result, and otherwise
 * the message goes to onFailed. A transport failure also reaches onFailed.
 */
package points

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class GoodsDetailModelImpl : BaseModel(),GoodsDetailModel {

    override fun fetchGoodsDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().getPointExchangeGoodsDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(GoodsDetailCallback(callback, disposables))
    }

    class GoodsDetailCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                // The callback is non-null here, so it is called without a null check.
                callback.onSuccess(result.data)
            }else{
                callback.onFailed(result.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

    }

}
