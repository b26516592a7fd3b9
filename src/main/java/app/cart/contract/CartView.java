/*
 * Cart view contract that adds nothing beyond MvpView.
 */
package app.cart.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface CartView extends MvpView {
}
