/*
 * Presenter contract that loads a substitute payment by order number and cancels one by id.
 */
package app.waitpay;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface WaitPayPresenter extends MvpPresenter {
    void loadSubstitutePayByOrderNo(String orderNo);

    void cancelAgentOrderById(long payByOtherId);
}
