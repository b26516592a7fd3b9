/*
 * Loads use records page by page for an agent card and hands them to the ReportListView.
 * showReportPage builds a request from agentCardId, startIndex and size, then passes it to the
 * model with a UseRecordCallback that remembers that startIndex. A reply for startIndex 0 replaces
 * the shown list, and any other startIndex appends to it. An empty first page shows the empty
 * state, while an empty later page only hides the loading indicator. A failure always shows a
 * toast and the empty state.
 */
package app.mvp.report

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.telmelix.UserMellaVio
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class UseRecordPresenter(listView: ReportListView?, model: ReportApiView?) : BasePresenter<ReportListView, ReportApiView>(listView, model),
    ReportView {

    /**
     * Keeping startIndex in each callback means every reply is read against the page it asked for.
     */
    class UseRecordCallback(

        private val startIndex: Int,
        private val presenter: UseRecordPresenter
    ) : ApiBaseCallback<Any?> {

        override fun onSuccess(data: Any?) {
            // This is an unchecked cast, so data must be null or a list of UserMellaVio.
            val records = data as List<UserMellaVio>?
            handleRecords(records)
        }

        /**
         * This runs for later pages too, so a failed page load shows the empty state.
         */
        override fun onFailed(errorMsg: String?) {
            presenter.view?.let {
                it.showToastMsg(errorMsg)
                it.showReportEmpty()
            }
        }

        /**
         * For example, startIndex 20 with an empty list calls only hideReportLoading, so rows
         * already shown stay.
         */
        private fun handleRecords(records: List<UserMellaVio>?) {
            if (startIndex == 0) {
                // 首次加载
                if (NetUtil.isListNotEmpty(records)) {
                    presenter.view?.showReports(records!!)
                } else {
                    presenter.view?.showReportEmpty()
                }
            } else {
                // 分页加载
                if (NetUtil.isListNotEmpty(records)) {
                    presenter.view?.appendReports(records!!)
                } else {
                    presenter.view?.hideReportLoading()
                }
            }
        }
    }

    /**
     * If model is null, no request is sent and the view gets no update.
     */
    override fun showReportPage(agentCardId: Long, startIndex: Int, size: Int) {
        (model as ReportApiView?)?.submitReport(
            buildRecordRequest(agentCardId, startIndex, size),
            UseRecordCallback(startIndex,  this)
        )
    }

    override fun start() {

    }

    /**
     * For example, (7, 0, 10) gives the params agentCardId=7, startIndex=0 and size=10, which
     * ApiUtil.getTargetRequestBody turns into the body.
     */
    fun buildRecordRequest(agentCardId: Long, startIndex: Int, size: Int): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["agentCardId"] = agentCardId
        params["startIndex"] = startIndex
        params["size"] = size

        return ApiUtil.getTargetRequestBody(params)
    }
}
