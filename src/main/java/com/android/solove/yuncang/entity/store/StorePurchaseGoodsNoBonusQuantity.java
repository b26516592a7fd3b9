/*
 * Stores one quantity record for a product in a store, linked to an agent by ids and carrying its
 * own id. Plain getters and setters; nothing is validated or derived, and the quantity is a double
 * so it can hold fractions.
 */
package com.android.solove.yuncang.entity.store;

public class StorePurchaseGoodsNoBonusQuantity {
    private long agentId;
    private long cwareProductId;
    private long cwareStoreId;
    private long id;
    private double quantity;

    public long getAgentId() {
        return agentId;
    }

    public long getCwareProductId() {
        return cwareProductId;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public long getId() {
        return id;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }
}
