/*
 * An update record holding the newest and lowest version strings, a download URL, an update log, a
 * target size, an MD5 string and a deprecated boolean. All fields have plain accessors. Nothing
 * here compares versions, parses the size or checks the MD5, so callers work with the raw strings.
 */
package com.android.solove.yuncang.entity;

public class UpdateBean {
    /**
     * newVersion  最新版本号
     * downUrl 下载路径
     * lowestVersion 最低版本号
     * updateLog : 版本更新日志
     * constraint : 是否强制更新 true:强制更新
     * newMd5 : 新版本md5
     */

    private String newVersion;
    private String downUrl;
    /**
     * Version values are strings, so any ordering between newVersion and lowestVersion has to be
     * worked out outside this class.
     */
    private String lowestVersion;
    private String updateLog;
    /**
     * The field is deprecated but is still read through isConstraint. It is false unless
     * setConstraint(true) is called.
     */
    @Deprecated
    private boolean constraint;
    /**
     * Stored as a string rather than a number, so its unit and format are not fixed here.
     */
    private String targetSize;
    /**
     * Only the expected MD5 string is kept. No digest is computed in this class.
     */
    private String newMd5;

    public String getDownUrl() {
        return downUrl;
    }

    public String getLowestVersion() {
        return lowestVersion;
    }

    public String getNewMd5() {
        return newMd5;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getTargetSize() {
        return targetSize;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setLowestVersion(String lowestVersion) {
        this.lowestVersion = lowestVersion;
    }

    public void setNewMd5(String newMd5) {
        this.newMd5 = newMd5;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setTargetSize(String targetSize) {
        this.targetSize = targetSize;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }
}
