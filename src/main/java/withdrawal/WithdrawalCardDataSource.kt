package withdrawal

import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** The account API's withdrawal card binding and its SMS code. */
interface WithdrawalCardDataSource {
    fun bindWithdrawalCard(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)

    fun sendBindBankSms(requestBody: RequestBody, callback: ApiBaseCallback<Any?>?)
}
