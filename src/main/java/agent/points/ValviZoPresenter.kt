/*
 * Presenter for a points screen that sits between a view and a model. Each load method sends a
 * request body built by one of the builder helpers to the model. Its callback then casts the
 * untyped result and passes it to the view, or shows the failure message. Two fields carry state
 * between calls. The points record from loadValviZo is read by updatePointsView and by the
 * seven-day and month calendar builders. The task list from loadTasks is flagged in place by
 * signIn and finishOpenNotice before the task dialog is refreshed.
 */
package agent.points

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo
import com.android.solove.yuncang.entity.points.ValviZo
import com.android.solove.yuncang.entity.points.PointsCheckedDay
import com.android.solove.yuncang.entity.points.PointsGoodsBase
import com.android.solove.yuncang.entity.points.PointsTask
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.PointsUtils
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import okhttp3.RequestBody

internal class ValviZoPresenter(view: ValviZoView, model: ValviZoModel) : BasePresenter<ValviZoView, ValviZoModel>(view, model), ValviZoContract {
    /**
     * Set by loadMonthCheckIns to the month last requested; the callback reads its own parameter
     * rather than this field.
     */
    private var yearMonth: String = ""
    /**
     * Null until loadTasks succeeds; it is the same list object passed to showTaskDialog, and
     * signIn and finishOpenNotice flag entries in it before calling refreshTaskDialog.
     */
    var tasks: List<PointsTask>? = null
    /**
     * Null until loadValviZo succeeds; a successful reply carrying null sets it back to null.
     */
    var valviZo: ValviZo? = null

