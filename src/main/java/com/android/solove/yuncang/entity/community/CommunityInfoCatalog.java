/*
 * Holds a category's banner picture address and its list of sub-categories; the nested class
 * carries each sub-category's int id and its name, read and written only through plain accessors.
 */
package com.android.solove.yuncang.entity.community;

import java.util.List;

/**
 * A news category: its banner and its sub-categories, one tab each.
 */
public class CommunityInfoCatalog {
    private String imgBanner;
    /**
     * Stored as given, without a copy, and null until set, so callers must check for null before
     * iterating.
     */
    private List<SubCategoryListDTO> subCategoryList;

    public String getImgBanner() {
        return imgBanner;
    }

    public void setImgBanner(String imgBanner) {
        this.imgBanner = imgBanner;
    }

    public List<SubCategoryListDTO> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<SubCategoryListDTO> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    /**
     * One sub-category.
     */
    public static class SubCategoryListDTO {
        private int categoryId;
        private String name;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
