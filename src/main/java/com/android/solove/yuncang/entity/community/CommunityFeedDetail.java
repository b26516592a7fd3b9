/*
 * Holds the full detail of one community post: text, counts, author, location, topics, resource
 * strings, products and the logos of agents who liked it. It is a getter and setter holder without
 * Parcelable support. Compared with CommunityFeedComplex, it adds browseCount, province, city,
 * remark and likeAgentLogos and keeps followFlag as a primitive. It also lists products as
 * CommunityPublishGoods rather than CommunityFeedCatalogGoods, and lacks productInfo and
 * firstResourceUrl.
 */
package com.android.solove.yuncang.entity.community;

import java.util.List;

/**
 * 云仓社区 - 动态详情
 */
public class CommunityFeedDetail {

    /**
     * id : 176
     * title : awdwa
     * content : awdad
     * resourceType : 2
     * likeCount : 0
     * likeFlag : false
     * agentId : 7015
     * status : 1
     * followFlag : false
     * topicList : []
     * browseCount : 174
     * createTime : 2019-01-14 18:10:55
     * province : 某某省
     * city : 某某市直辖县
     * remark : 浏览了xx次
     */

    private long id;
    private String title;
    private String content;
    private int resourceType; // 0：图片, 1:视频, 2:图片视频
    private long likeCount;
    private boolean likeFlag;
    private long agentId;
    /**
     * authorInfo reuses the Parcelable CommunityAuthor type and is null until setAuthorInfo is
     * called.
     */
    private CommunityAuthor authorInfo;
    private int status;
    /**
     * Primitive boolean, so an unset follow state reads as false rather than null, unlike the
     * boxed flag in CommunityFeedComplex.
     */
    private boolean followFlag;
    /**
     * browseCount and likeCount are longs held exactly as set; neither is incremented or
     * recomputed by this class.
     */
    private long browseCount;
    private String createTime;
    private String province;
    private String city;
    /**
     * remark is stored as ready-made text and is not built from browseCount here.
     */
    private String remark;
    private List<CommunityTopic> topicList;
    private List<String> resourceList;
    private List<CommunityPublishGoods> productList;
    /**
     * likeAgentLogos holds strings exactly as set and is null until setLikeAgentLogos runs; its
     * getter returns the stored list itself.
     */
    private List<String> likeAgentLogos;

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

    public CommunityAuthor getAuthorInfo() {
        return authorInfo;
    }

    public int getStatus() {
        return status;
    }

    /**
     * getFollowFlag and isFollowFlag both return the same field, so callers may use either;
     * renaming or changing one without the other would split their behaviour.
     */
    public boolean getFollowFlag() {
        return followFlag;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public long getBrowseCount() {
        return browseCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRemark() {
        return remark;
    }

    public List<CommunityTopic> getTopicList() {
        return topicList;
    }

    public List<String> getResourceList() {
        return resourceList;
    }

    /**
     * Returns the stored list of CommunityPublishGoods itself; this type differs from the product
     * list type in CommunityFeedComplex, so the two lists cannot be assigned to one another.
     */
    public List<CommunityPublishGoods> getProductList() {
        return productList;
    }

    public List<String> getLikeAgentLogos() {
        return likeAgentLogos;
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

    public void setAuthorInfo(CommunityAuthor authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setBrowseCount(long browseCount) {
        this.browseCount = browseCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTopicList(List<CommunityTopic> topicList) {
        this.topicList = topicList;
    }

    public void setResourceList(List<String> resourceList) {
        this.resourceList = resourceList;
    }

    public void setProductList(List<CommunityPublishGoods> productList) {
        this.productList = productList;
    }

    public void setLikeAgentLogos(List<String> likeAgentLogos) {
        this.likeAgentLogos = likeAgentLogos;
    }
}
