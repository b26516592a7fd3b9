package com.android.solove.yuncang.entity;

/**
 * One choice of a tag list or filter: the name shown and the id it stands for (a string; the
 * "all" choices use "" or "-1").
 */
public class TagItem {

    private final String tagName;
    private final String tagId;

    public TagItem(String tagName, String tagId) {
        this.tagName = tagName;
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagId() {
        return tagId;
    }
}
