/*
 * Holds four per-status order counts (to pay, to collect, to ship and to confirm receipt) as ints,
 * with plain accessors and a toString that prints all four.
 */
package com.android.solove.yuncang.entity.order;

/** 订单数量统计
 *
 * */
public class OrderStatusCount{
    /**
     * Each count starts at 0, so a count that was never set reads the same as a real zero.
     */
    private int waitPayCount;//待支付
    private int waitStoreingCount;//待采集
    private int waitSendCount;//待发货
    private int waitConfirmCount;//待收货

    public int getWaitConfirmCount() {
        return waitConfirmCount;
    }

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public int getWaitSendCount() {
        return waitSendCount;
    }

    public int getWaitStoreingCount() {
        return waitStoreingCount;
    }

    public void setWaitConfirmCount(final int waitConfirmCount) {
        this.waitConfirmCount = waitConfirmCount;
    }

    public void setWaitPayCount(final int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public void setWaitSendCount(final int waitSendCount) {
        this.waitSendCount = waitSendCount;
    }

    public void setWaitStoreingCount(final int waitStoreingCount) {
        this.waitStoreingCount = waitStoreingCount;
    }

    @Override
    public String toString() {
        // Prints each field under its own name, including the waitStoreingCount spelling, in
        // declaration order.
        return "OrderStatusCount{" +
                "waitPayCount=" + waitPayCount +
                ", waitStoreingCount=" + waitStoreingCount +
                ", waitSendCount=" + waitSendCount +
                ", waitConfirmCount=" + waitConfirmCount +
                '}';
    }
}
