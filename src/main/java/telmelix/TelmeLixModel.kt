package telmelix

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import okhttp3.RequestBody
import transformer.ResponseTransformer

class TelmeLixModel : BaseModel(), TelmeLixDataSource {
    override fun activateCard(requestBody: RequestBody, callback: ApiBaseCallback<Any>?) {
        // The request goes through ResponseTransformer, and the observer maps a response that is not a
        // success to onFailed.
        ApiManager.getTelmeLixApi()
            .activateCard(requestBody)
            .compose(ResponseTransformer())
            .subscribe(TelmeLixActivateObserver(callback, disposables))
    }
}
