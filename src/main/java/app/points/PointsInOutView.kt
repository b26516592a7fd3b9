package app.points

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.points.PointsInOutRecord

/**
 * The points in and out records. Pulling the list loads the next page: showMoreData fills the
 * first page, showRefreshData appends a later one, and onRefreshFailed ends a pull that found
 * nothing more.
 */
interface PointsInOutView : MvpView {
    fun showMoreData(dataBeanList: List<PointsInOutRecord>)

    fun showRefreshData(dataBeanList: List<PointsInOutRecord>)

    fun onRefreshFailed()

    fun showEmpty()

    fun showError()
}
