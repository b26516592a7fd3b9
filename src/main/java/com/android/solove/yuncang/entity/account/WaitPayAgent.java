/*
 * Plain holder pairing an agent id with a pay-other order number; until the setters run, agentId
 * is 0 and payOtherOrderNo is null, and the getters return the stored values unchanged.
 */
package com.android.solove.yuncang.entity.account;

/**
 * 继承付费代理人
 */

public class WaitPayAgent {

    /**
     * agentId : 1
     * payOtherOrderNo : FA0000000104
     */

    private long agentId;
    private String payOtherOrderNo;

    public long getAgentId() {
        return agentId;
    }

    public String getPayOtherOrderNo() {
        return payOtherOrderNo;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setPayOtherOrderNo(String payOtherOrderNo) {
        this.payOtherOrderNo = payOtherOrderNo;
    }
}
