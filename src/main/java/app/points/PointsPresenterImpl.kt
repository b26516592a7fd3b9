/*
 * Presenter for the points in/out list. requestData builds a request body for one page and asks
 * the model to load it. A PointsListCallback keeps that page's startIndex so the reply reaches the
 * matching view method: startIndex 0 picks between showEmpty and showMoreData, and any other value
 * picks between onRefreshFailed and showRefreshData.
 */
package app.points

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.points.PointsInOutRecord
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class PointsPresenterImpl(view: PointsInOutView, model: PointsModel) : BasePresenter<PointsInOutView, PointsModel>(view, model), PointsInOutPresenter {

    override fun start() {}

    /**
     * If model is not a PointsModel, the cast yields null and no request is sent.
     */
    override fun requestData(moveType: Int, startIndex: Int) {
        (model as? PointsModel)?.loadPointsList(
            buildRecordBody(moveType, startIndex),
            PointsListCallback(startIndex, this)
        )
    }

    private fun buildRecordBody(moveType: Int, startIndex: Int): RequestBody {
        val body: MutableMap<String, Any> = ParamsMap()
        body["moveType"] = moveType
        body["startIndex"] = startIndex
        // size goes in as the string "10", while moveType and startIndex go in as numbers.
        body["size"] = "10"
        return ApiUtil.getTargetRequestBody(body)
    }

    private class PointsListCallback(
        private val startIndex: Int,
        private val presenter: PointsPresenterImpl
    ) : ApiBaseCallback<Any?> {

        override fun onSuccess(data: Any?) {
            // The model hands over data as Any?, so this cast assumes a list of PointsInOutRecord.
            // Data that is not a List throws ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            handleRecords(data as List<PointsInOutRecord>?)
        }

        override fun onFailed(message: String?) {
            (presenter.view as? PointsInOutView)?.showError()
        }

        private fun handleRecords(data: List<PointsInOutRecord>?) {
            val targetView = presenter.view as? PointsInOutView
            // Example: startIndex 0 with an empty list shows the empty state, while startIndex 10
            // with an empty list calls onRefreshFailed.
            if (startIndex == 0) {
                if (NetUtil.isListEmpty(data)) {
                    targetView?.showEmpty()
                } else {
                    targetView?.showMoreData(data!!)
                }
            } else if (NetUtil.isListEmpty(data)) {
                targetView?.onRefreshFailed()
            } else {
                targetView?.showRefreshData(data!!)
            }
        }
    }
}
