package com.android.solove.yuncang.entity.webview;

/**
 * The product that a page asks to buy or redeem.
 */
public class DrogonProduct {
    private long productId;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
