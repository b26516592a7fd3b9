/*
 * Holds one section of a page: its name, a display-kind code, a carousel flag and its entries.
 * Each entry, the nested class, carries an id, name, cover, time, and an object type with its
 * parameter string, which together tell the caller what a tap on the entry opens.
 */
package com.android.solove.yuncang.entity.community;

import java.util.List;

/**
 * A section of the community news page: a carousel (showType 1) or a titled grid (showType 2).
 */
public class CommunityInfoGroup {
    private String name;
    /**
     * The display kind is an int code and carouselFlag a separate boolean; nothing here keeps the
     * two in agreement, so a caller reads whichever one it relies on.
     */
    private int showType;
    private boolean carouselFlag;
    /**
     * The entries as set; stored without copying, so later changes to the passed list show here.
     */
    private List<DetailListDTO> detailList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isCarouselFlag() {
        return carouselFlag;
    }

    public void setCarouselFlag(boolean carouselFlag) {
        this.carouselFlag = carouselFlag;
    }

    public List<DetailListDTO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListDTO> detailList) {
        this.detailList = detailList;
    }

    /**
     * An entry of the section; objectType tells what objectParam opens.
     */
    public static class DetailListDTO {
        private long id;
        private String name;
        private String imgCover;
        private String createTime;
        /**
         * objectParam is a string so that one field can carry whatever objectType calls for; the
         * pair must be read together.
         */
        private int objectType;
        private String objectParam;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getObjectType() {
            return objectType;
        }

        public void setObjectType(int objectType) {
            this.objectType = objectType;
        }

        public String getObjectParam() {
            return objectParam;
        }

        public void setObjectParam(String objectParam) {
            this.objectParam = objectParam;
        }
    }
}
