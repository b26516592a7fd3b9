/*
 * Declares the after-sale screen actions: load an order's detail and close the order.
 */
package app.aftersale;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface AfterSalePresenter extends MvpPresenter {

    void loadAfterSaleDetail(String orderNo);

    void closeAfterSaleOrder(String trim);
}
