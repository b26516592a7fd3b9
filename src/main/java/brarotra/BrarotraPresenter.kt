/*
 * Turns view requests into request bodies, sends them through BrarotraModel and routes each
 * outcome back to the BrarotraPunchListener view. The build methods fill a ParamsMap and hand it
 * to ApiUtil.getTargetRequestBody; each load or action method pairs such a body with a callback
 * that calls the view. Each load or action method does nothing when the model is null, and the
 * callbacks check the view for null before every view call. Punch-list results go through
 * PunchListResultCallback, which uses the request's startIndex to choose between replacing,
 * appending, empty and end-of-list.
 */
package brarotra

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap

import okhttp3.RequestBody

/**
 * Both view and model may be null; the methods below check them before use instead of failing.
 */
class BrarotraPresenter(view: BrarotraPunchListener?, model: BrarotraModel?) :
    BasePresenter<BrarotraPunchListener?, BrarotraModel?>(view, model), MvpPresenter {

    /**
     * Builds the body for one page of punch records: the three sort and search strings and
     * startIndex are always sent, searchKey only when non-blank.
     */
    fun buildPunchListRequestBody(
        sortContentType: String,
        sortType: String,
        searchType: String,
        searchKey: String,
        activityId: Long,
        agentTaskId: Long,
        status: Int,
        startIndex: Int
    ): RequestBody {
        val map: ParamsMap<String, Any> = ParamsMap()
        map["sortContentType"] = sortContentType
        map["sortType"] = sortType
        map["searchType"] = searchType
        if (searchKey != "") {
            map["searchKey"] = searchKey
        }
        // -1 leaves the filter out of the request
        if (activityId != -1L) {
            map["activityId"] = activityId
        }
        if (agentTaskId != -1L) {
            map["agentTaskId"] = agentTaskId
        }
        if (status != -1) {
            map["status"] = status
        }
        map["startIndex"] = startIndex
        // The page size is fixed here, so every request asks for 10 records.
        map["size"] = 10
        return ApiUtil.getTargetRequestBody(map)
    }

    fun loadPunchList(
        sortContentType: String,
        sortType: String,
        searchType: String,
        searchKey: String,
        activityId: Long,
        agentTaskId: Long,
        status: Int,
        startIndex: Int
    ) {
        // With no model the request is dropped and no callback fires, so the view receives neither
        // data nor an empty signal.
        if (model != null) {
            // The same startIndex goes into the callback so the response is handled as a first or
            // a later page.
            model!!.loadPunchList(
                buildPunchListRequestBody(
                    sortContentType, sortType, searchType, searchKey,
                    activityId, agentTaskId, status, startIndex
                ),
                PunchListResultCallback(startIndex, this)
            )
        }
    }

    /**
     * On success the view is told which checkId was liked; the response data is ignored.
     */
    fun likeEvent(checkId: Long) {
        if (model != null) {
            model!!.postLike(buildCheckRequestBody(checkId), object : ApiBaseCallback<Any?> {
                override fun onFailed(msg: String?) {
                    if (view != null) view!!.showToastMsg(msg)
                }

                override fun onSuccess(data: Any?) {
                    if (view != null) view!!.onLiked(checkId)
                }
            })
        }
    }

    fun buildPrizeRequestBody(agentTaskId: Long, prizeId: Long): RequestBody {
        val map: ParamsMap<String, Any> = ParamsMap()
        map["agentTaskId"] = agentTaskId
        map["prizeId"] = prizeId
        return ApiUtil.getTargetRequestBody(map)
    }

    private fun buildCheckRequestBody(checkId: Long): RequestBody {
        val map: ParamsMap<String, Any> = ParamsMap()
        map["checkId"] = checkId
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * Only prize.id goes into the request, but the whole prize object is handed back to the view
     * on success.
     */
    fun receivePrize(agentTaskId: Long, prize: BrarotraMelroVan.ActivityPrizeListDTO) {
        if (model != null) {
            model!!.receivePrize(buildPrizeRequestBody(agentTaskId, prize.id), object : ApiBaseCallback<Any?> {
                override fun onFailed(msg: String?) {
                    if (view != null) view!!.showToastMsg(msg)
                }

                override fun onSuccess(data: Any?) {
                    if (view != null) view!!.onPrizeReceived(agentTaskId, prize)
                }
            })
        }
    }

    /**
     * Unlike the punch-list body, activityId is always sent here; only agentTaskId uses -1 to mean
     * omit.
     */
    fun buildStatsRequestBody(statsType: String, activityId: Long, agentTaskId: Long): RequestBody {
        val map: ParamsMap<String, Any> = ParamsMap()
        map["statsType"] = statsType
        map["activityId"] = activityId
        if (agentTaskId != -1L) {
            map["agentTaskId"] = agentTaskId
        }
        return ApiUtil.getTargetRequestBody(map)
    }

    fun loadHistoryStats(statsType: String, activityId: Long, agentTaskId: Long) {
        if (model != null) {
            model!!.loadHistoryStats(
                buildStatsRequestBody(statsType, activityId, agentTaskId),
                object : ApiBaseCallback<Any?> {
                    override fun onFailed(msg: String?) {
                        if (view != null) view!!.showToastMsg(msg)
                    }

                    override fun onSuccess(data: Any?) {
                        // A null payload means there are no statistics. Any other payload must be
                        // BrarotraHistoryEventStats, or the cast throws.
                        if (data == null) {
                            if (view != null) view!!.showEmptyStats()
                        } else {
                            if (view != null) view!!.showHistoryStats(data as BrarotraHistoryEventStats)
                        }
                    }
                })
        }
    }

    /**
     * No work on start; data is loaded only when a load method is called.
     */
    override fun start() {}

    /**
     * Handles one punch-list response, keeping the startIndex of its request to tell the first
     * page from later ones.
     */
    class PunchListResultCallback(
        private val startIndex: Int,
        private val presenter: BrarotraPresenter
    ) : ApiBaseCallback<Any?> {

        /**
         * Any failure, including one for a later page, shows the message and then reports the list
         * as empty.
         */
        override fun onFailed(msg: String) {
            if (presenter.view != null) presenter.view!!.showToastMsg(msg)
            if (presenter.view != null) presenter.view!!.onPunchListEmpty()
        }

        override fun onSuccess(data: Any?) {
            // A null payload passes the nullable cast and is treated as empty; a non-list payload
            // throws ClassCastException.
            handlePunchList(data as List<*>?)
        }

        private fun handlePunchList(data: List<*>?) {
            // The first page replaces the list, later pages append to it
            if (startIndex == 0) {
                // The data!! calls rely on isListNotEmpty returning true only for a non-null list.
                // Example: startIndex 0 with no rows calls onPunchListEmpty, while startIndex 10
                // with no rows calls onNoMorePunchList.
                if (NetUtil.isListNotEmpty(data)) {
                    if (presenter.view != null) presenter.view!!.showPunchList(data!!)
                } else {
                    if (presenter.view != null) presenter.view!!.onPunchListEmpty()
                }
            } else if (NetUtil.isListNotEmpty(data)) {
                if (presenter.view != null) presenter.view!!.appendPunchList(data!!)
            } else {
                if (presenter.view != null) presenter.view!!.onNoMorePunchList()
            }
        }
    }
}
