/*
 * Holds four long values for one store, keyed by cwareStoreId: pickup, profit and total amounts.
 * Each field has a plain getter and setter, with no checks, so any long, including negatives, is
 * stored as given and starts at zero.
 */
package com.android.solove.yuncang.entity.store;

public class StoreHistorySale {
    private long cwareStoreId;
    private long pickupAmount;
    private long profitAmount;
    private long totalAmount;

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public long getPickupAmount() {
        return pickupAmount;
    }

    public long getProfitAmount() {
        return profitAmount;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setPickupAmount(long pickupAmount) {
        this.pickupAmount = pickupAmount;
    }

    public void setProfitAmount(long profitAmount) {
        this.profitAmount = profitAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
