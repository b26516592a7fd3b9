/*
 * requestCatalogList fetches the catalog on the io threads and receives it on the main thread. It
 * then reports to the callback either the response data, which may be null, or a message.
 */
package views

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.community.CommunityFeedCatalog
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import okhttp3.RequestBody
import transformer.ResponseTransformer

/**
 * Loads the feed tab's catalog (the categories of the catalog popup).
 */
class ProgressModel : BaseModel() {

    fun requestCatalogList(requestBody: RequestBody, callback: ApiBaseCallback<List<CommunityFeedCatalog>?>) {
        ApiManager.getCommunityApi().getFeedCatalogList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(object : BaseObserver<ApiBaseResponse<List<CommunityFeedCatalog>>>(false, disposables) {
                override fun onSuccess(result: ApiBaseResponse<List<CommunityFeedCatalog>>) {
                    // A response that arrives but fails NetUtil's check is reported as a failure
                    // carrying the server's message.
                    if (NetUtil.isHttpSuccess(result)) {
                        callback.onSuccess(result.data)
                    } else {
                        callback.onFailed(result.msg)
                    }
                }

                // BaseObserver's failure path also ends in onFailed, so the callback has one
                // failure channel for both cases.
                override fun onFailure(errorMsg: String) {
                    callback.onFailed(errorMsg)
                }
            })
    }
}
