package com.android.solove.yuncang.entity.user;

/**
 * 消息通知
 */

public class NorvoVio {
    /**
     * Kept as the received text and never parsed here. This list-item type has no content field;
     * the body is only in NorvoVioDetail.
     */
    private String deployTime;// 发布时间
    private long id;// 消息ID
    private int messageType;// 消息类型
    private int readCnt;// 读取次数
    private String title;// 消息标题

    public String getDeployTime() {
        return deployTime;
    }

    public long getId() {
        return id;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getReadCnt() {
        return readCnt;
    }

    public String getTitle() {
        return title;
    }

    public void setDeployTime(String deployTime) {
        this.deployTime = deployTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
