/*
 * Holds one SKU's ids, product and store names, property text, stock, cover image and price as
 * plain fields, with no logic. Nothing checks stockNum against any quantity, and nothing keeps
 * skuPrice in line with other prices. Callers use the values exactly as they arrive.
 */
package com.android.solove.yuncang.entity.product;

/**
 * The SKU a redeem coupon gives: enough to put it in the cart (price in cents).
 */
public class RedeemSkuDetail {
    /**
     * The ids are primitive longs, so an id that was never set reads as 0, not null.
     */
    private long skuId;
    private String cwareName;
    private long cwareStoreId;
    private long productId;
    private String productName;
    private int productType;
    private String productTag;
    private String propertiesName;
    /**
     * An int kept as received. Nothing here stops it at zero, so a caller adding to the cart must
     * compare its quantity with this value itself.
     */
    private int stockNum;
    private String imgCover;
    /**
     * Stored as a whole-number long, so showing it as money needs a division by 100: 1999 becomes
     * 19.99.
     */
    private long skuPrice;

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getCwareName() {
        return cwareName;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTag() {
        return productTag;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public String getPropertiesName() {
        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public String getImgCover() {
        return imgCover;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public long getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(long skuPrice) {
        this.skuPrice = skuPrice;
    }
}
