package app.brarotra;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/** 点推 Presenter */
public interface BrarotraPresenter extends MvpPresenter {
    /**
     * 加载主页
     */
    void loadHome();

    /**
     * 加载任务List
     */
    void loadTaskList();

    /**
     * 参加当前task
     */
    void joinTask();

    /**
     * 当前Task打卡
     */
    void punchCard();

    /**
     * 取消当前的task
     */
    void cancelTask();

    /**
     * 刷新当前的任务，只处理task list
     */
    void refreshHome();
}
