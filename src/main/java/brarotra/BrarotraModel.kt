/*
 * Declares four network operations that each take an already built request body and report their
 * outcome through an ApiBaseCallback rather than returning it.
 */
package brarotra

import com.android.solove.yuncang.network.ApiBaseCallback

import okhttp3.RequestBody

interface BrarotraModel {
    fun postLike(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
    fun receivePrize(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
    fun loadHistoryStats(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
    fun loadPunchList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
