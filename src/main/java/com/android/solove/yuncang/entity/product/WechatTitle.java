/*
 * Gathers, in one mutable holder, every value a share action may need: the texts for the dialog
 * and card, the target page with its jump data, goods details for a poster, order and group ids,
 * agent details and a picture held in memory. It has no logic of its own. A caller fills only the
 * fields its kind of share uses and leaves the rest at their Java defaults: 0 for numbers, false
 * for none here, and null for objects. A reader therefore has to decide from pageType, jumpType
 * and the related codes which fields carry meaning.
 */
package com.android.solove.yuncang.entity.product;

import android.graphics.Bitmap;

/**
 * What a share to WeChat (card, poster or mini-program link) is built from: the dialog's title,
 * the page shared (pageType, pageId, jump type and parameter), the goods shown on a poster and
 * the sharing agent. Numbers left at 0 count as unset.
 */
public class WechatTitle {

    private String shareDialogTitle;
    /**
     * pageType is free text and pageId is a number. Nothing here checks that the two belong
     * together.
     */
    private String pageType;
    /** The live room that a shared live page opens; 0 for none. */
    private int roomId;
    private long pageId;
    /**
     * urlType, jumpType and linkJumpType are three separate int codes with no constants defined in
     * this class. Each defaults to 0, and setting one never changes another.
     */
    private int urlType;
    private int jumpType;
    private int linkJumpType;
    /**
     * One string, so any structured parameter must be encoded into it by the setter's caller and
     * decoded by whoever reads it.
     */
    private String jumpParam;
    /**
     * agentId and agentMobile stay at 0 and null unless they are set, and nothing keeps the two
     * consistent with each other.
     */
    private long agentId;
    private String agentMobile;
    /**
     * title, subTitle, shareTitle and shareDialogTitle are four separate texts. Setting one never
     * fills another, so each surface must read the one meant for it.
     */
    private String title;
    private String subTitle;
    private String shareTitle;
    private String paperwork;
    private String hint;
    private String imgCoverUrl;
    private String shareWxhyImg;
    private String watermarkImg;
    private String fromWhere;
    /**
     * A String, unlike the numeric pageId and agentId, so it is compared as text rather than as a
     * number.
     */
    private String itemId;
    private String itemTitle;
    private String itemImageUrl;
    /**
     * itemPrice and itemPriceMax are independent longs. Nothing makes itemPriceMax at least
     * itemPrice, so code that shows a range such as 990 to 1590 gets whatever order was set.
     */
    private long itemPrice;
    private long itemPriceMax;
    /**
     * saleCount and cardQuantity default to 0, which looks the same as a real count of zero.
     */
    private int saleCount;
    private int cardQuantity;
    private String unit;
    /**
     * Holds a Bitmap object in memory, and the getter returns that same instance. Recycling it
     * anywhere affects every user of this WechatTitle.
     */
    private Bitmap localBitmap;
    /** The shared order's number and type (ShareOrderDetail.orderType), for an order share. */
    private String orderNo;
    /**
     * An int that defaults to 0. A share with orderNo set but orderType left unset cannot be told
     * apart from one whose type really is 0.
     */
    private int orderType;
    /** The group of a group share (the mini program's groupId), and the web page's message box text. */
    private String groupId;
    private String message;

    public String getShareDialogTitle() {
        return shareDialogTitle;
    }

    public void setShareDialogTitle(String shareDialogTitle) {
        this.shareDialogTitle = shareDialogTitle;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getLinkJumpType() {
        return linkJumpType;
    }

    public void setLinkJumpType(int linkJumpType) {
        this.linkJumpType = linkJumpType;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getPaperwork() {
        return paperwork;
    }

    public void setPaperwork(String paperwork) {
        this.paperwork = paperwork;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getImgCoverUrl() {
        return imgCoverUrl;
    }

    public void setImgCoverUrl(String imgCoverUrl) {
        this.imgCoverUrl = imgCoverUrl;
    }

    public String getShareWxhyImg() {
        return shareWxhyImg;
    }

    public void setShareWxhyImg(String shareWxhyImg) {
        this.shareWxhyImg = shareWxhyImg;
    }

    public String getWatermarkImg() {
        return watermarkImg;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public String getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere) {
        this.fromWhere = fromWhere;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public void setItemImageUrl(String itemImageUrl) {
        this.itemImageUrl = itemImageUrl;
    }

    public long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public long getItemPriceMax() {
        return itemPriceMax;
    }

    public void setItemPriceMax(long itemPriceMax) {
        this.itemPriceMax = itemPriceMax;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getCardQuantity() {
        return cardQuantity;
    }

    public void setCardQuantity(int cardQuantity) {
        this.cardQuantity = cardQuantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Bitmap getLocalBitmap() {
        return localBitmap;
    }

    public void setLocalBitmap(Bitmap localBitmap) {
        this.localBitmap = localBitmap;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
