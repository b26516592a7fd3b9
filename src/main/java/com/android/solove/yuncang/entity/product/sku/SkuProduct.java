/*
 * Gathers one product with all of its SKUs, a price range and its purchase and stock flags, as a
 * plain getter/setter holder. It keeps no logic and does not implement Parcelable, so unlike
 * SkuBean it cannot be written to a Parcel as it is. The SKU list holds SkuBean objects, which can
 * be parceled one by one.
 */
package com.android.solove.yuncang.entity.product.sku;

import java.util.List;

/**
 * SKU商品
 *
 */
public class SkuProduct {
    /**
     * Boxed Boolean, so null is a third state separate from false; callers that unbox it need a
     * null check.
     */
    private Boolean allowBuy;
    /**
     * Also nullable; nothing here relates it to allowBuy, so each flag is read on its own.
     */
    private Boolean newAllowBuy;
    private List<SkuAttribute> defaultAttrs;
    /**
     * Integer rather than int, so an absent value stays null instead of becoming zero.
     */
    private Integer productDetailType;
    /**
     * Held as long, while each SkuBean stores its levelPrice as int, so copying a value between
     * them needs a narrowing cast.
     */
    private long maxLevelPrice;
    private long minLevelPrice;
    private String productImageUrl;
    private long productId;
    /**
     * Nothing here keeps minLevelPrice and maxLevelPrice in step with the prices in this list;
     * they are set separately.
     */
    private List<SkuBean> skus;
    private int status;
    private int stockQuantity;
    private boolean stockShowFlag;

    public Boolean getAllowBuy() {
        return this.allowBuy;
    }

    public List<SkuAttribute> getDefaultAttrs() {
        return this.defaultAttrs;
    }

    public long getMaxLevelPrice() {
        return this.maxLevelPrice;
    }

    public long getMinLevelPrice() {
        return this.minLevelPrice;
    }

    public Boolean getNewAllowBuy() {
        return this.newAllowBuy;
    }

    public Integer getProductDetailType() {
        return this.productDetailType;
    }

    public long getProductId() {
        return this.productId;
    }

    public String getProductImageUrl() {
        return this.productImageUrl;
    }

    public List<SkuBean> getSkus() {
        return this.skus;
    }

    public int getStatus() {
        return this.status;
    }

    public int getStockQuantity() {
        return this.stockQuantity;
    }

    public boolean isStockShowFlag() {
        return this.stockShowFlag;
    }

    public void setAllowBuy(Boolean allowBuy) {
        this.allowBuy = allowBuy;
    }

    public void setDefaultAttrs(List<SkuAttribute> defaultAttrs) {
        this.defaultAttrs = defaultAttrs;
    }

    public void setMaxLevelPrice(long maxLevelPrice) {
        this.maxLevelPrice = maxLevelPrice;
    }

    public void setMinLevelPrice(long minLevelPrice) {
        this.minLevelPrice = minLevelPrice;
    }

    public void setNewAllowBuy(Boolean newAllowBuy) {
        this.newAllowBuy = newAllowBuy;
    }

    public void setProductDetailType(Integer productDetailType) {
        this.productDetailType = productDetailType;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setSkus(List<SkuBean> skus) {
        this.skus = skus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setStockShowFlag(boolean stockShowFlag) {
        this.stockShowFlag = stockShowFlag;
    }
}
