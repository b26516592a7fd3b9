/*
 * Aggregates one community feed entry: its text, counts, status, author, topics, resource strings
 * and products. It is a getter and setter holder with no Parcelable support of its own. Its nested
 * CommunityAuthor and CommunityFeedCatalogGoods objects are the Parcelable types defined alongside
 * it. toString renders every field, including the nested objects and the lists.
 */
package com.android.solove.yuncang.entity.community;

import java.util.List;

/**
 * 云仓社区 - 集合类
 */
public class CommunityFeedComplex {

    /**
     * id : 10
     * title : 企业分享集合店
     * content : 分享集合店
     * resourceType : 2  0:图片,1:视频,2:动态,3:视频动态
     * likeCount : 1
     * likeFlag : false
     * agentId : 3161
     * status : 0  0=审核中 1=审核通过 -1=审核不通过
     * followFlag : false
     * topicList : []
     * createTime : 2018-03-21 14:35:30
     * productInfo : {"productId":0,"name":"","imgCover":""}
     * authorInfo : {"id":1,"name":"1","logoUrl":"http://www.baidu.com/logo.png","companyFlag":true,"levelId":1,"followFlag":false}
     */

    private long id;
    private String title;
    private String content;
    private int resourceType;
    /**
     * likeCount is a long held as given; this class never increments it or ties it to likeFlag.
     */
    private long likeCount;
    private boolean likeFlag;
    private long agentId;
    /**
     * firstResourceUrl is stored separately from resourceList and is not derived from that list's
     * first element here.
     */
    private String firstResourceUrl;
    private int status;
    /**
     * followFlag is a boxed Boolean, unlike likeFlag, so it can hold null when no value was set;
     * getFollowFlag then returns null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    private Boolean followFlag;
    private String createTime;
    /**
     * A single productInfo and a productList are both held; this class does not keep them in sync
     * or derive one from the other.
     */
    private CommunityFeedCatalogGoods productInfo;
    private CommunityAuthor authorInfo;
    private List<CommunityTopic> topicList;
    private List<String> resourceList;
    private List<CommunityFeedCatalogGoods> productList;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public long getAgentId() {
        return agentId;
    }

    public String getFirstResourceUrl() {
        return firstResourceUrl;
    }

    public int getStatus() {
        return status;
    }

    public Boolean getFollowFlag() {
        return followFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public CommunityFeedCatalogGoods getProductInfo() {
        return productInfo;
    }

    public CommunityAuthor getAuthorInfo() {
        return authorInfo;
    }

    /**
     * The list getters return the stored references, not copies, and each list is null until its
     * setter runs.
     */
    public List<CommunityTopic> getTopicList() {
        return topicList;
    }

    public List<String> getResourceList() {
        return resourceList;
    }

    public List<CommunityFeedCatalogGoods> getProductList() {
        return productList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setFirstResourceUrl(String firstResourceUrl) {
        this.firstResourceUrl = firstResourceUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFollowFlag(Boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProductInfo(CommunityFeedCatalogGoods productInfo) {
        this.productInfo = productInfo;
    }

    public void setAuthorInfo(CommunityAuthor authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setTopicList(List<CommunityTopic> topicList) {
        this.topicList = topicList;
    }

    public void setResourceList(List<String> resourceList) {
        this.resourceList = resourceList;
    }

    public void setProductList(List<CommunityFeedCatalogGoods> productList) {
        this.productList = productList;
    }

    /**
     * Concatenates all fields; productInfo, authorInfo and the list elements print through their
     * own toString, and CommunityAuthor and CommunityFeedCatalogGoods do not override it, so they
     * show as class name plus hash code. A null list or object prints as 'null'.
     */
    @Override
    public String toString() {
        return "CommunityFeedComplex{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", resourceType=" + resourceType +
                ", likeCount=" + likeCount +
                ", likeFlag=" + likeFlag +
                ", agentId=" + agentId +
                ", firstResourceUrl='" + firstResourceUrl + '\'' +
                ", status=" + status +
                ", followFlag=" + followFlag +
                ", topicList=" + topicList +
                ", resourceList=" + resourceList +
                ", createTime='" + createTime + '\'' +
                ", productList=" + productList +
                ", productInfo=" + productInfo +
                ", authorInfo=" + authorInfo +
                '}';
    }
}
