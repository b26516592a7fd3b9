/*
 * Fetches the card list over the network and turns the reply into ApiBaseCallback calls.
 * loadCardList sends the body through the telme-lix API, applies ResponseTransformer, and
 * subscribes a CardListObserver that is given the model's disposables.
 */
package card.list

import com.android.solove.yuncang.entity.telmelix.TelmeLixBase
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class CardListRemoteModel: BaseModel(), CardListModel {
    override fun loadCardList(requestBody: RequestBody, callback: ApiBaseCallback<List<TelmeLixBase>>?) {
        ApiManager.getTelmeLixApi()
            .getCardList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CardListObserver(callback, disposables))
    }

    /**
     * Failures reported by BaseObserver go to onFailed with their message. A reply that
     * NetUtil.isHttpSuccess rejects goes to onFailed with its msg. Any other reply passes its
     * data, cast to a card list that may be null, to onSuccess.
     */
    class CardListObserver: BaseObserver<ApiBaseResponse<*>> {
        private val callback: ApiBaseCallback<List<TelmeLixBase>>?
        constructor(callback: ApiBaseCallback<List<TelmeLixBase>>?, disposable: CompositeDisposable) : super(true, disposable) {
            this.callback = callback
        }
        override fun onFailure(e: String) {
            callback?.onFailed(e)
        }

        override fun onSuccess(t: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(t)) {
                callback?.onSuccess(t.data as List<TelmeLixBase>?)
            } else {
                callback?.onFailed(t.msg)
            }
        }
    }
}