    /**
     * showDay decides whether the seven-day strip is rebuilt as well; signIn passes true so the
     * strip is rebuilt after a check-in.
     */
    override fun loadValviZo(showDay: Boolean) {
        model?.fetchValviZo(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val points = data as ValviZo?
                view?.showValviZo(points, showDay)
                // Store the points before building the seven-day list, because PointsUtils reads
                // the valviZo field rather than the callback argument. updatePointsView and
                // loadMonthCheckIns also depend on this field.
                valviZo = points
                if (showDay) {
                    view?.showSevenDayList(PointsUtils.getSevenDayList(valviZo))
                }
            }

            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
            }
        })
    }

    /**
     * Empty, so nothing loads by itself; each load method has to be called from outside.
     */
    override fun start() {
    }

    override fun loadTasks() {
        model?.fetchPointsTaskList(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val pointsTasks = data as List<PointsTask>?
                tasks = pointsTasks
                // tasks is assigned before this check, so an empty or null reply replaces any list
                // kept from an earlier load; the toast says there are no points tasks.
                if (NetUtil.isListEmpty(pointsTasks)) {
                    view?.showToastMsg("暂无积分任务")
                } else {
                    view?.showTaskDialog(pointsTasks!!)
                }
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    override fun updatePointsView(pointsGoods: Long) {
        if (valviZo != null) {
            // Nothing happens until loadValviZo has succeeded. After that, a null quantity
            // throws.
            view?.showGoodsDetail(pointsGoods, valviZo?.quantity!!.toInt())
        }
    }

    override fun loadLotteryEntry() {
        // The position body asks for home groups at showPosition 101; only the first group of the
        // first returned entry is looked at, and other entries are ignored.
        model?.fetchHomeGroupList(buildPositionBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val homeData = data as List<HomeData>?
                if (NetUtil.isListNotEmpty(homeData)) {
                    val homeDataBean: HomeData.GroupsBean = homeData!![0].groups[0]
                    // When that group's jumpType is 15, it becomes a goods entry with skuId -1
                    // that is put at the front of the goods list; any other value adds nothing.
                    if (homeDataBean.jumpType == 15) {
                        val lotteryItem = PointsGoodsBase().apply {
                            productId = homeDataBean.id
                            productName = "积分抽奖"
                            skuId = -1L
                            imageUrl = homeDataBean.imageUrl
                        }
                        view?.prependGoods(lotteryItem)
                    }
                }
            }

            // Failure is silent, so the goods list simply stays without the extra entry.
            override fun onFailed(msg: String?) {}
        })
    }

    override fun loadMonthCheckIns(yearMonth: String) {
        this.yearMonth = yearMonth
        // Dots are removed from yearMonth only for the request body; the view and the calendar
        // builder get the original string with its dots.
        model?.fetchPointsCheckedList(buildYearMonthBody(yearMonth.replace(".", "")), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val pointsCheckedDays = data as List<PointsCheckedDay>?
                if (NetUtil.isListEmpty(pointsCheckedDays)) {
                    view?.showMonthSignCount(0, yearMonth)
                    view?.showMonthPoints(0)
                    view?.showCheckCalendar(PointsUtils.getMonthDayCheckedList(valviZo, pointsCheckedDays, yearMonth))
                } else {
                    pointsCheckedDays?.let { checkedDays ->
                        view?.showMonthSignCount(checkedDays.size, yearMonth)
                        //积分总数
                        var totalInt = 0
                        // Sums integralCount over the days; for example, three days with counts 5,
                        // 5 and 10 show a check-in count of 3 and a month total of 20.
                        checkedDays.forEach { checkedDay ->
                            totalInt += checkedDay.integralCount!!.toInt()
                        }
                        view?.showMonthPoints(totalInt)
                        view?.showCheckCalendar(PointsUtils.getMonthDayCheckedList(valviZo, checkedDays, yearMonth))
                    }
                }
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    override fun loadApplyInfo() {
        // Sends the stored user's agent phone, or an empty string when no user is stored.
        var mobile = ""
        if (ShareUtil.getUserInfo() != null) {
            mobile = ShareUtil.getUserInfo().agentPhone
        }
        model?.fetchApplyInfo(buildMobileBody(mobile), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val applyInfo = data as EllaRioApplyInfo?
                view?.showApplyInfo(applyInfo)
            }

            override fun onFailed(msg: String) {
                // Failure is only logged; the view gets no call and shows nothing.
                LogUtils.a(msg)
            }
        })
    }

    override fun loadMoreRecords(startIndex: Int) {
        // A new callback is made for each request and keeps the startIndex it was asked with, so
        // its reply is handled as a first page or a later page by that index.
        model?.fetchPointExchangeGoodsList(buildPageBody(startIndex), RecordsCallback(startIndex, this))
    }

    /**
     * 签到积分
     */
    override fun signIn() {
        // The integralType DAY_SIGN in the body tells the shared task endpoint which task to
        // complete.
        model?.fetchHandlePointsTask(buildDaySignBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val points = data as Int?
                view?.showToastMsg("签到完成")
                // Reloads the points record together with the seven-day strip instead of using the
                // count returned here.
                loadValviZo(true)
                // Only the first task whose integralType is DAY_SIGN is flagged. The dialog is
                // refreshed even when no task matches, and nothing happens here if tasks was never
                // loaded.
                tasks?.let { tasks ->
                    for (task in tasks) {
                        if (task.integralType == "DAY_SIGN") {
                            task.setFinishFlag(true)
                            break
                        }
                    }
                    view?.refreshTaskDialog()
                }
            }

            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
            }
        })
    }

    /**
     * 开启通知积分
     */
    override fun finishOpenNotice() {
        model?.fetchHandlePointsTask(buildOpenNoticeBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val points = data as Int?
                points?.let {
                    view?.showPointsCount(it)
                }
                view?.showToastMsg("任务完成")
                tasks?.let { tasks ->
                    for (task in tasks) {
                        if (task.integralType == "OPEN_NOTICE") {
                            task.setFinishFlag(true)
                            break
                        }
                    }
                    view?.refreshTaskDialog()
                }
            }

            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
            }
        })
    }

    fun buildPositionBody(): RequestBody {
        // Every builder fills a fresh ParamsMap, and ApiUtil.getTargetRequestBody turns that map
        // into the request body.
        val map: MutableMap<String, Any> = ParamsMap()
        map["showPosition"] = 101
        return ApiUtil.getTargetRequestBody(map)
    }

    fun buildYearMonthBody(yearMonth: String): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["yearMonth"] = yearMonth
        return ApiUtil.getTargetRequestBody(map)
    }

    fun buildPageBody(startIndex: Int): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["startIndex"] = startIndex
        // size goes as the string "10" while startIndex goes as an Int, so each page asks for ten
        // records.
        map["size"] = "10"
        return ApiUtil.getTargetRequestBody(map)
    }

    fun buildMobileBody(mobile: String): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["mobile"] = mobile
        return ApiUtil.getTargetRequestBody(map)
    }

    private fun buildDaySignBody(): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["integralType"] = "DAY_SIGN"
        return ApiUtil.getTargetRequestBody(map)
    }

    fun buildOpenNoticeBody(): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["integralType"] = "OPEN_NOTICE"
        return ApiUtil.getTargetRequestBody(map)
    }

    // startIndex 0 is the first page; later pages are appended to the list.
    internal class RecordsCallback(private val mStartIndex: Int, private val mPresenter: ValviZoPresenter) : ApiBaseCallback<Any?> {
        override fun onSuccess(result: Any?) {
            @Suppress("UNCHECKED_CAST")
            val data = result as List<PointsGoodsBase>?
            if (mStartIndex == 0) {
                if (NetUtil.isListEmpty(data)) {
                    mPresenter.view?.showEmptyGoods()
                } else {
                    mPresenter.view?.showGoodsList(data!!)
                }
            } else {
                if (NetUtil.isListEmpty(data)) {
                    mPresenter.view?.showGoodsLoaded()
                } else {
                    mPresenter.view?.appendGoodsList(data!!)
                }
            }
        }

        /**
         * Failures show the message. A failed first page shows the empty state; a failed later page
         * ends the load-more and keeps the current records.
         */
        override fun onFailed(msg: String?) {
            // The message is shown for both first and later pages before the page-specific
            // handling below.
            mPresenter.view?.showToastMsg(msg)
            if (mStartIndex == 0) {
                mPresenter.view?.showEmptyGoods()
            } else {
                mPresenter.view?.appendGoodsList(emptyList())
            }
        }

    }

}
