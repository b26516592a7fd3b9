/*
 * Requests a page of brands and reports it through a non-null callback. getBrandList sends the
 * body to the welfare API's getBrandList and passes the stream through ResponseTransformer.
 * BrandListCallback then forwards either the response data or its message.
 */
package app.brand2

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class BrandModel : BaseModel(), CartApiContract {
    override fun getBrandList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getWelfareApi().getBrandList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(BrandListCallback(callback, disposables))
    }

    class BrandListCallback(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable?): BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * A reply that arrives but fails NetUtil.isHttpSuccess is still reported as a failure,
         * using the message carried in the response.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            //全局判断http code
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }
}
