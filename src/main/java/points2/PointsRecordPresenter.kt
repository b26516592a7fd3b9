package points2

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Loads the points exchange orders of a year-month from a row offset.
 */
interface PointsRecordPresenter : MvpPresenter {
    fun loadRecords(year: String, curRowIndex: Int)
}
