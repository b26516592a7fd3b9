/*
 * Holds eight values (store, product, sku and two rule ids, a price, a count and a newActivity
 * int) as a mutable bean assembled through Builder. build() hands the builder to the private
 * constructor, which copies each value through its setter. The public setters can still change
 * values later. No method here validates values or derives one from another.
 */
package com.android.solove.yuncang.entity.confirmorder;

public class ProductDetailParam {

    private long changeRuleId;
    private long cwareStoreId;
    /**
     * newActivity is an int with no range check, so any int value is kept as set.
     */
    private int newActivity;
    private long productId;
    /**
     * productNum is an int and productPrice is a long. No total is computed here, so a count of 3
     * at price 500 is simply stored as those two values.
     */
    private int productNum;
    private long productPrice;
    private long ruleId;
    private long skuId;

    public long getChangeRuleId() {
        return changeRuleId;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public int getNewActivity() {
        return newActivity;
    }

    public long getProductId() {
        return productId;
    }

    public int getProductNum() {
        return productNum;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public long getRuleId() {
        return ruleId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setChangeRuleId(long changeRuleId) {
        this.changeRuleId = changeRuleId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setNewActivity(int newActivity) {
        this.newActivity = newActivity;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setProductPrice(long productPrice) {
        this.productPrice = productPrice;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    /**
     * Being private and the only constructor, it leaves Builder.build() as the route for other
     * classes. The order of the setter calls has no effect, since each setter writes only its own
     * field.
     */
    private ProductDetailParam(Builder builder) {
        setCwareStoreId(builder.cwareStoreId);
        setProductId(builder.productId);
        setSkuId(builder.skuId);
        setProductPrice(builder.productPrice);
        setProductNum(builder.productNum);
        setRuleId(builder.ruleId);
        setChangeRuleId(builder.changeRuleId);
        setNewActivity(builder.newActivity);
    }

    /**
     * Unset builder fields keep 0, so an entry built without withRuleId or withChangeRuleId
     * carries 0 for those ids.
     */
    public static final class Builder {
        private long changeRuleId;
        private long cwareStoreId;
        private int newActivity;
        private long productId;
        private int productNum;
        private long productPrice;
        private long ruleId;
        private long skuId;

        public Builder() {
        }

        public Builder withChangeRuleId(long changeRuleId) {
            this.changeRuleId = changeRuleId;
            return this;
        }

        public Builder withCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
            return this;
        }

        public Builder withNewActivity(int newActivity) {
            this.newActivity = newActivity;
            return this;
        }

        public Builder withProductId(long productId) {
            this.productId = productId;
            return this;
        }

        public Builder withProductNum(int productNum) {
            this.productNum = productNum;
            return this;
        }

        public Builder withProductPrice(long productPrice) {
            this.productPrice = productPrice;
            return this;
        }

        public Builder withRuleId(long ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        public Builder withSkuId(long skuId) {
            this.skuId = skuId;
            return this;
        }

        /**
         * Returns a new object on each call from the current builder values. There is no toString
         * override, so printing one shows Object's default class name and hash.
         */
        public ProductDetailParam build() {
            return new ProductDetailParam(this);
        }
    }
}
