package account4

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The account API's requests of a commission withdrawal; each answers through its callback. */
interface AccountModel {
    fun fetchBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowLoading: Boolean)

    fun fetchLevySubject(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowLoading: Boolean = true)

    fun fetchFaceInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, isShowLoading: Boolean = true)

    fun fetchBalanceTypes(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun verifyPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun withdraw(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun uploadAvatar(body: MultipartBody.Part, isShowLoading: Boolean, callback: ApiBaseCallback<Any?>)
}
