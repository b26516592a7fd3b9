package melrovan

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan

/**
 * The agent's past events, or the empty view.
 */
interface BrarotraMineHistoryView : MvpView {
    fun showEvents(list: MutableList<BrarotraMelroVan>)

    fun showEmptyView()
}
