package redeem2

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The prize record requests: the records of a page, a sku's detail and the coupon exchange.
 */
interface RedeemModel : Clearable {
    fun loadPrizeRecords(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun loadSkuDetail(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)

    fun exchangeRedeem(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
