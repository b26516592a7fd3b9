/*
 * Declares a presenter contract for points orders that shows messages, the start and end of
 * loading, an address, goods detail and errors.
 */
package app.mvp.points;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.points.PointsGoodsDetail;
import com.android.solove.yuncang.entity.user.AddressBean;

public interface PointsOrderView extends MvpPresenter {

    void showPointsMessage(String msg);

    void showPointsLoading();

    void hidePointsLoading();

    void showAddress(AddressBean bean);

    void showGoodsDetail(PointsGoodsDetail bean);

    void showPointsError(String msg);

}
