/*
 * Holds one points order as a plain mutable record: scalar order, payment, shipping and address
 * fields, plus two lists, one of the purchased lines as nested OrderItemListBean objects and one
 * of TimeStreamBean entries. Every getter returns its field as stored and every setter replaces
 * it, with no validation, conversion or copying. Most fields are boxed types or Strings that stay
 * null until set, while payType and expressAmount are primitives that default to zero.
 */
package com.android.solove.yuncang.entity.points;

import com.android.solove.yuncang.entity.order.TimeStreamBean;

import java.util.List;

/**
 * 积分订单详情实体类
 */

public class PointsOrderDetail {

    /**
     * Boxed, so an order whose id was never set reads as null, and unboxing that into a long
     * throws NullPointerException.
     */
    private Long id;
    private String orderNo;
    private Integer status;
    /**
     * Primitive int, unlike status, so an unset value cannot be told apart from a real 0.
     */
    private int payType;
    private String paymentNo;
    /**
     * Amounts are whole-number Longs; this class does no arithmetic on them and fixes no unit.
     */
    private Long payAmount;
    /**
     * Time fields are kept as Strings exactly as set; nothing here parses or checks their format,
     * so ordering them by time is up to the caller.
     */
    private String createTime;
    private String sendTime;
    private String finishTime;
    private String expressName;
    private String expressNo;
    private Long orderAmount;
    /**
     * Primitive long, so getExpressAmount never returns null and an absent value reads as 0,
     * unlike orderAmount and payAmount.
     */
    private long expressAmount;
    private String comment;
    private Integer orderIntegral;
    private String cancelReason;
    private String contacter;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private Integer cancelPoint;
    /**
     * Starts null, not empty, so callers iterating it must check for null until setOrderItemList
     * runs.
     */
    private List<OrderItemListBean> orderItemList;
    /**
     * Also null until set, on the same terms as orderItemList.
     */
    private List<TimeStreamBean> timeStreams;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public Integer getCancelPoint() {
        return cancelPoint;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCity() {
        return city;
    }

    public String getComment() {
        return comment;
    }

    public String getContacter() {
        return contacter;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns 0 both for a zero amount and for one never set.
     */
    public long getExpressAmount() {
        return expressAmount;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public Long getId() {
        return id;
    }

    public Long getOrderAmount() {
        return orderAmount;
    }

    public Integer getOrderIntegral() {
        return orderIntegral;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this order.
     */
    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getPayAmount() {
        return payAmount;
    }

    /**
     * An unset pay type reads as 0 here.
     */
    public int getPayType() {
        return payType;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getSendTime() {
        return sendTime;
    }

    public Integer getStatus() {
        return status;
    }

    public List<TimeStreamBean> getTimeStreams() {
        return timeStreams;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCancelPoint(Integer cancelPoint) {
        this.cancelPoint = cancelPoint;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpressAmount(long expressAmount) {
        this.expressAmount = expressAmount;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderAmount(Long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderIntegral(Integer orderIntegral) {
        this.orderIntegral = orderIntegral;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list are seen
     * through this object.
     */
    public void setOrderItemList(List<OrderItemListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimeStreams(List<TimeStreamBean> timeStreams) {
        this.timeStreams = timeStreams;
    }

    /**
     * One line of the order; being static, it is created without an enclosing PointsOrderDetail
     * and holds no reference to one.
     */
    public static class OrderItemListBean {

        private Long productId;
        private String productName;
        /**
         * Boxed Integer, so a missing quantity is null rather than 0.
         */
        private Integer quantity;
        private Long skuId;
        private String imgCover;
        private String productTag;
        private String productSpec;
        /**
         * No line total is computed here; a caller working one out as unitPrice times quantity
         * must unbox both, and a null in either throws. For example, a quantity of 3 at a
         * unitPrice of 500 gives 1500.
         */
        private Long unitPrice;
        private String skuCode;

        public String getImgCover() {
            return imgCover;
        }

        public Long getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public String getProductTag() {
            return productTag;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public Long getSkuId() {
            return skuId;
        }

        public Long getUnitPrice() {
            return unitPrice;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public void setProductTag(String productTag) {
            this.productTag = productTag;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public void setUnitPrice(Long unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
