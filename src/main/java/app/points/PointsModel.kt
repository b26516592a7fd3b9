package app.points

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * Fetches a page of points records.
 */
interface PointsModel : Clearable {
    fun loadPointsList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
