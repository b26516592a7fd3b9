/*
 * View contract that shows or appends raw inventory lists and shows or hides a loading indicator.
 */
package app.goods2;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface InventoryListView extends MvpView {
    void showInventoryItems(List list);

    void showInventoryLoading();

    void appendInventoryItems(List list);

    void hideInventoryLoading();

}
