/*
 * Holds the details of one purchasable store product as a plain mutable bean: identifiers, display
 * strings, price, sale times, tags, stock and sale counts, and permission flags, each with a
 * getter and setter. It has no logic or validation, so every field keeps whatever value is set,
 * and unset fields stay 0, false or null.
 */
package com.android.solove.yuncang.entity.product;

import java.util.List;

/**
 * 购买服务实体类
 */
public class BuyServiceBean {



    /**
     * Defaults to false, so a bean whose value was never set reports that buying is not allowed.
     */
    private boolean allowBuy;
    private String cwareName;
    private long cwareProductId;
    /**
     * A double, unlike the int stockNum and saleNum, so this quantity can hold fractional amounts.
     */
    private double cwareQuantity;
    private long cwareStoreId;
    private String imageUrl;
    /**
     * Kept as a long; the getter and setter do no conversion or rounding.
     */
    private long levelPrice;
    /**
     * Both sale-time fields are kept as raw strings and are neither parsed nor compared with each
     * other here.
     */
    private String notSaleTime;
    private String onSaleTime;
    private long productId;
    private String productName;
    private String productTag;
    /**
     * The setter stores the given list reference, so later changes to that list show through
     * getProductTagVoList.
     */
    private List<ProductTagVo>productTagVoList;
    private int productType;
    private int saleNum;
    private long skuId;
    private String spec;
    /**
     * Any int is accepted; the bean gives no meaning to particular values of status or
     * productType.
     */
    private int status;
    private int stockNum;
    /**
     * Separate from stockNum: the two are set independently, and nothing keeps them consistent.
     */
    private boolean stockShowFlag;

    public boolean isAllowBuy() {
        return allowBuy;
    }

    public void setAllowBuy(boolean allowBuy) {
        this.allowBuy = allowBuy;
    }

    public String getCwareName() {
        return cwareName;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public long getCwareProductId() {
        return cwareProductId;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public double getCwareQuantity() {
        return cwareQuantity;
    }

    public void setCwareQuantity(double cwareQuantity) {
        this.cwareQuantity = cwareQuantity;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getLevelPrice() {
        return levelPrice;
    }

    public void setLevelPrice(long levelPrice) {
        this.levelPrice = levelPrice;
    }

    public String getNotSaleTime() {
        return notSaleTime;
    }

    public void setNotSaleTime(String notSaleTime) {
        this.notSaleTime = notSaleTime;
    }

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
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

    public String getProductTag() {
        return productTag;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public List<ProductTagVo> getProductTagVoList() {
        return productTagVoList;
    }

    public void setProductTagVoList(List<ProductTagVo> productTagVoList) {
        this.productTagVoList = productTagVoList;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStockNum() {
        return stockNum;
    }

    /**
     * There is no range check, so zero or negative stock counts are stored as given.
     */
    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public boolean isStockShowFlag() {
        return stockShowFlag;
    }

    public void setStockShowFlag(boolean stockShowFlag) {
        this.stockShowFlag = stockShowFlag;
    }
}
