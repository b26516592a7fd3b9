/*
 * Carries the data of a shared order: order number, type and time, the ordering user's name and
 * head field, the receiver's name and mobile, three totals, and two lists of ShareOrderGoodsBean
 * named shareOrderGoods and sharePresentGoods. Both lists use the same bean type, so a present
 * line has the same shape as a goods line. The totals are stored as given, not derived, so nothing
 * here checks that totalNum equals the sum of productNum over shareOrderGoods. Both classes
 * override toString to give a one-line dump of every field.
 */
package com.android.solove.yuncang.entity.order;

import java.util.List;

/**
 * 店长中心的传递过来的参数
 */

public class ShareOrderDetail {

    private String orderNo;//（购买的订单）
    private int orderType;
    /**
     * A long amount set as given. Like totalNum and totalPresentNum, it is not recomputed from the
     * lists: if the goods lines hold 2 and 3 units, whoever fills the bean must set totalNum to 5.
     */
    private long totalRetailAmount;
    private int totalNum;
    private int totalPresentNum;
    private String orderUserName;
    private String orderUserHead;
    private String receiverName;
    private String receiverMobile;
    private String orderTime;
    private List<ShareOrderGoodsBean> shareOrderGoods;
    /**
     * Uses the same ShareOrderGoodsBean type as shareOrderGoods, and totalPresentNum is its
     * matching count, set separately.
     */
    private List<ShareOrderGoodsBean> sharePresentGoods;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderUserHead() {
        return orderUserHead;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ShareOrderGoodsBean> getShareOrderGoods() {
        return shareOrderGoods;
    }

    public List<ShareOrderGoodsBean> getSharePresentGoods() {
        return sharePresentGoods;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalPresentNum() {
        return totalPresentNum;
    }

    public long getTotalRetailAmount() {
        return totalRetailAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderUserHead(String orderUserHead) {
        this.orderUserHead = orderUserHead;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setShareOrderGoods(List<ShareOrderGoodsBean> shareOrderGoods) {
        this.shareOrderGoods = shareOrderGoods;
    }

    public void setSharePresentGoods(List<ShareOrderGoodsBean> sharePresentGoods) {
        this.sharePresentGoods = sharePresentGoods;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPresentNum(int totalPresentNum) {
        this.totalPresentNum = totalPresentNum;
    }

    public void setTotalRetailAmount(long totalRetailAmount) {
        this.totalRetailAmount = totalRetailAmount;
    }

    @Override
    public String toString() {
        // Each list is appended through its own toString. A list that keeps the standard
        // collection toString prints every ShareOrderGoodsBean through the method below, and a
        // null list prints as null.
        return "ShareOrderDetail{" +
                "orderNo='" + orderNo + '\'' +
                ", orderType=" + orderType +
                ", totalRetailAmount=" + totalRetailAmount +
                ", totalNum=" + totalNum +
                ", totalPresentNum=" + totalPresentNum +
                ", orderUserName='" + orderUserName + '\'' +
                ", orderUserHead='" + orderUserHead + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverMobile='" + receiverMobile + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", shareOrderGoods=" + shareOrderGoods +
                ", sharePresentGoods=" + sharePresentGoods +
                '}';
    }

    /**
     * One goods line: SKU id, image, name, spec, the per-unit retailPrice and productNum. A line
     * value such as retailPrice 990 times productNum 2 = 1980 is not stored.
     */
    public static class ShareOrderGoodsBean {

        private long skuId;
        private String imageUrl;
        private String productName;
        private String productSpec;
        private long retailPrice;
        /**
         * An int quantity that defaults to 0 when never set.
         */
        private int productNum;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductNum() {
            return productNum;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public long getRetailPrice() {
            return retailPrice;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public void setRetailPrice(long retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        @Override
        public String toString() {
            // skuId, retailPrice and productNum print without quotes. String fields are wrapped in
            // single quotes, and an unset one prints as productName='null'.
            return "ShareOrderGoodsBean{" +
                    "skuId=" + skuId +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", productName='" + productName + '\'' +
                    ", productSpec='" + productSpec + '\'' +
                    ", retailPrice=" + retailPrice +
                    ", productNum=" + productNum +
                    '}';
        }
    }
}
