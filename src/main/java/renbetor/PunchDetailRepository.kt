/*
 * Declares the single request for a punch-in record; its data arrives as Any?, so the caller casts
 * it.
 */
package renbetor

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * Fetches a punch-in record's detail.
 */
interface PunchDetailRepository : Clearable {
    fun fetchPunchDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
