/*
 * Holds constants used for WeChat sharing: an image resize suffix and the ShareType enum. Each
 * ShareType pairs a key with a display title and a mini program page path. fromKey maps a key
 * string back to a constant, and HOME is the fallback.
 */
package com.android.solove.yuncang.wxapi;

import java.util.Objects;

/**
 * 微信技术点常量
 *
 */
public abstract class WechatConst {

    // OSS图片尺寸配置
    public static String imageResizeSuffix = ",x-oss-process=image/resize,m_pad,w_800,h_640";


    /**
     * Keys are not unique: EVENT_SIGNUP reuses "ITEM_GROUP", so a lookup by key finds the earlier
     * constant.
     */
    public enum ShareType {
        HOME("HOME", "首页", "pages/index/index"),
        ITEM_DETAIL("ITEM_DETAIL", "商品详情", "pages/goods/index"),
        LIVE("LIVE", "分享直播", "pages/lives/index"),
        WEB_URL("WEB_URL", "web页面", "pages/web-view/index"),
        CATEGORY_LIST("CATEGORY_LIST", "仓商品列表", "pages/cwareStore/index"),
        COMMON_STORE_DETAIL("COMMON_STORE_DETAIL", "福利仓详情", "pages/granary/index"),
        ITEM_RECOMMEND("ITEM_RECOMMEND", "好物推荐", "pages/recommend/index"),
        /**
         * Paths are kept exactly as written, some with a leading slash and some without, and
         * getPath returns them unchanged.
         */
        ITEM_GROUP("ITEM_GROUP", "商品组列表", "/pages/search/index"),
        EVENT_SIGNUP("ITEM_GROUP", "报名活动", "/pages/offlineApply/index"),
        COMMUNITY("PUBLISH_DETAIL", "社区", "/pages/community/index"),
        MILL_CARD("PICKUPCARD_DETAIL", "MIll Card", "/pages/pick/index"),

        MILL_CARD_PRESENT("PICKUPCARD_DETAIL_PRESENT", "MIll Card 赠送", "/pages/drawPick/index"),

        CBO_GOODS_DETAIL("CBO_GOODS_DETAIL", "跨境商品详情", "/pages/cross/detail/index"),
        CBO_GOODS_GROUP_PAGE("CBO_GOODS_GROUP_PAGE", "跨境活动商品组", "/pages/cross/group/index"),
        CBO_MAIN_PAGE("CBO_MAIN_PAGE", "跨境活动主页", "/pages/cross/index"),

        GROUP_MAIN_PAGE("GROUP_MAIN_PAGE", "团品颜究社活动主页", "/pages/group/index"),

        SHARE_ORDER("PAGE_TYPE_SHARE_ORDER", "提货和零售订单晒单", "/pages/orders/cart/index");//晒单

        public String key;
        public String title;
        public String path;

        private ShareType(String key, String title, String path) {
            this.key = key;
            this.title = title;
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        /**
         * Builds a new array on each call listing all 17 constants in declaration order.
         */
        public static ShareType[] listAll() {
            ShareType[] e = {ShareType.HOME, ITEM_DETAIL, LIVE, WEB_URL, CATEGORY_LIST, COMMON_STORE_DETAIL, ITEM_RECOMMEND, ITEM_GROUP, EVENT_SIGNUP,
                    COMMUNITY, MILL_CARD, MILL_CARD_PRESENT, CBO_GOODS_DETAIL, CBO_GOODS_GROUP_PAGE, CBO_MAIN_PAGE, GROUP_MAIN_PAGE, SHARE_ORDER};
            return e;
        }

        /**
         * Walks values() in declaration order and returns the first match. "ITEM_GROUP" gives
         * ITEM_GROUP, never EVENT_SIGNUP. An unknown key such as "X", or null (no key is null),
         * falls through to HOME.
         */
        public static ShareType fromKey(String key) {
            for (ShareType t : ShareType.values()) {
                if (Objects.equals(t.key, key)) return t;
            }
            return HOME;
        }
    }


}
