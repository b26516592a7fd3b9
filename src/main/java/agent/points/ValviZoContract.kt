package agent.points

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * The points screen's requests: the points, tasks and their completion, the month's sign-ins,
 * the goods pages, the lottery entry and the partner application.
 */
interface ValviZoContract : MvpPresenter {
    fun loadValviZo(showDay: Boolean)

    fun loadTasks()

    fun updatePointsView(pointsGoods: Long)

    fun loadLotteryEntry()

    fun loadMonthCheckIns(yearMonth: String)

    fun loadApplyInfo()

    fun loadMoreRecords(startIndex: Int)

    fun signIn()

    fun finishOpenNotice()
}
