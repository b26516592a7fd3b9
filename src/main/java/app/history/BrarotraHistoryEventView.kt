package app.history

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEvent

/**
 * The past events of a cycle, or the empty view.
 */
interface BrarotraHistoryEventView : MvpView {
    fun showEvents(list: List<BrarotraHistoryEvent>)

    fun showEmpty()
}
