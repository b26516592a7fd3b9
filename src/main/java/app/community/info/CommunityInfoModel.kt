/*
 * Fetches the community information list and reports the outcome through a caller-supplied
 * callback. requestInfoList gets the community API from ApiManager, composes the call with
 * ResponseTransformer and subscribes an InfoListObserver, which forwards the response data to
 * onSuccess or a message to onFailed.
 */
package app.community.info

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class CommunityInfoModel : BaseModel(), CommunityInfoApiView {

    override fun requestInfoList(
        requestBody: RequestBody,
        callback: ApiBaseCallback<Any?>
    ) {
        val apiService = ApiManager.getCommunityApi()
        val observable = apiService.getInfoList(requestBody)
        // The observer receives the callback and the disposables container that this model
        // inherits from BaseModel.
        observable.compose(ResponseTransformer()).subscribe(InfoListObserver(callback, disposables))
    }

    class InfoListObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * A reply can arrive here and still count as failed: when NetUtil.isHttpSuccess rejects
         * it, the server's msg goes to onFailed in place of the data.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            val isSuccess = NetUtil.isHttpSuccess(result)
            if (isSuccess) {
                val data = result.data
                callback.onSuccess(data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }
}
