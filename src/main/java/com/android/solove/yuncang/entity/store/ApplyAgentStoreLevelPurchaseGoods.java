/*
 * Describes one agent level of a store and the goods an applicant must buy for it: store and level
 * ids, names, amounts, an offline payment flag, and a list of products. Each product is a nested
 * ApplyAgentCwareProductsBean with price, quantity and unit, and StoreHalfPriceEvent reuses that
 * nested type for its own product list. Both classes are plain getter/setter holders with no
 * validation and no Parcelable support.
 */
package com.android.solove.yuncang.entity.store;

import java.util.List;

/**
 * 申请代理店中代理等级对应的需要采购的货物信息
 *
 */
public class ApplyAgentStoreLevelPurchaseGoods {
    private long agentLevelId;
    private String cwareName;
    /**
     * May be null if never set; the getter returns the stored list itself, so changes made by a
     * caller show up in this object.
     */
    private List<ApplyAgentCwareProductsBean> cwareProducts;
    private long cwareStoreId;
    /**
     * Amounts here are ints with no unit stated, unlike purchaseNum in the nested bean, which is a
     * double.
     */
    private int depositAmount;
    @Deprecated
    private int firstPurchaseAmount;
    private String iconUrl;
    /**
     * A primitive boolean, so an unset value reads as false rather than null.
     */
    private boolean kingOfflinePayFlag;
    private int levelAmount;
    private String levelName;

    public long getAgentLevelId() {
        return agentLevelId;
    }

    public String getCwareName() {
        return cwareName;
    }

    public List<ApplyAgentCwareProductsBean> getCwareProducts() {
        return this.cwareProducts;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public int getDepositAmount() {
        return depositAmount;
    }

    public int getFirstPurchaseAmount() {
        return firstPurchaseAmount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLevelAmount() {
        return levelAmount;
    }

    public String getLevelName() {
        return levelName;
    }

    public boolean isKingOfflinePayFlag() {
        return kingOfflinePayFlag;
    }

    public void setAgentLevelId(long agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public void setCwareProducts(List<ApplyAgentCwareProductsBean> cwareProducts) {
        this.cwareProducts = cwareProducts;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setDepositAmount(int depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setFirstPurchaseAmount(int firstPurchaseAmount) {
        this.firstPurchaseAmount = firstPurchaseAmount;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setKingOfflinePayFlag(boolean kingOfflinePayFlag) {
        this.kingOfflinePayFlag = kingOfflinePayFlag;
    }

    public void setLevelAmount(int levelAmount) {
        this.levelAmount = levelAmount;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Static nested class, so it can be created without an outer instance; StoreHalfPriceEvent
     * refers to it by its qualified name.
     */
    public static class ApplyAgentCwareProductsBean {
        private long id;
        private String imgCover;
        private String name;
        private int productPrice;
        /**
         * A double, so fractional quantities such as 0.5 can be held, while productPrice and
         * salePrice are whole ints.
         */
        private double purchaseNum;
        private int salePrice;
        private String unitName;

        public long getId() {
            return id;
        }

        public String getImgCover() {
            return imgCover;
        }

        public String getName() {
            return name;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public double getPurchaseNum() {
            return purchaseNum;
        }

        public int getSalePrice() {
            return salePrice;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductPrice(int productPrice) {
            this.productPrice = productPrice;
        }

        public void setPurchaseNum(double purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public void setSalePrice(int salePrice) {
            this.salePrice = salePrice;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
