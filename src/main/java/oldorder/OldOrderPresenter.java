/*
 * Presenter contract for loading directly-invited and pickup order pages by status and start
 * index.
 */
package oldorder;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface OldOrderPresenter extends MvpPresenter {

    /** 请求直邀订单模块*/
    void loadDirectlyOrders(int status, int startIndex);

    /** 请求点推订单模块*/
    void loadPickupOrders(int status, int startIndex);
}
