/*
 * Holds the full view of one after-sale request: the returned product and its linked order,
 * amounts and status, a contact address, a return warehouse address, express records, a time
 * stream and per-product return lines. It repeats many fields of AfterSaleBase but does not extend
 * it, so a change to one class's fields does not carry over to the other. Four static nested
 * types, RefundProductInfoBean, AsProductList, AsExpress and WarehouseAddress, hold the list and
 * address entries, and the outer class only stores and returns them. Primitive numbers read as 0
 * when unset; lists and nested objects read as null.
 */
package com.android.solove.yuncang.entity.order;

import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 售后详情
 */

public class AfterSaleDetail {
    private String asOrderNo;//售后单号

    private long asProductId;//退货商品Id

    private String asProductName;//退货商品名称

    private String productImgUrl;//商品大图

    /**
     * Money here is a whole long, while AsProductList.unitPrice is a BigDecimal; nothing here
     * relates the two, so moving a value between them needs an explicit conversion and a unit
     * choice by the caller.
     */
    private long asProductPrice;//退货商品价格

    private String asProductSkuno;//退货商品sku

    /**
     * asProductNum and returnQuantity are kept as two separate doubles; no code here derives one
     * from the other or rounds them.
     */
    private double asProductNum;//退货商品数量

    /**
     * Primitive int, so unset reads as 0, which matches none of the codes 1 to 4 in the comment;
     * nothing here checks the range.
     */
    private int asType;//1.退货退款.2.退货 3.退款 4 换货

    /**
     * 退货标签; 1-小样，2-赠送品
     */

    private String asProductTag;


    /**
     * An unset status reads as 0, the first listed code, so a freshly built object looks like a
     * real request awaiting review.
     */
    private int status;//0,待审核  1 审核通过  2 审核不通过  3 售后关闭(用户取消) 4 拣货完成 5 出库完成 6 退款完成

    private double returnQuantity;//退货数量

    private String asProductSpec;//规格参数

    private long cwareStoreId;//仓库Id

    private String refundUnitName;//数量单位

    /**
     * This tag list is separate from asProductTag and from each AsProductList.productTag; nothing
     * here keeps them in step.
     */
    private List<ProductTagVo> productTagVoList;//标签

    private long refundAmount;//退款金额

    /**
     * Because an int defaults to 0, a record whose flag was never set reads as not needing a
     * refund.
     */
    private int refundFlag;//是否需要退款; 0 代表不需要退款, 1代表退款

    private long relateOrderId;//关联订单Id

    private String relateOrderNo;//关联订单号

    /**
     * Free text returned exactly as stored; may be null.
     */
    private String operaterMemo;//客服回复

    private String contacterPhone;//联系电话

    /**
     * These contact fields (province, city, area, contacter, contacterPhone, addressInfo) sit
     * apart from warehouseAddress, which has fields of the same names; nothing copies one set into
     * the other, so setting one set leaves the other unchanged.
     */
    private String city;//城市（中文名称）

    private String area;//区域（中文名称）

    private String province;//省份（中文名称）

    private String contacter;//联系人

    private String addressInfo;//联系地址详情

    /**
     * A plain long not linked here to warehouseAddress or cwareStoreId; unset reads as 0.
     */
    private long returnWareId;//退货仓库Id

    /**
     * Each list field is stored and returned as the same reference with no copy, and may be null
     * instead of empty, so check before iterating.
     */
    private List<AsExpress> asExpressList;//快递列表

    /**
     * This class only stores this list of TimeStreamBean entries and does nothing with their order
     * or contents.
     */
    private List<TimeStreamBean> timeStreams;

    //退货商品列表
    private List<AsProductList> asProductList;

    /**
     * Not derived from the product prices or quantities; it holds whatever value was last set.
     */
    private long relateOrderAmount;//关联订单总金额

    /**
     * 售后详情-退货信息
     */

    private List<RefundProductInfoBean> refundProductInfoVo; //退货信息

    /**
     * 仓库地址信息
     */

    private WarehouseAddress warehouseAddress;

    /**
     * One returned product line held entirely as text. productNum is a String, so arithmetic needs
     * parsing: Integer.parseInt("2") gives 2, while null or a non-numeric value throws
     * NumberFormatException.
     */
    public static class RefundProductInfoBean {
        private String productName; // 商品名称
        private String productSkuno; //商品编号
        private String productNum; //该商品的申请退货数量
        private String productSpec; //规格

