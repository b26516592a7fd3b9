/*
 * Loads paged sale detail records for one year-month and routes the reply to MellaVioView. Each
 * request sends the month, the page value as startIndex, and a fixed size of 10. A
 * RecordListCallback remembers the page, so page 0 replaces the shown records and later pages
 * append or report the end.
 */
package mellavio

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.SaleMellaVio
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap

import okhttp3.RequestBody

/**
 * Business Logic Types:
 * 1. loadRecords()
 *      - Load card records
 */
class MellaVioPresenter(view: MellaVioView?, model: MellaVioSource?) :
    BasePresenter<MellaVioView, MellaVioSource>(view, model), MellaVioPresenterContract {

    override fun loadRecords(yearMonth: String, page: Int) {
        model?.loadRecords(
            buildRequestBody(yearMonth, page),
            RecordListCallback(page, this)
        )
    }

    // ************************************************************
    //  Request Body
    // ************************************************************

    private fun buildRequestBody(yearMonth: String, page: Int): RequestBody =
        ApiUtil.getTargetRequestBody(ParamsMap<String, Any>().apply {
            put("yearmonth", yearMonth)
            // The page value is sent as startIndex unchanged; only a value of 0 is treated as the
            // first page when the reply arrives.
            put("startIndex", page)
            put("size", 10)
        })

    class RecordListCallback(private val page: Int, private val presenter: MellaVioPresenter) : ApiBaseCallback<Any?> {

        override fun onSuccess(data: Any?) {
            onListLoaded(data as List<SaleMellaVio>?)
        }

        // A failure on any page, first or later, calls onEmpty and then shows the message.
        override fun onFailed(msg: String) {
            presenter.view?.onEmpty()
            presenter.view?.showToastMsg(msg)
        }

        fun onListLoaded(data: List<SaleMellaVio>?) {
            // Example: page 0 with an empty or null list calls onEmpty, while page 2 with an empty
            // list calls onNoMoreData instead.
            if (page == 0) {
                if (NetUtil.isListNotEmpty(data)) {
                    presenter.view?.showRecords(data!!)
                } else {
                    presenter.view?.onEmpty()
                }
            } else {
                if (NetUtil.isListNotEmpty(data)) {
                    presenter.view?.appendRecords(data!!)
                } else {
                    presenter.view?.onNoMoreData()
                }
            }
        }
    }

    /**
     * start() loads nothing; records arrive only through loadRecords.
     */
    override fun start() {}
}
