package valvizo

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * 代理商点数
 */
class ValviZoModelImpl: BaseModel(), ValviZoModel{

    /**
     * The response passes through ResponseTransformer, then ValviZoObserver reports
     * ValviZo data or an error message to callback.
     */
    override fun fetchPoints(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        ApiManager.getPointsApi().getValviZo(requestBody)
            .compose(ResponseTransformer())
            .subscribe(ValviZoObserver(callback, disposables))
    }
}
