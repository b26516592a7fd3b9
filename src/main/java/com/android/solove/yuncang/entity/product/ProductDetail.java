/*
 * Holds the detail data for one product as plain fields with getters and setters and no other
 * logic. It stores identity and store fields, price ranges as longs, sale and stock counts with
 * flags that say whether to show them, media links, text lists and nested beans. IxleZoVoBean
 * carries a rule id, a remark and a list of ListBean product entries, PropertiesBean lists the
 * values of one property, and SkusBean describes one SKU. Several flags are Boolean and
 * productDetailType is Integer, so those getters can return null, while primitive fields default
 * to 0 or false until set.
 */
package com.android.solove.yuncang.entity.product;

import java.util.List;

/**
 * Getters return the stored list and bean objects themselves, so changes made through a returned
 * list show up in this object.
 */
public class ProductDetail {

    /**
     * Deprecated, but it keeps its getter and setter, so existing callers still compile, with a
     * warning.
     */
    @Deprecated
    private long cwarePresentId;
    private String imageUrl;
    private String videoUrl;//视频链接
    private String productName;
    private long cwareStoreId;
    private long productId;
    private String storeName;
    /**
     * maxRetailPrice and minRetailPrice are set independently; nothing here keeps the minimum at
     * or below the maximum.
     */
    private long maxRetailPrice;
    /**
     * Deprecated like cwarePresentId, with its getter and setter kept.
     */
    @Deprecated
    private String productCode;
    @Deprecated
    private int perfCatId;
    /**
     * productType and status are stored as given; no constants or checks in this class restrict
     * their values.
     */
    private int productType;
    private String unitName;
    private int status;
    private long cwareProductId;
    private boolean saleShowFlag;//是否显示销量
    /**
     * onSaleTime and offSaleTime are kept as Strings; nothing here parses or compares them.
     */
    private String offSaleTime;
    private int saleNum;//销量
    /**
     * A primitive, unlike the Boolean flags further down, so it is false until set. It has two
     * getters and two setters.
     */
    private boolean stockShowFlag;
    private String onSaleTime;
    /**
     * Product-level count held as an int. Each SkusBean keeps its own stockNum, and nothing here
     * sums those into this field.
     */
    private int stockNum;//库存
    private long minRetailPrice;
    /**
     * Like the other min/max pairs, the two bounds are set separately and never checked against
     * each other.
     */
    private long maxPrice;//用于显示商品的最大最小价格
    private long minPrice;
    /**
     * Nested rule data; null until set.
     */
    private IxleZoVoBean ixleZoVo;
    private List<PropertiesBean> properties;
    private List<SkusBean> skus;
    /**
     * descList and noticeList are lists of plain Strings, kept in the order they are set.
     */
    private List<String> descList;
    private List<String> noticeList;
    private List<ProductTagVo> productTagVoList;//商品分区优惠标签
    private List<String> bannerList;//商品轮播图
    private String watermarkImg;//海报水印路径
    @Deprecated
    private String productDesc;
    /**
     * Boxed, so an absent value stays null and differs from false. Unboxing getNewAllowBuy or
     * getAllowBuy directly throws NullPointerException when the value is null.
     */
    private Boolean newAllowBuy;//（新）是否允许购买
    private Boolean allowBuy;//是否允许购买
    private Boolean countDownFlag;//时间是否倒计时显示
    @Deprecated
    private String productTag;
    /**
     * productAndAreaFlag and changeBuy are also boxed and can be null.
     */
    private Boolean productAndAreaFlag;
    private String cwareName; // 商家名称
    private Boolean changeBuy;
    /**
     * Integer rather than int, so callers must null-check before comparing it as a number.
     */
    private Integer productDetailType; // 商品详情类型
    private long maxLevelPrice;//用于显示代理商品的最大最小价格
    private long minLevelPrice;



