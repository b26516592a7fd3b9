/*
 * Fetches a store's category list from the product API and passes the outcome to a non-null
 * callback. The subscriber forwards the response data as a list on HTTP success and the response
 * message otherwise. It hands transport failure text straight through and is built with the
 * model's disposables.
 */
package app.storecategory2

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * 门店分类 model
 */
class StoreCategoryRepository : BaseModel(), StoreCategorySource {

    override fun fetchStoreCategories(requestBody: RequestBody, callback: ApiBaseCallback<List<*>?>) {
        ApiManager.getProductApi().getStoreCategories(requestBody)
                .compose(ResponseTransformer())
                .subscribe(StoreCategorySubscriber(callback, disposables))
    }

    class StoreCategorySubscriber(
            private val callback: ApiBaseCallback<List<*>?>,
            disposable: CompositeDisposable) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {

        override fun onSuccess(apiBaseResponse: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                // Null data arrives as null, which lets the presenter show its empty state. A
                // non-list payload throws ClassCastException before the callback runs.
                callback.onSuccess(apiBaseResponse.data as List<*>?)
            } else {
                callback.onFailed(apiBaseResponse.msg)
            }
        }

        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
