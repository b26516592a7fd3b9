package telmelix

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

interface TelmeLixDataSource {
    /**
     * The callback may be null, and TelmeLixActivateObserver then skips delivery.
     */
    fun activateCard(requestBody: RequestBody, callback: ApiBaseCallback<Any>?)
}
