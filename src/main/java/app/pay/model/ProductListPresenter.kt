/*
 * Requests one page of products for a category, passing a ProductListCallback that carries
 * startIndex so the response is handled as a first or later page.
 */
package app.pay.model

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class ProductListPresenter(view: PayView, model: PayModel)
    : BasePresenter<PayView, PayModel>(view, model)
    , PayQueryModel {

    override fun loadRecords(categoryId: Long, startIndex: Int) {
        (model as PayModel?)
            ?.submitPay(buildRequestBody(categoryId, startIndex), ProductListCallback(startIndex, this))
    }

    private fun buildRequestBody(categoryId: Long, pageIndex: Int): RequestBody {
        val paramsMap = ParamsMap<String, Any>()
        // Every parameter is sent as a string, so categoryId 5 and startIndex 0 become "5" and
        // "0", with size fixed at "10".
        paramsMap["categoryId"] = categoryId.toString() + ""
        paramsMap["startIndex"] = pageIndex.toString() + ""
        paramsMap["size"] = "10"

        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    override fun start() {}
}
