/*
 * Declares four deposit transfer requests; only queryUserByPhone requires a non-null callback, and
 * the other three accept null.
 */
package app.account2

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** The account API's requests of a deposit transfer. */
interface AccountDataSource {
    fun queryUserByPhone(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun getAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun depositTransfer(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
