/*
 * Presenter contract: queries logistics by order number and express number.
 */
package order.logistics;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface LogisticsPresenter extends MvpPresenter {
    void queryExpress(String orderNo, String expressNo);
}
