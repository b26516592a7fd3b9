/*
 * Holds one order's header values and its line items as a mutable bean. Every private field has a
 * getter and a setter that return and store it unchanged, with no checks, no derived values and no
 * defaults beyond Java's zero, false and null. The nested ListBean repeats this pattern for a
 * single line, and the list field collects those lines. Fields named amount or price are integral
 * while quantity and product total are double, so any unit or scale is left to callers.
 */
package com.android.solove.yuncang.entity.order;

import java.util.List;

/**
 * 调拨和盘点单的详情
 * 信息实体
 *
 */

public class StoreInOutOrderDetail {

    private String agentName;
    private String createTime;
    /**
     * Raw integer status, 0 when never set, so a real status of 0 cannot be told apart from an
     * unset one here.
     */
    private int status;
    private long orderId;
    private String orderNo;
    private long orderAmount;
    /**
     * Double, unlike the long amount fields, so a fractional total such as 2.5 is kept as is.
     */
    private double productTotal;
    private long wechatAmount;
    private long paymentAmount;
    private String paymentNo;
    private int cancelPoint;
    /**
     * Null until setList is called; nothing here creates an empty list in its place.
     */
    private List<ListBean> list;


    /**
     * One line item; totalAmount is stored, not computed, so setting productPrice 5 and productNum
     * 2 leaves totalAmount at whatever was set, 0 by default.
     */
    public static class ListBean {

        private long id;
        private long cwareStoreId;
        private long productId;
        /**
         * Double so fractional quantities survive, unlike the integral id fields beside it.
         */
        private double productNum;
        /**
         * Int here, while the matching field in StoreInOutOrderInfo.ListBean is long, so values
         * above 2147483647 do not fit in this one.
         */
        private int productPrice;
        private long totalAmount;
        /**
         * False unless set, and read through isPresentFlag rather than a get-prefixed method.
         */
        private boolean presentFlag;
        private String productName;
        private String imageUrl;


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

        public void setProductPrice(int productPrice) {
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

        public int getProductPrice() {
            return productPrice;
        }

        public long getTotalAmount() {
            return totalAmount;
        }

        public boolean isPresentFlag() {
            return presentFlag;
        }

        public String getProductName() {
            return productName;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }


    public String getAgentName() {
        return agentName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public double getProductTotal() {
        return productTotal;
    }

    public long getWechatAmount() {
        return wechatAmount;
    }

    public long getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public int getCancelPoint() {
        return cancelPoint;
    }

    /**
     * Returns the stored reference itself, so adding or removing items through it changes this
     * object's lines.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setProductTotal(double productTotal) {
        this.productTotal = productTotal;
    }

    public void setWechatAmount(long wechatAmount) {
        this.wechatAmount = wechatAmount;
    }

    public void setPaymentAmount(long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setCancelPoint(int cancelPoint) {
        this.cancelPoint = cancelPoint;
    }

    /**
     * Keeps the caller's list object without copying, so later changes the caller makes to it show
     * up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }
}
