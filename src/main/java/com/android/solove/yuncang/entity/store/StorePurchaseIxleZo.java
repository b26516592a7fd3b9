/*
 * Plain data holder whose setters store values unchanged and whose toString lists every field for
 * logging. Because the quantities are doubles, callers comparing them against whole counts have to
 * handle fractional values themselves.
 */
package com.android.solove.yuncang.entity.store;

/**
 * 指定用户级别，指定仓库中，指定商品的购买预设数量信息。包括购买数量，赠送数量，备注信息。
 */
public class StorePurchaseIxleZo {
    private double purchaseQuantity;    //购买数量
    private double presentQuantity;     //赠送数量
    private long cwareProductId;    //商品id
    private long cwareStoreId;      //仓储id
    private int agentLevelId;       //用户级别id
    private String remark;          //备注信息

    public int getAgentLevelId() {
        return agentLevelId;
    }

    public long getCwareProductId() {
        return cwareProductId;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public double getPresentQuantity() {
        return presentQuantity;
    }

    public double getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setAgentLevelId(int agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setPresentQuantity(double presentQuantity) {
        this.presentQuantity = presentQuantity;
    }

    public void setPurchaseQuantity(double purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order and wraps remark in single quotes. A remark that
        // was never set prints as 'null', which tells it apart from an empty remark, shown as ''.
        return "StorePurchaseIxleZo{" +
                "purchaseQuantity=" + purchaseQuantity +
                ", presentQuantity=" + presentQuantity +
                ", cwareProductId=" + cwareProductId +
                ", cwareStoreId=" + cwareStoreId +
                ", agentLevelId=" + agentLevelId +
                ", remark='" + remark + '\'' +
                '}';
    }
}
