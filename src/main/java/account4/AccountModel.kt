/*
 * Declares the model behind the commission withdrawal steps. The face, levy subject and bank card
 * queries take an isShowLoading flag. Creating the withdrawal, checking the pay password and
 * loading the record types take none.
 */
package account4

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The account requests of the commission withdrawal; each answer comes back through its callback.
 */
interface AccountModel : Clearable {
    fun queryPandaFaceInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowLoading: Boolean)

    fun queryPandaLevySubject(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowLoading: Boolean)

    fun createWithdrawal(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun getBindBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowLoading: Boolean)

    fun getBalanceRecordTypes(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    /**
     * The upload sends a multipart file part instead of a request body, puts isShowLoading before
     * the callback, and, unlike the others, requires a non-null callback.
     */
    fun uploadImage(body: MultipartBody.Part, isShowLoading: Boolean, callback: ApiBaseCallback<Any?>)
}
