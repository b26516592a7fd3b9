/*
 * Each fetch takes a prepared request body and reports to a nullable callback: a Long from
 * fetchTelmeLixSaleDetail, a SaleInfoMonth from fetchSaleDetail.
 */
package saledetail

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.entity.account.SaleInfoMonth
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * Fetches a month's sale detail and its profit total.
 */
interface SaleDetailRepository : Clearable {
    fun fetchTelmeLixSaleDetail(requestBody: RequestBody, callback: ApiBaseCallback<Long>?)

    fun fetchSaleDetail(requestBody: RequestBody, callback: ApiBaseCallback<SaleInfoMonth>?)
}
