package melrovan

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads the agent's past events.
 */
interface BrarotraMineHistoryPresenter : MvpPresenter {
    fun requestMineEvents()
}
