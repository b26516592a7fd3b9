package agent.points

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo
import com.android.solove.yuncang.entity.points.LocalCheckedDay
import com.android.solove.yuncang.entity.points.PointsGoodsBase
import com.android.solove.yuncang.entity.points.PointsTask
import com.android.solove.yuncang.entity.points.ValviZo

/**
 * The points screen: the agent's points, the sign-in week and month, the tasks, the points goods
 * (with the lottery entry in front) and the step on to a goods detail or the partner application.
 */
interface ValviZoView : MvpView {
    fun showValviZo(valviZo: ValviZo?, refreshCalendar: Boolean)

    fun showPointsCount(points: Int)

    fun showSevenDayList(sevenDayList: List<LocalCheckedDay>)

    fun showMonthSignCount(signDays: Int, yearAndMonth: String)

    fun showMonthPoints(monthPoints: Int)

    fun showCheckCalendar(monthList: List<LocalCheckedDay>)

    fun showTaskDialog(list: List<PointsTask>)

    fun refreshTaskDialog()

    fun showGoodsList(dataBeanList: List<PointsGoodsBase>)

    fun appendGoodsList(dataBeanList: List<PointsGoodsBase>)

    fun showEmptyGoods()

    fun showGoodsLoaded()

    fun prependGoods(info: PointsGoodsBase)

    fun showGoodsDetail(id: Long, navigationCode: Int)

    fun showApplyInfo(applyInfo: EllaRioApplyInfo?)
}
