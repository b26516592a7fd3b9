/*
 * Event carrying an order id and an integer change status, with no string tag. Its setters let
 * either value be replaced after construction.
 */
package com.android.solove.yuncang.eventbus;

public class CrossOrderChangeEvent {
    /**
     * No range is enforced, so any int is stored as given.
     */
    private int changeStatus;
    private long orderId;

    public CrossOrderChangeEvent(int mChangeStatus, long mOrderId) {
        this.changeStatus = mChangeStatus;
        this.orderId = mOrderId;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "CrossOrderChangeEvent{" +
                "changeStatus=" + changeStatus +
                ", orderId=" + orderId +
                '}';
    }
}
