/*
 * Loads invitee sales data for a store and shows it on a HistorySaleView. Each build*Body method
 * turns its arguments into a ParamsMap request body. Each action sends one such body through the
 * model with a callback that updates the view. refresh caches the agents that are waiting for
 * payment, and loadHistorySale copies their order numbers onto matching dealers. For those numbers
 * to appear, refresh therefore has to succeed before a list load.
 */
package app.invitee

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.WaitPayAgent
import com.android.solove.yuncang.entity.store.StoreHistorySale
import com.android.solove.yuncang.entity.user.DealerInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 邀请销售情况
 */
class InviteePresenter(view: HistorySaleView?, model: HistorySaleModel?) : BasePresenter<HistorySaleView, HistorySaleModel>(view, model), HistorySalePresenter {
    /**
     * Null until refresh succeeds, and replaced wholesale by each later refresh response.
     */
    private var agents: List<WaitPayAgent>? = null

    /**
     * The page size is fixed at 20, and startIndex is the offset. agentLevel is added only when
     * positive, status only when it equals "01", and agentName only when it has non-blank text.
     * For example, (5, 0, 40, 1, "02", " ") puts cwareStoreId 5, inviteeType 1, startIndex 40 and
     * size 20 into the map.
     */
    fun buildInviteeBody(cwareStoreId: Long, agentLevel: Long, startIndex: Int, inviteeType: Int, status: String?, agentName: String?): RequestBody {
        val paramsMap: MutableMap<String, Any?> = ParamsMap()
        paramsMap["cwareStoreId"] = cwareStoreId
        if (agentLevel > 0) {
            paramsMap["agentLevel"] = agentLevel
        }
        paramsMap["inviteeType"] = inviteeType
        paramsMap["startIndex"] = startIndex
        paramsMap["size"] = 20
        if (status == "01") {
            paramsMap["status"] = status
        }
        if (agentName != null && !agentName.isBlank()) {
            paramsMap["agentName"] = agentName
        }
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    fun buildStoreBody(cwareStoreId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any?> = ParamsMap()
        paramsMap["cwareStoreId"] = cwareStoreId
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    fun buildMonthBody(cwareStoreId: Long, yearmonth: String): RequestBody {
        val paramsMap: MutableMap<String, Any?> = ParamsMap()
        paramsMap["cwareStoreId"] = cwareStoreId
        paramsMap["yearmonth"] = yearmonth
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    override fun loadHistorySale(cwareStoreId: Long, agentLevel: Long, startIndex: Int, inviteeType: Int, status: String, agentName: String?) {
        (model as HistorySaleModel?)?.getDealerList(buildInviteeBody(cwareStoreId, agentLevel, startIndex, inviteeType, status, agentName), object : ApiBaseCallback<List<DealerInfo>> {
            override fun onSuccess(data: List<DealerInfo>?) {
                val list = data
                // The merge runs only for status "01" and only when both lists are non-empty.
                // Matching is by agentId, so a dealer ends up with the number of the last cached
                // agent that shares its id.
                if (NetUtil.isListNotEmpty(list) && status == "01" && NetUtil.isListNotEmpty(agents)) {
                    // copy the pending pay-order numbers onto the matching dealers
                    for (agent in agents!!) {
                        for (info in list!!) {
                            if (agent.agentId == info.agentId) {
                                info.payOtherOrderNo = agent.payOtherOrderNo
                            }
                        }
                    }
                }
                // startIndex 0 is the first page. There, data goes to appendSaleList and an empty
                // result calls hideEmptyView. Later pages use showSaleList and showEmpty instead.
                if (startIndex == 0) {
                    if (NetUtil.isListNotEmpty(list)) {
                        (view as HistorySaleView?)?.appendSaleList(list!!)
                    } else {
                        (view as HistorySaleView?)?.hideEmptyView()
                    }
                } else {
                    if (NetUtil.isListNotEmpty(list)) {
                        (view as HistorySaleView?)?.showSaleList(list!!)
                    } else {
                        (view as HistorySaleView?)?.showEmpty()
                    }
                }
            }

            override fun onFailed(msg: String) {
                (view as HistorySaleView?)?.showToastMsg(msg)
            }
        })
    }

    /**
     * Requests the invitee count for the store and passes the returned number, which may be null,
     * to onPageChanged.
     */
    override fun removeStoreRecord(cwareStoreId: Long) {
        (model as HistorySaleModel?)?.getInviteeCount(buildStoreBody(cwareStoreId), object : ApiBaseCallback<Int> {

            override fun onSuccess(data: Int?) {
                val type = data
                (view as HistorySaleView?)?.onPageChanged(type)
            }

            override fun onFailed(msg: String) {
                (view as HistorySaleView?)?.showToastMsg(msg)
            }
        })
    }

    /**
     * Requests the store's sales for one yearmonth. A null result and any failure both leave the
     * view untouched.
     */
    override fun setStoreRemark(cwareStoreId: Long, yearmonth: String) {
        (model as HistorySaleModel?)?.getHistorySale(buildMonthBody(cwareStoreId, yearmonth), object : ApiBaseCallback<StoreHistorySale> {
            override fun onSuccess(data: StoreHistorySale?) {
                val sale: StoreHistorySale? = data
                if (sale != null) {
                    (view as HistorySaleView?)?.showSaleDetail(sale)
                }
            }

            override fun onFailed(msg: String) {

            }
        })
    }

    /**
     * Only caches the waiting-payment agents for the next loadHistorySale. The view is updated
     * only when the request fails.
     */
    override fun refresh() {
        (model as HistorySaleModel?)?.getWaitPayAgentList(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<List<WaitPayAgent>> {
            override fun onSuccess(data: List<WaitPayAgent>?) {
                agents = data
            }

            override fun onFailed(msg: String) {
                (view as HistorySaleView?)?.showToastMsg(msg)
            }
        })
    }

    override fun start() {

    }
}
