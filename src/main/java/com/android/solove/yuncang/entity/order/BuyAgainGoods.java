/*
 * Holds one product row for a buy-again list, with stock, price, warehouse and tag data plus two
 * display flags, each behind a plain getter and setter pair. No method checks or derives anything,
 * so each getter returns exactly what the last setter stored, and primitive fields read as 0 or
 * false until they are set.
 */
package com.android.solove.yuncang.entity.order;

import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.util.List;

/**
 * 再次购买商品信息
 */
public class BuyAgainGoods {
    private String cwareName;           //仓库名称
    private long cwareProductId;        //仓库商品id
    /**
     * Kept as a double while stockNum is an int, so a warehouse quantity may carry a fraction; the
     * two counts are never compared or kept in step here.
     */
    private double cwareQuantity;       //仓库商品数量（库存数量）
    private long cwareStoreId;          //仓库id
    private String imageUrl;            //商品图片
    /**
     * Held as a whole long with no currency or scale applied here; any formatting is left to
     * callers.
     */
    private long levelPrice;            //商品价格
    private String onSaleTime;          //上架时间
    private long productId;             //商品id
    private String productName;         //商品名称
    /**
     * A plain string tag kept next to the structured tag list below; setting one does not update
     * the other.
     */
    private String productTag;
    /**
     * Stored by reference: the getter hands back this same list object, so a caller that edits it
     * changes what this bean holds.
     */
    private List<ProductTagVo> productTagVoList;
    private int productType;
    private int saleNum;
    private long skuId;                 //商品skuId
    private String spec;                //商品规格
    private int status;                 //商品状态
    private int stockNum;               //商品库存数量
    /**
     * Defaults to false, so a bean whose flag was never set reads as not buyable.
     */
    private boolean allowBuy;           //是否允许购买
    /**
     * Also false by default, so callers that skip the setter get the hidden-stock case.
     */
    private boolean stockShowFlag;      //是否显示库存

    public String getCwareName() {
        return cwareName;
    }

    public long getCwareProductId() {
        return cwareProductId;
    }

    public double getCwareQuantity() {
        return cwareQuantity;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getLevelPrice() {
        return levelPrice;
    }

    public String getOnSaleTime() {
        return onSaleTime;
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

    /**
     * Returns the stored reference, or null when the list was never set; no empty list is put in
     * its place.
     */
    public List<ProductTagVo> getProductTagVoList() {
        return productTagVoList;
    }

    public int getProductType() {
        return productType;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSpec() {
        return spec;
    }

    public int getStatus() {
        return status;
    }

    public int getStockNum() {
        return stockNum;
    }

    public boolean isAllowBuy() {
        return allowBuy;
    }

    public boolean isStockShowFlag() {
        return stockShowFlag;
    }

    public void setAllowBuy(boolean allowBuy) {
        this.allowBuy = allowBuy;
    }

    public void setCwareName(String cwareName) {
        this.cwareName = cwareName;
    }

    public void setCwareProductId(long cwareProductId) {
        this.cwareProductId = cwareProductId;
    }

    public void setCwareQuantity(double cwareQuantity) {
        this.cwareQuantity = cwareQuantity;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLevelPrice(long levelPrice) {
        this.levelPrice = levelPrice;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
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

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public void setStockShowFlag(boolean stockShowFlag) {
        this.stockShowFlag = stockShowFlag;
    }
}
