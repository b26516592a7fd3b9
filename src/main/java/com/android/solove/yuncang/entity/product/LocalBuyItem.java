/*
 * Pairs a SKU id with a sale count. Declaring the two-argument constructor removes Java's default
 * no-argument one, so every instance starts with both values supplied, although the setters can
 * change them afterwards.
 */
package com.android.solove.yuncang.entity.product;

public class LocalBuyItem {

    private long skuId;
    private int saleNum;

    public LocalBuyItem(long skuId, int saleNum) {
        this.skuId = skuId;
        this.saleNum = saleNum;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }
}
