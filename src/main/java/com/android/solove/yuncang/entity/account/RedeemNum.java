/*
 * Carries four int counters behind plain getters and setters. None is derived from another, so
 * nothing here makes the used and valid counts agree with totalCount.
 */
package com.android.solove.yuncang.entity.account;

public class RedeemNum {
    /**
     * Primitive ints default to 0, so an unset counter reads as 0.
     */
    private int hadUseCount;
    private int totalCount;
    private int validCount;
    private int validPickCardCount;

    public int getHadUseCount() {
        return hadUseCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getValidCount() {
        return validCount;
    }

    public int getValidPickCardCount() {
        return validPickCardCount;
    }

    public void setHadUseCount(int hadUseCount) {
        this.hadUseCount = hadUseCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setValidCount(int validCount) {
        this.validCount = validCount;
    }

    public void setValidPickCardCount(int validPickCardCount) {
        this.validPickCardCount = validPickCardCount;
    }
}
