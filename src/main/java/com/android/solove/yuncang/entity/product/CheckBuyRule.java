/*
 * Holds the result of a purchase check as six separate lists, each with its own nested record
 * type, and offers only getters and setters with no logic. The code does not link the lists to
 * each other. Most records carry a cwareStoreId and several carry a list of SKU ids, so a caller
 * must match entries across lists by those values. Every list stays null until its setter runs.
 * Each getter returns the stored reference itself, so changing the returned list changes this
 * object. No call order is required.
 */
package com.android.solove.yuncang.entity.product;

import java.util.List;

public class CheckBuyRule {

    /**
     * Per-SKU records, as SkuListBean objects. The nested beans further down reuse the name
     * skuList for a plain List<Long> of ids, so check the type before changing either one.
     */
    private List<SkuListBean> skuList;

    /**
     * The name is singular but the field holds a list, one FirstPickLimitBean per entry.
     */
    private List<FirstPickLimitBean> firstPickLimit;

    private List<CrossStoreListBean> crossStoreList;

    /**
     * Filled through setCwareQuantityList. Its entries carry double quantities rather than int
     * counts.
     */
    private List<CwareQuantityListBean> cwareQuantityList;

    private List<SpuLimitListBean> spuLimitList;

    /**
     * Entries add a limitQuantity and a ruleType to the CwareQuantityListBean shape.
     */
    private List<LimitPickListBean> limitPickList;


    public List<CrossStoreListBean> getCrossStoreList() {
        return crossStoreList;
    }

    public List<CwareQuantityListBean> getCwareQuantityList() {
        return cwareQuantityList;
    }

    public List<FirstPickLimitBean> getFirstPickLimit() {
        return firstPickLimit;
    }

