/*
 * Flat product record. It carries several ids (present, product, store and the plain productId), a
 * name and an image, two prices held as long, sale-window times as strings, sale and stock
 * counters, two flags, and two separate tag lists. It has accessors only. The list fields stay
 * null until set, and their getters return the stored references.
 */
package com.android.solove.yuncang.entity.product;

import com.android.solove.yuncang.entity.cross.CrossProductTag;

import java.util.List;

public class ProductBase {
    private String cwareName;
    private long cwarePresentId;
    private long cwareProductId;
    private long cwareStoreId;
    private String imageUrl;
    private boolean isCrossGoods;
    /**
     * Prices are whole long values with no fractional part. Any unit conversion happens outside
     * this class.
     */
    private long levelPrice;
    /**
     * The sale-window times are unparsed strings. Nothing here orders or validates them against
     * each other.
     */
    private String offSaleTime;
    /**
     * Three separate counters: onSaleNum, sellNum and stockNum. The class keeps no relation
     * between them.
     */
    private int onSaleNum;
    private String onSaleTime;
    private long productId;
    private String productName;
    private long productPrice;
    /**
     * Tags of type ProductTagVo, kept apart from tagList further down, which holds CrossProductTag
     * objects from the cross package.
     */
    private List<ProductTagVo> productTagVoList;
    private int sellNum;
    private int status;
    private int stockNum;
    /**
     * Read through isStockShowFlag. Following the JavaBeans boolean naming rule, the property name
     * is stockShowFlag.
     */
    private boolean stockShowFlag;

    public String getCwareName() {
        return cwareName;
    }

    public long getCwarePresentId() {
        return cwarePresentId;
    }

    public long getCwareProductId() {
        return cwareProductId;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getLevelPrice() {
        return levelPrice;
    }

    public String getOffSaleTime() {
        return offSaleTime;
    }

    public int getOnSaleNum() {
        return onSaleNum;
    }

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public List<ProductTagVo> getProductTagVoList() {
        return productTagVoList;
    }

    public int getSellNum() {
        return sellNum;
    }

    public int getStatus() {
        return status;
    }

    public int getStockNum() {
        return stockNum;
    }

    public boolean isStockShowFlag() {
        return stockShowFlag;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public void setCwarePresentId(long cwarePresentId) {
        this.cwarePresentId = cwarePresentId;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLevelPrice(long levelPrice) {
        this.levelPrice = levelPrice;
    }

    public void setOffSaleTime(String offSaleTime) {
        this.offSaleTime = offSaleTime;
    }

    public void setOnSaleNum(int onSaleNum) {
        this.onSaleNum = onSaleNum;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(long productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductTagVoList(List<ProductTagVo> productTagVoList) {
        this.productTagVoList = productTagVoList;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public void setStockShowFlag(boolean stockShowFlag) {
        this.stockShowFlag = stockShowFlag;
    }

    /**
     * Declared after the accessors, unlike the other fields. It holds CrossProductTag entries and
     * stays null until setTagList runs.
     */
    private List<CrossProductTag> tagList;

    /**
     * The field is named isCrossGoods, but its accessors are isCrossGoods and setCrossGoods.
     * JavaBeans introspection therefore reports the property as crossGoods, and code that maps by
     * property name must use that name.
     */
    public boolean isCrossGoods() {
        return isCrossGoods;
    }

    public void setCrossGoods(boolean crossGoods) {
        isCrossGoods = crossGoods;
    }

    public List<CrossProductTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<CrossProductTag> tagList) {
        this.tagList = tagList;
    }
}
