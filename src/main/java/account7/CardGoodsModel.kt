/*
 * Fetches a card's goods list over the network and hands the outcome to a plain callback.
 * changePassword sends the given body to getCardGoodsList and passes the stream through
 * ResponseTransformer. GoodsListCallback then sorts the reply into success or failure for the
 * caller.
 */
package account7

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import transformer.ResponseTransformer
import okhttp3.RequestBody

class CardGoodsModel : BaseModel(), AccountApiContract {
    override fun changePassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getTelmeLixApi()
            .getCardGoodsList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(GoodsListCallback(callback, disposables))
    }

    /**
     * The callback may be null, and then every outcome is dropped. The model's disposable
     * container is passed on to the observer.
     */
    class GoodsListCallback(private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable?): BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            //全局判断http code
            if (NetUtil.isHttpSuccess(result)) {
                // Only the data payload reaches the caller, not the whole response.
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }
}
