/*
 * Operations a purchase screen calls on its presenter: load an order's detail, then check that
 * order against the store's purchase caps.
 */
package purchase;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface PurchasePresenterApi extends MvpPresenter {
    void loadOrderDetail(String orderNo, String type);
    void checkPurchaseLimits();
}
