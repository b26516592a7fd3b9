/*
 * Same shape as PurchaseLocal without the store id: product id, price and count held as Strings,
 * filled through the Builder or through setters.
 */
package com.android.solove.yuncang.entity.order;

/**
 * Defines no toString, so printing an instance gives Object's class-name-and-hash form, unlike
 * PurchaseLocal.
 */
public class PurchaseLocalSmall {
    private String cwareProductId;
    private String productPrice;
    private String productNum;

    /**
     * Fields not set on the Builder stay null in the built object.
     */
    private PurchaseLocalSmall(Builder builder) {
        setCwareProductId(builder.cwareProductId);
        setProductPrice(builder.productPrice);
        setProductNum(builder.productNum);
    }

    public String getCwareProductId() {
        return cwareProductId;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setCwareProductId(String cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Allows an empty instance to be created and filled through the setters; all three fields
     * start null.
     */
    public PurchaseLocalSmall() {
        super();
    }

    /**
     * Each with method returns the same Builder, so values can be chained before build.
     */
    public static final class Builder {
        private String cwareProductId;
        private String productPrice;
        private String productNum;

        public Builder() {
        }

        public Builder withCwareProductId(String val) {
            cwareProductId = val;
            return this;
        }

        public Builder withProductPrice(String val) {
            productPrice = val;
            return this;
        }

        public Builder withProductNum(String val) {
            productNum = val;
            return this;
        }

        public PurchaseLocalSmall build() {
            return new PurchaseLocalSmall(this);
        }
    }
}
