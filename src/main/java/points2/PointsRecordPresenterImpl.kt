/*
 * Asks the data source for one page of point-exchange records for a year-month and routes the
 * result to the view. Each request gets its own callback that remembers its start index, so the
 * reply is handled according to whether it was for the first page.
 */
package points2

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.points.PointsOrderBase
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class PointsRecordPresenterImpl(view: PointsRecordView, model: PointExchangeDataSource) :
    BasePresenter<PointsRecordView, PointExchangeDataSource>(view, model), PointsRecordPresenter {

    override fun start() {

    }

    /**
     * curRowIndex is sent as startIndex, and page size is fixed at ten. For example, a third page
     * would be loadRecords(month, 20).
     */
    override fun loadRecords(year: String, curRowIndex: Int) {
        model?.fetchPointExchangeOrders(
            buildRequestBody(year, curRowIndex),
            PointsRecordCallback(curRowIndex)
        )
    }

    private fun buildRequestBody(yearMonth: String, curRowIndex: Int): RequestBody {
        val map = ParamsMap<String, Any>()
        map.put("yearMonth", yearMonth)
        map.put("startIndex", curRowIndex)
        // The size is sent as the string "10", while startIndex is sent as an Int.
        map.put("size", "10")
        return ApiUtil.getTargetRequestBody(map)
    }

    private inner class PointsRecordCallback(
        private val startIndex: Int
    ) : ApiBaseCallback<Any?> {

        override fun onSuccess(data: Any?) {
            @Suppress("UNCHECKED_CAST")
            handleRecordList(data as MutableList<PointsOrderBase>?)
        }

        private fun handleRecordList(recordList: MutableList<PointsOrderBase>?) {
            // the first page replaces the list, later pages are appended
            if (startIndex == 0) {
                if (NetUtil.isListEmpty(recordList)) {
                    view?.showEmpty()
                } else {
                    view?.showMoreOrders(recordList!!)
                }
            } else {
                // Example: a reply to loadRecords(month, 10) with no records lands here and calls
                // onRefreshFailed rather than showEmpty.
                if (NetUtil.isListEmpty(recordList)) {
                    view?.onRefreshFailed()
                } else {
                    view?.showOrders(recordList!!)
                }
            }
        }

        /**
         * Every failure shows the same error state, and errorMsg is not used.
         */
        override fun onFailed(errorMsg: String?) {
            view?.showError()
        }
    }
}
