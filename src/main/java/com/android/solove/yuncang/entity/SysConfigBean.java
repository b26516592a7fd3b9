/*
 * A configuration record made of a list of name/value pairs, several URL strings, an optional
 * OpenScreenAd and four deprecated flags or counts. Each field has a plain getter and setter and
 * nothing is computed. Values stay null, false or 0 until they are set.
 */
package com.android.solove.yuncang.entity;

import java.util.List;

public class SysConfigBean {

    private List<SystemConfigBean> systemConfig;
    /**
     * The deprecation marks are on the fields only. Their getters and setters are not marked, so
     * callers get no compiler warning when they use them.
     */
    @Deprecated
    private String dataAuthUrl;
    private String userAuthUrl;
    private String shareBaseUrl;
    private OpenScreenAd openScreenAd;

    /**
     * The field is named isShowInvite but its setter is setShowInvite. The setter assigns the
     * field without this because the parameter name, showInvite, is different.
     */
    @Deprecated
    private boolean isShowInvite;
    @Deprecated
    private int shareValidCount;// 分享店铺有效人数
    @Deprecated
    private boolean showSuperior;
    @Deprecated
    private boolean inviteCode;

    public String getDataAuthUrl() {
        return dataAuthUrl;
    }

    public OpenScreenAd getOpenScreenAd() {
        return openScreenAd;
    }

    public String getShareBaseUrl() {
        return shareBaseUrl;
    }

    public int getShareValidCount() {
        return shareValidCount;
    }

    public List<SystemConfigBean> getSystemConfig() {
        return systemConfig;
    }

    public String getUserAuthUrl() {
        return userAuthUrl;
    }

    public boolean isInviteCode() {
        return inviteCode;
    }

    public boolean isShowInvite() {
        return isShowInvite;
    }

    public boolean isShowSuperior() {
        return showSuperior;
    }

    public void setDataAuthUrl(String dataAuthUrl) {
        this.dataAuthUrl = dataAuthUrl;
    }

    public void setInviteCode(boolean inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setOpenScreenAd(OpenScreenAd openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public void setShareBaseUrl(String shareBaseUrl) {
        this.shareBaseUrl = shareBaseUrl;
    }

    public void setShareValidCount(int shareValidCount) {
        this.shareValidCount = shareValidCount;
    }

    public void setShowInvite(boolean showInvite) {
        isShowInvite = showInvite;
    }

    public void setShowSuperior(boolean showSuperior) {
        this.showSuperior = showSuperior;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up here.
     */
    public void setSystemConfig(List<SystemConfigBean> systemConfig) {
        this.systemConfig = systemConfig;
    }

    public void setUserAuthUrl(String userAuthUrl) {
        this.userAuthUrl = userAuthUrl;
    }

    /**
     * A single configName/configValue string pair. The outer class has no lookup by name, so
     * finding a value means scanning the list. Nothing stops two entries from sharing the same
     * name.
     */
    public static class SystemConfigBean {

        private String configName;
        private String configValue;

        public String getConfigName() {
            return configName;
        }

        public String getConfigValue() {
            return configValue;
        }

        public void setConfigName(String configName) {
            this.configName = configName;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }
    }
}
