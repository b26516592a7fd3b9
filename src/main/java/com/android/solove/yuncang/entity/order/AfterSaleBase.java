/*
 * Holds summary data for one after-sale request, covering the returned product, its linked order,
 * amounts, status and tags, as private fields with plain getters and setters and no other logic.
 * Numbers are primitives, so any field never set reads as 0 instead of null, and 0 is also one of
 * the listed status codes. Money fields are long and quantities double; nothing here converts
 * units or checks that the refund stays within the order amount.
 */
package com.android.solove.yuncang.entity.order;

import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.util.List;

/**
 * 售后基本信息
 */

public class AfterSaleBase {
    private String asOrderNo;//售后单号

    /**
     * Ids are primitive long, so an absent id reads as 0 and this class cannot tell it apart from
     * a real 0.
     */
    private long asProductId;//退货商品Id

    private String asProductName;//退货商品名称


    private String productImgUrl;//商品大图

    /**
     * Price and the other money fields are whole long values with no unit stated in this code;
     * nothing here divides or formats them, so reading and setting must use one and the same unit.
     */
    private long asProductPrice;//退货商品价格

    private String asProductSkuno;//退货商品sku

    private long asSkuId;//退货商品skuId

    /**
     * asProductNum and returnQuantity are two separate double quantities that nothing keeps equal;
     * as doubles, 0.1 + 0.2 is not exactly 0.3, so compare with a tolerance or round before
     * display.
     */
    private double asProductNum;//退货商品数量

    /**
     * No codes are listed for asType in this class; an unset value reads as 0.
     */
    private int asType;//退货类型

    /**
     * Kept as text; nothing here parses dates or orders records by them.
     */
    private String createDate;//退货申请时间

    private long relateOrderId;//关联订单Id

    private String relateOrderNo;//关联订单编号

    /**
     * 退货标签: 小样-1，赠送品-2
     */

    private String asProductTag;

    /**
     * Primitive int: a record whose status was never set reads as 0, the same value the comment
     * gives for pending review, so 0 alone does not prove a status was supplied.
     */
    private int status;//0,待审核  1 审核通过  2 审核不通过  3 售后关闭(用户取消) 4 拣货完成 5 出库完成 6 退款完成

    private double returnQuantity;//退货数量

    private String asProductSpec;//规格参数

    private long cwareStoreId;//仓库Id

    private String refundUnitName;//数量单位

    /**
     * The after-sale id, distinct from relateOrderId and asProductId; all three are independent
     * longs.
     */
    private long id;//售后Id

    /**
     * Stored and returned as the same list reference and may be null; asProductTag is a separate
     * String code, and nothing keeps the two in step.
     */
    private List<ProductTagVo> productTagVoList;//标签

    /**
     * refundAmount and relateOrderAmount are set independently; nothing checks that the refund is
     * at most the order total.
     */
    private long refundAmount;//退款金额

    private long relateOrderAmount;//关联订单总金额

    /**
     * Reads 0 when unset; only 1 has a listed meaning, and no code here reads the flag.
     */
    private int refundFlag;//1.代表退款， 做展示用

    public String getAsOrderNo() {
        return asOrderNo;
    }

    public long getAsProductId() {
        return asProductId;
    }

    public String getAsProductName() {
        return asProductName;
    }

    public double getAsProductNum() {
        return asProductNum;
    }

    public long getAsProductPrice() {
        return asProductPrice;
    }

    public String getAsProductSkuno() {
        return asProductSkuno;
    }

    public String getAsProductSpec() {
        return asProductSpec;
    }

    public String getAsProductTag() {
        return asProductTag;
    }

    public long getAsSkuId() {
        return asSkuId;
    }

    public int getAsType() {
        return asType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public long getId() {
        return id;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public List<ProductTagVo> getProductTagVoList() {
        return productTagVoList;
    }

    public long getRefundAmount() {
        return refundAmount;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public String getRefundUnitName() {
        return refundUnitName;
    }

    public long getRelateOrderAmount() {
        return relateOrderAmount;
    }

    public long getRelateOrderId() {
        return relateOrderId;
    }

    public String getRelateOrderNo() {
        return relateOrderNo;
    }

    public double getReturnQuantity() {
        return returnQuantity;
    }

    public int getStatus() {
        return status;
    }

    public void setAsOrderNo(String asOrderNo) {
        this.asOrderNo = asOrderNo;
    }

    public void setAsProductId(long asProductId) {
        this.asProductId = asProductId;
    }

    public void setAsProductName(String asProductName) {
        this.asProductName = asProductName;
    }

    public void setAsProductNum(double asProductNum) {
        this.asProductNum = asProductNum;
    }

    public void setAsProductPrice(long asProductPrice) {
        this.asProductPrice = asProductPrice;
    }

    public void setAsProductSkuno(String asProductSkuno) {
        this.asProductSkuno = asProductSkuno;
    }

    public void setAsProductSpec(String asProductSpec) {
        this.asProductSpec = asProductSpec;
    }

    public void setAsProductTag(String asProductTag) {
        this.asProductTag = asProductTag;
    }

    public void setAsSkuId(long asSkuId) {
        this.asSkuId = asSkuId;
    }

    public void setAsType(int asType) {
        this.asType = asType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductTagVoList(List<ProductTagVo> productTagVoList) {
        this.productTagVoList = productTagVoList;
    }

    public void setRefundAmount(long refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setRefundUnitName(String refundUnitName) {
        this.refundUnitName = refundUnitName;
    }

    public void setRelateOrderAmount(long relateOrderAmount) {
        this.relateOrderAmount = relateOrderAmount;
    }

    public void setRelateOrderId(long relateOrderId) {
        this.relateOrderId = relateOrderId;
    }

    public void setRelateOrderNo(String relateOrderNo) {
        this.relateOrderNo = relateOrderNo;
    }

    public void setReturnQuantity(double returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    /**
     * Takes any int, including values outside the codes 0 to 6 listed on the field.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
