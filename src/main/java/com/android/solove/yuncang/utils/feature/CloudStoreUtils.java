/*
 * Lookups over the locally stored warehouse configuration. Each method fetches a list from
 * ShareUtil (all cloud stores, all store purchase goods, or the user info) and scans it for the
 * first match by warehouse id, level id, product id or warehouse type. Each call reads the list
 * again and nothing here changes it. When nothing matches, each method has its own fallback: an
 * empty string, a fixed default name or icon, null, -1 or an empty list.
 * findCanShareLevelInUserStore and findCanUpgradeLevelInUserStore split a store's levels at the
 * user's level id by numeric comparison.
 */
package com.android.solove.yuncang.utils.feature;

import com.android.solove.yuncang.entity.store.CloudStore;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店辅助类
 */

public class CloudStoreUtils {

    /** 获取仓库的首单金额 */
    public static String findStoreFirstPurchaseAmount(long storeId, int levelId) {
        // A null store list, or a store or level that is not found, yields an empty string.
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        if (cloudList == null) {
            return "";
        }
        for (CloudStore store : cloudList) {
            if (storeId == store.getCwareStoreId()) {
                List<CloudStoreLevel> cwareStoreLevels = store.getCwareStoreLevels();
                for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
                    if (cwareStoreLevel.getAgentLevelId() == levelId) {
                        long firstPurchaseAmount = cwareStoreLevel.getFirstPurchaseAmount();
                        // Converts the stored amount from pennies to dollars with penny2dollar
                        // (9900 pennies is 99), then concatenates it into text.
                        return "" + BigDecimalUtil.penny2dollar(firstPurchaseAmount);
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns the configured CloudStore objects themselves, with all their levels, for each store
     * the user holds a level in; a store matched by two user entries appears twice.
     */
    @Deprecated
    public static List<CloudStore> findOpenStoreAndAllLevel(List<UserInfo.CwareStoreLevelsBean> userLevelsInfo) {
        if (userLevelsInfo == null || userLevelsInfo.isEmpty()) {
            return new ArrayList<>();
        }
        // 本地配置的所有门店会员级别
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        List<CloudStore> openStoreList = new ArrayList<>();

        for (UserInfo.CwareStoreLevelsBean userLevelInfo : userLevelsInfo) {
            for (CloudStore cloudStore : cloudList) {
                if (userLevelInfo.getCwareStoreId() == cloudStore.getCwareStoreId()) {
                    openStoreList.add(cloudStore);
                }
            }
        }
        return openStoreList;
    }

    /** 有已开通的门店仓和其可升级的级别 */
    public static List<CloudStore> findOpenStoreAndCanUpgradeLevel(List<UserInfo.CwareStoreLevelsBean> userLevelsInfo) {
        if (userLevelsInfo == null || userLevelsInfo.isEmpty()) {
            return new ArrayList<>();
        }
        // 本地配置的所有门店会员级别
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        List<CloudStore> openStoreList = new ArrayList<>();

        for (UserInfo.CwareStoreLevelsBean userLevelInfo : userLevelsInfo) {

            for (CloudStore cloudStore : cloudList) {
                // A new CloudStore is made on every inner pass, but it is used only when the ids
                // match.
                CloudStore store = new CloudStore();

                if (userLevelInfo.getCwareStoreId() == cloudStore.getCwareStoreId()) {
                    long userAgentLevelId = userLevelInfo.getAgentLevelId();
                    List<CloudStoreLevel> cwareStoreLevelList = new ArrayList<>();
                    for (CloudStoreLevel storeLevel : cloudStore.getCwareStoreLevels()) {
                        // Keeps only level ids below the user's, e.g. a user at level 3 keeps
                        // levels 1 and 2.
                        if (storeLevel.getAgentLevelId() < userAgentLevelId) {
                            cwareStoreLevelList.add(storeLevel);
                        }
                    }
                    // The filtered levels go into the new object, so the configured store's own
                    // level list is left untouched.
                    store.setCwareStoreLevels(cwareStoreLevelList);
                    store.setCwareName(cloudStore.getCwareName());
                    store.setCwareStoreId(cloudStore.getCwareStoreId());
                    openStoreList.add(store);
                }

            }
        }
        // 用户可升级的门店列表
        return openStoreList;
    }

    // ============================ StorePurchaseGoods ====================================
    /** 是否允许升级购买 */
    public static boolean checkStoreNotAllowUpgradePurchase(long cwareStoreId) {
        List<StorePurchaseGoods> storePurchaseGoodsList = ShareUtil.getAllStorePurchaseGoods();
        for (StorePurchaseGoods storeGoods : storePurchaseGoodsList) {
            if (storeGoods.getCwareStoreId() == cwareStoreId) {
                // Returns the flag of the first entry for this warehouse; a warehouse with no
                // entry returns false.
                return storeGoods.isNotAllowUpgradePurchase();
            }
        }
        return false;
    }

    /** 是否开启商品销售权限 */
    public static boolean checkIsStoreOpen(long cwareStoreId) {
        List<StorePurchaseGoods> storePurchaseGoodsList = ShareUtil.getAllStorePurchaseGoods();
        for (StorePurchaseGoods storeGoods : storePurchaseGoodsList) {
            if (storeGoods.getCwareStoreId() == cwareStoreId) {
                // A warehouse missing from the purchase goods list counts as not open.
                return storeGoods.isOpenFlag();
            }
        }
        return false;
    }

    /** 查询该仓库的商品销售权限 */
    public static StorePurchaseGoods findStorePurchaseGoodsByStoreId(long cwareStoreId) {
        List<StorePurchaseGoods> storePurchaseGoodsList = ShareUtil.getAllStorePurchaseGoods();
        for (StorePurchaseGoods storePurchaseGoods : storePurchaseGoodsList) {
            if (storePurchaseGoods.getCwareStoreId() == cwareStoreId) {
                return storePurchaseGoods;
            }
        }
        // Returns null when the warehouse has no purchase goods entry.
        return null;
    }

    /** 查询该门店仓库下销售的商品 */
    public static StorePurchaseGoods.CwareProductsBean findStoreProductById(long cwareStoreId, long cwareProductId) {

        List<StorePurchaseGoods> storePurchaseGoodsList = ShareUtil.getAllStorePurchaseGoods();

        for (StorePurchaseGoods storePurchaseGoods : storePurchaseGoodsList) {

            if (storePurchaseGoods.getCwareStoreId() == cwareStoreId) {

                // Products are matched only inside entries for this warehouse; the result is null
                // if none matches.
                for (StorePurchaseGoods.CwareProductsBean cwareProducts : storePurchaseGoods.getCwareProducts()) {
                    if (cwareProducts.getId() == cwareProductId) {
                        return cwareProducts;
                    }
                }
            }
        }
        return null;
    }

    /** 查询该仓库下的商品名称 */
    public static String findStoreProductNameById(long cwareStoreId, long cwareProductId) {
        List<StorePurchaseGoods> storePurchaseGoodsList = ShareUtil.getAllStorePurchaseGoods();
        for (StorePurchaseGoods storePurchaseGoods : storePurchaseGoodsList) {
            if (storePurchaseGoods.getCwareStoreId() == cwareStoreId) {
                for (StorePurchaseGoods.CwareProductsBean cwareProducts : storePurchaseGoods.getCwareProducts()) {
                    if (cwareProducts.getId() == cwareProductId) {
                        return cwareProducts.getProductName();
                    }
                }
            }
        }
        // Returns an empty string when either the warehouse or the product is not found.
        return "";
    }

    // ============================ Level ====================================

    /** 根据仓库ID查询该仓库的所有层级 */
    public static List<CloudStoreLevel> findLevelListByStoreId(long cwareStoreId) {
        // 本地配置的所有门店
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        for (CloudStore cloudStore : cloudList) {
            if (cwareStoreId == cloudStore.getCwareStoreId()) {
                // Returns the configured store's own list object; an unknown warehouse gives null.
                return cloudStore.getCwareStoreLevels();
            }
        }
        return null;
    }

    /** 查询基础级别图标（普通会员/vip会员） */
    public static String findLevelIconByBaseLevelId(long levelId) {
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        if (NetUtil.isListEmpty(cloudList)) {
            return "";
        }
        // Base-level icons come only from the first configured store's levels; no other store is
        // searched.
        List<CloudStoreLevel> cwareStoreLevels = cloudList.get(0).getCwareStoreLevels();
        for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
            if (cwareStoreLevel.getAgentLevelId() == levelId) {
                return cwareStoreLevel.getIconUrl();
            }
        }
        return "";
    }


    /** 查询基础级别名称（普通会员/vip会员） */
    public static String findLevelNameByBaseLevelId(long levelId) {
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        if (NetUtil.isListEmpty(cloudList)) {
            return "";
        }
        // Same first-store lookup as the icon method, but returns the level name.
        List<CloudStoreLevel> cwareStoreLevels = cloudList.get(0).getCwareStoreLevels();
        for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
            if (cwareStoreLevel.getAgentLevelId() == levelId) {
                return cwareStoreLevel.getLevelName();
            }
        }
        return "";
    }

    /** 查询该仓库下 层级名字 */
    public static String findLevelNameByStoreAndLevelId(long storeId, long levelId) {

        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();

        for (CloudStore store : cloudList) {
            if (store.getCwareStoreId() == storeId) {
                List<CloudStoreLevel> cwareStoreLevels = store.getCwareStoreLevels();
                for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
                    if (levelId == cwareStoreLevel.getAgentLevelId()) {
                        return cwareStoreLevel.getLevelName();
                    }
                }
            }
        }
        // An unmatched store or level falls back to the fixed label "会员".
        return "会员";
    }

    /** 查询 门店名称+级别名称 */
    public static String findStoreAndLevelNameById(long storeId, long levelId) {
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();

        for (CloudStore store : cloudList) {
            if (store.getCwareStoreId() == storeId) {
                List<CloudStoreLevel> cwareStoreLevels = store.getCwareStoreLevels();
                for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
                    if (levelId == cwareStoreLevel.getAgentLevelId()) {
                        // Joins the level's warehouse name and level name with no separator.
                        return cwareStoreLevel.getCwareName() + cwareStoreLevel.getLevelName();
                    }
                }
            }
        }
        return "";
    }

