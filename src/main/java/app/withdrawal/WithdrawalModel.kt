/*
 * Declares three requests. Each takes a prepared request body and reports through a nullable,
 * untyped callback, and only the bank card fetch adds a loading flag.
 */
package app.withdrawal

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** The account API's requests of a commission withdrawal. */
interface WithdrawalModel {
    fun createWithdrawalOrder(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun getBindBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean)

    fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
