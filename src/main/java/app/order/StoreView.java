/*
 * View contract for a product list screen: show or filter products, clear them, switch between
 * loading, empty and content states, show toasts, and supply its Activity.
 */
package app.order;

import android.app.Activity;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface StoreView extends MvpView {

    void showProducts(List products);

    void showFilteredProducts(List products);

    void clearProducts();

    void showToast(String msg);

    void onRefreshComplete();

    Activity getActivity();

    void showEmptyView();

    void showContent();

    void showLoading();
}
