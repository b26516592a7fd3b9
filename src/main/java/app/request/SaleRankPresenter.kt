/*
 * Builds the sale rank request from a store id, a year-month string and a count type, then sends
 * it through the BasicRequestModel. The callback result is turned into view calls: an empty state,
 * a list of SaleRank, or a toast on failure. When the model is null, loadRequest does nothing.
 */
package app.request

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.SaleRank
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class SaleRankPresenter(
    view: BasicRequestView?, model: BasicRequestModel?
) : BasePresenter<BasicRequestView, BasicRequestModel>(view, model), BasicRequestPresenter {

    /**
     * Three keys go into the body. For example, id 12, yearMonth as passed in and countType 1
     * become yearmonth, cwareStoreId = 12 and countType = 1. ApiUtil.getTargetRequestBody then
     * encodes them.
     */
    private fun buildRequestBody(id: Long, date: String, countType: Int): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params.put("yearmonth", date)
        params.put("cwareStoreId", id)
        params.put("countType", countType)
        val body = ApiUtil.getTargetRequestBody(params)
        return body
    }

    override fun loadRequest(id: Long, yearMonth: String, countType: Int) {
        model?.let {
            val requestBody: RequestBody = buildRequestBody(id, yearMonth, countType)
            it.sendRequest(requestBody, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    // The cast cannot check element types, so an element that is not a SaleRank
                    // fails only later, where the view reads it.
                    val items = data as List<SaleRank>?
                    if (NetUtil.isListEmpty(items)) {
                        // When NetUtil.isListEmpty reports the list as empty, the view gets
                        // showEmpty and no list.
                        view?.showEmpty()
                        return
                    }
                    view?.showRequestItems(items!!)
                }

                override fun onFailed(msg: String) {
                    // The failure path hides the progress indicator before showing the message.
                    // The success path in this callback makes no hideProgress call.
                    view?.hideProgress()
                    view?.showToastMsg(msg)
                }
            })
        }
    }

    override fun start() {}
}
