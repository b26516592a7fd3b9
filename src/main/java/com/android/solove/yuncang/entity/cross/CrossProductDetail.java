/*
 * Holds the full detail of one product: descriptive strings, picture and description lists, pack
 * specs, tags, price, stock and sales counts. It is a plain holder with a getter and setter per
 * field and no logic, so every rule about these values lives in the code that fills or reads it.
 * The nested CrossProductSpec and CrossProductTag lists are kept by reference.
 */
package com.android.solove.yuncang.entity.cross;

import java.util.List;

/**
 * <p>
 * 描述: 跨境商品详情对象
 */
public class CrossProductDetail {

    private String brandName;
    /**
     * Every list field stays null until it is set, and the setters keep the caller's list instead
     * of copying it. An empty list and a missing one are therefore different states, and readers
     * must handle both.
     */
    private List<String> describeList;
    /**
     * Dates and times here are raw Strings with no parsing or format check.
     */
    private String expirydate;
    private String goodsName;
    private String mainPicture;
    private String pack;
    /**
     * Each entry is a CrossProductSpec with its own price, tax and quantity bounds. This class
     * does not pick one entry or check that the list is non-empty.
     */
    private List<CrossProductSpec> packSpecsList;
    private List<String> pictureList;
    private long skuId;
    /**
     * Held as one String rather than a List, and nothing here splits it.
     */
    private String specValueList;
    private int status;
    /**
     * suggestPrice is a whole long, and no unit conversion happens here.
     */
    private long suggestPrice;
    private List<CrossProductTag> tagList;
    private String warehouseName;
    private String shelfTime;
    /**
     * usableStockQuantity, sellNum and goodsPriceType are ints with no range checks, and unset
     * values read as 0.
     */
    private int usableStockQuantity;

    private int sellNum;
    private int goodsPriceType;
    public String getBrandName() {
        return brandName;
    }

    public List<String> getDescribeList() {
        return describeList;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public String getPack() {
        return pack;
    }

    public List<CrossProductSpec> getPackSpecsList() {
        return packSpecsList;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSpecValueList() {
        return specValueList;
    }

    public int getStatus() {
        return status;
    }

    public long getSuggestPrice() {
        return suggestPrice;
    }

    public List<CrossProductTag> getTagList() {
        return tagList;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDescribeList(List<String> describeList) {
        this.describeList = describeList;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setPackSpecsList(List<CrossProductSpec> packSpecsList) {
        this.packSpecsList = packSpecsList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSpecValueList(String specValueList) {
        this.specValueList = specValueList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuggestPrice(long suggestPrice) {
        this.suggestPrice = suggestPrice;
    }

    public void setTagList(List<CrossProductTag> tagList) {
        this.tagList = tagList;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public int getUsableStockQuantity() {
        return usableStockQuantity;
    }

    public void setUsableStockQuantity(int usableStockQuantity) {
        this.usableStockQuantity = usableStockQuantity;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public int getGoodsPriceType() {
        return goodsPriceType;
    }

    public void setGoodsPriceType(int goodsPriceType) {
        this.goodsPriceType = goodsPriceType;
    }
}
