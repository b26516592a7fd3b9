/*
 * Carries three Long amounts with getters and setters. Nothing computes totalPrize from the other
 * two or checks that it equals their sum, and any of the three may be null.
 */
package com.android.solove.yuncang.entity.ellario;

public class EllaRioBonus {

    private Long confirmPrize;
    private Long lockPrize;
    private Long totalPrize;

    public Long getConfirmPrize() {
        return confirmPrize;
    }

    public Long getLockPrize() {
        return lockPrize;
    }

    public Long getTotalPrize() {
        return totalPrize;
    }

    public void setConfirmPrize(Long confirmPrize) {
        this.confirmPrize = confirmPrize;
    }

    public void setLockPrize(Long lockPrize) {
        this.lockPrize = lockPrize;
    }

    public void setTotalPrize(Long totalPrize) {
        this.totalPrize = totalPrize;
    }
}
