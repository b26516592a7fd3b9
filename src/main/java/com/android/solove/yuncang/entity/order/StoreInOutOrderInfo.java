/*
 * Holds an order header and its line items as a mutable bean whose getters and setters return and
 * store each field unchanged, with no checks or derived values. Its header is a subset of
 * StoreInOutOrderDetail's fields, lacking createTime, wechatAmount and paymentAmount. Its nested
 * ListBean has the same fields as that class's ListBean, except that productPrice is long rather
 * than int. The two types share no supertype, so code moving data between them must copy field by
 * field.
 */
package com.android.solove.yuncang.entity.order;

import java.util.List;

/**
 * 调拨单 出库
 * 信息实体
 *
 */
public class StoreInOutOrderInfo {

    private long orderId;
    private String orderNo;
    private String agentName;
    /**
     * Raw integer status, 0 until set.
     */
    private int status;
    private long orderAmount;
    /**
     * Double, so a fractional total is kept, while orderAmount beside it is long.
     */
    private double productTotal;
    private String paymentNo;
    private int cancelPoint;
    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAgentName() {
        return agentName;
    }

    public int getStatus() {
        return status;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public double getProductTotal() {
        return productTotal;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public int getCancelPoint() {
        return cancelPoint;
    }

    /**
     * Returns the stored list itself; changes made through it alter this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setProductTotal(double productTotal) {
        this.productTotal = productTotal;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setCancelPoint(int cancelPoint) {
        this.cancelPoint = cancelPoint;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One line item; totalAmount is kept independently of productPrice and productNum, and nothing
     * here multiplies them.
     */
    public static class ListBean {

        private long id;
        private long cwareStoreId;
        private long productId;
        private double productNum;
        /**
         * Long, so prices above the int range fit, unlike the int field in
         * StoreInOutOrderDetail.ListBean.
         */
        private long productPrice;
        private long totalAmount;
        private boolean presentFlag;
        private String productName;
        private String imageUrl;

        public long getId() {
            return id;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public long getProductId() {
            return productId;
        }

        public double getProductNum() {
            return productNum;
        }

        public long getProductPrice() {
            return productPrice;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        /**
         * Returns false unless setPresentFlag(true) was called.
         */
        public boolean isPresentFlag() {
            return presentFlag;
        }

        public String getProductName() {
            return productName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductNum(double productNum) {
            this.productNum = productNum;
        }

        public void setProductPrice(long productPrice) {
            this.productPrice = productPrice;
        }

        public void setTotalAmount(long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setPresentFlag(boolean presentFlag) {
            this.presentFlag = presentFlag;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
