/*
 * Describes one store product entry: its pickup and stock figures and the list of BuyCarLimitGoods
 * it covers. The object is mutable with plain accessors and is created through the nested Builder.
 * The with-methods fill the builder, and build() passes it to the private constructor, which
 * copies all seven values through the setters. Nothing is validated, so any value never given to
 * the builder stays 0 or null.
 */
package com.android.solove.yuncang.entity.product;

import java.util.List;

public class BuyCarLimitStore {
    /**
     * Stored as a double, so the pickup quantity need not be a whole number; the same holds for
     * stockOutOfBoundNum.
     */
    private double canPickupNum;
    private long cwareProductId;
    private String cwareProductName;
    private long cwareStoreId;
    /**
     * Held by reference: the list given to the setter or builder is the same object that
     * getProductList returns, so changes to that list show through here.
     */
    private List<BuyCarLimitGoods> productList;
    private int productType;
    private double stockOutOfBoundNum;

    public double getCanPickupNum() {
        return canPickupNum;
    }

    public long getCwareProductId() {
        return cwareProductId;
    }

    public String getCwareProductName() {
        return cwareProductName;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public List<BuyCarLimitGoods> getProductList() {
        return productList;
    }

    public int getProductType() {
        return productType;
    }

    public double getStockOutOfBoundNum() {
        return stockOutOfBoundNum;
    }

    public void setCanPickupNum(double canPickupNum) {
        this.canPickupNum = canPickupNum;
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

    public void setProductList(List<BuyCarLimitGoods> productList) {
        this.productList = productList;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setStockOutOfBoundNum(double stockOutOfBoundNum) {
        this.stockOutOfBoundNum = stockOutOfBoundNum;
    }

    /**
     * Copies every builder field, with productList passed as the same list reference. The order of
     * the setter calls has no effect, since none of them depends on another.
     */
    private BuyCarLimitStore(Builder builder) {
        setProductType(builder.productType);
        setCwareStoreId(builder.cwareStoreId);
        setCwareProductName(builder.cwareProductName);
        setCwareProductId(builder.cwareProductId);
        setCanPickupNum(builder.canPickupNum);
        setStockOutOfBoundNum(builder.stockOutOfBoundNum);
        setProductList(builder.productList);
    }


    /**
     * Builder to build {@link BuyCarLimitStore}.
     */
    public static final class Builder {
        private double canPickupNum;
        private long cwareProductId;
        private String cwareProductName;
        private long cwareStoreId;
        /**
         * Remains null unless withProductList is called, and build() passes that null on to the
         * new object.
         */
        private List<BuyCarLimitGoods> productList;
        private int productType;
        private double stockOutOfBoundNum;

        public Builder withCanPickupNum(double canPickupNum) {
            this.canPickupNum = canPickupNum;
            return this;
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

        public Builder withProductList(List<BuyCarLimitGoods> productList) {
            this.productList = productList;
            return this;
        }

        public Builder withProductType(int productType) {
            this.productType = productType;
            return this;
        }

        public Builder withStockOutOfBoundNum(double stockOutOfBoundNum) {
            this.stockOutOfBoundNum = stockOutOfBoundNum;
            return this;
        }

        /**
         * Each call creates a separate instance from the current builder values. Instances built
         * from one builder share its productList reference.
         */
        public BuyCarLimitStore build() {
            return new BuyCarLimitStore(this);
        }
    }
}
