package transfer

import com.android.solove.yuncang.entity.account.TransferDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** Fetches a transfer record's detail from the account API. */
interface TransferDetailRepository {
    fun requestTransferDetail(requestBody: RequestBody, callback: ApiBaseCallback<TransferDetail?>?)
}
