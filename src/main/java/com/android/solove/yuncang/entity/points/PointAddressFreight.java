/*
 * Holds a freight result: a total freight, a free flag, a remark, and a list of per-product area
 * limits. The nested ProductAreaLimits ties a limit type code and a remark to one product id and
 * SKU id. Both types only store and return values and compute nothing.
 */
package com.android.solove.yuncang.entity.points;

import java.util.List;

public class PointAddressFreight {

    /**
     * Null until set; the getter returns this same list reference, so changes made through it
     * change this object.
     */
    private List<ProductAreaLimits> productAreaLimits;
    private String remark;
    /**
     * A primitive long, so a missing total reads as 0, never null, and can't be told apart from a
     * real zero.
     */
    private long totalFreight;
    private boolean isFree;

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public List<ProductAreaLimits> getProductAreaLimits() {
        return productAreaLimits;
    }

    public void setProductAreaLimits(List<ProductAreaLimits> productAreaLimits) {
        this.productAreaLimits = productAreaLimits;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getTotalFreight() {
        return totalFreight;
    }

    public void setTotalFreight(long totalFreight) {
        this.totalFreight = totalFreight;
    }

    /**
     * One limit entry. Its three numeric fields are primitives and default to 0, so an unset id or
     * limit type reads as 0.
     */
    public static class ProductAreaLimits {

        private int limitType;
        private long productId;
        private String remark;
        private long skuId;

        public int getLimitType() {
            return limitType;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }
    }
}
