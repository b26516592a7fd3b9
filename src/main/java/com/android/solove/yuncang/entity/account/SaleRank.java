/*
 * Holds one ranking row: an agent's display data, a performance amount and a rank position. Each
 * is a boxed field behind a plain getter and setter. Nothing here computes or checks the rank, so
 * how it relates to performanceAmount is whatever the setters were given.
 */
package com.android.solove.yuncang.entity.account;

public class SaleRank {
    /**
     * agentAvatar : string
     * agentId : 0
     * agentName : string
     * levelName : string
     * performanceAmount : 0
     * rank : 0
     */

    private String agentAvatar;
    /**
     * Boxed types, so missing numbers read as null and must be checked before unboxing.
     */
    private Long agentId;
    private String agentName;
    private String levelName;
    private Long performanceAmount;
    private Integer rank;

    public String getAgentAvatar() {
        return agentAvatar;
    }

    public Long getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getLevelName() {
        return levelName;
    }

    public Long getPerformanceAmount() {
        return performanceAmount;
    }

    public Integer getRank() {
        return rank;
    }

    public void setAgentAvatar(String agentAvatar) {
        this.agentAvatar = agentAvatar;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPerformanceAmount(Long performanceAmount) {
        this.performanceAmount = performanceAmount;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
