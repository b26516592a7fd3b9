/*
 * Drives the brarotra home screen from one cached BrarotraHome. punchCard fetches that home
 * through the model and stores it. The other task actions read the cached value and return
 * silently while it is still null. They weigh the current task and the next signup task against
 * their signup flags and against the signup and punch windows from BrarotraUtil to pick one view
 * call. When no task qualifies, they fall back to a toast.
 */
package app.brarotra

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.brarotra.BrarotraHome
import com.android.solove.yuncang.entity.brarotra.BrarotraTask
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.utils.BrarotraUtil

class BrarotraHomePresenter(view: BrarotraView?, model: BrarotraModel?) : BasePresenter<BrarotraView, BrarotraModel>(view, model), BrarotraPresenter {
    /**
     * Written only by punchCard's success callback. It stays null until then, and a later null
     * payload clears it again.
     */
    private var home: BrarotraHome? = null
    override fun punchCard() {
        model?.queryBrarotraTasks(
            ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<BrarotraHome> {
                override fun onSuccess(data: BrarotraHome?) {
                    val home: BrarotraHome? = data
                    this@BrarotraHomePresenter.home = home
                    // A null payload shows the empty state rather than an error.
                    if (home == null) {
                        view?.showEmptyTasks()
                    } else {
                        view?.showHome(home)
                    }
                }

                override fun onFailed(message: String?) {
                    view?.showToastMsg(message)
                }

            })
    }

    override fun loadTaskList() {
        val task: BrarotraTask = home?.currentTask ?: return
        // Marks the cached current task as checked in place, without any request. cancelTask reads
        // this flag to refuse a second punch on the same day.
        task.isAgentCheckFlag = true
    }

    override fun loadHome() {
        val h = home ?: return
        view?.showTaskDetail(h.currentTask)
    }

    override fun refreshHome() {
        val h = home ?: return
        val task = h.currentTask ?: return
        view?.showMessage(task.activityCycle)
    }

    override fun joinTask() {
        val h = home ?: return
        var activeTask: BrarotraTask? = h.currentTask
        var nextSignupTask: BrarotraTask? = h.nextSignupTask
        // With history, the next task replaces the current one only when the current task is not
        // signed up and the next one is. For example, an unsigned current task with a signed next
        // task gives swapTasks(next, next). Otherwise the pair goes through unchanged.
        if (h.isHadHistoryTasks) {
            if (activeTask != null && activeTask.isAgentSignupFlag != true && nextSignupTask != null && nextSignupTask.isAgentSignupFlag == true) {
                activeTask = nextSignupTask
            }
            view?.swapTasks(activeTask, nextSignupTask)
            return
        }
        // Without history, the checks run in a fixed order. First an unsigned current task inside
        // its signup window, then a signed current task, then the next task by the same two rules.
        if (activeTask != null && activeTask.isAgentSignupFlag != true && BrarotraUtil.isEventInApplyTime(activeTask.signupBeginTime, activeTask.signupEndTime)) {
            view?.showPunchSuccess(activeTask)
            return
        }
        if (activeTask != null && activeTask.isAgentSignupFlag == true) {
            view?.swapTasks(activeTask, nextSignupTask)
            return
        }
        if (nextSignupTask != null && nextSignupTask.isAgentSignupFlag != true && BrarotraUtil.isEventInApplyTime(nextSignupTask.signupBeginTime, nextSignupTask.signupEndTime)) {
            view?.showPunchSuccess(nextSignupTask)
            return
        }
        // The next task is signed up here, so it is passed as both arguments.
        if (nextSignupTask != null && nextSignupTask.isAgentSignupFlag == true) {
            view?.swapTasks(nextSignupTask, nextSignupTask)
        } else {
            view?.showToastMsg("暂无可报名的活动")
        }
    }

    override fun cancelTask() {
        val h = home ?: return
        if (h.currentTask == null && h.nextSignupTask == null) {
            view?.showToastMsg("暂无可报名的活动")
            return
        }
        // With no current task, a signed-up next task shows the join result. Otherwise the next
        // task is offered for signup only inside its signup window.
        if (h.currentTask == null) {
            if (h.nextSignupTask?.isAgentSignupFlag == true) {
                view?.showJoinSuccess(h.nextSignupTask)
                return
            }
            if (BrarotraUtil.isEventInApplyTime(h.nextSignupTask.signupBeginTime, h.nextSignupTask.signupEndTime)) {
                view?.showPunchSuccess(h.nextSignupTask)
            } else {
                view?.showToastMsg("暂无可报名的活动")
            }
        } else {
            val curTask = h.currentTask
            // A signed-up current task inside its punch window shows the task. If loadTaskList has
            // already marked it checked, it shows the once-a-day toast instead. Outside the punch
            // window, control falls through to the signup checks below.
            if (curTask.isAgentSignupFlag == true && BrarotraUtil.isEventInPunchTime(curTask.startTime, curTask.stopTime)) {
                if (h.currentTask.isAgentCheckFlag == true) {
                    view?.showToastMsg("每天只能打卡一次哦~")
                } else {
                    view?.showTask(curTask)
                }
                return
            }
            // The current task cannot be punched here. It is offered for signup if its own window
            // is open; otherwise the next task is tried, signed-up first and then by its window.
            if (BrarotraUtil.isEventInApplyTime(curTask.signupBeginTime, curTask.signupEndTime)) {
                view?.showPunchSuccess(curTask)
            } else {
                if (h.nextSignupTask != null) {
                    if (h.nextSignupTask.isAgentSignupFlag == true) {
                        view?.showJoinSuccess(h.nextSignupTask)
                    } else if (BrarotraUtil.isEventInApplyTime(h.nextSignupTask.signupBeginTime, h.nextSignupTask.signupEndTime)) {
                        view?.showPunchSuccess(h.nextSignupTask)
                    } else {
                        view?.showToastMsg("暂无可报名的活动")
                    }
                } else {
                    view?.showToastMsg("暂无可报名的活动")
                }
            }
        }
    }

    override fun start() {

    }
}
