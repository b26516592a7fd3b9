/*
 * Bundles what an order needs about shipping: per-warehouse freight entries, a total freight, a
 * free-shipping flag, area purchase limits per product and SKU, product change rules, a
 * ProductIxleZo list and a remark. Every member is a stored value with a plain accessor, and
 * nothing here computes or cross-checks them.
 */
package com.android.solove.yuncang.entity.order;

import com.android.solove.yuncang.entity.product.ProductChangeRule;

import java.util.List;

/**
 * des:订单运费和限制区域
 */
public class FreightAndAreaLimitAndPresentAndChange {
    private List<ProductChangeRule> changeRuleList;
    private List<FreightBean> freightList;
    /**
     * The accessors are named isFree and setFree, so JavaBeans-style tools see a property called
     * free; setFree writes this field.
     */
    private boolean isFree;
    private List<ProductIxleZo> ixleZoList;
    /**
     * Kept under the same name as its nested type; each entry ties a limit type to one productId
     * and skuId.
     */
    private List<ProductAreaLimits> productAreaLimits;
    private String remark;
    /**
     * Stored as given, as an int like the per-store values; nothing here sums freightList into it
     * or zeroes it when isFree is true.
     */
    private int totalFreight;

    public List<ProductChangeRule> getChangeRuleList() {
        return changeRuleList;
    }

    public List<FreightBean> getFreightList() {
        return freightList;
    }

    public List<ProductIxleZo> getIxleZoList() {
        return ixleZoList;
    }

    public List<ProductAreaLimits> getProductAreaLimits() {
        return productAreaLimits;
    }

    public String getRemark() {
        return remark;
    }

    public int getTotalFreight() {
        return totalFreight;
    }

    /**
     * Returns the flag stored by setFree, which is false by default.
     */
    public boolean isFree() {
        return isFree;
    }

    public void setChangeRuleList(List<ProductChangeRule> changeRuleList) {
        this.changeRuleList = changeRuleList;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setFreightList(List<FreightBean> freightList) {
        this.freightList = freightList;
    }

    public void setIxleZoList(List<ProductIxleZo> ixleZoList) {
        this.ixleZoList = ixleZoList;
    }

    public void setProductAreaLimits(List<ProductAreaLimits> productAreaLimits) {
        this.productAreaLimits = productAreaLimits;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalFreight(int totalFreight) {
        this.totalFreight = totalFreight;
    }

    /**
     * 区域限制购买
     */
    public static class ProductAreaLimits {
        private int limitType;              //限制类型
        private long productId;             //商品Id
        /**
         * Text kept with a limit; it is only stored and plays no part in any check here.
         */
        private String remark;
        private long skuId;                 //商品skuId

        public int getLimitType() {
            return limitType;
        }

        public long getProductId() {
            return productId;
        }

        public String getRemark() {
            return remark;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }
    }

    /**
     * 仓库运费信息
     */
    public static class FreightBean {
        /**
         * Identifies which warehouse the storeFreight amount applies to; nothing here requires one
         * entry per warehouse.
         */
        private long cwareStoreId;
        private int storeFreight;          //仓库运费

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public int getStoreFreight() {
            return storeFreight;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setStoreFreight(int storeFreight) {
            this.storeFreight = storeFreight;
        }
    }
}
