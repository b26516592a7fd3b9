/*
 * Declares a presenter contract that adds one cart-count update to MvpPresenter.
 */
package app.home.newhot;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CartView extends MvpPresenter {

    void updateCartCount(int count);
}
