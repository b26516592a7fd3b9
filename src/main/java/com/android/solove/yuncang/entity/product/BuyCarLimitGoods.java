/*
 * Holds one SKU's id, image URL, product name and spec as a mutable value with plain getters and
 * setters. Instances can only be created through the nested Builder. Its chained with-methods
 * collect values, and build() hands the builder to the private constructor, which copies each
 * field through the setters.
 */
package com.android.solove.yuncang.entity.product;

public class BuyCarLimitGoods {

    private long skuId;
    private String imageUrl;
    private String productName;
    private String spec;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSpec() {
        return spec;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * Private, so the Builder is the only way to create an instance. Any builder field never set
     * arrives as 0 for skuId or null for the strings.
     */
    private BuyCarLimitGoods(Builder builder) {
        setSkuId(builder.skuId);
        setImageUrl(builder.imageUrl);
        setProductName(builder.productName);
        setSpec(builder.spec);
    }


    /**
     * Builder to build {@link BuyCarLimitGoods}.
     */
    public static final class Builder {
        private long skuId;
        private String imageUrl;
        private String productName;
        private String spec;

        public Builder withSkuId(long skuId) {
            this.skuId = skuId;
            return this;
        }

        public Builder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder withProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder withSpec(String spec) {
            this.spec = spec;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several instances.
         */
        public BuyCarLimitGoods build() {
            return new BuyCarLimitGoods(this);
        }
    }
}
