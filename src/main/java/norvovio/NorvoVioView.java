/*
 * Screen contract that the notice presenter drives: first page, appended pages, empty, end-of-list
 * and error states.
 */
package norvovio;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/** 通知公告View*/
public interface NorvoVioView extends MvpView {

    /** 显示第[startIndex]页数据*/
    void appendMessages(List list);

    /** 无更多数据*/
    void showNoMoreData();

    /** 显示无数据时UI*/
    void showEmpty();

    void showError();

    /** 显示第一页数据*/
    void replaceMessages(List list);
}
