/*
 * Holds a topic summary and the products shown with it, each product in a nested ProductListBean.
 * Both classes are plain get/set state. The topic's fields and its productList are stored and
 * returned as given. The product prices are nullable Long values, so the reader must check them
 * before use.
 */
package com.android.solove.yuncang.entity.product.home;

import java.util.List;

/**
 * A recommended goods topic as lists and banners show it: cover, title, introduction, views
 * and its first products.
 */
public class RecommendGoodsTopicBase {
    private long id;
    private String title;
    private String introduction;
    private String coverImage;
    private String listImage;
    /**
     * Kept as a String, so any parsing or formatting of the time is up to the reader.
     */
    private String createTime;
    /**
     * A long, so a large count cannot overflow. It is stored as received and never incremented
     * here.
     */
    private long visitCount;
    /**
     * The field keeps this spelling, and its getter and setter use the same spelling, so renaming
     * any one of the three breaks how they pair up.
     */
    private String activityAddres;
    /**
     * Null until set. It is returned as the same list reference, not as a copy.
     */
    private List<ProductListBean> productList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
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

    public String getActivityAddres() {
        return activityAddres;
    }

    public void setActivityAddres(String activityAddres) {
        this.activityAddres = activityAddres;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * A product of the topic with its level and retail price in cents (either may be missing).
     */
    public static class ProductListBean {
        /**
         * A primitive long, so a product without an id reads as 0.
         */
        private long productId;
        private String name;
        private String imgCover;
        /**
         * Long rather than long, so a missing price stays null. Writing long p = getLevelPrice()
         * throws NullPointerException when it is missing. With levelPrice 1200 and retailPrice
         * 1500, any difference such as 300 is left for the caller to compute.
         */
        private Long levelPrice;
        private Long retailPrice;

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

        public Long getLevelPrice() {
            return levelPrice;
        }

        public void setLevelPrice(Long levelPrice) {
            this.levelPrice = levelPrice;
        }

        public Long getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(Long retailPrice) {
            this.retailPrice = retailPrice;
        }
    }
}
