package app.account3

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** The account API's requests of a goods payment recharge. */
interface AccountRemote {
    fun requestDepositTransfer(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun checkPayPassword(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun requestAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
