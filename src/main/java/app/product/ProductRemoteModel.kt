/*
 * Sends three product queries and turns each reply into a callback: the list and detail queries go
 * through the cross API and the message search through the product API. Each call composes
 * ResponseTransformer and subscribes an observer built with the model's disposables. Each observer
 * unwraps an ApiBaseResponse. A body that NetUtil.isHttpSuccess accepts passes its data to
 * onSuccess, any other body passes its msg to onFailed, and a stream failure also reaches
 * onFailed.
 */
package app.product

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class ProductRemoteModel : BaseModel(), CrossProductRequester {

    /**
     * Fetches the recommended product list; on success the callback gets the response's data
     * untyped, and SearchPresenter casts it to a List.
     */
    override fun requestCrossProductList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi()
                .queryProductList(requestBody)
                .compose(ResponseTransformer())
                .subscribe(ProductListObserver(callback, disposables))
    }

    /**
     * Fetches one page of search results; paging and the keyword travel inside the request body,
     * so this method just forwards it.
     */
    override fun requestSearchMsg(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getProductApi()
                .searchMsg(requestBody)
                .compose(ResponseTransformer())
                .subscribe(SearchMsgObserver(callback, disposables))

    }

    /**
     * Fetches a single product's detail; the caller casts the data it receives to
     * CrossProductDetail.
     */
    override fun requestCrossProductDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi()
                .queryProductDetail(requestBody)
                .compose(ResponseTransformer())
                .subscribe(ProductDetailObserver(callback, disposables))
    }

    /**
     * Passes true and the shared CompositeDisposable to BaseObserver, the same as the other two
     * observers, so all three subscriptions go into one container.
     */
    class SearchMsgObserver(private val callback: ApiBaseCallback<Any?>?,
                            disposable: CompositeDisposable?) : BaseObserver<ApiBaseResponse<*>>(
            true, disposable) {

        override fun onFailure(errorMsg: String) {
            callback!!.onFailed(errorMsg)
        }


        /**
         * A reply that arrives but fails NetUtil.isHttpSuccess is reported as a failure carrying
         * the server's msg, not as a success with empty data.
         */
        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback!!.onSuccess(result.data)
            } else {
                callback!!.onFailed(result.msg)
            }
        }
    }

    class ProductDetailObserver(private val callback: ApiBaseCallback<Any?>?,
                                disposable: CompositeDisposable?) : BaseObserver<ApiBaseResponse<*>>(
            true, disposable) {

        /**
         * With a null callback the result is dropped without error.
         */
        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }


        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }


    /**
     * Has the same success and failure routing as ProductDetailObserver and is used only for the
     * list query.
     */
    class ProductListObserver(private val callback: ApiBaseCallback<Any?>?,
                              disposable: CompositeDisposable?) : BaseObserver<ApiBaseResponse<*>>(
            true, disposable) {

        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback?.onSuccess(result.data)
            } else {
                callback?.onFailed(result.msg)
            }
        }
    }

}
