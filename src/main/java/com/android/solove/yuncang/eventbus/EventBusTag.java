/*
 * Central list of string constants used as event tags, so posters and subscribers share one
 * definition instead of repeating literals. Because each tag is a String, two constants given the
 * same value could not be told apart by value. The values do not follow one style: some repeat the
 * constant name in upper case, and others are lower case, camel case or different words
 * altogether. A tag must therefore be taken from these constants rather than rebuilt from a
 * constant's name.
 */
package com.android.solove.yuncang.eventbus;

public class EventBusTag {
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";//登录成功
    public static final String WX_PAY_RESULT = "wx_pay_result";//微信支付结束
    /**
     * Has its own value, distinct from WX_PAY_RESULT, so the two results can be told apart.
     */
    public static final String WX_PAY_RESULT_MINI = "wx_pay_result_mini";//微信支付结束
    public static final String USER_LOG_OUT = "USER_LOG_OUT";//退出登录

    /**
     * The value swaps the word order of the constant name, so string comparisons must use this
     * value.
     */
    public static final String SHOW_SHARE_RETAIL_PRICE = "SHARE_SHOW_RETAIL_PRICE";//展示分享零售价
    public static final String SHOW_LEVEL_PRICE = "SHOW_LEVEL_PRICE";//展示等级价格

    public static final String SHOW_STORE_FRAGMENT = "SHOW_STORE_FRAGMENT";//展示店铺fragment
    public static final String SHOW_HOME_FRAGMENT = "SHOW_HOME_FRAGMENT";//显示Home
    public static final String UPDATE_MINE_FRAGMENT = "update_mine_fragment";//更新Mine Fragment信息

    public static final String DELETE_ADDRESS = "delete_address";

    /**
     * These buy-car tags have values that differ from their constant names, such as delete_shop
     * and upload_buyCar. Searching for the name text will therefore not find matching literals.
     */
    public static final String DELETE_BUY_CAR = "delete_shop";
    public static final String DELETE_BUY_CAR_FROM_MILL_CARD = "delete_shop_mill_card";
    public static final String UPLOAD_BUY_CAR = "upload_buyCar";
    public static final String UPLOAD_BUY_CAR_IMMEDIATELY = "upload_buyCar_immediately";
    public static final String SYNC_BUYCAR_FINISHED = "SYNC_BUYCAR_FINISHED";
    public static final String CHECK_BUYCAR_FINISHED = "CHECK_BUYCAR_FINISHED";

    public static final String MINE_REFRESH_BANK_CARD = "MINE_REFRESH_BANK_CARD";
    public static final String MINE_REFRESH_ACCOUNT = "MINE_REFRESH_ACCOUNT";

    public static final String GOODS_DETAIL_TICKER_FINISHED = "GOODS_DETAIL_TICKER_FINISHED";

    public static final String UPDATE_ORDER_DATA = "UPDATE_ORDER_DATA";
    public static final String APPLY_INVOICE_SUCCESS = "APPLY_INVOICE_SUCCESS";
    public static final String CANCEL_INVOICE_SUCCESS = "CANCEL_INVOICE_SUCCESS";
    public static final String INVOICE_TITLE_ADD_SUCCESS = "INVOICE_TITLE_ADD_SUCCESS";
    public static final String INVOICE_TITLE_MODIFY_SUCCESS = "INVOICE_TITLE_MODIFY_SUCCESS";

    public static final String STORE_OPEN_OT_UPGRADE = "STORE_OPEN_OT_UPGRADE";
    public static final String GET_USER_INFO_AGAIN = "GET_USER_INFO_AGAIN";
    public static final String COMMUNITY_FOLLOW_FRAGMENT_UPDATE = "COMMUNITY_FOLLOW_FRAGMENT_UPDATE";
    /**
     * The value and the constant name use different words, so always refer to the constant.
     */
    public static final String REFRESH_USER_MILL_CARD_DETAIL = "refreshUserTelmeLixDetail";
    public static final String REFRESH_GIFT = "refreshGift";
    public static final String REFRESH_BRAND_FAVORITE_OR_NOT = "REFRESH_BRAND_FAVORITE_OR_NOT";//刷新是否收藏
    public static final String AFTER_SALE_DETAIL_REFRESH = "AFTER_SALE_DETAIL_REFRESH";//刷新售后详情页面
    public static final String USER_MILL_CARD_ACTIVATE = "userTelmeLixActivate";//激活商家小卡片
    public static final String BRAROTRA_REFRESH_TASK = "BRAROTRA_REFRESH_TASK";//刷新地推页面

    public static final String WELFARE_CATALOG_NEXT = "WELFARE_CATALOG_NEXT";//进入下一级目录
    public static final String WELFARE_CATALOG_LAST = "WELFARE_CATALOG_LAST";//返回上一级目录
    public static final String WELFARE_CATALOG_REFRESH = "WELFARE_CATALOG_REFRESH";//刷新目录

    public static final String MAIN_SAVE_USER_INFO_SUCCESS = "MAIN_SAVE_USER_INFO_SUCCESS";//更新用户信息
    public static final String REFRESH_HOME_GOODS_TOPIC = "REFRESH_HOME_GOODS_TOPIC";//刷新首页的商品专题

    public static final String PICK_UP_SINGLE_CREATE_ORDER_SUCCESS = "PICK_UP_SINGLE_CREATE_ORDER_SUCCESS";//关户单提单下单成功
}
