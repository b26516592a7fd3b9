/*
 * Presenter contract for the store purchase screen: load goods, refresh user info, and start
 * payment for a listed item.
 */
package app.store.purchase;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface PurchasePresenter extends MvpPresenter {
    /**
     * 请求获取商品数据
     */
    void loadGoods();

    /**
     * 请求获取用户信息
     */
    void loadUserInfo();

    /**
     * 请求打款信息
     */
    void requestPay(int position, boolean showVipDialog);
}
