/*
 * Holds one goods line of an order: ids that tie it to a store, product and SKU, display text such
 * as name, spec and image URL, counts, prices, status codes and tag data. Every accessor reads or
 * writes one field; the only behaviour beyond that is the starting value of orderProductType and
 * the boxed signature around retailPrice.
 */
package com.android.solove.yuncang.entity.order;

import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.util.List;

public class PickupOrderGoodsBean {
    private long cwareStoreId;
    private long id;
    private String imageUrl;
    private int newActivity;
    /**
     * Starts at 1 rather than 0 for a new object; being an Integer it can be set to null, and
     * getOrderProductType then returns null, which throws if a caller unboxes it to int.
     */
    private Integer orderProductType = 1;
    private long ixleZoId;
    private long productId;
    private String productName;
    private int productNum;
    private long productPrice;
    private String productSpec;
    private long skuId;
    private int status;
    /**
     * Stored as given and not computed from productPrice times productNum in this class.
     */
    private long totalAmount;
    /**
     * Kept apart from productNum with no relation enforced, so for example productNum 3 with
     * cancelNum 1 is stored as is.
     */
    private int cancelNum;
    private String changeRuleId;

    /**
     * 产品标签
     */
    @Deprecated
    private String productTag;

    /**
     * Set independently of the deprecated productTag string; neither is derived from the other.
     */
    private List<ProductTagVo> productTagVoList;

    /**
     * 零售价格
     */
    private long retailPrice;


    public int getCancelNum() {
        return cancelNum;
    }

    public String getChangeRuleId() {
        return changeRuleId;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getNewActivity() {
        return newActivity;
    }

    public Integer getOrderProductType() {
        return orderProductType;
    }

    public long getIxleZoId() {
        return ixleZoId;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductNum() {
        return productNum;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public String getProductTag() {
        return productTag;
    }

    public List<ProductTagVo> getProductTagVoList() {
        return productTagVoList;
    }

    /**
     * Autoboxes the primitive field, so this never returns null and gives 0 when the price was
     * never set.
     */
    public Long getRetailPrice() {
        return retailPrice;
    }

    public long getSkuId() {
        return skuId;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setCancelNum(int cancelNum) {
        this.cancelNum = cancelNum;
    }

    public void setChangeRuleId(String changeRuleId) {
        this.changeRuleId = changeRuleId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNewActivity(int newActivity) {
        this.newActivity = newActivity;
    }

    public void setOrderProductType(Integer orderProductType) {
        this.orderProductType = orderProductType;
    }

    public void setIxleZoId(long ixleZoId) {
        this.ixleZoId = ixleZoId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setProductPrice(long productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setProductTagVoList(List<ProductTagVo> productTagVoList) {
        this.productTagVoList = productTagVoList;
    }

    /**
     * The Long argument is unboxed into the primitive field, so it must not be null; a null here
     * throws NullPointerException.
     */
    public void setRetailPrice(Long retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
