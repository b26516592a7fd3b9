package com.android.solove.yuncang.entity.product;

/**
 * One sku of a buy-again request; the list of them goes to the server as JSON ({"skuId":...}).
 */
public class LocalSkuInfo {

    private long skuId;

    public LocalSkuInfo(long skuId) {
        this.skuId = skuId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }
}
