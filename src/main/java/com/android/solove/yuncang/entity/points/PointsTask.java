/*
 * Holds one points task's display and state data: id, name, icon URL, memo, rule text, two button
 * labels, a finish flag, integralType and integralConfig Strings and a day count. It is a plain
 * mutable record whose getters and setters pass values through unchanged, and every field is a
 * boxed type or String that is null until set.
 */
package com.android.solove.yuncang.entity.points;

public class PointsTask {

    private Long id;
    /**
     * Both button labels are stored side by side; choosing which one to show is left to callers.
     */
    private String initButtonName;
    private String finishButtonName;
    private String name;
    private String iconUrl;
    private String memo;
    private String taskRule;
    /**
     * Boxed Boolean, so it has three states; using it directly in an if condition unboxes it and
     * throws NullPointerException when it was never set.
     */
    private Boolean finishFlag;
    private String integralType;
    /**
     * Kept as a raw String; nothing here parses it or checks it against integralType.
     */
    private String integralConfig;
    /**
     * Integer, so null when absent; no range is enforced, and zero or negative values are stored
     * as given.
     */
    private Integer signDays;

    public String getFinishButtonName() {
        return finishButtonName;
    }

    public Boolean getFinishFlag() {
        return finishFlag;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public String getInitButtonName() {
        return initButtonName;
    }

    public String getIntegralConfig() {
        return integralConfig;
    }

    public String getIntegralType() {
        return integralType;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public Integer getSignDays() {
        return signDays;
    }

    public String getTaskRule() {
        return taskRule;
    }

    public void setFinishButtonName(String finishButtonName) {
        this.finishButtonName = finishButtonName;
    }

    public void setFinishFlag(Boolean finishFlag) {
        this.finishFlag = finishFlag;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInitButtonName(String initButtonName) {
        this.initButtonName = initButtonName;
    }

    public void setIntegralConfig(String integralConfig) {
        this.integralConfig = integralConfig;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSignDays(Integer signDays) {
        this.signDays = signDays;
    }

    public void setTaskRule(String taskRule) {
        this.taskRule = taskRule;
    }
}
