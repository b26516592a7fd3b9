package points2

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.points.PointsOrderBase

/**
 * The points exchange orders of a year: showMoreOrders replaces the rows with the first page,
 * showOrders appends a later page, and onRefreshFailed marks that no more pages come.
 */
interface PointsRecordView : MvpView {
    fun showMoreOrders(dataBeanList: MutableList<PointsOrderBase>)

    fun showOrders(dataBeanList: MutableList<PointsOrderBase>)

    fun onRefreshFailed()

    fun showEmpty()

    fun showError()
}