    /**
     * Can return null; see the note on the field.
     */
    public Boolean getAllowBuy() {
        return allowBuy;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public Boolean getChangeBuy() {
        return changeBuy;
    }

    public Boolean getCountDownFlag() {
        return countDownFlag;
    }

    public String getCwareName() {
        return cwareName;
    }

    public long getCwarePresentId() {
        return cwarePresentId;
    }

    public long getCwareProductId() {
        return cwareProductId;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public List<String> getDescList() {
        return descList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getMaxLevelPrice() {
        return maxLevelPrice;
    }

    public long getMaxPrice() {
        return maxPrice;
    }

    public long getMaxRetailPrice() {
        return maxRetailPrice;
    }

    public long getMinLevelPrice() {
        return minLevelPrice;
    }

    public long getMinPrice() {
        return minPrice;
    }

    public long getMinRetailPrice() {
        return minRetailPrice;
    }

    public Boolean getNewAllowBuy() {
        return newAllowBuy;
    }

    public List<String> getNoticeList() {
        return noticeList;
    }

    public String getOffSaleTime() {
        return offSaleTime;
    }

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public int getPerfCatId() {
        return perfCatId;
    }

    /**
     * Returns null until setIxleZoVo has been called.
     */
    public IxleZoVoBean getIxleZoVo() {
        return ixleZoVo;
    }

    public Boolean getProductAndAreaFlag() {
        return productAndAreaFlag;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    /**
     * Can return null, since the field is an Integer.
     */
    public Integer getProductDetailType() {
        return productDetailType;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTag() {
        return productTag;
    }

    public List<ProductTagVo> getProductTagVoList() {
        return productTagVoList;
    }

    public int getProductType() {
        return productType;
    }

    public List<PropertiesBean> getProperties() {
        return properties;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public int getStatus() {
        return status;
    }

    public int getStockNum() {
        return stockNum;
    }

    /**
     * Autoboxes the primitive field, so unlike the other Boolean getters this one never returns
     * null. isStockShowFlag returns the same value unboxed.
     */
    public Boolean getStockShowFlag() {
        return stockShowFlag;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWatermarkImg() {
        return watermarkImg;
    }

    public boolean isSaleShowFlag() {
        return saleShowFlag;
    }

    public boolean isStockShowFlag() {
        return stockShowFlag;
    }

    public void setAllowBuy(Boolean allowBuy) {
        this.allowBuy = allowBuy;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public void setChangeBuy(Boolean changeBuy) {
        this.changeBuy = changeBuy;
    }

    public void setCountDownFlag(Boolean countDownFlag) {
        this.countDownFlag = countDownFlag;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public void setCwarePresentId(long cwarePresentId) {
        this.cwarePresentId = cwarePresentId;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setDescList(List<String> descList) {
        this.descList = descList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMaxLevelPrice(long maxLevelPrice) {
        this.maxLevelPrice = maxLevelPrice;
    }

    public void setMaxPrice(long maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxRetailPrice(long maxRetailPrice) {
        this.maxRetailPrice = maxRetailPrice;
    }

    public void setMinLevelPrice(long minLevelPrice) {
        this.minLevelPrice = minLevelPrice;
    }

    public void setMinPrice(long minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinRetailPrice(long minRetailPrice) {
        this.minRetailPrice = minRetailPrice;
    }

    public void setNewAllowBuy(Boolean newAllowBuy) {
        this.newAllowBuy = newAllowBuy;
    }

    public void setNoticeList(List<String> noticeList) {
        this.noticeList = noticeList;
    }

    public void setOffSaleTime(String offSaleTime) {
        this.offSaleTime = offSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public void setPerfCatId(int perfCatId) {
        this.perfCatId = perfCatId;
    }

    public void setIxleZoVo(IxleZoVoBean ixleZoVo) {
        this.ixleZoVo = ixleZoVo;
    }

    public void setProductAndAreaFlag(Boolean productAndAreaFlag) {
        this.productAndAreaFlag = productAndAreaFlag;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductDetailType(Integer productDetailType) {
        this.productDetailType = productDetailType;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setProductTagVoList(List<ProductTagVo> productTagVoList) {
        this.productTagVoList = productTagVoList;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProperties(List<PropertiesBean> properties) {
        this.properties = properties;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setSaleShowFlag(boolean saleShowFlag) {
        this.saleShowFlag = saleShowFlag;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    /**
     * Primitive overload; a boolean literal or primitive argument selects this one.
     */
    public void setStockShowFlag(boolean stockShowFlag) {
        this.stockShowFlag = stockShowFlag;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException. A Boolean
     * variable as the argument selects this overload.
     */
    public void setStockShowFlag(Boolean stockShowFlag) {
        this.stockShowFlag = stockShowFlag;
    }

    /**
     * Groups a ruleId and remark with a list of ListBean product entries. As in the outer class,
     * the list is stored and returned by reference.
     */
    public static class IxleZoVoBean {

        private String remark;
        private long ruleId;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getRemark() {
            return remark;
        }

        public long getRuleId() {
            return ruleId;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRuleId(long ruleId) {
            this.ruleId = ruleId;
        }

        /**
         * Minimal product entry with only a cover image, an id and a name, and no price or SKU
         * data.
         */
        public static class ListBean {

            private String imgCover;
            private long productId;
            private String productName;

            public String getImgCover() {
                return imgCover;
            }

            public long getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setImgCover(String imgCover) {
                this.imgCover = imgCover;
            }

            public void setProductId(long productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }

    /**
     * One property, identified by pid and named pname, with its values as ValuesBean id and name
     * pairs.
     */
    public static class PropertiesBean {

        private String pname;
        private int pid;
        private List<ValuesBean> values;

        public int getPid() {
            return pid;
        }

        public String getPname() {
            return pname;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * A single id and name pair. Its int id is not tied to SkusBean fields by any code here.
         */
        public static class ValuesBean {

            private String name;
            private int id;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * One SKU of the product. Its skuPrice is an int while the product-level prices are longs, and
     * its cwareQuantity is a double.
     */
    public static class SkusBean {

        @Deprecated
        private String propertiesName;
        private long productId;
        private int stockNum;
        /**
         * A double, so the quantity can hold fractions, unlike the int stock and sale counts.
         */
        private double cwareQuantity;
        private int rewardIntegral;
        /**
         * A plain String that nothing in this class splits or parses.
         */
        private String properties;
        private String imgCover;
        private long skuId;
        /**
         * Held as an int, so values above Integer.MAX_VALUE cannot be stored here, although the
         * product-level prices use long.
         */
        private int skuPrice;
        @Deprecated
        private String skuCode;
        private int saleNum;

        public double getCwareQuantity() {
            return cwareQuantity;
        }

        public String getImgCover() {
            return imgCover;
        }

        public long getProductId() {
            return productId;
        }

        public String getProperties() {
            return properties;
        }

        public String getPropertiesName() {
            return propertiesName;
        }

        public int getRewardIntegral() {
            return rewardIntegral;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public long getSkuId() {
            return skuId;
        }

        public int getSkuPrice() {
            return skuPrice;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setCwareQuantity(double cwareQuantity) {
            this.cwareQuantity = cwareQuantity;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        public void setPropertiesName(String propertiesName) {
            this.propertiesName = propertiesName;
        }

        public void setRewardIntegral(int rewardIntegral) {
            this.rewardIntegral = rewardIntegral;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public void setSkuPrice(int skuPrice) {
            // Takes an int to match the field, so a long price must be narrowed by the caller.
            this.skuPrice = skuPrice;
        }

        public void setStockNum(int stockNum) {
            // Sets only this SKU's count; the product-level stockNum is not updated.
            this.stockNum = stockNum;
        }

    }
}
