/*
 * Drives the store-upgrade screen. It loads upgrade goods, fills the level list from local store
 * data, and on each level choice finds the matching price column and shows hints and limits on the
 * view. State shared across calls sits in fields: the goods and levels lists, the selected level
 * index and the upgrade type, where 2 and 3 are the values the code branches on. loadUpgradeLevels
 * must run before selectLevel and onUpgradeClick have levels to read, and goods arriving later
 * trigger selectLevel(0). Pressing upgrade on the level whose agent level id is 1 first reloads
 * user info and checks stock quantities before the option dialog is shown.
 */
package app.store.upgrade;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StoreUpgradeGoods;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

public class UpgradePresenterImpl extends BasePresenter implements UpgradePresenter {

    public List<StoreUpgradeGoods> goods;
    public List<CloudStoreLevel> levels;
    /**
     * -1 means no goods have been chosen; showUpgradeDialog maps every value other than 2,
     * including -1, to store option 3.
     */
    public int upgradeType = -1;
    /**
     * Index into levels; it defaults to 0.
     */
    public int selectedLevelIndex;
    public String selectedGoodsName = "";

    public UpgradePresenterImpl(UpgradeView upgradeView, UpgradeModel upgradeModel) {
        super(upgradeView, upgradeModel);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadUpgradeGoods(long storeId) {
        ((UpgradeModel) model).getUpgradeGoods(buildStoreRequestBody(storeId),
                new ApiBaseCallback<List<StoreUpgradeGoods>>() {
                    @Override
                    public void onSuccess(List<StoreUpgradeGoods> result) {
                        onGoodsLoaded(result);
                    }

                    // On failure only the loading indicator is hidden and no message is shown.
                    @Override
                    public void onFailed(String msg) {
                        ((UpgradeView) view).hideLoading();
                    }
                });
    }

    @Override
    public void onGoodsSelected(int upgradeType, StorePurchaseGoods goods) {
        // Kept for selectLevel and showUpgradeDialog, which branch on it later.
        this.upgradeType = upgradeType;
        switch (upgradeType) {
            case 2:
                selectedGoodsName = "";
                break;
            case 3:
                selectedGoodsName = "";
                break;
            default:
                break;
        }
        ((UpgradeView) view).showTitle(String.format("", goods.getCwareName(), selectedGoodsName));
        ((UpgradeView) view).showGoodsHint(String.format("", selectedGoodsName));
    }

    @Override
    public void loadUpgradeLevels(long userLevelId, long storeId) {
        // Replaces the level list and shows it; selectedLevelIndex is not reset, so it must still
        // be in range for the new list.
        this.levels = CloudStoreUtils.findCanUpgradeLevelInUserStore(userLevelId, 99L);
        ((UpgradeView) view).showUpgradeLevels(this.levels);
    }

    @Override
    public void selectLevel(int position) {
        // A null or empty level list shows a toast asking to reopen the page and keeps the
        // previous selection.
        if (NetUtil.isListEmpty(this.levels)) {
            ((UpgradeView) view).showToastMsg("数据有误，请重新打开页面");
            return;
        }
        this.selectedLevelIndex = position;
        // position must be within levels, or get throws IndexOutOfBoundsException.
        long selectLevelId = this.levels.get(position).getAgentLevelId();

        // Searches the first goods item's price list for the entry matching the selected level id,
        // and the adapter applies that index to every row; with no goods or no match it stays 0.
        // Example: level ids [3, 2, 1] with selected id 2 give 1.
        int selectPosition = 0;
        if (NetUtil.isListNotEmpty(goods)) {
            List<StoreUpgradeGoods.PriceListBean> priceBeans = goods.get(0).getPriceList();
            int priceSize = priceBeans.size();
            for (int i = 0; i < priceSize; ++i) {
                if (priceBeans.get(i).getLevelId() == selectLevelId) {
                    selectPosition = i;
                    break;
                }
            }
        }

        ((UpgradeView) view).showSelectedLevel(selectPosition);
        ((UpgradeView) view).showPriceHint(
                String.format("%s【%s】后，即可以对应的价格购买商品。", selectedGoodsName,
                        levels.get(selectedLevelIndex).getLevelName()));

        // Only type 3 compares with the user's current level in the selected level's store.
        // Example: user level 2 and selected 3 show the user's level name; user level 4 and
        // selected 3 call showUpgradeLimit(3).
        if (upgradeType == 3) {
            long userLevelId = CloudStoreUtils.findUserLevelOfStoreId(
                    levels.get(selectedLevelIndex).getCwareStoreId());
            if (userLevelId <= selectLevelId) {
                String levelString = CloudStoreUtils.findLevelNameByStoreAndLevelId(
                        levels.get(selectedLevelIndex).getCwareStoreId(), userLevelId);
                ((UpgradeView) view).showLevelUpMessage(levelString);
            } else {
                ((UpgradeView) view).showUpgradeLimit(selectLevelId);
            }
        } else {
            ((UpgradeView) view).showUpgradeLimit(selectLevelId);
        }
    }

    @Override
    public void onUpgradeClick() {
        // Agent level 1 goes through the user-info stock check first; every other level opens the
        // option dialog directly.
        if (levels.get(selectedLevelIndex).getAgentLevelId() == 1L) {

            loadUserInfo();
        } else {
            showUpgradeDialog();
        }
    }

    /**
     * Fetches fresh user info; a failure shows the server message as a toast, and a success
     * continues in onUserInfoLoaded.
     */
    public void loadUserInfo() {
        ((UpgradeModel) model).getUserInfo(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                onUserInfoLoaded(result);
            }

            @Override
            public void onFailed(String msg) {
                ((UpgradeView) view).showToastMsg(msg);
            }
        });
    }

    public void showUpgradeDialog() {
        // Type 2 gives store option 2; any other type gives 3.
        int storeOption = upgradeType == 2 ? 2 : 3;
        ((UpgradeView) view).showUpgradeOption(storeOption, this.levels.get(selectedLevelIndex));
    }

    private RequestBody buildStoreRequestBody(long storeId) {
        Map<String, Object> params = new ParamsMap<>();
        // The id is sent as a string under the cwareStoreId key.
        params.put("cwareStoreId", storeId + "");
        return ApiUtil.getTargetRequestBody(params);
    }

    private void onGoodsLoaded(List<StoreUpgradeGoods> list) {
        // An empty or null result hides the loading indicator, keeps any earlier goods and selects
        // no level.
        if (NetUtil.isListEmpty(list)) {
            ((UpgradeView) view).hideLoading();
            return;
        }
        this.goods = list;
        ((UpgradeView) view).showUpgradeGoods(list);
        // Selecting the first level sets the price column and hints; if levels are not loaded yet,
        // selectLevel shows its toast instead.
        selectLevel(0);
    }

    private void onUserInfoLoaded(UserInfo userInfo) {
        // With no user info the check is skipped and the dialog still opens.
        if (userInfo != null) {
            // Saved before the checks, so the stored copy is refreshed even when the upgrade is
            // blocked.
            ShareUtil.saveUserInfo(userInfo);
            // A maxQuantity of 0 or less skips the stock limit check.
            if (userInfo.getMaxQuantity() > 0) {
                List<StorePurchaseGoods> goods = ShareUtil.getAllStorePurchaseGoods();
                for (StorePurchaseGoods item : goods) {
                    // Only purchase goods of cware type 1 count; the quantities of all their
                    // products are summed per goods item.
                    if (item.getCwareType() == 1) {
                        double totalQuantity = 0;

                        for (StorePurchaseGoods.CwareProductsBean cwareProduct : item.getCwareProducts()) {
                            totalQuantity += cwareProduct.getQuantity();
                        }

                        // Example: limit 10 with products of 6 and 5 gives 11 > 10, so a long
                        // toast appears and no dialog opens; a total equal to the limit passes.
                        // The limit is printed with one decimal.
                        if (totalQuantity > userInfo.getMaxQuantity()) {
                            String message = String.format(Locale.CHINA, "当前未满足\"%s库存＜=%.1f箱\"，暂无法升级",
                                    item.getCwareName(), userInfo.getMaxQuantity());
                            ((UpgradeView) view).showToastMsgLong(message);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when the check passes or is skipped.
        showUpgradeDialog();
    }

}
