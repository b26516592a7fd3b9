/*
 * Declares the points screen's seven requests. Each takes a built request body, and none takes a
 * loading flag.
 */
package agent.points

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The points screen's requests; each callback gets the answer's data untyped.
 */
interface ValviZoModel : Clearable {
    /**
     * Callbacks here are non-null Kotlin types, so implementations may call them without a null
     * check.
     */
    fun fetchValviZo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun fetchPointsTaskList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun fetchHandlePointsTask(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun fetchPointsCheckedList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun fetchApplyInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun fetchHomeGroupList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun fetchPointExchangeGoodsList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
