/*
 * Sends a community catalog-detail request, passes the response through ResponseTransformer and
 * reports the outcome to an ApiBaseCallback. CatalogObserver sends a transport failure to onFailed
 * with the error text. A received response goes to onSuccess with its data only when
 * NetUtil.isHttpSuccess accepts it; otherwise its msg goes to onFailed. Each subscription is
 * registered with the model's disposables.
 */
package app.community5

import app.net.observer.BaseObserver
import transformer.ResponseTransformer
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.RequestBody

class CommunityCatalogModelImpl : BaseModel(), CommunityCatalogModel {

    override fun requestCommunityCatalog(
        requestBody: RequestBody, callback: ApiBaseCallback<Any?>
    ) {
        ApiManager.getCommunityApi().getInfoCatalogDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CatalogObserver(callback, disposables))
    }

    /**
     * Passes true as well as the disposable to BaseObserver, while the launch observers pass only
     * the disposable.
     */
    class CatalogObserver(
        private val callback: ApiBaseCallback<Any?>,
        disposable: CompositeDisposable
    ) : BaseObserver<ApiBaseResponse<*>>(true, disposable) {
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }

        override fun onSuccess(result: ApiBaseResponse<*>) {
            if (NetUtil.isHttpSuccess(result)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailed(result.msg)
            }
        }
    }

}
