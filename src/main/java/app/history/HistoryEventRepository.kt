/*
 * Fetches history events through the ApiManager Brarotra service, composed with
 * ResponseTransformer and subscribed by HistoryEventObserver with the disposables inherited from
 * BaseModel.
 */
package app.history

import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import transformer.ResponseTransformer
import okhttp3.RequestBody

/**
 * 历史事件仓库实现
 */
class HistoryEventRepository : BaseModel(),HistoryDataSource {

    override fun fetchHistoryEvents(requestBody: RequestBody, callback: ApiBaseCallback<Any?>) {
        // The callback hears of success or failure only through HistoryEventObserver.
        ApiManager.getBrarotraApi().getHistoryEventList(requestBody)
            .compose(ResponseTransformer())
            .subscribe(HistoryEventObserver(callback, disposables))

    }

}
