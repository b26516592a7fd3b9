/*
 * Collects fourteen values (six long amounts, an order type, an address id, a peisongType int,
 * three detail strings, a coupon id and a card id) in a mutable bean built through a fluent
 * Builder. Callers chain with methods, then build() runs the private constructor, which copies
 * every builder field through the matching setter. Afterward the public setters can still change
 * any value. Nothing here computes or checks one field from another.
 */
package com.android.solove.yuncang.entity.confirmorder;

public class PickupOrderParamLocal {

    /**
     * The six amount fields are independent longs. Setting productAmount 100 and freightAmount 20
     * leaves orderAmount and paymentAmount at whatever was set, or 0 if never set, because no
     * method sums them.
     */
    private long paymentAmount;
    private long fastPayAmount;
    private long productAmount;
    private long freightAmount;
    private long orderAmount;
    private long pickUpAmount;
    /**
     * orderType is free text and stays null unless set; no method checks it against a fixed set of
     * values.
     */
    private String orderType;
    private long addressId;
    /**
     * Stored as a plain int with no range check; it is 0 when not set.
     */
    private int peisongType;
    /**
     * The three detail fields are plain Strings; whatever text is set is kept as is, and the class
     * neither parses nor validates it.
     */
    private String productDetail;
    private String cwareStoreDetail;
    private String cwareUseDetail;
    /**
     * Coupon and card ids default to 0 when never set, which this class cannot tell apart from an
     * explicit 0.
     */
    private long agentCouponId;
    private long useCardId;

    public long getAddressId() {
        return addressId;
    }

    public long getAgentCouponId() {
        return agentCouponId;
    }

    public String getCwareStoreDetail() {
        return cwareStoreDetail;
    }

    public String getCwareUseDetail() {
        return cwareUseDetail;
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

    public String getOrderType() {
        return orderType;
    }

    public long getPaymentAmount() {
        return paymentAmount;
    }

    public int getPeisongType() {
        return peisongType;
    }

    public long getPickUpAmount() {
        return pickUpAmount;
    }

    public long getProductAmount() {
        return productAmount;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public long getUseCardId() {
        return useCardId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setAgentCouponId(long agentCouponId) {
        this.agentCouponId = agentCouponId;
    }

    public void setCwareStoreDetail(String cwareStoreDetail) {
        this.cwareStoreDetail = cwareStoreDetail;
    }

    public void setCwareUseDetail(String cwareUseDetail) {
        this.cwareUseDetail = cwareUseDetail;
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

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaymentAmount(long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPeisongType(int peisongType) {
        this.peisongType = peisongType;
    }

    public void setPickUpAmount(long pickUpAmount) {
        this.pickUpAmount = pickUpAmount;
    }

    public void setProductAmount(long productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public void setUseCardId(long useCardId) {
        this.useCardId = useCardId;
    }

    /**
     * This is the only constructor and it is private, so outside this class instances come from
     * Builder.build(). It copies all fourteen fields. A field added to both classes also needs a
     * line here, or built objects will keep that field's default value.
     */
    private PickupOrderParamLocal(Builder builder) {
        setPaymentAmount(builder.paymentAmount);
        setFastPayAmount(builder.fastPayAmount);
        setProductAmount(builder.productAmount);
        setFreightAmount(builder.freightAmount);
        setOrderAmount(builder.orderAmount);
        setPickUpAmount(builder.pickUpAmount);
        setOrderType(builder.orderType);
        setAddressId(builder.addressId);
        setPeisongType(builder.peisongType);
        setProductDetail(builder.productDetail);
        setCwareStoreDetail(builder.cwareStoreDetail);
        setCwareUseDetail(builder.cwareUseDetail);
        setAgentCouponId(builder.agentCouponId);
        setUseCardId(builder.useCardId);
    }


    /**
     * Mirrors the outer class field for field. Each with method overwrites one value and returns
     * this, so calls can be chained in any order and the last call for a field wins.
     */
    public static final class Builder {
        private long paymentAmount;
        private long fastPayAmount;
        private long productAmount;
        private long freightAmount;
        private long orderAmount;
        private long pickUpAmount;
        private String orderType;
        private long addressId;
        private int peisongType;
        private String productDetail;
        private String cwareStoreDetail;
        private String cwareUseDetail;
        private long agentCouponId;
        private long useCardId;

        public Builder() {
        }

        public Builder withPaymentAmount(long paymentAmount) {
            this.paymentAmount = paymentAmount;
            return this;
        }

        public Builder withFastPayAmount(long fastPayAmount) {
            this.fastPayAmount = fastPayAmount;
            return this;
        }

        public Builder withProductAmount(long productAmount) {
            this.productAmount = productAmount;
            return this;
        }

        public Builder withFreightAmount(long freightAmount) {
            this.freightAmount = freightAmount;
            return this;
        }

        public Builder withOrderAmount(long orderAmount) {
            this.orderAmount = orderAmount;
            return this;
        }

        public Builder withPickUpAmount(long pickUpAmount) {
            this.pickUpAmount = pickUpAmount;
            return this;
        }

        public Builder withOrderType(String orderType) {
            this.orderType = orderType;
            return this;
        }

        public Builder withAddressId(long addressId) {
            this.addressId = addressId;
            return this;
        }

        public Builder withPeisongType(int peisongType) {
            this.peisongType = peisongType;
            return this;
        }

        public Builder withProductDetail(String productDetail) {
            this.productDetail = productDetail;
            return this;
        }

        public Builder withCwareStoreDetail(String cwareStoreDetail) {
            this.cwareStoreDetail = cwareStoreDetail;
            return this;
        }

        public Builder withCwareUseDetail(String cwareUseDetail) {
            this.cwareUseDetail = cwareUseDetail;
            return this;
        }

        public Builder withAgentCouponId(long agentCouponId) {
            this.agentCouponId = agentCouponId;
            return this;
        }

        public Builder withUseCardId(long useCardId) {
            this.useCardId = useCardId;
            return this;
        }

        /**
         * Each call yields a new object from the builder's current values. The builder is not
         * cleared, so one builder can produce several objects that share the values set so far.
         */
        public PickupOrderParamLocal build() {
            return new PickupOrderParamLocal(this);
        }
    }
}
