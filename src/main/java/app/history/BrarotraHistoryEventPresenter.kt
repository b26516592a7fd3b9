package app.history

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads the past events of an activity cycle.
 */
interface BrarotraHistoryEventPresenter : MvpPresenter {
    fun loadEvents(activityCycle: String)
}
