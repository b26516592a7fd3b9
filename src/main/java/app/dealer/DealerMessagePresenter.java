/*
 * Presenter contract that loads one page of dealer messages starting at an offset.
 */
package app.dealer;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface DealerMessagePresenter extends MvpPresenter {

    /**
     * 加载消息列表
     */
    void loadMessages(int startIndex);
}
