/*
 * Cart presenter contract that adds nothing beyond MvpPresenter.
 */
package app.cart.contract;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CartPresenter extends MvpPresenter {
}
