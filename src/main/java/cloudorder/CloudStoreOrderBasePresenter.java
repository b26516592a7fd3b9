package cloudorder;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Loads a page of a cloud store's order records for one month and one status filter.
 */
public interface CloudStoreOrderBasePresenter extends MvpPresenter {

    void loadOrderList(int statusType, String month, long cwareStoreId, int cwareType,
            int startIndex);
}
