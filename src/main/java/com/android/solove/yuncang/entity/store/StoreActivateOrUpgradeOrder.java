/*
 * Records an agent's activation or level-upgrade order: agent, level and store ids, the order id
 * and number, two amounts, a purchase detail string and a status. It is a plain getter/setter
 * holder with no logic, validation or Parcelable support.
 */
package com.android.solove.yuncang.entity.store;

/**
 * 代理激活或升级等级时的订单状态
 *
 */
public class StoreActivateOrUpgradeOrder {

    private long agentId;
    private long agentLevelId;
    private long cwareStoreId;
    private long id;
    /**
     * openAmount and purchaseAmount are ints with no unit stated here, and nothing ties either one
     * to the other.
     */
    private int openAmount;
    private String orderNo;
    private int purchaseAmount;
    /**
     * Kept as one String; nothing here parses or checks its contents.
     */
    private String purchaseDetail;
    /**
     * A bare int whose codes are not defined in this class, so readers must handle unknown values
     * themselves.
     */
    private int status;

    public long getAgentId() {
        return agentId;
    }

    public long getAgentLevelId() {
        return agentLevelId;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public long getId() {
        return id;
    }

    public int getOpenAmount() {
        return openAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getPurchaseDetail() {
        return purchaseDetail;
    }

    public int getStatus() {
        return status;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setAgentLevelId(long agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOpenAmount(int openAmount) {
        this.openAmount = openAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPurchaseAmount(int purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setPurchaseDetail(String purchaseDetail) {
        this.purchaseDetail = purchaseDetail;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
