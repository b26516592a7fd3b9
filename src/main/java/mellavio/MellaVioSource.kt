package mellavio

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The sale records of a month, a page at a time (MellaVioRepository).
 */
interface MellaVioSource : Clearable {
    fun loadRecords(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