        public String getProductName() {
            return productName;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getProductSkuno() {
            return productSkuno;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public void setProductSkuno(String productSkuno) {
            this.productSkuno = productSkuno;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }
    }

    /**
     * One returned product with its ids, price and flags. Unlike RefundProductInfoBean, its
     * quantity num is an int and its price a BigDecimal, so moving data between the two types
     * needs conversion.
     */
    public static class AsProductList {
        private long productId;//商品id
        private String productName;//名称
        private String productSkuno;//sku编号
        private String spec;//规格
        private long cwareStoreId;//货主店铺id
        /**
         * Compare prices with compareTo, not equals: new BigDecimal("1.0").equals(new
         * BigDecimal("1.00")) is false while compareTo returns 0. A line total such as
         * unitPrice.multiply(BigDecimal.valueOf(num)) gives 12.50 × 2 = 25.00; nothing here
         * computes it, and unitPrice may be null.
         */
        private BigDecimal unitPrice;//金额
        private long cwareProductId;//产品id
        /**
         * Primitive int, so 0 when unset; not tied to the outer returnQuantity or asProductNum.
         */
        private int num;//该商品退货数量
        /**
         * A String code list of its own, separate from the outer asProductTag; nothing here keeps
         * presentFlg and productTag consistent with each other.
         */
        private String productTag;  //转赠1/赠品2/样品3
        private int presentFlg;  //presentFlg	是否转赠 （0否 1是）
        private String imgUrl;//商品大图

        public long getCwareProductId() {
            return cwareProductId;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getNum() {
            return num;
        }

        public int getPresentFlg() {
            return presentFlg;
        }

        public long getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSkuno() {
            return productSkuno;
        }

        public String getProductTag() {
            return productTag;
        }

        public String getSpec() {
            return spec;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public void setCwareProductId(long cwareProductId) {
            this.cwareProductId = cwareProductId;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPresentFlg(int presentFlg) {
            this.presentFlg = presentFlg;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSkuno(String productSkuno) {
            this.productSkuno = productSkuno;
        }

        public void setProductTag(String productTag) {
            this.productTag = productTag;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * One shipping record; expressType is a primitive int, so an unset entry reads as 0, the first
     * direction listed on the field.
     */
    public static class AsExpress {
        private int expressType;//类型 0 对商家(货主仓库) ,1 对用户 (用户退货)
        /**
         * Kept as text; this class does not check it against the range in the comment or against
         * any other field.
         */
        private String expressCode;//16：省内当日件，17：省内次日 （所有面单都支持物流类型（1—30），每家快递费用都不一样，dataType=2、4 时为必填）
        private String expressName;//物流公司名称
        private String expressNo;//物流单号
        private String goodsName;//报关用名称
        /**
         * Stored and returned as given; nothing here builds or checks it.
         */
        private String url;

        public String getExpressCode() {
            return expressCode;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public int getExpressType() {
            return expressType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getUrl() {
            return url;
        }

        public void setExpressCode(String expressCode) {
            this.expressCode = expressCode;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setExpressType(int expressType) {
            this.expressType = expressType;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Address parts stored as separate strings. Nothing joins them into one line, so a caller
     * showing a full address must join province, city, area and addressInfo itself, and with + a
     * null part prints as the text null.
     */
    public static class WarehouseAddress {
        private String city;
        private String province;
        private String contacter;//联系人
        private String addressInfo;//联系详细地址
        private String area;
        private String contacterPhone;//联系电话

        public String getAddressInfo() {
            return addressInfo;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getContacter() {
            return contacter;
        }

        public String getContacterPhone() {
            return contacterPhone;
        }

        public String getProvince() {
            return province;
        }

        public void setAddressInfo(String addressInfo) {
            this.addressInfo = addressInfo;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContacter(String contacter) {
            this.contacter = contacter;
        }

        public void setContacterPhone(String contacterPhone) {
            this.contacterPhone = contacterPhone;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getArea() {
        return area;
    }

    public List<AsExpress> getAsExpressList() {
        return asExpressList;
    }

    public String getAsOrderNo() {
        return asOrderNo;
    }

    public long getAsProductId() {
        return asProductId;
    }

    public List<AsProductList> getAsProductList() {
        return asProductList;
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

    public int getAsType() {
        return asType;
    }

    public String getCity() {
        return city;
    }

    public String getContacter() {
        return contacter;
    }

    public String getContacterPhone() {
        return contacterPhone;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getOperaterMemo() {
        return operaterMemo;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public List<ProductTagVo> getProductTagVoList() {
        return productTagVoList;
    }

    public String getProvince() {
        return province;
    }

    public long getRefundAmount() {
        return refundAmount;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public List<RefundProductInfoBean> getRefundProductInfoVo() {
        return refundProductInfoVo;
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

    public long getReturnWareId() {
        return returnWareId;
    }

    public int getStatus() {
        return status;
    }

    public List<TimeStreamBean> getTimeStreams() {
        return timeStreams;
    }

    /**
     * Returns null when no warehouse address was set, so check it before reading its fields.
     */
    public WarehouseAddress getWarehouseAddress() {
        return warehouseAddress;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAsExpressList(List<AsExpress> asExpressList) {
        this.asExpressList = asExpressList;
    }

    public void setAsOrderNo(String asOrderNo) {
        this.asOrderNo = asOrderNo;
    }

    public void setAsProductId(long asProductId) {
        this.asProductId = asProductId;
    }

    public void setAsProductList(List<AsProductList> asProductList) {
        this.asProductList = asProductList;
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

    public void setAsType(int asType) {
        this.asType = asType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setContacterPhone(String contacterPhone) {
        this.contacterPhone = contacterPhone;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setOperaterMemo(String operaterMemo) {
        this.operaterMemo = operaterMemo;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductTagVoList(List<ProductTagVo> productTagVoList) {
        this.productTagVoList = productTagVoList;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRefundAmount(long refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setRefundProductInfoVo(List<RefundProductInfoBean> refundProductInfoVo) {
        this.refundProductInfoVo = refundProductInfoVo;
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

    public void setReturnWareId(long returnWareId) {
        this.returnWareId = returnWareId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the caller's list itself; later changes through that reference show up in this
     * object.
     */
    public void setTimeStreams(List<TimeStreamBean> timeStreams) {
        this.timeStreams = timeStreams;
    }

    /**
     * Keeps the given object by reference, not a copy; changes made through the caller's reference
     * show up here.
     */
    public void setWarehouseAddress(WarehouseAddress warehouseAddress) {
        this.warehouseAddress = warehouseAddress;
    }
}
