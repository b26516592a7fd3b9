/*
 * Holds an order as a whole: its ids, order and payment types, user, warehouse, creation time,
 * money amounts, status and ordered lines. Its nested ItemsBean is slimmer than the one in
 * RetailOrderDetail: it has no itemSkuId, no rule fields and no changeRuleId. It also keeps
 * cwareItemUnit as a String rather than a double. Every field passes through a plain getter and
 * setter with no checks, and getItems returns the stored list reference.
 */
package com.android.solove.yuncang.entity.order;

import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.util.List;

/**
 * 微客下单流程返回的对象
 */

public class RetailOrderInfo {

    /**
     * A primitive long, so an unset id reads as 0.
     */
    private long id;
    private String orderNo;
    private String payOrderNo;
    private int orderType;
    private String payType;
    private String userName;
    private long cwareStoreId;
    private String cwareStoreName;
    private String createTime;
    /**
     * totalPrice and transportPrice are separate long amounts, and nothing here adds the freight
     * into the total.
     */
    private long totalPrice;
    private long transportPrice;
    /**
     * A String, while orderType and status are ints. None of their codes are defined in this
     * class.
     */
    private String orderUserType;
    private int status;
    /**
     * Null until setItems runs. getItems returns this same list, so edits made by a caller show up
     * here.
     */
    private List<ItemsBean> items;

    public String getCreateTime() {
        return createTime;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getCwareStoreName() {
        return cwareStoreName;
    }

    public long getId() {
        return id;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderUserType() {
        return orderUserType;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayType() {
        return payType;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public long getTransportPrice() {
        return transportPrice;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setCwareStoreName(String cwareStoreName) {
        this.cwareStoreName = cwareStoreName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderUserType(String orderUserType) {
        this.orderUserType = orderUserType;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransportPrice(long transportPrice) {
        this.transportPrice = transportPrice;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * One line of the order. It lacks itemSkuId, changeRuleId and ixleZoId, so a chosen rule or a
     * SKU id cannot be carried through this type.
     */
    public static class ItemsBean {

        private String orderNo;
        private long cwareProductId;
        private long itemId;
        private String itemName;
        private String imgCover;
        private String specInfo;
        private String unit;
        private String skuCode;
        /**
         * agentPrice and retailPrice are per-unit long amounts. A line total such as 1500 times
         * num 3 = 4500 is not stored and has to be computed wherever it is needed.
         */
        private long agentPrice;
        private long retailPrice;
        /**
         * The tag string and the ProductTagVo list below are set independently, and this class
         * does not derive one from the other.
         */
        private String productTags;
        private List<ProductTagVo> productTagVoList;
        private int num;
        /**
         * A raw int with no range check, which reads as 0 when never set.
         */
        private int cwareProductFlag;

        /**
         * Text here but a double in RetailOrderDetail.ItemsBean, so moving a value across needs
         * Double.parseDouble. That call throws on null or non-numeric text.
         */
        private String cwareItemUnit;

        public long getAgentPrice() {
            return agentPrice;
        }

        /**
         * Returns the text exactly as it was set, with no parsing.
         */
        public String getCwareItemUnit() {
            return cwareItemUnit;
        }

        public int getCwareProductFlag() {
            return cwareProductFlag;
        }

        public long getCwareProductId() {
            return cwareProductId;
        }

        public String getImgCover() {
            return imgCover;
        }

        public long getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public int getNum() {
            return num;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public List<ProductTagVo> getProductTagVoList() {
            return productTagVoList;
        }

        public String getProductTags() {
            return productTags;
        }

        public long getRetailPrice() {
            return retailPrice;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public String getUnit() {
            return unit;
        }

        public void setAgentPrice(long agentPrice) {
            this.agentPrice = agentPrice;
        }

        public void setCwareItemUnit(String cwareItemUnit) {
            this.cwareItemUnit = cwareItemUnit;
        }

        public void setCwareProductFlag(int cwareProductFlag) {
            this.cwareProductFlag = cwareProductFlag;
        }

        public void setCwareProductId(long cwareProductId) {
            this.cwareProductId = cwareProductId;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductTagVoList(List<ProductTagVo> productTagVoList) {
            this.productTagVoList = productTagVoList;
        }

        public void setProductTags(String productTags) {
            this.productTags = productTags;
        }

        public void setRetailPrice(long retailPrice) {
            this.retailPrice = retailPrice;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
