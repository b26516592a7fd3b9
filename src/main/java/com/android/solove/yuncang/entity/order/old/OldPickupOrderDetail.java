/*
 * Holds one pick-up order as parsed from an answer: ids, status codes, time strings, several long
 * amounts and three nested parts, the receiver (UserBean), the payment (PayBean) and the goods
 * lines (ListBean). Every field is plain with a getter and setter, and no method derives a total
 * or checks that the amounts add up, so callers compute any sum themselves.
 */
package com.android.solove.yuncang.entity.order.old;

import java.util.List;

/**
 * The detail of a pick-up order of the older kind: goods, receiver, payment and times
 * (amounts in cents; peisongType 1 is self pick-up, 2 delivery).
 */
public class OldPickupOrderDetail {
    /**
     * Two separate order keys, a long id and a string number; neither is derived from the other
     * here.
     */
    private long orderId;
    private String orderNo;
    /**
     * status and peisongType are bare int codes; no method maps them to text or checks their
     * range.
     */
    private int status;
    private int peisongType;
    /**
     * The comment text is stored as given; an empty string and null are both possible and stay
     * distinct.
     */
    private String comment;
    private String createTime;
    /**
     * The cancel reason and the time fields are plain strings that stay null until set.
     */
    private String cancelReason;
    private String payTime;
    private String sendTime;
    private String updateTime;
    /**
     * Amounts are whole longs in the smallest unit; for display a caller divides by 100, so 1999
     * shows as 19.99.
     */
    private long orderAmount;
    private long pickUpAmount;
    private long expressAmount;
    /**
     * cancelPoint is an int, unlike the long amounts around it.
     */
    private int cancelPoint;
    private String paymentNo;
    /**
     * The three nested parts are null until set, so a detail read without them needs null checks
     * before use.
     */
    private UserBean user;
    private PayBean pay;
    /**
     * The goods lines as handed in, without a copy.
     */
    private List<ListBean> list;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPeisongType() {
        return peisongType;
    }

    public void setPeisongType(int peisongType) {
        this.peisongType = peisongType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getPickUpAmount() {
        return pickUpAmount;
    }

    public void setPickUpAmount(long pickUpAmount) {
        this.pickUpAmount = pickUpAmount;
    }

    public long getExpressAmount() {
        return expressAmount;
    }

    public void setExpressAmount(long expressAmount) {
        this.expressAmount = expressAmount;
    }

    public int getCancelPoint() {
        return cancelPoint;
    }

    public void setCancelPoint(int cancelPoint) {
        this.cancelPoint = cancelPoint;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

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
         * False by default, so a line without the flag counts as a normal line.
         */
        private boolean presentFlag;
        private String imageUrl;
        /**
         * Multiplying itemNum by itemPrice promotes to long in Java, for example 3 times 1999
         * gives 5997, so no int overflow arises.
         */
        private int itemNum;
        private long itemPrice;
        private String itemName;
        /**
         * The spec is kept as one string, with no parsing.
         */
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

    /**
     * The receiver.
     */
    public static class UserBean {
        /**
         * Three strings, each null until set; the address is one text rather than separate parts
         * as in AddressBase.
         */
        private String userName;
        private String telephone;
        private String address;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * How the order was paid, in cents.
     */
    public static class PayBean {
        /**
         * Two separate amounts; no method here relates bankCardAmount to paymentAmount, so any
         * split or remainder is left to the caller.
         */
        private long paymentAmount;
        private long bankCardAmount;

        public long getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(long paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public long getBankCardAmount() {
            return bankCardAmount;
        }

        public void setBankCardAmount(long bankCardAmount) {
            this.bankCardAmount = bankCardAmount;
        }
    }
}
