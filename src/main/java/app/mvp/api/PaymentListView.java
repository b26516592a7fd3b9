/*
 * Declares a view contract that adds only an empty-payment state to MvpView.
 */
package app.mvp.api;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface PaymentListView extends MvpView {

    void showPaymentEmpty();
}
