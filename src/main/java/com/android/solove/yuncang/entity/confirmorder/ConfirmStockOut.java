/*
 * Holds eight values (two ids, a product name, an image URL, two quantities, a unit and a remark)
 * as a mutable bean that can also be assembled through a fluent Builder. Callers set values on
 * Builder in any order and then call build(), whose private constructor copies each value into the
 * new object. The public setters stay usable afterward, so values can still change. No method
 * validates input, and unset fields keep Java defaults: 0 for numbers and null for strings.
 */
package com.android.solove.yuncang.entity.confirmorder;

public class ConfirmStockOut {
    private long cwareProductId;
    private String cwareProductName;
    private long cwareStoreId;
    private String imageUrl;
    /**
     * presentNum is an int while purchaseNum is a double, so only the purchase quantity can hold a
     * fraction such as 1.5.
     */
    private int presentNum;
    private double purchaseNum;
    private String ruleRemark;
    private String unit;

    public long getCwareProductId() {
        return cwareProductId;
    }

    public String getCwareProductName() {
        return cwareProductName;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public double getPurchaseNum() {
        return purchaseNum;
    }

    public String getRuleRemark() {
        return ruleRemark;
    }

    public String getUnit() {
        return unit;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public void setCwareProductName(String cwareProductName) {
        this.cwareProductName = cwareProductName;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public void setPurchaseNum(double purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public void setRuleRemark(String ruleRemark) {
        this.ruleRemark = ruleRemark;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Declaring this private constructor removes the no-argument constructor, so code outside this
     * class obtains instances through Builder.build(). Each value goes through its setter, so any
     * logic later put into a setter also runs here.
     */
    private ConfirmStockOut(Builder builder) {
        setCwareStoreId(builder.cwareStoreId);
        setCwareProductId(builder.cwareProductId);
        setCwareProductName(builder.cwareProductName);
        setImageUrl(builder.imageUrl);
        setPurchaseNum(builder.purchaseNum);
        setPresentNum(builder.presentNum);
        setUnit(builder.unit);
        setRuleRemark(builder.ruleRemark);
    }


    /**
     * Each with method overwrites one field and returns the same builder for chaining; calling one
     * twice keeps the last value, and build() does not reset the builder.
     */
    public static final class Builder {
        private long cwareProductId;
        private String cwareProductName;
        private long cwareStoreId;
        private String imageUrl;
        private int presentNum;
        private double purchaseNum;
        private String ruleRemark;
        private String unit;

        public Builder() {
        }

        public Builder withCwareProductId(long cwareProductId) {
            this.cwareProductId = cwareProductId;
            return this;
        }

        public Builder withCwareProductName(String cwareProductName) {
            this.cwareProductName = cwareProductName;
            return this;
        }

        public Builder withCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
            return this;
        }

        public Builder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder withPresentNum(int presentNum) {
            this.presentNum = presentNum;
            return this;
        }

        public Builder withPurchaseNum(double purchaseNum) {
            this.purchaseNum = purchaseNum;
            return this;
        }

        public Builder withRuleRemark(String ruleRemark) {
            this.ruleRemark = ruleRemark;
            return this;
        }

        public Builder withUnit(String unit) {
            this.unit = unit;
            return this;
        }

        /**
         * Every call creates a new object from the builder's current values. For example, build(),
         * withUnit("kg"), build() gives two objects that differ only in unit. Because the fields
         * are primitives or immutable Strings, later builder calls never change an object already
         * built.
         */
        public ConfirmStockOut build() {
            return new ConfirmStockOut(this);
        }
    }
}
