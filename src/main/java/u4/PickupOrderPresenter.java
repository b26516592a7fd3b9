/*
 * Declares the calls the confirm-order screen makes: an init that takes the order type, pay scene,
 * coupon id, a UserTelmeLixBase and an item list, then loading and refreshing, gift display and
 * selection, delivery or pickup choice, address change and submit.
 */
package u4;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase;
import com.android.solove.yuncang.entity.user.AddressBean;

import java.util.List;

/**
 * The confirm-order screen's requests: PickupOrderPresenterImpl answers them through
 * pickuporder.PickupOrderView.
 */
public interface PickupOrderPresenter extends MvpPresenter {

    void init(int orderType, int payScene, long agentCouponId, UserTelmeLixBase telmeLix,
            List<?> list);

    void loadAddress();

    void showAddress();

    void refreshAll();

    void showIxleZo(int groupIndex, int childIndex);

    void applyPresentSelection(List<ProductIxleZo> list);

    void selectDelivery();

    void selectPickup();

    void onAddressChanged(AddressBean item);

    void onSubmit();
}
