/*
 * Carries one flag that tells whether a grade already exists for the store review; when unset it
 * reads as false.
 */
package com.android.solove.yuncang.entity.store;

/**
 * 用户评论店的状态实体类
 *
 */
public class ReviewStatus {
    private boolean existGrade;

    public boolean isExistGrade() {
        return existGrade;
    }

    public void setExistGrade(boolean existGrade) {
        this.existGrade = existGrade;
    }
}
