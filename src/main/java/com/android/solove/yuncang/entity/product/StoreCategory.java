package com.android.solove.yuncang.entity.product;

/**
 * A product category of a store or of the welfare home: a tab with its name and id.
 */
public class StoreCategory {
    private long categoryId;
    private String categoryName;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
