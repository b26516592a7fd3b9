/*
 * Holds one member of a follow list: the id, name, logo picture address, level id and a
 * mutual-follow flag, each with a plain getter and setter.
 */
package com.android.solove.yuncang.entity.community;

/**
 * A followed or following member: who it is, its level and whether both follow each other.
 */
public class CommunitySociety {
    /**
     * Long ids for both the member and the level.
     */
    private long agentId;
    private String name;
    private String logoUrl;
    private long levelId;
    /**
     * False until set, so a member read without this flag shows as a one-way follow.
     */
    private boolean allFollowFlag;

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public long getLevelId() {
        return levelId;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public boolean isAllFollowFlag() {
        return allFollowFlag;
    }

    public void setAllFollowFlag(boolean allFollowFlag) {
        this.allFollowFlag = allFollowFlag;
    }
}
