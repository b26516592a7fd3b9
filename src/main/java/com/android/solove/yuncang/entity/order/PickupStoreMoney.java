/*
 * Pairs a store name with an amount for one store, created through the nested Builder because the
 * constructor is private.
 */
package com.android.solove.yuncang.entity.order;

/**
 * 仓库的取酒金额组合
 */
public class PickupStoreMoney {
    /**
     * 仓库名称
     */
    private String cwareName;
    /**
     * 取酒金额
     */
    private long pickUpMoney;

    /**
     * Copies the builder's current values, so later calls on the same Builder do not change an
     * object already built.
     */
    private PickupStoreMoney(Builder builder) {
        setCwareName(builder.cwareName);
        setPickUpMoney(builder.pickUpMoney);
    }

    public String getCwareName() {
        return cwareName;
    }

    public long getPickUpMoney() {
        return pickUpMoney;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public void setPickUpMoney(long pickUpMoney) {
        this.pickUpMoney = pickUpMoney;
    }

    @Override
    public String toString() {
        return "PickupStoreMoney{" +
                "cwareName='" + cwareName + '\'' +
                ", pickUpMoney=" + pickUpMoney +
                '}';
    }

    /**
     * Fields left unset stay null for the name and 0 for the amount; each with method returns the
     * same Builder, as in new Builder().withCwareName(name).withPickUpMoney(500).build().
     */
    public static final class Builder {
        private String cwareName;
        private long pickUpMoney;

        public Builder() {
        }

        public Builder withCwareName(String val) {
            cwareName = val;
            return this;
        }

        public Builder withPickUpMoney(long val) {
            pickUpMoney = val;
            return this;
        }

        public PickupStoreMoney build() {
            return new PickupStoreMoney(this);
        }
    }
}
