/*
 * Declares the three calls IdentityPresenterImpl makes, each taking a body the caller has already
 * built. Only the query's callback is typed, and every callback may be null.
 */
package app.identity

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.entity.cross.CrossIdentity
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The cross-border identity requests; each answer comes back through its callback.
 */
interface IdentityModel : Clearable {
    fun createIdentityInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any>?)

    fun queryIdentityInfo(requestBody: RequestBody, callback: ApiBaseCallback<CrossIdentity>?)

    fun modifyIdentityInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any>?)
}
