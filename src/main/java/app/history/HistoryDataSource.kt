package app.history

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The history events of the brarotra activity (HistoryEventRepository).
 */
interface HistoryDataSource : Clearable {
    fun fetchHistoryEvents(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
