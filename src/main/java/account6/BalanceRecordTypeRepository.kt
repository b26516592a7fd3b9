package account6

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** Fetches the account's record types; the data is a BalanceRecordType. */
interface BalanceRecordTypeRepository {
    fun fetchBalanceRecordTypes(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
