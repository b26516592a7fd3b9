/*
 * Holds two Long identifiers with plain getters and setters. Both start null, and nothing here
 * checks or links them.
 */
package com.android.solove.yuncang.entity.ellario;

public class EllaRioReceiveRedeem {

    private Long agentCouponId;
    private Long couponSkuId;

    public Long getAgentCouponId() {
        return agentCouponId;
    }

    public Long getCouponSkuId() {
        return couponSkuId;
    }

    public void setAgentCouponId(Long agentCouponId) {
        this.agentCouponId = agentCouponId;
    }

    public void setCouponSkuId(Long couponSkuId) {
        this.couponSkuId = couponSkuId;
    }
}
