package balance

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** Fetches the account's record types; the data is a BalanceRecordType. */
interface BalanceRecordTypeDataSource {
    fun fetchRecordTypes(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
