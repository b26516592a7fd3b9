/*
 * Groups everything a post in progress holds: title, body, media items picked through the picture
 * library, topics and linked products, so that one object can be saved and later restored into the
 * screen.
 */
package com.android.solove.yuncang.entity.community;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * An unpublished community post saved on leaving the publish screen, kept as JSON by ShareUtil.
 */
public class CommunityPublishDraft {
    private String title;
    private String content;
    /**
     * ArrayList rather than List is the concrete type that the fields and the accessors share; any
     * of the lists may be null when the draft was saved without it.
     */
    private ArrayList<LocalMedia> medias;
    private ArrayList<CommunityTopic> topicList;
    private ArrayList<CommunityPublishGoods> goodsList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<LocalMedia> getMedias() {
        return medias;
    }

    public void setMedias(ArrayList<LocalMedia> medias) {
        this.medias = medias;
    }

    public ArrayList<CommunityTopic> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<CommunityTopic> topicList) {
        this.topicList = topicList;
    }

    public ArrayList<CommunityPublishGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<CommunityPublishGoods> goodsList) {
        this.goodsList = goodsList;
    }
}
