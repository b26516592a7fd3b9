/*
 * Carries the data of a retail order form: buyer, contact and address, linked agent, warehouse, a
 * time for each stage, status, money amounts, the ordered lines and a list of ProductIxleZo
 * objects. The nested ItemsBean describes one line: its product and SKU identity, quantity, two
 * per-unit prices, tags and the rule fields changeRuleId and ixleZoId. Getters hand back the
 * stored list references and setters store the references passed in, so a caller that edits a
 * returned list edits this object's list too. Nothing here validates, links or computes values.
 */
package com.android.solove.yuncang.entity.order;

import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.util.List;

/*
* 零售填写订单的数据
**/
public class RetailOrderDetail {

    private String orderNo;
    /**
     * A primitive long, so an unset id reads as 0 and cannot be told apart from a real id of 0.
     */
    private long id;
    private String payOrderNo;
    private int orderType;
    private String payType;
    private String relateAgentOrderNo;
    private String relateAgentMobile;
    private String relateAgentName;
    private String userName;
    private String orderSourceType;
    /**
     * Kept beside cwareStoreName, and both are set separately, so nothing here keeps the id and
     * the name matching.
     */
    private long cwareStoreId;
    private String cwareStoreName;//仓库名称
    private String contacter;
    private String contacterPhone;
    private String addressInfo;
    private String leaveMsg;//留言
    /**
     * All five stage times (create, pay, send, finish, cancel) are plain strings, and a stage that
     * was never set stays null.
     */
    private String createTime;
    private String payTime;
    private String sendTime;
    private String finishTime;
    private String cancelTime;
    /**
     * The codes for status are not defined in this class, and statusRemark is a separate text set
     * on its own.
     */
    private int status;
    private String statusRemark;
    /**
     * A whole number in the smallest unit named beside it, so a total of 12.80 is stored as 1280.
     * transportPrice is a separate field, and nothing here adds it into this total.
     */
    private long totalPrice;//商品总金额（分）
    private long transportPrice;//物流运费

    /**
     * Defaults to false when never set. Its getter is named isAllowShowFlag, following the
     * JavaBean rule for boolean getters.
     */
    private boolean allowShowFlag;
    private String ataoTime;
    private String logoUrl;

    /**
     * Stays null when nothing sets it, so code that loops over getItems needs a null check.
     */
    private List<ItemsBean> items;

    /**
     * Holds ProductIxleZo objects, while each line carries its own changeRuleId and ixleZoId.
     * Nothing in this class ties those line fields to entries of this list.
     */
    private List<ProductIxleZo> presentRules;//商品的赠品规则

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getAtaoTime() {
        return ataoTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getContacter() {
        return contacter;
    }

    public String getContacterPhone() {
        return contacterPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getCwareStoreName() {
        return cwareStoreName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public String getLeaveMsg() {
        return leaveMsg;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderSourceType() {
        return orderSourceType;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Like getItems, this returns the stored list rather than a copy.
     */
    public List<ProductIxleZo> getPresentRules() {
        return presentRules;
    }

    public String getRelateAgentMobile() {
        return relateAgentMobile;
    }

    public String getRelateAgentName() {
        return relateAgentName;
    }

    public String getRelateAgentOrderNo() {
        return relateAgentOrderNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusRemark() {
        return statusRemark;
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

    public boolean isAllowShowFlag() {
        return allowShowFlag;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setAllowShowFlag(boolean allowShowFlag) {
        this.allowShowFlag = allowShowFlag;
    }

    public void setAtaoTime(String ataoTime) {
        this.ataoTime = ataoTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setContacterPhone(String contacterPhone) {
        this.contacterPhone = contacterPhone;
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

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLeaveMsg(String leaveMsg) {
        this.leaveMsg = leaveMsg;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSourceType(String orderSourceType) {
        this.orderSourceType = orderSourceType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPresentRules(List<ProductIxleZo> presentRules) {
        this.presentRules = presentRules;
    }

    public void setRelateAgentMobile(String relateAgentMobile) {
        this.relateAgentMobile = relateAgentMobile;
    }

    public void setRelateAgentName(String relateAgentName) {
        this.relateAgentName = relateAgentName;
    }

    public void setRelateAgentOrderNo(String relateAgentOrderNo) {
        this.relateAgentOrderNo = relateAgentOrderNo;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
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
     * One ordered product line, identified by itemId, itemSkuId and skuCode, with quantity num and
     * the two per-unit long prices agentPrice and retailPrice. A line total such as retailPrice
     * 1500 times num 2 = 3000 is not stored in this bean.
     */
    public static class ItemsBean {
        private long agentPrice;

        /**
         * This is a String, while ixleZoId below is a long. Comparing the chosen rule with a
         * rule id needs a conversion first.
         */
        private String changeRuleId;//已经选中了赠品规则id

        /**
         * A double, so a fractional amount keeps its fraction; by the rule beside it, 2.5 in fen
         * is stored as 25.0. RetailOrderInfo.ItemsBean holds this field as a String, so copying
         * between the two types needs a parse.
         */
        private double cwareItemUnit;//商品的单位（厘）  =单位（分）* 10
        /**
         * Stored as a raw int with no range check. When never set it reads as 0, which is none of
         * the listed types.
         */
        private int cwareProductFlag;//管理类型：1=不管理库存 2=虚拟成品 3=组合成品 4=单规格成品 5=多规格成品
        private long cwareProductId;//云仓产品这个id是0

        private String imgCover;//产品的封面图片
        private long itemId;//商品id
        private String itemName;//产品的名称
        private long itemSkuId;
        /**
         * The line's quantity as an int, which defaults to 0.
         */
        private int num;
        private String orderNo;

        /**
         * Set and read independently of changeRuleId, and nothing here keeps the two in step.
         */
        private long ixleZoId;//赠品规则id

        /**
         * The structured tags sit beside the single productTags string. The two are set
         * separately, and neither is built from the other.
         */
        private List<ProductTagVo> productTagVoList;//产品的标签属性
        private String productTags;//产品的标签

        private long retailPrice;//产品的单个零售价格
        private String skuCode;//产品的编码
        private String specInfo;//产品的多sku规格
        private String unit;//产品的单位

        public long getAgentPrice() {
            return agentPrice;
        }



        /**
         * Stays null until setChangeRuleId runs. Long.parseLong throws NumberFormatException on
         * null or non-digit text, so check the value before comparing it with getIxleZoId; for
         * example "12" parses to 12.
         */
        public String getChangeRuleId() {
            return changeRuleId;
        }

        public double getCwareItemUnit() {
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

        public long getItemSkuId() {
            return itemSkuId;
        }

        public int getNum() {
            return num;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public long getIxleZoId() {
            return ixleZoId;
        }

        /**
         * Returns the stored tag list itself, so changes made by a caller show up in this bean.
         */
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



        public void setChangeRuleId(String changeRuleId) {
            this.changeRuleId = changeRuleId;
        }

        public void setCwareItemUnit(double cwareItemUnit) {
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

        public void setItemSkuId(long itemSkuId) {
            this.itemSkuId = itemSkuId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setIxleZoId(long ixleZoId) {
            this.ixleZoId = ixleZoId;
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
