/*
 * Loads history events for one activity cycle and shows them, an empty state or a toast.
 * loadEvents wraps the cycle in a request body and asks the data source. It then hands the list to
 * handleEvents, which chooses between showEmpty and showEvents.
 */
package app.history

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEvent
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap

/**
 * 历史事件表现呈现者
 */
class HistoryPresenter(
    view: BrarotraHistoryEventView,
    model: HistoryDataSource
) : BasePresenter<BrarotraHistoryEventView, HistoryDataSource>(view, model), BrarotraHistoryEventPresenter {

    override fun loadEvents(activityCycle: String) {
        (model as? HistoryDataSource)?.let { repo ->
            val paramsMap = ParamsMap<String, Any>()
            paramsMap.put("activityCycle", activityCycle)
            val body = ApiUtil.getTargetRequestBody(paramsMap)
            repo.fetchHistoryEvents(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    // The unchecked cast only checks that data is a List, so a non-list throws
                    // here.
                    @Suppress("UNCHECKED_CAST")
                    handleEvents(data as List<BrarotraHistoryEvent>?)
                }

                override fun onFailed(msg: String?) {
                    (view as? BrarotraHistoryEventView)?.showToastMsg(msg)
                }
            })
        }
    }

    /**
     * A null or empty list, as judged by NetUtil.isListEmpty, shows the empty state; otherwise the
     * !! relies on that check having ruled out null.
     */
    private fun handleEvents(list: List<BrarotraHistoryEvent>?) = if (NetUtil.isListEmpty(list)) {
        (view as? BrarotraHistoryEventView)?.showEmpty()
    } else {
        (view as? BrarotraHistoryEventView)?.showEvents(list!!)
    }

    override fun start() {}

}
