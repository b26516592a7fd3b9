/*
 * Fetches the brand list from the welfare API and reports the outcome through an ApiBaseCallback.
 * The request stream passes through ResponseTransformer. It is then subscribed by
 * BrandRequestObserver, which is built with the model's disposables and turns each outcome into a
 * single success or failure call.
 */
package brand

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class BrandModel : BaseModel(), BrandModelContract {
    override fun loadBrandList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getWelfareApi().getBrandList(requestBody).compose(ResponseTransformer()).subscribe(
            BrandRequestObserver(callback, disposables)
        )
    }

    class BrandRequestObserver(
        private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            // A response that arrives but fails NetUtil.isHttpSuccess goes to onFailed with its
            // own msg. The callback therefore sees one failure path for both server-side and
            // transport failures.
            if (NetUtil.isHttpSuccess(result)) callback.onSuccess(result.data)
            else callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
