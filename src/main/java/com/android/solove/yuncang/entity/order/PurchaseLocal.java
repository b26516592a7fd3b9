/*
 * Carries one purchase line keyed by store id and product id, with price and count, all as
 * Strings, and can be created either through the nested Builder or with the public no-argument
 * constructor plus setters.
 */
package com.android.solove.yuncang.entity.order;

public class PurchaseLocal {
    /**
     * Every value is text, so nothing here parses or checks that productPrice or productNum hold
     * numbers; a price of "12.50" and a count of "2" are stored exactly as passed.
     */
    private String cwareStoreId;
    private String cwareProductId;
    private String productPrice;
    private String productNum;

    /**
     * Copies the four builder values at build time; any field never given to the Builder ends up
     * null.
     */
    private PurchaseLocal(Builder builder) {
        setCwareStoreId(builder.cwareStoreId);
        setCwareProductId(builder.cwareProductId);
        setProductPrice(builder.productPrice);
        setProductNum(builder.productNum);
    }

    public String getCwareProductId() {
        return cwareProductId;
    }

    public String getCwareStoreId() {
        return cwareStoreId;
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

    public void setCwareStoreId(String cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null value prints as 'null' inside the quotes.
        return "PurchaseLocal{" +
                "cwareStoreId='" + cwareStoreId + '\'' +
                ", cwareProductId='" + cwareProductId + '\'' +
                ", productPrice='" + productPrice + '\'' +
                ", productNum='" + productNum + '\'' +
                '}';
    }


    public PurchaseLocal() {
    }

    /**
     * Each with method overwrites its field and returns this Builder, so calls chain and the last
     * value given for a field wins.
     */
    public static final class Builder {
        private String cwareStoreId;
        private String cwareProductId;
        private String productPrice;
        private String productNum;

        public Builder() {
        }

        public Builder withCwareStoreId(String val) {
            cwareStoreId = val;
            return this;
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

        public PurchaseLocal build() {
            return new PurchaseLocal(this);
        }
    }
}
