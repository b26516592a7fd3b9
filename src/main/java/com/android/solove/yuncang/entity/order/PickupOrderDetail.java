/*
 * Holds the detail of one pickup order as plain mutable state: order-level ids, numbers, status
 * codes, text fields and amounts, plus one TelmeLixBean card record, a list of CwareStoreListBean
 * store blocks and a list of TimeStreamBean entries. Each store block in turn holds
 * PickupOrderGoodsBean goods lines and ProductIxleZo entries, so data reaches a caller by walking
 * from the order to a store and then to its goods or rules. Every accessor reads or writes one
 * field with no checks, conversion or derived values, and the setters need no particular call
 * order.
 */
package com.android.solove.yuncang.entity.order;

import java.util.List;

public class PickupOrderDetail {

    /**
     * Null until setCardInfo is called, so callers reading card values through getCardInfo must
     * check for null first.
     */
    private TelmeLixBean cardInfo;
    private String address;
    private String autoFinishTime;
    /**
     * The amount fields are whole long values stored exactly as given; none is computed from
     * another here, so orderAmount is not checked against productAmount plus expressAmount or
     * against the store blocks.
     */
    private long expressAmount;
    private long orderId;
    private String orderNo;
    /**
     * Codes such as orderType, status, cancelPoint, invoiceStatus and peisongType are raw ints
     * with no meaning assigned in this class; one that was never set reads as 0.
     */
    private int orderType;
    private String agentName;
    private String paymentNo;
    private int status;
    private int addressFlag;
    private int cancelPoint;
    private String cancelReason;
    private int invoiceStatus;
    private long orderAmount;
    private int orderSubType;
    private long paymentAmount;
    private int peisongType;
    private String phone;
    private long pickUpAmount;
    private long productAmount;
    private int type;
    private long wechatAmount;

    /**
     * Both lists stay null until their setters run, so callers must handle null as well as an
     * empty list before iterating.
     */
    private List<CwareStoreListBean> cwareStoreList;
    private List<TimeStreamBean> timeStreams;

    private long addressId;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean allowShowFlag;

    public String getAddress() {
        return address;
    }

    public int getAddressFlag() {
        return addressFlag;
    }

    public long getAddressId() {
        return addressId;
    }

    public String getAgentName() {
        return agentName;
    }

    public boolean isAllowShowFlag() {
        return allowShowFlag;
    }

    public String getAutoFinishTime() {
        return autoFinishTime;
    }

    public int getCancelPoint() {
        return cancelPoint;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public TelmeLixBean getCardInfo() {
        return cardInfo;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * every holder of this object.
     */
    public List<CwareStoreListBean> getCwareStoreList() {
        return cwareStoreList;
    }

    public long getExpressAmount() {
        return expressAmount;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public long getOrderAmount() {
        return orderAmount;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderSubType() {
        return orderSubType;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public int getPeisongType() {
        return peisongType;
    }

    public String getPhone() {
        return phone;
    }

    public long getPickUpAmount() {
        return pickUpAmount;
    }

    public long getProductAmount() {
        return productAmount;
    }

    public int getStatus() {
        return status;
    }

    public List<TimeStreamBean> getTimeStreams() {
        return timeStreams;
    }

    public int getType() {
        return type;
    }

    public long getWechatAmount() {
        return wechatAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressFlag(int addressFlag) {
        this.addressFlag = addressFlag;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAllowShowFlag(boolean allowShowFlag) {
        this.allowShowFlag = allowShowFlag;
    }

    public void setAutoFinishTime(String autoFinishTime) {
        this.autoFinishTime = autoFinishTime;
    }

    public void setCancelPoint(int cancelPoint) {
        this.cancelPoint = cancelPoint;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCardInfo(TelmeLixBean cardInfo) {
        this.cardInfo = cardInfo;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here; null is
     * accepted.
     */
    public void setCwareStoreList(List<CwareStoreListBean> cwareStoreList) {
        this.cwareStoreList = cwareStoreList;
    }

    public void setExpressAmount(long expressAmount) {
        this.expressAmount = expressAmount;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setOrderAmount(long orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSubType(int orderSubType) {
        this.orderSubType = orderSubType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPaymentAmount(long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setPeisongType(int peisongType) {
        this.peisongType = peisongType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPickUpAmount(long pickUpAmount) {
        this.pickUpAmount = pickUpAmount;
    }

    public void setProductAmount(long productAmount) {
        this.productAmount = productAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the reference as given, so the same sharing as with the store list applies.
     */
    public void setTimeStreams(List<TimeStreamBean> timeStreams) {
        this.timeStreams = timeStreams;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWechatAmount(long wechatAmount) {
        this.wechatAmount = wechatAmount;
    }

    /**
     * Card record nested in the order. useQuantity is a boxed Double and so is null when unset,
     * unlike the long ids which read as 0; callers unboxing it to a double must check for null
     * first.
     */
    public static class TelmeLixBean {

        private Double useQuantity;
        private long cardId;
        private long agentCardId;
        private String cardNo;
        private String unitName;

        public long getAgentCardId() {
            return agentCardId;
        }

        public long getCardId() {
            return cardId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getUnitName() {
            return unitName;
        }

        public Double getUseQuantity() {
            return useQuantity;
        }

        public void setAgentCardId(long agentCardId) {
            this.agentCardId = agentCardId;
        }

        public void setCardId(long cardId) {
            this.cardId = cardId;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Accepts null, which getUseQuantity then returns unchanged.
         */
        public void setUseQuantity(Double useQuantity) {
            this.useQuantity = useQuantity;
        }
    }

    /**
     * One store block of the order: its own pickUpAmount, productAmount and productTotal sit
     * beside the order-level totals, and no code here sums the blocks into those totals. Its list
     * holds the goods lines and presentRules holds the ProductIxleZo entries for that store.
     */
    public static class CwareStoreListBean {

        private String comment;
        private long cwareStoreId;
        private long pickUpAmount;
        private long productAmount;
        private int productTotal;
        /**
         * Each PickupOrderGoodsBean also carries its own cwareStoreId, which is not checked
         * against this block's cwareStoreId.
         */
        private List<PickupOrderGoodsBean> list;
        /**
         * Editing a copy made with ProductIxleZo.clone leaves the entries stored here unchanged,
         * because the copy gets its own ListBean items.
         */
        private List<ProductIxleZo> presentRules;


        public String getComment() {
            return comment;
        }

        public long getCwareStoreId() {
            return cwareStoreId;
        }

        public List<PickupOrderGoodsBean> getList() {
            return list;
        }

        public long getPickUpAmount() {
            return pickUpAmount;
        }

        public List<ProductIxleZo> getPresentRules() {
            return presentRules;
        }

        public long getProductAmount() {
            return productAmount;
        }

        public int getProductTotal() {
            return productTotal;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCwareStoreId(long cwareStoreId) {
            this.cwareStoreId = cwareStoreId;
        }

        /**
         * Stores the reference as given; null is accepted and is what getList then returns.
         */
        public void setList(List<PickupOrderGoodsBean> list) {
            this.list = list;
        }

        public void setPickUpAmount(long pickUpAmount) {
            this.pickUpAmount = pickUpAmount;
        }

        public void setPresentRules(List<ProductIxleZo> presentRules) {
            this.presentRules = presentRules;
        }

        public void setProductAmount(long productAmount) {
            this.productAmount = productAmount;
        }

        public void setProductTotal(int productTotal) {
            this.productTotal = productTotal;
        }

    }
}
