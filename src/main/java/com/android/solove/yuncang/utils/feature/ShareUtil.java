/*
 * Persists the app's settings, session data and server-supplied config in two key-value stores:
 * Blankj's SPUtils (default SharedPreferences) and the default MMKV instance. Each key has a fixed
 * save/get pair, and every pair sticks to one store, except the access token and user info, which
 * are written to both and read from one with a fallback to the other. Objects and lists are turned
 * into fastjson text on save and parsed back on read. Getters supply defaults or empty objects
 * when nothing is stored. getAgentId and getAgentLevel derive their values from the stored user
 * info, and clearLocalInfo resets three of the keys.
 */
package com.android.solove.yuncang.utils.feature;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.entity.OpenScreenAd;
import com.android.solove.yuncang.entity.account.AccountConfigName;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.account.WithdrawalRule;
import com.android.solove.yuncang.entity.community.CommunityPublishDraft;
import com.android.solove.yuncang.entity.store.CloudStore;
import com.android.solove.yuncang.entity.store.StoreHalfPriceEvent;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.user.RSAKey;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class ShareUtil {

    /*用户是否同意开启社区协议*/
    private static final String COMMUNITY_PROTOCOL_AGREE = "COMMUNITY_PROTOCOL_AGREE";
    private static final String NEED_SHOW_PERSON_COMPANY_DIALOG = "SHOW_PERSON_COMPANY_DIALOG";
    private static final String NEED_SHOW_SERVICE_ACCOUNT_DIALOG = "NEED_SHOW_SERVICE_ACCOUNT_DIALOG";
    //用户token
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    //用户信息
    private static final String ACCOUNT_INFO = "ACCOUNT_INFO";
    //用户配置文件
    @Deprecated
    private static final String ACCOUNT_CONFIG_NAME = "ACCOUNT_CONFIG_NAME";
    //提现银行信息
    private static final String WITHDRAWAL_BANK = "WITHDRAWAL_BANK";
    //提现手续费说明
    @Deprecated
    private static final String WITHDRAWAL_FEE = "WITHDRAWAL_FEE";
    private static final String USER_INFO = "USER_INFO";
    //云仓
    private static final String ALL_CLOUD_STORE = "ALL_CLOUD_STORE";
    //商品进货
    private static final String ALL_STORE_PURCHASE_GOODS = "ALL_STORE_PURCHASE_GOODS";
    //客服连接
    private static final String LINK_KEFU_URL = "LINK_KEFU_URL";
    //活动地址
    private static final String ACTIVITY_PAGE_URL = "ACTIVITY_PAGE_URL";
    //小程序类型
    private static final String CMALL_WXSP_OPEN_TYPE = "CMALL_WXSP_OPEN_TYPE";
    private static final String CMALL_SHARE_MIN_LEVEL = "CMALL_SHARE_MIN_LEVEL";
    /*推广分享地址*/
    private static final String PROMOTE_SHARE_URL = "PROMOTE_SHARE_URL";
    private static final String UMENG_TOKEN = "UMENG_TOKEN";
    // 是否切换帐号
    private static final String SETTING_IS_IN_CHANGE_ACCOUNT = "SETTING_IS_IN_CHANGE_ACCOUNT";
    private static final String LOCAL_PRIVACY_VERSION = "LOCAL_PRIVACY_VERSION";
    private static final String SERVER_PRIVACY_VERSION = "SERVER_PRIVACY_VERSION";
    private static final String PRIVACY_AUTH_URL = "PRIVACY_AUTH_URL";
    private static final String RSA_KEY = "RSA_KEY";
    public static final String PERMISSION_LOCATION_DENY_FOREVER = "PERMISSION_LOCATION_DENY_FOREVER";
    /*未付款订单自动取消的分钟数*/
    private static final String NOT_PAY_CANCEL = "NOT_PAY_CANCEL";
    /*首页开屏广告*/
    private static final String APP_OPENSCREEN_AD_CONFIG = "APP_OPENSCREEN_AD_CONFIG";
    private static final String APP_SEARCH_DEFAULT_KEY = "APP_SEARCH_DEFAULT_KEY";
    private static final String APP_PRESSED_OPENSCREEN_AD_CONFIG = "APP_PRESSED_OPENSCREEN_AD_CONFIG";
    /*社区是否支持发帖*/
    private static final String COMMUNITY_PUBLISH_ALLOW = "COMMUNITY_PUBLISH_ALLOW";
    /*赠品订单提醒*/
    private static final String CWARE_PRESENT_ORDER_TIPS = "CWARE_PRESENT_ORDER_TIPS";
    /*代理商折扣商品档期*/
    private static final String AGENT_HALF_PRICE_EVENT = "AGENT_HALF_PRICE_EVENT";
    /*是否展示代理商昵称设置*/
    private static final String AGENT_NICKNAME_SET_FLAG = "AGENT_NICKNAME_SET_FLAG";
    /*社区发帖草稿箱*/
    private static final String COMMUNITY_PUBLISH_DRAFT = "COMMUNITY_PUBLISH_DRAFT";
    /*需要判断测试还是线上环境*/
    private static final String DEBUG_TYPE = "DEBUG_TYPE";

    /*是否支持游客免登录使用开关*/
    private static final String OPEN_VISITOR_MODE = "OPEN_VISITOR_MODE";
    /*是否游客模式*/
    private static final String VISITOR_MODE = "VISITOR_MODE";
    /*代理商收益展示标识*/
    private static final String AGENT_SALE_BONUS_SHOW_FLAG = "AGENT_SALE_BONUS_SHOW_FLAG";

    /**
     * These two flags live in MMKV, as does every boolean here except the location-permission
     * flag, so reading them through SPUtils would find nothing.
     */
    private static final String START_PRIVACY_AGREE = "START_PRIVACY_AGREE";
    private static final String START_PRIVACY_REFUSE = "START_PRIVACY_REFUSE";

    /**
     * No default is passed, so a URL that was never saved comes back as SPUtils' own default.
     */
    public static String getPrivacyAuthUrl() {

        return SPUtils.getInstance().getString(PRIVACY_AUTH_URL);
    }

    public static void savePrivacyAuthUrl(String privacyAuthUrl) {

        SPUtils.getInstance().put(PRIVACY_AUTH_URL, privacyAuthUrl);
    }

    /**
     * Returns "" rather than null before the first save, so comparing it with
     * getServerPrivacyVersion needs no null check.
     */
    public static String getLocalPrivacyVersion() {

        return SPUtils.getInstance().getString(LOCAL_PRIVACY_VERSION, "");
    }

    public static void saveLocalPrivacyVersion(String localPrivacyVersion) {

        SPUtils.getInstance().put(LOCAL_PRIVACY_VERSION, localPrivacyVersion);
    }

    public static String getServerPrivacyVersion() {

        return SPUtils.getInstance().getString(SERVER_PRIVACY_VERSION, "");
    }

    public static void saveServerPrivacyVersion(String serverPrivacyVersion) {

        SPUtils.getInstance().put(SERVER_PRIVACY_VERSION, serverPrivacyVersion);
    }

    /**
     * Read back by isInChangeAccount, which treats a missing value as false.
     */
    public static void saveInChangeAccount(boolean noPostToken) {

        MMKV.defaultMMKV().encode(SETTING_IS_IN_CHANGE_ACCOUNT, noPostToken);
    }


    /**
     * Written to both stores; getAccessToken reads SharedPreferences first and falls back to MMKV.
     */
    public static void saveAccessToken(String token) {

        SPUtils.getInstance().put(ACCESS_TOKEN, token);
        MMKV.defaultMMKV().encode(ACCESS_TOKEN, token);
    }

    public static String getAccessToken() {

        String token = SPUtils.getInstance().getString(ACCESS_TOKEN);
        // If the SharedPreferences copy is empty but MMKV holds a token, the MMKV value is
        // returned; if both are empty, whatever MMKV yields is passed through.
        return TextUtils.isEmpty(token) ? MMKV.defaultMMKV().decodeString(ACCESS_TOKEN) : token;
    }

    /**
     * A null argument still writes fastjson's text for null, which is how clearLocalInfo resets
     * this key.
     */
    public static void saveAccountInfo(AccountInfo accountInfo) {

        String json = JSON.toJSONString(accountInfo);
        SPUtils.getInstance().put(ACCOUNT_INFO, json);
    }

    /**
     * Never returns null: when parsing yields null (nothing stored, or the null written by
     * clearLocalInfo), a new empty AccountInfo is returned; parse exceptions are not caught here.
     */
    public static AccountInfo getAccountInfo() {

        AccountInfo accountInfo = JSON.parseObject(SPUtils.getInstance().getString(ACCOUNT_INFO), AccountInfo.class);
        return accountInfo == null ? new AccountInfo() : accountInfo;
    }

    public static void saveAccountConfigName(AccountConfigName accountConfigName) {

        String json = JSON.toJSONString(accountConfigName);
        SPUtils.getInstance().put(ACCOUNT_CONFIG_NAME, json);
    }

    @Deprecated
    public static AccountConfigName getAccountConfigName() {

        // Same empty-object fallback as getAccountInfo, under its own deprecated key.
        AccountConfigName accountConfigName = JSON.parseObject(SPUtils.getInstance().getString(ACCOUNT_CONFIG_NAME),
                AccountConfigName.class);
        if (accountConfigName != null) {
            return accountConfigName;
        }
        return new AccountConfigName();
    }

    public static void saveWithdrawalBanks(List<WithdrawalRule.BankInfosBean> bankInfosBeans) {

        String json = JSON.toJSONString(bankInfosBeans);
        SPUtils.getInstance().put(WITHDRAWAL_BANK, json);
    }

    /**
     * An empty new list replaces a null parse result, so callers can iterate without a null check;
     * the list is not tied to storage, so edits must be saved again.
     */
    public static List<WithdrawalRule.BankInfosBean> getWithdrawalBanks() {

        List<WithdrawalRule.BankInfosBean> list = JSON.parseArray(SPUtils.getInstance().getString(WITHDRAWAL_BANK),
                WithdrawalRule.BankInfosBean.class);
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    public static void saveWithdrawalFee(List<WithdrawalRule.HandFeesBean> handFeesBeans) {

        String json = JSON.toJSONString(handFeesBeans);
        SPUtils.getInstance().put(WITHDRAWAL_FEE, json);
    }

    /**
     * Same list fallback as getWithdrawalBanks, under the deprecated fee key.
     */
    public static List<WithdrawalRule.HandFeesBean> getWithdrawalFee() {

        List<WithdrawalRule.HandFeesBean> list = JSON.parseArray(SPUtils.getInstance().getString(WITHDRAWAL_FEE),
                WithdrawalRule.HandFeesBean.class);
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Written to MMKV first, then SharedPreferences; getUserInfo prefers MMKV, the opposite order
     * from getAccessToken.
     */
    public static void saveUserInfo(UserInfo userInfo) {

        String json = JSON.toJSONString(userInfo);
        MMKV.defaultMMKV().encode(USER_INFO, json);
        SPUtils.getInstance().put(USER_INFO, json);
    }

    public static UserInfo getUserInfo() {

        String json = MMKV.defaultMMKV().decodeString(USER_INFO);
        // Falls back to the SharedPreferences copy only when MMKV holds nothing.
        String source = TextUtils.isEmpty(json) ? SPUtils.getInstance().getString(USER_INFO) : json;
        // Any parse exception becomes null, the same result as no stored user; getAgentId and
        // getAgentLevel depend on that null.
        try {
            return JSON.parseObject(source, UserInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Overwrites three keys with their null JSON so their getters fall back to their defaults; the
     * token, RSA key and every other key are left as they are.
     */
    public static void clearLocalInfo() {

        saveUserInfo(null);
        saveAccountInfo(null);
        saveAllStorePurchaseGoods(null);
    }

    public static void saveAllCloudStore(List<CloudStore> allCloudStore) {

        String json = JSON.toJSONString(allCloudStore);
        SPUtils.getInstance().put(ALL_CLOUD_STORE, json);
    }

    public static List<CloudStore> getAllCloudStore() {

        // Empty list instead of null when nothing parses, as with the other list getters.
        List<CloudStore> list = JSON.parseArray(SPUtils.getInstance().getString(ALL_CLOUD_STORE), CloudStore.class);
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Called with null by clearLocalInfo.
     */
    public static void saveAllStorePurchaseGoods(List<StorePurchaseGoods> storePurchaseGoods) {

        String json = JSON.toJSONString(storePurchaseGoods);
        SPUtils.getInstance().put(ALL_STORE_PURCHASE_GOODS, json);
    }

    public static List<StorePurchaseGoods> getAllStorePurchaseGoods() {

        List<StorePurchaseGoods> list = JSON.parseArray(SPUtils.getInstance().getString(ALL_STORE_PURCHASE_GOODS),
                StorePurchaseGoods.class);
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    public static void saveKefuUrl(String kefuUrl) {

        SPUtils.getInstance().put(LINK_KEFU_URL, kefuUrl);
    }

    public static void saveUmengToken(String installId) {

        // Stored only in MMKV; getUmengToken reads it with "" as the default.
        MMKV.defaultMMKV().encode(UMENG_TOKEN, installId);
    }

    public static String getUmengToken() {

        return MMKV.defaultMMKV().getString(UMENG_TOKEN, "");
    }

    public static String getKefuUrl() {

        return SPUtils.getInstance().getString(LINK_KEFU_URL);
    }

    public static void saveActivityPageUrl(String url) {

        SPUtils.getInstance().put(ACTIVITY_PAGE_URL, url);
    }

    public static String getActivityPageUrl() {

        return SPUtils.getInstance().getString(ACTIVITY_PAGE_URL, "");
    }

    public static void saveMinigramType(String type) {

        SPUtils.getInstance().put(CMALL_WXSP_OPEN_TYPE, type);
    }

    public static String getMinigramType() {

        return SPUtils.getInstance().getString(CMALL_WXSP_OPEN_TYPE);
    }

    public static void saveCmallShareMinLevel(int level) {

        SPUtils.getInstance().put(CMALL_SHARE_MIN_LEVEL, level);
    }

    public static int getCmallShareMinLevel() {

        // Defaults to 3 when the level has never been saved.
        return SPUtils.getInstance().getInt(CMALL_SHARE_MIN_LEVEL, 3);
    }


    public static boolean isInChangeAccount() {

        return MMKV.defaultMMKV().decodeBool(SETTING_IS_IN_CHANGE_ACCOUNT, false);
    }

    /**
     * Agree and refuse are separate keys, so both read false until one is saved; nothing here
     * keeps them mutually exclusive.
     */
    public static void saveIsUserAgreePrivacy(boolean isUserAgreePrivacy) {
        MMKV.defaultMMKV().encode(START_PRIVACY_AGREE, isUserAgreePrivacy);
    }

    public static boolean isUserAgreePrivacy() {
        return MMKV.defaultMMKV().decodeBool(START_PRIVACY_AGREE, false);
    }

    public static void saveIsUserRefusePrivacy(boolean isUserRefusePrivacy) {
        MMKV.defaultMMKV().encode(START_PRIVACY_REFUSE, isUserRefusePrivacy);
    }

    public static boolean isUserRefusePrivacy() {
        return MMKV.defaultMMKV().decodeBool(START_PRIVACY_REFUSE, false);
    }


    /**
     * Returns null when the key is missing or its JSON fails to parse, since the exception is
     * caught.
     */
    public static RSAKey getRSAKey() {

        try {
            return JSON.parseObject(MMKV.defaultMMKV().decodeString(RSA_KEY), RSAKey.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveRSAKey(RSAKey rsaKey) {

        String json = JSON.toJSONString(rsaKey);
        MMKV.defaultMMKV().encode(RSA_KEY, json);
    }

    public static void savePromoteShareUrl(String promoteShareUrl) {

        SPUtils.getInstance().put(PROMOTE_SHARE_URL, promoteShareUrl);
    }

    public static String getPromoteShareUrl() {

        return SPUtils.getInstance().getString(PROMOTE_SHARE_URL);
    }

    public static void saveNotPayCancelMinute(int m) {

        SPUtils.getInstance().put(NOT_PAY_CANCEL, m);
    }

    public static int getNotPayCancelMinute() {

        // Falls back to 30 minutes when no value has been saved.
        return SPUtils.getInstance().getInt(NOT_PAY_CANCEL, 30);
    }

    public static void savePermissionLocationDenyForever(boolean permissionLocationDenyForever) {

        // The only boolean kept in SharedPreferences; its key constant is public.
        SPUtils.getInstance().put(PERMISSION_LOCATION_DENY_FOREVER, permissionLocationDenyForever);
    }

    public static boolean getPermissionLocationDenyForever() {

        return SPUtils.getInstance().getBoolean(PERMISSION_LOCATION_DENY_FOREVER, false);
    }

    public static void saveOpenScreenAd(OpenScreenAd ad) {

        String json = JSON.toJSONString(ad);
        MMKV.defaultMMKV().encode(APP_OPENSCREEN_AD_CONFIG, json);
    }

    /**
     * Returns null when nothing is saved; a stored value that fails to parse throws to the caller
     * because there is no try/catch.
     */
    public static OpenScreenAd getOpenScreenAd() {

        String json = MMKV.defaultMMKV().decodeString(APP_OPENSCREEN_AD_CONFIG);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, OpenScreenAd.class);
    }

    public static void saveSearchDefaultKey(String key) {

        MMKV.defaultMMKV().encode(APP_SEARCH_DEFAULT_KEY, key);
    }

    public static String getSearchDefaultKey() {

        return MMKV.defaultMMKV().decodeString(APP_SEARCH_DEFAULT_KEY, "");
    }


    public static boolean isCommunityPublishAllow() {

        return MMKV.defaultMMKV().decodeBool(COMMUNITY_PUBLISH_ALLOW, false);
    }

    public static void saveCommunityPublishAllow(boolean allow) {

        MMKV.defaultMMKV().encode(COMMUNITY_PUBLISH_ALLOW, allow);
    }

    /**
     * Same shape as getOpenScreenAd but under a separate key, so the two ad configs are saved and
     * cleared independently.
     */
    public static OpenScreenAd getPressedOpenScreenAd() {

        String json = MMKV.defaultMMKV().decodeString(APP_PRESSED_OPENSCREEN_AD_CONFIG);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, OpenScreenAd.class);
    }

    public static void savePressedOpenScreenAd(OpenScreenAd pressedOpenScreenAd) {

        String json = JSON.toJSONString(pressedOpenScreenAd);
        MMKV.defaultMMKV().encode(APP_PRESSED_OPENSCREEN_AD_CONFIG, json);
    }

    public static void saveCwareDorveNexTips(String tips) {

        SPUtils.getInstance().put(CWARE_PRESENT_ORDER_TIPS, tips);
    }

    public static String getCwareDorveNexTips() {

        return SPUtils.getInstance().getString(CWARE_PRESENT_ORDER_TIPS, "");
    }

    public static void saveAgentHalfPriceEvent(List<StoreHalfPriceEvent> events) {

        String json = JSON.toJSONString(events);
        MMKV.defaultMMKV().encode(AGENT_HALF_PRICE_EVENT, json);
    }

    /**
     * Empty list when nothing is stored; otherwise whatever parseArray returns.
     */
    public static List<StoreHalfPriceEvent> getAgentHalfPriceEvent() {

        String json = MMKV.defaultMMKV().decodeString(AGENT_HALF_PRICE_EVENT);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, StoreHalfPriceEvent.class);
    }

    public static boolean isShowNicknameSet() {

        return MMKV.defaultMMKV().decodeBool(AGENT_NICKNAME_SET_FLAG, false);
    }

    public static void saveShowNicknameSet(boolean show) {

        MMKV.defaultMMKV().encode(AGENT_NICKNAME_SET_FLAG, show);
    }

    public static void saveCommunityPublishDraft(CommunityPublishDraft draft) {

        String json = JSON.toJSONString(draft);
        MMKV.defaultMMKV().encode(COMMUNITY_PUBLISH_DRAFT, json);
    }

    /**
     * Null when no draft has been saved; saving a new draft replaces the single stored one.
     */
    public static CommunityPublishDraft getCommunityPublishDraft() {

        String json = MMKV.defaultMMKV().decodeString(COMMUNITY_PUBLISH_DRAFT);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, CommunityPublishDraft.class);
    }

    public static void saveDebugType(int debugType) {

        MMKV.defaultMMKV().encode(DEBUG_TYPE, debugType);
    }

    public static int getDebugType() {

        // Defaults to 5 when never saved.
        return MMKV.defaultMMKV().decodeInt(DEBUG_TYPE, 5);
    }

    /**
     * The support switch and the current visitor-mode flag are separate keys; saving one does not
     * change the other.
     */
    public static boolean isSupportVisitor() {

        return MMKV.defaultMMKV().decodeBool(OPEN_VISITOR_MODE, false);
    }

    public static void saveOpenVisitorMode(boolean open) {

        MMKV.defaultMMKV().encode(OPEN_VISITOR_MODE, open);
    }

    public static boolean isVisitorMode() {

        return MMKV.defaultMMKV().decodeBool(VISITOR_MODE, false);
    }

    public static void saveVisitorMode(boolean visitorMode) {

        MMKV.defaultMMKV().encode(VISITOR_MODE, visitorMode);
    }

    public static boolean isSaleBonusShow() {

        return MMKV.defaultMMKV().decodeBool(AGENT_SALE_BONUS_SHOW_FLAG, false);
    }

    public static void saveSaleBonusShow(boolean saleBonusShow) {

        MMKV.defaultMMKV().encode(AGENT_SALE_BONUS_SHOW_FLAG, saleBonusShow);
    }

    /**
     * Returns -1 when no user info is stored or it fails to parse; each getUserInfo call reads and
     * parses storage again.
     */
    public static long getAgentId() {

        long agentId = -1;
        if (ShareUtil.getUserInfo() != null) {

            agentId = ShareUtil.getUserInfo().getAgentId();
        }
        return agentId;
    }

    /**
     * Same -1 fallback as getAgentId, using the stored user's agent level.
     */
    public static long getAgentLevel() {

        long agentLevel = -1;
        if (ShareUtil.getUserInfo() != null) {

            agentLevel = ShareUtil.getUserInfo().getAgentLevel();
        }
        return agentLevel;
    }

    /**
     * Defaults to true, so the dialog counts as needed until false is saved.
     */
    public static boolean needShowPersonCompanyDialog() {

        return MMKV.defaultMMKV().decodeBool(NEED_SHOW_PERSON_COMPANY_DIALOG, true);
    }

    public static void saveNeedShowPersonCompanyDialog(boolean show) {

        MMKV.defaultMMKV().encode(NEED_SHOW_PERSON_COMPANY_DIALOG, show);
    }

    /**
     * Also defaults to true until saveNeedShowServiceAccountDialog(false) is called.
     */
    public static boolean needShowServiceAccountDialog() {
        return MMKV.defaultMMKV().decodeBool(NEED_SHOW_SERVICE_ACCOUNT_DIALOG, true);
    }

    public static void saveNeedShowServiceAccountDialog(boolean need) {
        MMKV.defaultMMKV().encode(NEED_SHOW_SERVICE_ACCOUNT_DIALOG, need);
    }

    /**
     * Defaults to false until the user's agreement is saved.
     */
    public static boolean isAgreeCommunityProtocol() {

        return MMKV.defaultMMKV().decodeBool(COMMUNITY_PROTOCOL_AGREE, false);
    }

    public static void saveAgreeCommunityProtocol(boolean agree) {

        MMKV.defaultMMKV().encode(COMMUNITY_PROTOCOL_AGREE, agree);
    }
}
