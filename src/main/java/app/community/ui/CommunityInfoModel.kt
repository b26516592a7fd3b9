/*
 * Sends the caller's request body to the community detail endpoint and routes the response through
 * CommunityInfoObserver to the given callback.
 */
package app.community.ui

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import transformer.ResponseTransformer
import okhttp3.RequestBody

class CommunityInfoModel : BaseModel(), CommunityModel {

    override fun postRequest(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // The observer gets this model's disposables container along with the callback it reports
        // to.
        ApiManager.getCommunityApi().getInfoDetail(requestBody)
            .compose(ResponseTransformer())
            .subscribe(CommunityInfoObserver(callback, disposables))
    }

}
