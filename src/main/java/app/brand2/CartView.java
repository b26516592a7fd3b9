/*
 * View contract for a cart screen: a loading indicator, an empty state, and showing or appending
 * items.
 */
package app.brand2;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface CartView extends MvpView {
    void showCartLoading();

    void hideCartLoading();

    void showCartItems(List list);

    void showCartEmpty();

    void appendCartItems(List list);
}
