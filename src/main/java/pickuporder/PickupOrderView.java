/*
 * Lists what the presenter can do to the confirm-order screen: switch the submit button, fill the
 * address, amounts, goods, gifts and picker, and move on to the address list, the payment or the
 * submitted order.
 */
package pickuporder;

import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase;
import com.android.solove.yuncang.entity.user.AddressBean;

import java.util.List;

/**
 * The confirm-order screen (ConfirmOrderActivity) as u4.PickupOrderPresenterImpl drives it.
 */
public interface PickupOrderView extends MvpView {

    void disableSubmit();

    void enableSubmit();

    void showCount(int count);

    void showAddress(AddressBean addr);

    void showAddressChangedDialog();

    void showUnsupportedDelivery(String msg);

    void showPrice(String totalPrice);

    /**
     * All three amounts arrive as ready-made strings, so the view formats none of them.
     */
    void showAmounts(String freight, String orderTotal, String payable);

    /**
     * These lists are raw types, so the view must know which element type the presenter puts in
     * them.
     */
    void showGoodsList(List items);

    void showPicker(List items);

    void hideAddressSection();

    void showTelmeLix(UserTelmeLixBase telmeLixBase, long maxAmount);

    void showGifts(List items);

    Context getContext();

    void openAddressList(AddressBean defAddr);

    void openPay(PayLocal local, long payId);

    void onOrderSubmitted(String mergeOrderNo);

    /**
     * Carries the same PayLocal and payId as openPay, together with a tip to show first.
     */
    void showConfirmDialog(String tip, PayLocal local, long payId);
}
