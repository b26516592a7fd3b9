/*
 * Pairs a cware name with a pick-up money amount held as a long. Instances are built through the
 * nested Builder, whose chained with-methods are copied into a new object by build(). toString
 * prints both fields.
 */
package com.android.solove.yuncang.entity.product;

public class PickupStoreMoney {

    private String cwareName;
    private long pickUpMoney;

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

    /**
     * A null cwareName prints as the text null between the quotes.
     */
    @Override
    public String toString() {
        return "PickupStoreMoney{" +
                "cwareName='" + cwareName + '\'' +
                ", pickUpMoney=" + pickUpMoney +
                '}';
    }

    /**
     * Only Builder.build() reaches this constructor. An unset cwareName stays null and an unset
     * pickUpMoney stays zero.
     */
    private PickupStoreMoney(Builder builder) {
        setCwareName(builder.cwareName);
        setPickUpMoney(builder.pickUpMoney);
    }



    public static final class Builder {
        private String cwareName;
        private long pickUpMoney;

        public Builder withCwareName(String cwareName) {
            this.cwareName = cwareName;
            return this;
        }

            public Builder withPickUpMoney(long pickUpMoney) {
                this.pickUpMoney = pickUpMoney;
                return this;
            }

            public PickupStoreMoney build() {
                return new PickupStoreMoney(this);
            }
        }
    }
