package accountrecord

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** The account API's info and transfer list requests; each result goes to its callback. */
interface AccountDataSource {
    fun fetchAccountInfo(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean)

    fun fetchTransferList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?, showLoading: Boolean)
}
