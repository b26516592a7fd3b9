/*
 * Posts a request body to the community API's society-list call and reports the result through the
 * callback. A response that NetUtil accepts passes its data on, a response it rejects passes its
 * message, and a request that fails outright passes the error text.
 */
package app.contracts

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import okhttp3.RequestBody
import transformer.ResponseTransformer

/**
 * Loads one page of a member's society list (friends, follows or fans).
 */
class CommunityUserSocietyListModel : BaseModel(), UploadView {

    override fun submit(requestBody: RequestBody, apiBaseCallback: ApiBaseCallback<Any?>) {
        ApiManager.getCommunityApi().getSocietyList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(object : BaseObserver<ApiBaseResponse<*>>(true, disposables) {
                override fun onSuccess(result: ApiBaseResponse<*>) {
                    if (NetUtil.isHttpSuccess(result)) {
                        // result.data goes out untyped and may be null.
                        // CommunityUserSocietyListPresenterImpl casts it to a nullable list and
                        // treats null like an empty page.
                        apiBaseCallback.onSuccess(result.data)
                    } else {
                        apiBaseCallback.onFailed(result.msg)
                    }
                }

                override fun onFailure(errorMsg: String) {
                    apiBaseCallback.onFailed(errorMsg)
                }
            })
    }
}
