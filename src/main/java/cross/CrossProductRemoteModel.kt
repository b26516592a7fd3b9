/*
 * Runs the two cross-product network queries and turns each reply into an ApiBaseCallback outcome.
 * loadCrossProducts posts the body to queryProductListByGroupCode, and saveCrossProducts posts it
 * to queryProductDetail. Both pass through ResponseTransformer and are subscribed by a nested
 * observer that is given the model's disposables. The two observers route results the same way and
 * differ only in the type the success data is cast to: a product list or a single detail.
 */
package cross

import com.android.solove.yuncang.entity.cross.CrossProductBase
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

class CrossProductRemoteModel: BaseModel(), CrossApiContract {


    override fun loadCrossProducts(paramsBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi()
            .queryProductListByGroupCode(paramsBody)
            .compose(ResponseTransformer())
            .subscribe(ProductListObserver(callback, disposables))
    }

    /**
     * Failures from BaseObserver forward their message. A reply that NetUtil.isHttpSuccess rejects
     * forwards its msg. An accepted reply hands its data, cast to a product list that may be null,
     * to onSuccess.
     */
    class ProductListObserver: BaseObserver<ApiBaseResponse<*>> {
        private val callback: ApiBaseCallback<Any?>?
        constructor(callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable)
                : super(true, disposable) {
            this.callback = callback
        }

        override fun onFailure(e: String?) {
            callback?.onFailed(e)
        }

        override fun onSuccess(t: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(t)) {
                callback?.onSuccess(t.data as List<CrossProductBase>?)
            } else {
                callback?.onFailed(t.msg)
            }
        }
    }

    /**
     * Posts the SKU body to the detail endpoint, and the reply is delivered through
     * ProductDetailObserver.
     */
    override fun saveCrossProducts(paramsBody: RequestBody, callback: ApiBaseCallback<Any?>?) {
        ApiManager.getCrossApi()
            .queryProductDetail(paramsBody)
            .compose(ResponseTransformer())
            .subscribe(ProductDetailObserver(callback, disposables))
    }

    class ProductDetailObserver: BaseObserver<ApiBaseResponse<*>> {
        private val callback: ApiBaseCallback<Any?>?
        constructor(callback: ApiBaseCallback<Any?>?, disposable: CompositeDisposable)
                : super(true, disposable) {
            this.callback = callback
        }

        override fun onFailure(e: String?) {
            callback?.onFailed(e)
        }

        /**
         * An accepted reply passes its data as a single CrossProductDetail, which may be null. A
         * rejected reply forwards the server msg to onFailed.
         */
        override fun onSuccess(t: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(t)) {
                callback?.onSuccess(t.data as CrossProductDetail?)
            } else {
                callback?.onFailed(t.msg)
            }
        }
    }
}
