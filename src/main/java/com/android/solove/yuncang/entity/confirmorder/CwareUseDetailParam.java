/*
 * Holds two double quantities plus a store id and a product id, which are set either through
 * public setters or by chaining Builder calls and then calling build(). Neither path compares the
 * two quantities; each is stored exactly as given.
 */
package com.android.solove.yuncang.entity.confirmorder;

/**
 * 代理权益使用
 */
public class CwareUseDetailParam {
    private double totalQuantity;
    private double agentUseQuantity;
    private long cwareStoreId;
    private long cwareProductId;

    public double getAgentUseQuantity() {
        return agentUseQuantity;
    }

    public long getCwareProductId() {
        return cwareProductId;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public double getTotalQuantity() {
        return totalQuantity;
    }

    public void setAgentUseQuantity(double agentUseQuantity) {
        this.agentUseQuantity = agentUseQuantity;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setTotalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * Doubles print in Java's default form, so a total of 3 appears as totalQuantity=3.0.
     */
    @Override
    public String toString() {
        return "CwareUseDetailParam{" +
                "totalQuantity=" + totalQuantity +
                ", agentUseQuantity=" + agentUseQuantity +
                ", cwareStoreId=" + cwareStoreId +
                ", cwareProductId=" + cwareProductId +
                '}';
    }

    /**
     * Unlike the other builders in this package, this constructor assigns fields directly rather
     * than through setters. Because it is the only constructor and is private, Builder.build() is
     * the way other classes create instances.
     */
    private CwareUseDetailParam(Builder builder) {
        totalQuantity = builder.totalQuantity;
        agentUseQuantity = builder.agentUseQuantity;
        cwareStoreId = builder.cwareStoreId;
        cwareProductId = builder.cwareProductId;
    }


    public static final class Builder {
        private double totalQuantity;
        private double agentUseQuantity;
        private long cwareStoreId;
        private long cwareProductId;

        public Builder() {
        }

        public Builder withTotalQuantity(double totalQuantity) {
            this.totalQuantity = totalQuantity;
            return this;
        }

        public Builder withAgentUseQuantity(double agentUseQuantity) {
            this.agentUseQuantity = agentUseQuantity;
            return this;
        }

        public Builder withCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
            return this;
        }

        public Builder withCwareProductId(long cwareProductId) {
            this.cwareProductId = cwareProductId;
            return this;
        }

        /**
         * Each call returns a new object holding the builder's current values; unset values stay
         * 0.0 or 0, and the same builder can be reused.
         */
        public CwareUseDetailParam build() {
            return new CwareUseDetailParam(this);
        }
    }
}
