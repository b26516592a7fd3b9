package com.android.solove.yuncang.entity.user;

/**
 * The agent found by a phone number lookup before a deposit transfer.
 */
public class UserInfoBase {
    private String agentName;

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
}
