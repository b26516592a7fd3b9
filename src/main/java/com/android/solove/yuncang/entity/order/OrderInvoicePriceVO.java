package com.android.solove.yuncang.entity.order;

/**
 * The amount of an order that can still be invoiced, in cents.
 */
public class OrderInvoicePriceVO {
    private long price;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
