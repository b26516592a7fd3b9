package app.points

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads the points records of a move type (all, income or expense) from an offset.
 */
interface PointsInOutPresenter : MvpPresenter {
    fun requestData(moveType: Int, startIndex: Int)
}
