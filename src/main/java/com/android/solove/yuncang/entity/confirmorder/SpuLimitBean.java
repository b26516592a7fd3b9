/*
 * Describes a limit for one spu id: a limit number and a list of SkuBase entries, each with a sku
 * id, image URL, buy and max counts, name and spec. It is a plain bean with implicit no-argument
 * constructors and no validation.
 */
package com.android.solove.yuncang.entity.confirmorder;

import java.util.List;

/**
 * spu限购
 */
public class SpuLimitBean {
    private long spuId;
    private int spuLimitNum;

    /**
     * The setter and getter store and return the same list reference, so changes made to the
     * returned list show in this bean; the list is null until set.
     */
    private List<SkuBase> skus;

    public List<SkuBase> getSkus() {
        return skus;
    }

    public long getSpuId() {
        return spuId;
    }

    public int getSpuLimitNum() {
        return spuLimitNum;
    }

    public void setSkus(List<SkuBase> skus) {
        this.skus = skus;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public void setSpuLimitNum(int spuLimitNum) {
        this.spuLimitNum = spuLimitNum;
    }

    /**
     * Static, so a SkuBase can be created without an outer SpuLimitBean. No method compares buyNum
     * with maxNum or with the outer spuLimitNum.
     */
    public static class SkuBase{
        private long skuId;
        private String imageUrl;
        private int buyNum;
        private int maxNum;
        private String productName;
        private String spec;

        public int getBuyNum() {
            return buyNum;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getMaxNum() {
            return maxNum;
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

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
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
    }
}
