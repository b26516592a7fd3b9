/*
 * Holds a tag's text and an int style type, with three constructors that give different defaults.
 */
package com.android.solove.yuncang.entity.cross;

public class CrossProductTag {

    private String tag;

    private int styleType;

    /**
     * Leaves styleType at 0, unlike the one-argument constructor, which sets it to 3.
     */
    public CrossProductTag() {
    }

    public int getStyleType() {
        return styleType;
    }

    public String getTag() {
        return tag;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    // Default style type when none is given
    public CrossProductTag(String tag) {
        this.tag = tag;
        this.styleType = 3;
    }

    /**
     * Stores both values as given, without range checks.
     */
    public CrossProductTag(String tag, int styleType) {
        this.tag = tag;
        this.styleType = styleType;
    }
}