    public List<LimitPickListBean> getLimitPickList() {
        return limitPickList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public List<SpuLimitListBean> getSpuLimitList() {
        return spuLimitList;
    }

    public void setCrossStoreList(List<CrossStoreListBean> crossStoreList) {
        this.crossStoreList = crossStoreList;
    }

    public void setCwareQuantityList(List<CwareQuantityListBean> cwareQuantityList) {
        this.cwareQuantityList = cwareQuantityList;
    }

    public void setFirstPickLimit(List<FirstPickLimitBean> firstPickLimit) {
        this.firstPickLimit = firstPickLimit;
    }

    public void setLimitPickList(List<LimitPickListBean> limitPickList) {
        this.limitPickList = limitPickList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public void setSpuLimitList(List<SpuLimitListBean> spuLimitList) {
        this.spuLimitList = spuLimitList;
    }

    /**
     * Per-SKU record. The int and long fields read 0 when never set, but allowBuy and
     * newActivityBuy are Boolean wrappers and stay null. Unboxing one in a condition such as if
     * (bean.getAllowBuy()) therefore throws NullPointerException when it was never set.
     */
    public static class SkuListBean {
        private long skuId;
        private int status;
        private int stockNum;
        private int buyNum;
        private Boolean allowBuy;
        /**
         * Kept as a raw String. Nothing here parses it or checks its format.
         */
        private String onSaleTime;
        private Boolean newActivityBuy;

        public Boolean getAllowBuy() {
            return allowBuy;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public Boolean getNewActivityBuy() {
            return newActivityBuy;
        }

        public String getOnSaleTime() {
            return onSaleTime;
        }

        public long getSkuId() {
            return skuId;
        }

        public int getStatus() {
            return status;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setAllowBuy(Boolean allowBuy) {
            this.allowBuy = allowBuy;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setNewActivityBuy(Boolean newActivityBuy) {
            this.newActivityBuy = newActivityBuy;
        }

        public void setOnSaleTime(String onSaleTime) {
            this.onSaleTime = onSaleTime;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        /**
         * Only onSaleTime is wrapped in quotes. For example, a bean with only skuId 5 set prints
         * SkuListBean{skuId=5, status=0, stockNum=0, buyNum=0, allowBuy=null, onSaleTime='null',
         * newActivityBuy=null}.
         */
        @Override
        public String toString() {
            return "SkuListBean{" +
                    "skuId=" + skuId +
                    ", status=" + status +
                    ", stockNum=" + stockNum +
                    ", buyNum=" + buyNum +
                    ", allowBuy=" + allowBuy +
                    ", onSaleTime='" + onSaleTime + '\'' +
                    ", newActivityBuy=" + newActivityBuy +
                    '}';
        }
    }

    /**
     * Pairs a buyAmount with a pickAmount for one cwareStoreId. It has no toString override, so
     * logging it prints Object's default class-and-hash text.
     */
    public static class FirstPickLimitBean {
        private int buyAmount;
        private int pickAmount;
        private long cwareStoreId;

        public int getBuyAmount() {
            return buyAmount;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public int getPickAmount() {
            return pickAmount;
        }

        public void setBuyAmount(int buyAmount) {
            this.buyAmount = buyAmount;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setPickAmount(int pickAmount) {
            this.pickAmount = pickAmount;
        }
    }

    //仓库限购列表
    public static class CrossStoreListBean {
        /**
         * Both amounts are stored exactly as given. Any comparison between buyAmount and
         * crossLimitAmount is left to the caller.
         */
        private int buyAmount;
        private int crossLimitAmount;
        private long cwareStoreId;

        public int getBuyAmount() {
            return buyAmount;
        }

        public int getCrossLimitAmount() {
            return crossLimitAmount;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public void setBuyAmount(int buyAmount) {
            this.buyAmount = buyAmount;
        }

        public void setCrossLimitAmount(int crossLimitAmount) {
            this.crossLimitAmount = crossLimitAmount;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }
    }


    /**
     * Ties one productId and cwareStoreId to a group of SKU ids through a single buyNum count. The
     * count applies to the group as a whole, not to each id.
     */
    public static class SpuLimitListBean {
        private int buyNum;

        private long cwareStoreId;
        private long productId;
        /**
         * Raw SKU id values, unlike the outer skuList, which holds SkuListBean records.
         */
        private List<Long> skuList;

        public int getBuyNum() {
            return buyNum;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public long getProductId() {
            return productId;
        }

        public List<Long> getSkuList() {
            return skuList;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setSkuList(List<Long> skuList) {
            this.skuList = skuList;
        }
    }


    //库存限购
    public static class CwareQuantityListBean {
        /**
         * Quantities are double, so fractional amounts survive. Comparisons against these values
         * face floating-point rounding: 0.1 + 0.2 does not equal 0.3 exactly.
         */
        private double buyQuantity;
        private long cwareProductId;
        private long cwareStoreId;
        private double quantity;
        private List<Long> skuList;

        public double getBuyQuantity() {
            return buyQuantity;
        }

        public long getCwareProductId() {
            return cwareProductId;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public double getQuantity() {
            return quantity;
        }

        public List<Long> getSkuList() {
            return skuList;
        }

        public void setBuyQuantity(double buyQuantity) {
            this.buyQuantity = buyQuantity;
        }

        public void setCwareProductId(long cwareProductId) {
            this.cwareProductId = cwareProductId;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public void setSkuList(List<Long> skuList) {
            this.skuList = skuList;
        }
    }

    /**
     * Same fields as CwareQuantityListBean, plus limitQuantity and ruleType.
     */
    public static class LimitPickListBean {
        private double buyQuantity;
        private long cwareProductId;
        private long cwareStoreId;
        private double limitQuantity;
        /**
         * Plain int with no constants defined here. This class does not interpret its values.
         */
        private int ruleType;
        private List<Long> skuList;

        public double getBuyQuantity() {
            return buyQuantity;
        }

        public long getCwareProductId() {
            return cwareProductId;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public double getLimitQuantity() {
            return limitQuantity;
        }

        public int getRuleType() {
            return ruleType;
        }

        public List<Long> getSkuList() {
            return skuList;
        }

        public void setBuyQuantity(double buyQuantity) {
            this.buyQuantity = buyQuantity;
        }

        public void setCwareProductId(long cwareProductId) {
            this.cwareProductId = cwareProductId;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setLimitQuantity(double limitQuantity) {
            this.limitQuantity = limitQuantity;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public void setSkuList(List<Long> skuList) {
            this.skuList = skuList;
        }
    }
}
