/*
 * Carries a product's properties name, SKU id and SPU id. The getters are annotated so page
 * JavaScript can read them, while the setters can be called only from Java.
 */
package com.android.solove.yuncang.entity.webview;

import android.webkit.JavascriptInterface;

public class DrogonProductCallback {
    private String propertiesName;
    private long skuId;
    private long spuId;

    /**
     * Without this annotation, a WebView script cannot call the getter.
     */
    @JavascriptInterface
    public String getPropertiesName() {
        return propertiesName;
    }

    @JavascriptInterface
    public long getSkuId() {
        return skuId;
    }

    @JavascriptInterface
    public long getSpuId() {
        return spuId;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }
}
