/*
 * View contract for the cross product screen: loading and empty states, a first list or appended
 * pages with a no-more signal, filter results, and one product's detail.
 */
package app.product;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.cross.CrossProductDetail;

import java.util.List;

public interface CrossProductView extends MvpView {
    void showLoading();
    void hideLoading();
    void showEmpty();
    void showCrossProducts(List list);
    void showNoMore();
    void appendCrossProducts(List list);
    void showFilterResults(List list);
    void showCrossDetail(CrossProductDetail crossProductDetail);
}
