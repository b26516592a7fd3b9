/*
 * Posts the search body to the community goods endpoint and turns the answer into the callback
 * form the listing presenter expects: the response's data on success, its message otherwise. The
 * subscription goes into the model's disposables.
 */
package listing

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import okhttp3.RequestBody
import transformer.ResponseTransformer

/**
 * Loads the goods that a community post can name (getPublishGoodsList).
 */
class ListingModel : BaseModel(), app.listing.ListingModel {

    override fun requestListing(body: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().getPublishGoodsList(body)
            .compose(ResponseTransformer())
            .subscribe(object : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
                override fun onSuccess(result: ApiBaseResponse<*>) {
                    // A delivered response can still carry a failed status; then only its msg
                    // reaches the caller, as a failure.
                    if (NetUtil.isHttpSuccess(result)) {
                        callback.onSuccess(result.data)
                    } else {
                        callback.onFailed(result.msg)
                    }
                }

                override fun onFailure(errorMsg: String) {
                    callback.onFailed(errorMsg)
                }
            })
    }
}
