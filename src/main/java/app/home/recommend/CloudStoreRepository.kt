package app.home.recommend

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody
import transformer.ResponseTransformer

/**
 * The home page's model (HomePresenter): home groups, recommended goods, topics, and the cloud
 * stores and purchase goods that the app keeps for later screens. Each query hands the response's
 * list to the callback, or its message on failure.
 */
class CloudStoreRepository : BaseModel(), OrderQueryView {

    /** The user's stores with their purchase goods. */
    override fun queryPurchaseOrders(params: RequestBody, callback: ApiBaseCallback<Any?>) =
        request(ApiManager.getCloudStoreApi().getMyStores(params), callback)

    /** The home page's groups (navigation, banners, active and hot areas). */
    override fun queryShipmentOrders(params: RequestBody, callback: ApiBaseCallback<Any?>) =
        request(ApiManager.getProductApi().getHomeGroupList(params), callback)

    /** One page of recommended goods. */
    override fun queryOrderDetail(params: RequestBody, callback: ApiBaseCallback<Any?>) =
        request(ApiManager.getProductApi().getHomeRecommendList(params), callback)

    /** Every cloud store. */
    override fun queryOrderStatus(params: RequestBody, callback: ApiBaseCallback<Any?>) =
        request(ApiManager.getCloudStoreApi().getAllCloudStores(params), callback)

    /** Recommended topics, of the special type that the body names. */
    override fun queryOrderSummary(params: RequestBody, callback: ApiBaseCallback<Any?>) =
        request(ApiManager.getProductApi().getHomeRecommendTopicList(params), callback)

    private fun <T : ApiBaseResponse<*>> request(observable: Observable<T>, callback: ApiBaseCallback<Any?>) {
        observable.compose(ResponseTransformer()).subscribe(ListObserver(callback, disposables))
    }

    /**
     * A non-success response and a transport error both end in onFailed.
     */
    class ListObserver(
        private val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable?,
    ) : BaseObserver<ApiBaseResponse<*>>(disposable) {
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) callback.onSuccess(result.data)
            else callback.onFailed(result.msg)
        }

        override fun onFailure(errorMsg: String) = callback.onFailed(errorMsg)
    }
}
