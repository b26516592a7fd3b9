/*
 * Presenter contract for the historical retail screen: loading a filtered, paged list, removing a
 * store record, setting a store remark and refreshing.
 */
package app.invitee;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/** 历史零售单Presenter*/
public interface HistorySalePresenter extends MvpPresenter {
    /** 获取零售单列表*/
    void loadHistorySale(long storeId, long userId, int status,
                                int startIndex, String startDate, String endDate);

    /** 移除门店*/
    void removeStoreRecord(long userId);

    void setStoreRemark(long id, String remark);

    void refresh();
}
