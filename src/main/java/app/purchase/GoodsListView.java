package app.purchase;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface GoodsListView extends MvpView {
    void showGoodsList(List list);
    void showError(String msg);
    /**
     * isLimit is passed alongside the hints to tell the view how to show them.
     */
    void showPresentHints(List hints, boolean isLimit);
    void showOrderList(List orders);
    void showCount(int count);
}
