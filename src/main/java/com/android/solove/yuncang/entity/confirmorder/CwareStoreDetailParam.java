/*
 * Plain bean with an implicit public no-argument constructor, carrying a store id, a freight
 * amount and a remark, plus a toString for readable output.
 */
package com.android.solove.yuncang.entity.confirmorder;

public class CwareStoreDetailParam {

    private long cwareFreightAmount;
    private long cwareStoreId;
    private String remark;

    public long getCwareFreightAmount() {
        return cwareFreightAmount;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getRemark() {
        return remark;
    }

    public void setCwareFreightAmount(long cwareFreightAmount) {
        this.cwareFreightAmount = cwareFreightAmount;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Prints the id before the freight amount, which differs from the field order, and quotes
     * remark even when it is null: id 5, freight 100 and no remark give
     * CwareStoreDetailParam{cwareStoreId=5, cwareFreightAmount=100, remark='null'}.
     */
    @Override
    public String toString() {
        return "CwareStoreDetailParam{" +
                "cwareStoreId=" + cwareStoreId +
                ", cwareFreightAmount=" + cwareFreightAmount +
                ", remark='" + remark + '\'' +
                '}';
    }
}
