/*
 * Holds one pick-up order from the older order list: its header values plus the goods lines in
 * list, each a nested ListBean. No method computes anything. itemTotal, orderAmount and payAmount
 * are stored as given and are never recomputed from the lines, so they can differ from what the
 * lines add up to.
 */
package com.android.solove.yuncang.entity.order.old;

import java.util.List;

/**
 * A pick-up order of the older order list (amounts in cents).
 */
public class OldPickupOrderInfo {
    private String orderNo;
    private int itemTotal;
    /**
     * A long, so a large total does not overflow the way an int would past 2,147,483,647.
     */
    private long orderAmount;
    private String agentName;
    /**
     * status and cancelPoint are plain ints with no constants defined here. An unset value reads
     * as 0, which looks the same as a 0 that was really sent.
     */
    private int status;
    private String sendStartTime;
    private String paymentNo;
    private long payAmount;
    private int cancelPoint;
    /**
     * Null until setList is called. Nothing here puts an empty list in its place, so a caller that
     * loops over it must check for null first.
     */
    private List<ListBean> list;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(int itemTotal) {
        this.itemTotal = itemTotal;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public int getCancelPoint() {
        return cancelPoint;
    }

    public void setCancelPoint(int cancelPoint) {
        this.cancelPoint = cancelPoint;
    }

    /**
     * Returns the stored reference itself, so a change made to the returned list is seen by this
     * order.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods line of the order: price in cents, count, and whether it is a gift.
     */
    public static class ListBean {
        /**
         * A primitive boolean, so a line whose flag was never set reads as false.
         */
        private boolean presentFlag;
        private String imageUrl;
        /**
         * itemNum and itemPrice are kept apart, and there is no method for a line total. For a
         * line of 3 at 1250, the 3750 has to be worked out by the caller.
         */
        private int itemNum;
        private long itemPrice;
        private String itemName;
        private String spec;

        public boolean isPresentFlag() {
            return presentFlag;
        }

        public void setPresentFlag(boolean presentFlag) {
            this.presentFlag = presentFlag;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getItemNum() {
            return itemNum;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public long getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(long itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }
    }
}
