/*
 * Plain mutable holder that pairs a product id with an agent coupon id. Both are primitive longs,
 * so each reads as 0 until it is set.
 */
package com.android.solove.yuncang.entity.webview;

public class PrizeRecordSpuBase {

    private long productId;
    private long agentCouponId;

    public long getAgentCouponId() {
        return agentCouponId;
    }

    public long getProductId() {
        return productId;
    }

    public void setAgentCouponId(long agentCouponId) {
        this.agentCouponId = agentCouponId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
