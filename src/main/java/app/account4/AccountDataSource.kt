package app.account4

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** The account API's signing requests: the agreement, the signing itself, the bound card. */
interface AccountDataSource {
    fun signPrivacy(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun signPandaSign(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun fetchBindBankCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, weekSheet: Boolean)
}
