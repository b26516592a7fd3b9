/*
 * Requests a store's categories through the product API and turns the response into an
 * ApiBaseCallback result. The raw stream passes through ResponseTransformer, then CategoryObserver
 * splits the outcomes. Transport errors and responses NetUtil does not accept as successful both
 * end in onFailed, and only an accepted response hands its data field to onSuccess.
 */
package app.mvp.detail

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class StoreCategoryModel : BaseModel(), FetchView {

    /**
     * Each fetchData call builds its own observer, so callbacks from overlapping requests stay
     * separate.
     */
    private class CategoryObserver(val callback: ApiBaseCallback<Any?>, disposable: CompositeDisposable) :
        BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if(NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }

    }

    override fun fetchData(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getProductApi()
            .getStoreCategories(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CategoryObserver(callback, disposables))
    }
}
