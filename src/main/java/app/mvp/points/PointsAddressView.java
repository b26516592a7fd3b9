/*
 * Declares the display callbacks of a points-order address screen. These cover freight and payment
 * info tied to an account id, a selected address or an address list, an error or toast message,
 * and an order summary built from recipient, mobile, province and detail strings.
 */
package app.mvp.points;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.entity.points.PointAddressFreight;
import com.android.solove.yuncang.entity.user.AddressBean;

public interface PointsAddressView extends MvpView {

    void showFreight(PointAddressFreight bean, long accountId);


    void showPayInfo(PayLocal bean, long accountId);

    void showSelectedAddress(AddressBean address);

    void showAddressError(String msg);

    void showPointsToast(String msg);

    void showAddressList(AddressBean address);

    void showOrderSummary(String addrRecipient,
                          String addrMobile,
                          String addrProvince,
                          String addrDetail);

}
