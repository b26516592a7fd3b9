/*
 * Asks the repository for the BrarotraMelroVan list and turns the asynchronous outcome into one of
 * three view states: the empty view, the event list, or a toast with the failure message. View and
 * model come from BasePresenter and may be null; a null model means no request is sent.
 */
package melrovan

import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil

class MelroVanPresenterImpl(
    view: BrarotraMineHistoryView?,
    model: MelroVanRepository?
) : BasePresenter<BrarotraMineHistoryView, MelroVanRepository>(view, model),
    BrarotraMineHistoryPresenter {

    override fun requestMineEvents() {
        model?.fetchMelroVanList(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<List<BrarotraMelroVan>> {

            override fun onSuccess(result: List<BrarotraMelroVan>?) {
                handleMineEvents(result)
            }

            private fun handleMineEvents(events: List<BrarotraMelroVan>?) {
                if (NetUtil.isListEmpty(events)) {
                    view?.showEmptyView()
                } else {
                    // The view receives a mutable copy rather than the callback's own list.
                    view?.showEvents(events!!.toMutableList())
                }
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    override fun start() {
    }
}
