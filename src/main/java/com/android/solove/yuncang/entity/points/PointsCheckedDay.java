/*
 * Holds one dated record: an agent id, a row id, a creation time and sign date as strings, and an
 * integral count. Every field is boxed or a String, so any of them is null until set, and the
 * accessors pass values through unchanged.
 */
package com.android.solove.yuncang.entity.points;

public class PointsCheckedDay {

    private Long agentId;
    private String createTime;
    private Long id;
    private Integer integralCount;
    private String signDate;

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(Integer integralCount) {
        this.integralCount = integralCount;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }
}
