/*
 * Pairs a product id with its double maxQuantity. No checks are made, and an unset maxQuantity
 * reads as 0.
 */
package com.android.solove.yuncang.entity.store;

public class StorePurchaseLimit {
    private long cwareProductId;
    private double maxQuantity;

    public long getCwareProductId() {
        return cwareProductId;
    }

    public double getMaxQuantity() {
        return maxQuantity;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public void setMaxQuantity(double maxQuantity) {
        this.maxQuantity = maxQuantity;
    }
}
