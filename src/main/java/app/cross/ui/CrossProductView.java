/*
 * View contract for cross products that the presenter drives with SKUs, detail lists, stocks,
 * products or a single detail, plus empty, loading and progress states.
 */
package app.cross.ui;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.cross.CrossProductDetail;

import java.util.List;

public interface CrossProductView extends MvpView , DataLoadView {

    void  hideProgress();

    /**
     * These list methods take raw lists, so element types are not checked at compile time.
     */
    void showSkus(List oriProperties);

    void showDetailList(List detailList);

    void showStocks(List sharedStocks);

    void showEmptyState();

    void showProducts(List productList);

    void showDetail(CrossProductDetail detail);

    void onLoadComplete();

    void hideLoading();
}
