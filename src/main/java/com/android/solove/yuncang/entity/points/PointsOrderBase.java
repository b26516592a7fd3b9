/*
 * Holds a points order summary: id, order number, creation time, status, order amount, pay amount,
 * points total and the list of line items. Each line item, the nested OrderItemListBean, carries
 * product and SKU ids, name, spec, tag, cover image, SKU code, quantity and unit price. Both types
 * only store and return values. No total is computed from the items, so orderAmount, payAmount and
 * orderIntegral are whatever was set.
 */
package com.android.solove.yuncang.entity.points;

import java.util.List;

public class PointsOrderBase {

    private String createTime;
    private Long id;
    /**
     * The amounts are Long and orderIntegral is Integer. All are boxed, so an unset value is null,
     * and unboxing it into a primitive throws NullPointerException.
     */
    private Long orderAmount;
    private Integer orderIntegral;
    private String orderNo;
    private Long payAmount;
    private Integer status;
    /**
     * Null until set. The getter returns this same list, so changes made through it change this
     * order.
     */
    private List<OrderItemListBean> orderItemList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getOrderIntegral() {
        return orderIntegral;
    }

    public void setOrderIntegral(Integer orderIntegral) {
        this.orderIntegral = orderIntegral;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    /**
     * One line of an order. quantity and unitPrice are stored separately, and no line total is
     * derived here.
     */
    public static class OrderItemListBean {

        private String imgCover;
        private Long productId;
        private String productName;
        private String productSpec;
        private String productTag;
        private Integer quantity;
        /**
         * skuCode is a String kept alongside the numeric skuId, and nothing checks one against the
         * other.
         */
        private String skuCode;
        private Long skuId;
        private Long unitPrice;

        public String getImgCover() {
            return imgCover;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public Long getProductId() {
            return productId;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public String getProductTag() {
            return productTag;
        }

        public void setProductTag(String productTag) {
            this.productTag = productTag;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public Long getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Long unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
