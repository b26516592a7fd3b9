/*
 * Receives the presenter's results: full or appended punch-list pages, empty and end-of-list
 * signals, like and prize confirmations, and history statistics or their absence.
 */
package brarotra

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan

interface BrarotraPunchListener : MvpView {
    fun showPunchList(data: List<*>)
    fun appendPunchList(data: List<*>)
    fun onPunchListEmpty()
    fun onNoMorePunchList()
    fun onLiked(checkId: Long)
    fun onPrizeReceived(agentTaskId: Long, prize: BrarotraMelroVan.ActivityPrizeListDTO)
    fun showHistoryStats(stats: BrarotraHistoryEventStats)
    fun showEmptyStats()
}
