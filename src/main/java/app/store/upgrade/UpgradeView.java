/*
 * Lists what the upgrade presenter asks of its screen: loading state, title and hint texts, the
 * goods and level lists, the selected price column, upgrade-limit and current-level messages, and
 * the upgrade option dialog.
 */
package app.store.upgrade;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.entity.store.StoreUpgradeGoods;

import java.util.List;

/**
 * 升级选择页
 */
public interface UpgradeView extends MvpView {

    void showLoading();

    /**
     * The presenter calls this when goods fail to load or come back empty.
     */
    void hideLoading();

    /**
     * 显示标题文本
     */
    void showTitle(String title);

    /**
     * 显示商品提示
     */
    void showGoodsHint(String hint);

    /**
     * 显示升级商品列表
     */
    void showUpgradeGoods(List<StoreUpgradeGoods> upgradeGoodsList);

    /**
     * 显示等级区域
     */
    void showUpgradeLevels(List<CloudStoreLevel> cloudStoreLevels);

    /**
     * 选中某一等级
     */
    void showSelectedLevel(int position);

    /**
     * 显示价格提示
     */
    void showPriceHint(String hint);

    /**
     * 显示升级限制提示
     */
    void showUpgradeLimit(long levelId);

    /**
     * 显示当前等级提示
     */
    void showLevelUpMessage(String levelString);

    /**
     * 显示升级选项
     */
    void showUpgradeOption(int storeOption, CloudStoreLevel level);

}
