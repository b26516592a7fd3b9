/*
 * Holds four values describing one product selection: a product id, a quantity, a cware store id
 * and a SKU id. Instances are created through the nested Builder. Its with-methods record each
 * value and return the same builder so calls can be chained. build() then copies the values into a
 * new object through the private constructor. The public setters still work after construction,
 * and any value never given to the builder stays at Java's default of zero.
 */
package com.android.solove.yuncang.entity.confirmorder;

public class ProductDetailSmallParam {
    private long productId;
    private int productNum;
    private long cwareStoreId;
    private long skuId;

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public long getProductId() {
        return productId;
    }

    public int getProductNum() {
        return productNum;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    /**
     * Only Builder.build() reaches this constructor. It routes each primitive builder field
     * through the matching setter, so changing the builder later does not affect this instance.
     */
    private ProductDetailSmallParam(Builder builder) {
        setProductId(builder.productId);
        setProductNum(builder.productNum);
        setCwareStoreId(builder.cwareStoreId);
        setSkuId(builder.skuId);
    }

    public static final class Builder {
        private long productId;
        private int productNum;
        private long cwareStoreId;
        private long skuId;

        public Builder withProductId(long productId) {
            this.productId = productId;
            return this;
        }

            public Builder withProductNum(int productNum) {
                this.productNum = productNum;
                return this;
            }

            public Builder withCwareStoreId(long cwareStoreId) {
                this.cwareStoreId = cwareStoreId;
                return this;
            }

            public Builder withSkuId(long skuId) {
                this.skuId = skuId;
                return this;
            }

            /**
             * Each call returns a fresh instance, so one builder can produce several objects with
             * the same values.
             */
            public ProductDetailSmallParam build() {
                return new ProductDetailSmallParam(this);
            }
        }
    }
