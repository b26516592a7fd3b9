/*
 * Carries the values for placing a points order: psWord, order, fast-pay and freight amounts,
 * orderIntegral, address and SKU ids, product count and remark. Instances come only from the
 * nested Builder, because the constructor is private. Each with-method stores one value and
 * returns the same builder so calls chain, and build copies every value across through the public
 * setters. Fields not given to the builder keep Java defaults: 0 for numbers, null for psWord and
 * remark.
 */
package com.android.solove.yuncang.entity.points;

public class PointsOrderParamLocal {

    private String psWord;
    /**
     * All numeric fields are primitives, so none can be null, and the getter of an unset field
     * returns 0.
     */
    private long orderAmount;
    private long fastPayAmount;
    private int orderIntegral;
    private long addressId;
    private long skuId;
    private int productNum;
    private String remark;
    private long freightAmount;

    public long getAddressId() {
        return addressId;
    }

    public long getFastPayAmount() {
        return fastPayAmount;
    }

    public long getFreightAmount() {
        return freightAmount;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public int getOrderIntegral() {
        return orderIntegral;
    }

    public int getProductNum() {
        return productNum;
    }

    public String getPsWord() {
        return psWord;
    }

    public String getRemark() {
        return remark;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setFastPayAmount(long fastPayAmount) {
        this.fastPayAmount = fastPayAmount;
    }

    public void setFreightAmount(long freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderIntegral(int orderIntegral) {
        this.orderIntegral = orderIntegral;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setPsWord(String psWord) {
        this.psWord = psWord;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    /**
     * Static, so it is created with new PointsOrderParamLocal.Builder() without an outer instance.
     * It keeps its own copy of each field, so several build calls on one builder yield separate
     * objects with equal values, and changing the builder afterwards does not alter objects
     * already built.
     */
    public static final class Builder {
        private String psWord;
        private long orderAmount;
        private long fastPayAmount;
        private int orderIntegral;
        private long addressId;
        private long skuId;
        private int productNum;
        private String remark;
        private long freightAmount;

        public Builder() {
        }

        public Builder withPsWord(String psWord) {
            this.psWord = psWord;
            return this;
        }

        public Builder withOrderAmount(long orderAmount) {
            this.orderAmount = orderAmount;
            return this;
        }

        public Builder withFastPayAmount(long fastPayAmount) {
            this.fastPayAmount = fastPayAmount;
            return this;
        }

        public Builder withOrderIntegral(int orderIntegral) {
            this.orderIntegral = orderIntegral;
            return this;
        }

        public Builder withAddressId(long addressId) {
            this.addressId = addressId;
            return this;
        }

        public Builder withSkuId(long skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder withProductNum(int productNum) {
            this.productNum = productNum;
            return this;
        }

        public Builder withRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder withFreightAmount(long freightAmount) {
            this.freightAmount = freightAmount;
            return this;
        }

        /**
         * Does no checks: a builder with nothing set still yields an object whose numbers are all
         * 0 and whose Strings are null.
         */
        public PointsOrderParamLocal build() {
            return new PointsOrderParamLocal(this);
        }
    }

    /**
     * Each value passes through its setter in turn; since every setter is a plain assignment,
     * their order has no effect. The built object stays mutable, as the setters are public.
     */
    private PointsOrderParamLocal(Builder builder) {
        setPsWord(builder.psWord);
        setOrderAmount(builder.orderAmount);
        setFastPayAmount(builder.fastPayAmount);
        setOrderIntegral(builder.orderIntegral);
        setAddressId(builder.addressId);
        setSkuId(builder.skuId);
        setProductNum(builder.productNum);
        setRemark(builder.remark);
        setFreightAmount(builder.freightAmount);
    }

}
