/*
 * Holds one article's title, body, content kind, creation time, author and linked products; the
 * author and products are other entity types of this package, nested inside so that one parsed
 * object carries the whole page.
 */
package com.android.solove.yuncang.entity.community;

import java.util.List;

/**
 * A news article in full: the text or a page to load (contentType 2 is full width), the author
 * and the products it shows.
 */
public class CommunityInfoDetail {
    private String title;
    private String content;
    /**
     * An int code chosen by the caller; the class itself attaches no meaning to any value and
     * checks none.
     */
    private int contentType;
    private String createTime;
    private CommunityAuthor authorInfo;
    /**
     * Null until set; the list is stored as handed in.
     */
    private List<CommunityPublishGoods> productList;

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

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public CommunityAuthor getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(CommunityAuthor authorInfo) {
        this.authorInfo = authorInfo;
    }

    public List<CommunityPublishGoods> getProductList() {
        return productList;
    }

    public void setProductList(List<CommunityPublishGoods> productList) {
        this.productList = productList;
    }
}
