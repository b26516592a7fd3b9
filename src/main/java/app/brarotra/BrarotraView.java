/*
 * View contract that the 点推 presenter calls to show home data, task details and single tasks, the
 * empty-task state, messages, and the local results of joining or punching in; swapTasks receives
 * two tasks at once.
 */
package app.brarotra;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.brarotra.BrarotraHome;
import com.android.solove.yuncang.entity.brarotra.BrarotraTask;

/** 点推 View */
public interface BrarotraView extends MvpView {
    /**
     * 显示首页数据
     */
    void showHome(BrarotraHome home);

    /**
     * 显示任务列表
     */
    void showTaskDetail(BrarotraTask brarotraTask);

    /** 显示没有任务*/
    void showEmptyTasks();

    /**
     * 打卡 本地数据处理
     */
    void showPunchSuccess(BrarotraTask brarotraTask);

    /**
     * 普通的 message 提示
     */
    void showMessage(String message);

    /**
     * 参加点推活动 本地数据处理
     */
    void showJoinSuccess(BrarotraTask brarotraTask);


    void swapTasks(BrarotraTask task, BrarotraTask task1);

    void showTask(BrarotraTask brarotraTask);
}
