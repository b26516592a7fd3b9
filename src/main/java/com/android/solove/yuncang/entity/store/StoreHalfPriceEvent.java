/*
 * Describes a store's half-price event for one agent level: store and level ids, amounts, start
 * and end times as strings, and the list of products involved. The product entries reuse
 * ApplyAgentStoreLevelPurchaseGoods.ApplyAgentCwareProductsBean, so a change to that nested class
 * changes this type as well. It is a plain holder with no logic and no Parcelable support.
 */
package com.android.solove.yuncang.entity.store;

import java.util.List;

/**
 * 商店近期活动—半价
 *
 */
public class StoreHalfPriceEvent {

    private long agentLevelId;
    private long cwareStoreId;
    private int depositAmount;
    /**
     * endTime and startTime are kept as Strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String endTime;
    /**
     * Unlike in ApplyAgentStoreLevelPurchaseGoods, this field is not marked deprecated here.
     */
    private int firstPurchaseAmount;
    private int levelAmount;
    private String startTime;
    /**
     * The getter returns this same list, so changes made by a caller affect this object; it is
     * null until set.
     */
    private List<ApplyAgentStoreLevelPurchaseGoods.ApplyAgentCwareProductsBean> cwareProducts;

    public long getAgentLevelId() {
        return agentLevelId;
    }

    public List<ApplyAgentStoreLevelPurchaseGoods.ApplyAgentCwareProductsBean> getCwareProducts() {
        return this.cwareProducts;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public int getDepositAmount() {
        return depositAmount;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFirstPurchaseAmount() {
        return firstPurchaseAmount;
    }

    public int getLevelAmount() {
        return levelAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAgentLevelId(long agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public void setCwareProducts(List<ApplyAgentStoreLevelPurchaseGoods.ApplyAgentCwareProductsBean> cwareProducts) {
        this.cwareProducts = cwareProducts;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setDepositAmount(int depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFirstPurchaseAmount(int firstPurchaseAmount) {
        this.firstPurchaseAmount = firstPurchaseAmount;
    }

    public void setLevelAmount(int levelAmount) {
        this.levelAmount = levelAmount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
