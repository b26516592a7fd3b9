/*
 * Holds the shipping record of one order line: the order's number in the mall and in the ERP
 * system, the courier's number, code and name, and the item shown with it (cover image, spec,
 * name, count, warehouse, send time and tags). Each field is written only through its setter and
 * read only through its getter. Nothing is checked or converted, so values come back exactly as
 * they were set, and any String never set stays null.
 */
package com.android.solove.yuncang.entity.order;

/*
*
* 订单的物流信息
* */
public class RetailExpressBean {

    private String orderNo;//商城的订单id
    private String erpOrderNo;//erp系统的订单id
    private String expressNo;//物流单号
    private String expressCode;//物流code
    private String expressName;//物流名称
    private String imgCover;//商品的第一张图片封面地址
    private String specInfo;//商品的规格信息
    private String itemName;//商品的名称
    /**
     * An int that stays 0 until setItemNum runs, so a missing count reads as zero rather than
     * null.
     */
    private int itemNum;//商品的数量
    private String cwareStoreName;//云仓仓库的名称
    /**
     * The send time is held as text, not as a date type, so any parsing or formatting is left to
     * whoever reads it.
     */
    private String sendTime;//发货时间
    private String productTags;//商品的标签

    public String getCwareStoreName() {
        return cwareStoreName;
    }

    public String getErpOrderNo() {
        return erpOrderNo;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getImgCover() {
        return imgCover;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemNum() {
        return itemNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductTags() {
        return productTags;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setCwareStoreName(String cwareStoreName) {
        this.cwareStoreName = cwareStoreName;
    }

    public void setErpOrderNo(String erpOrderNo) {
        this.erpOrderNo = erpOrderNo;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setImgCover(String imgCover) {
        this.imgCover = imgCover;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductTags(String productTags) {
        this.productTags = productTags;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of all twelve fields in declaration order. String concatenation
        // turns an unset String field into the text null inside its quotes, e.g. expressNo='null'.
        // itemNum is printed without quotes because it is a number.
        return "RetailExpressBean{" +
                "orderNo='" + orderNo + '\'' +
                ", erpOrderNo='" + erpOrderNo + '\'' +
                ", expressNo='" + expressNo + '\'' +
                ", expressCode='" + expressCode + '\'' +
                ", expressName='" + expressName + '\'' +
                ", imgCover='" + imgCover + '\'' +
                ", specInfo='" + specInfo + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemNum=" + itemNum +
                ", cwareStoreName='" + cwareStoreName + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", productTags='" + productTags + '\'' +
                '}';
    }
}
