/*
 * View contract for the store-select screen: dealer list states (first page, appended, empty, no
 * more, error), store and level labels, and lists of level and store names.
 */
package storeselect;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface StoreSelectView extends MvpView {
    void showLevelNames(List list);
    void showLevelLabel(String str);
    void showError();
    void showEmptyState();
    void appendStores(List list);
    void showNoMoreData();
    void showStores(List list);
    void showUpgradeStoreList(List list);
    void showStoreName(String str);
}
