/*
 * Presenter contract for loading one page of cloud-store history by order type, time and offset.
 */
package app.cloudstore;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CloudStoreHistoryPresenter extends MvpPresenter {

    void loadHistory(int orderType, String createTime, int startIndex);
}
