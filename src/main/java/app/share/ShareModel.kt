package app.share

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The share requests of the poster dialog (ShareRepository): the count of a shared
 * recommendation, the points of the daily share task, and the mini program code with its short
 * link.
 */
interface ShareModel : Clearable {
    fun countTopicShare(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun claimPointsTask(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun fetchMinigramCode(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
