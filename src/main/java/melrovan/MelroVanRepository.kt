/*
 * Declares the one request for the agent's past events, clearable together with its owner.
 */
package melrovan

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * Fetches the agent's past events.
 */
interface MelroVanRepository : Clearable {
    /**
     * The callback receives the event list, or a failure message.
     */
    fun fetchMelroVanList(requestBody: RequestBody, callback: ApiBaseCallback<List<BrarotraMelroVan>>)
}
