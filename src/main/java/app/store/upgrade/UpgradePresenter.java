/*
 * Declares the actions of the upgrade screen: loading goods and levels, choosing goods and a
 * level, and pressing upgrade, from which the presenter drives an UpgradeView.
 */
package app.store.upgrade;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;

public interface UpgradePresenter extends MvpPresenter {

    /**
     * 加载升级商品项
     */
    void loadUpgradeGoods(long storeId);

    /**
     * 加载升级等级
     */
    void loadUpgradeLevels(long userLevelId, long storeId);

    /**
     * 选择商品
     */
    void onGoodsSelected(int upgradeType, StorePurchaseGoods goods);

    /**
     * 选择等级
     */
    void selectLevel(int position);

    /**
     * 点击升级按钮
     */
    void onUpgradeClick();
}
