/*
 * Plain mutable holder for an agent coupon id plus the related product and SKU ids. All three are
 * primitive longs, so an unset id reads as 0 rather than null.
 */
package com.android.solove.yuncang.entity.webview;

public class QiXiSkuBase {

    private long agentCouponId;
    private long relateProductId;
    private long relateSkuId;

    public long getAgentCouponId() {
        return agentCouponId;
    }

    public long getRelateProductId() {
        return relateProductId;
    }

    public long getRelateSkuId() {
        return relateSkuId;
    }

    public void setAgentCouponId(long agentCouponId) {
        this.agentCouponId = agentCouponId;
    }

    public void setRelateProductId(long relateProductId) {
        this.relateProductId = relateProductId;
    }

    public void setRelateSkuId(long relateSkuId) {
        this.relateSkuId = relateSkuId;
    }
}
