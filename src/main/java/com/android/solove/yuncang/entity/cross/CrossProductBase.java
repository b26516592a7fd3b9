/*
 * Holds the summary fields for one product as plain values, with getters and setters and no logic.
 */
package com.android.solove.yuncang.entity.cross;

import java.util.List;

public class CrossProductBase {

    /**
     * salePrice is a whole long, and no unit conversion happens in this class.
     */
    private long salePrice;
    private long skuId;
    private String skuSpecValue;
    /**
     * status and tradeMode are bare int codes with no constants or checks here, and an unset code
     * reads as 0.
     */
    private int status;
    /**
     * The list stays null until it is set. setTagList keeps the caller's list without copying it,
     * so later changes to that list show through getTagList.
     */
    private List<CrossProductTag> tagList;
    private String thumbnail;
    private int tradeMode;
    private String goodsName;
    /**
     * shelfTime is a raw String with no parsing here.
     */
    private String shelfTime;

    public long getSalePrice() {
        return salePrice;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuSpecValue() {
        return skuSpecValue;
    }

    public int getStatus() {
        return status;
    }

    public List<CrossProductTag> getTagList() {
        return tagList;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getTradeMode() {
        return tradeMode;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuSpecValue(String skuSpecValue) {
        this.skuSpecValue = skuSpecValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagList(List<CrossProductTag> tagList) {
        this.tagList = tagList;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTradeMode(int tradeMode) {
        this.tradeMode = tradeMode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

}
