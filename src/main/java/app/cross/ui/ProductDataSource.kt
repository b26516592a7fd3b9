/*
 * Sends four product-related requests and reports each outcome to an optional ApiBaseCallback.
 * Home groups go through ApiManager's product API, and products, product detail and brands go
 * through its cross API. Each request method builds an Observable, composes it with
 * ResponseTransformer, and subscribes a private observer that is given the class's shared
 * disposables. Every observer maps a transport failure to onFailed with the error text. A received
 * response goes to onSuccess with its data when NetUtil.isHttpSuccess accepts it, and to onFailed
 * with the response's msg otherwise. With a null callback, results are dropped.
 */
package app.cross.ui

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import okhttp3.RequestBody
import transformer.ResponseTransformer

/**
 * Data layer for home groups, products, product details and brands.
 */
class ProductDataSource : BaseModel(), CrossProductRequestView {

    /**
     * Handles home group responses; its data is handed on as Any?, so the caller must cast it to
     * the type it expects.
     */
    private class HomeGroupObserver(
        private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(t: ApiBaseResponse<*>) {
            // A delivered response can still be a failure; NetUtil.isHttpSuccess decides, and a
            // rejected response reports its msg instead of data.
            if (NetUtil.isHttpSuccess(t)) {
                callback?.onSuccess(t.getData())
            } else {
                callback?.onFailed(t.msg)
            }
        }
    }

    /**
     * Same mapping as HomeGroupObserver, but onFailure takes a nullable message, so a null error
     * text reaches onFailed as null.
     */
    private class ProductListObserver(
        private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(t: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(t)) {
                callback?.onSuccess(t.getData())
            } else {
                callback?.onFailed(t.msg)
            }
        }
    }

    /**
     * Handles product detail responses with the same nullable-message failure path as
     * ProductListObserver.
     */
    private class ProductDetailObserver(
        private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String?) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(t: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(t)) {
                callback?.onSuccess(t.getData())
            } else {
                callback?.onFailed(t.msg)
            }
        }
    }

    /**
     * Handles brand list responses; like HomeGroupObserver, its onFailure declares a non-null
     * message.
     */
    private class BrandListObserver(
        private val callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback?.onFailed(errorMsg)
        }

        override fun onSuccess(t: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(t)) {
                callback?.onSuccess(t.getData())
            } else {
                callback?.onFailed(t.msg)
            }
        }
    }

    /**
     * Each of these request methods returns immediately; the result arrives later through the
     * observer calling back into the given callback.
     */
    override fun requestHomeGroupList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getProductApi().getHomeGroupList(requestBody).compose(ResponseTransformer()).subscribe(HomeGroupObserver(callback, disposables))
    }

    override fun requestProductList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi().queryProductList(requestBody).compose(ResponseTransformer()).subscribe(ProductListObserver(callback, disposables))
    }

    override fun requestProductDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi().queryProductDetail(requestBody).compose(ResponseTransformer()).subscribe(ProductDetailObserver(callback, disposables))
    }

    override fun requestBrandList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi().queryProductBrandList(requestBody).compose(ResponseTransformer()).subscribe(BrandListObserver(callback, disposables))
    }
}
