/*
 * Fetches the interest list from the community API for a given request body and reports through
 * ApiBaseCallback, following the same pattern as the follow-interest model but calling
 * getInterestList.
 */
package app.community4

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class InterestListModel : BaseModel(), ConfirmRequestView{

    class InterestListObserver(private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        /**
         * Only responses that NetUtil.isHttpSuccess accepts deliver their data; others report the
         * server's msg through onFailed, the same path a transport failure takes via onFailure.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

    override fun submitRequest(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().getInterestList(requestBody).compose(ResponseTransformer()).subscribe(InterestListObserver(callback, disposables))
    }
}
