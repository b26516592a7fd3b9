/*
 * Holds the full view of one topic: who pushed it, its text, creation time and visit count, a
 * content-type code, picture URLs, and its products in a nested ProductListBean. Every value is
 * stored and returned as given. No method reads contentType to choose between imgUrlList and other
 * content, so that choice falls to the caller.
 */
package com.android.solove.yuncang.entity.product.home;

import java.util.List;

/**
 * A recommended goods topic in full: who pushed it, the text (paperwork, HTML), the pictures
 * or video (contentType) and its products.
 */
public class RecommendGoodsTopicDetail {
    private long id;
    private String shareImage;
    private String title;
    /**
     * pushPeople and pushHeadImg are plain strings with no link to any other object here.
     */
    private String pushPeople;
    private String pushHeadImg;
    /**
     * Stored as one raw String and handed back unchanged. Any markup in it reaches the reader as
     * it was set.
     */
    private String paperwork;
    /**
     * Kept as a String, so parsing or formatting the time is left to the reader.
     */
    private String createTime;
    private long visitCount;
    /**
     * A bare int with no constants defined here, so 0 is both the default and a value that might
     * be sent.
     */
    private int contentType;
    /**
     * imgUrlList and productList are null until set. Each is returned as the same list reference,
     * not as a copy.
     */
    private List<String> imgUrlList;
    private List<ProductListBean> productList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** The picture that a share of the topic shows. */
    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPushPeople() {
        return pushPeople;
    }

    public void setPushPeople(String pushPeople) {
        this.pushPeople = pushPeople;
    }

    public String getPushHeadImg() {
        return pushHeadImg;
    }

    public void setPushHeadImg(String pushHeadImg) {
        this.pushHeadImg = pushHeadImg;
    }

    public String getPaperwork() {
        return paperwork;
    }

    public void setPaperwork(String paperwork) {
        this.paperwork = paperwork;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * A product of the topic.
     */
    public static class ProductListBean {
        /**
         * Holds only an id, a name and a cover. Unlike RecommendGoodsTopicBase.ProductListBean it
         * has no price fields, so the two product types cannot stand in for each other.
         */
        private long productId;
        private String name;
        private String imgCover;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgCover() {
            return imgCover;
        }

        public void setImgCover(String imgCover) {
            this.imgCover = imgCover;
        }
    }
}
