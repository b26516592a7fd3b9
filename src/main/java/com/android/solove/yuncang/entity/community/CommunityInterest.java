/*
 * Holds the categories offered to a member together with two booleans, whether a choice was
 * already made and whether publishing is allowed; the nested class pairs each category's long id
 * with its name.
 */
package com.android.solove.yuncang.entity.community;

import java.util.List;

/**
 * The interest categories of the community, whether the user has chosen some already and
 * whether the user may publish.
 */
public class CommunityInterest {
    /**
     * Both flags default to false, so an instance whose flags were never set reads as not chosen
     * and not allowed.
     */
    private boolean hadChoose;
    private boolean allowPublish;
    private List<CategorysDTO> categorys;

    public boolean isHadChoose() {
        return hadChoose;
    }

    public void setHadChoose(boolean hadChoose) {
        this.hadChoose = hadChoose;
    }

    public boolean isAllowPublish() {
        return allowPublish;
    }

    public void setAllowPublish(boolean allowPublish) {
        this.allowPublish = allowPublish;
    }

    public List<CategorysDTO> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CategorysDTO> categorys) {
        this.categorys = categorys;
    }

    /**
     * One category.
     */
    public static class CategorysDTO {
        /**
         * A long here, while the news sub-category id is an int.
         */
        private long categoryId;
        private String name;

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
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