    /** 根据仓库ID和级别ID查询层级信息 */
    public static CloudStoreLevel findLevelInfoByStoreIdAndLevelId(long storeId, long levelId) {
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        for (CloudStore store : cloudList) {
            if (store.getCwareStoreId() == storeId) {
                List<CloudStoreLevel> cwareStoreLevels = store.getCwareStoreLevels();
                for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
                    if (cwareStoreLevel.getAgentLevelId() == levelId) {
                        return cwareStoreLevel;
                    }
                }
            }
        }
        return null;
    }


    /** 查询该仓库下层级Url */
    public static String findLevelUrlByStoreAndLevelId(long storeId, long levelId) {
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        if (NetUtil.isListEmpty(cloudList)) {
            return "";
        }
        // For store id 0 the first configured store is searched first; if no level matches there,
        // the loop below still looks for a store whose id is 0.
        if (storeId == 0) {
            List<CloudStoreLevel> cwareStoreLevels = cloudList.get(0).getCwareStoreLevels();
            for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
                if (cwareStoreLevel.getAgentLevelId() == levelId) {
                    return cwareStoreLevel.getIconUrl();
                }
            }
        }
        for (CloudStore store : cloudList) {
            if (store.getCwareStoreId() == storeId) {
                List<CloudStoreLevel> cwareStoreLevels = store.getCwareStoreLevels();
                for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
                    if (cwareStoreLevel.getAgentLevelId() == levelId) {
                        return cwareStoreLevel.getIconUrl();
                    }
                }
            }
        }
        return "";
    }

    /** 查询用户当前仓库下级别 */
    public static long findUserLevelOfStoreId(long storeId) {
        UserInfo userInfo = ShareUtil.getUserInfo();
        if (userInfo != null) {
            List<UserInfo.CwareStoreLevelsBean> cwareStoreLevels = userInfo.getCwareStoreLevels();
            if (!NetUtil.isListEmpty(cwareStoreLevels)) {
                for (UserInfo.CwareStoreLevelsBean userStore : cwareStoreLevels) {
                    if (userStore.getCwareStoreId() == storeId) {
                        // Returns the user's level in this warehouse; the result is -1 when there
                        // is no user info, no level list or no entry for it.
                        return userStore.getAgentLevelId();
                    }
                }
            }
        }
        return -1;
    }


    // ============================ Store ====================================
    /** 查询福利仓id */
    public static long findWelfareStoreId()  {
        // 福利商城
        int cwareStoreType = 2;
        // The welfare warehouse is type 2 in the configuration; the result is -1 if no store has
        // that type.
        return findStoreIdByCwareType(cwareStoreType);
    }

    /** 根据仓库类型查询仓库ID */
    public static long findStoreIdByCwareType(int storeType)  {

        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();

        for (CloudStore store : cloudList) {
            if (store.getCwareStoreType() == storeType) {
                // The first store of the requested type wins.
                return store.getCwareStoreId();
            }
        }
        return -1;
    }

    /** 查询仓库图标icon */
    public static String findStoreIconUrlById(long cwareStoreId){
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        for (CloudStore store : cloudList) {
            if (store.getCwareStoreId() == cwareStoreId) {
                return store.getIconUrl();
            }
        }
        // 默认的仓库图标icon
        return "https://img.example/cloudstore/images/20211015/9c662c127b5a85b48c4784d14a8a9bfa.png?imageSize=72*72";
    }

    /** 查询该仓库名字 */
    public static String findStoreNameById(long cwareStoreId){
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();
        for (CloudStore store : cloudList) {
            if (cwareStoreId == store.getCwareStoreId()) {
                return store.getCwareName();
            }
        }
        // Unknown warehouse ids get the fixed name "母婴仓".
        return "母婴仓";
    }

    /** 查询该仓库下级别ID不小于用户级别的层级 */
    public static List<CloudStoreLevel> findCanShareLevelInUserStore(long cwareStoreId, long userLevel) {

        List<CloudStoreLevel> canShareStoreList = new ArrayList<>();

        // 本地配置的所有门店
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();

        for (CloudStore cloudStore : cloudList) {
            if (cwareStoreId == cloudStore.getCwareStoreId()) {
                List<CloudStoreLevel> cwareStoreLevels = cloudStore.getCwareStoreLevels();
                for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
                    // Keeps levels whose id is at least the user's, e.g. a user at level 3 keeps 3
                    // and above; the method below takes the ids under 3.
                    if (cwareStoreLevel.getAgentLevelId() >= userLevel) {
                        canShareStoreList.add(cwareStoreLevel);
                    }
                }
            }
        }
        return canShareStoreList;
    }

    /** 可以升级的级别：该仓库下级别ID小于用户级别的层级 */
    public static List<CloudStoreLevel> findCanUpgradeLevelInUserStore(long cwareStoreId, long userLevel) {

        List<CloudStoreLevel> canShareStoreList = new ArrayList<>();

        // 本地配置的所有门店
        List<CloudStore> cloudList = ShareUtil.getAllCloudStore();

        for (CloudStore cloudStore : cloudList) {
            if (cwareStoreId == cloudStore.getCwareStoreId()) {
                List<CloudStoreLevel> cwareStoreLevels = cloudStore.getCwareStoreLevels();
                for (CloudStoreLevel cwareStoreLevel : cwareStoreLevels) {
                    // Strictly below the user's level id: for the same store and level this
                    // returns the complement of findCanShareLevelInUserStore.
                    if (cwareStoreLevel.getAgentLevelId() < userLevel) {
                        canShareStoreList.add(cwareStoreLevel);
                    }
                }
            }
        }

        return canShareStoreList;
    }


    /** 根据仓库类型查询仓库 */
    public static CloudStore findStoreByCwareType(final int type) {
        List<CloudStore> cwareList = ShareUtil.getAllCloudStore();
        for (CloudStore cloudStore : cwareList) {
            if (cloudStore.getCwareStoreType() == type) {
                // Returns the configured object itself, the first one of the given type, or null;
                // findStoreIdByCwareType does the same scan but returns the id or -1.
                return cloudStore;
            }
        }
        return null;
    }

}
