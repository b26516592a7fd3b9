/*
 * Declares a presenter contract that receives a payment result as a code and a message.
 */
package app.mvp.api;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface PaymentView extends MvpPresenter {

    void showPaymentResult(String code, String msg);

}
