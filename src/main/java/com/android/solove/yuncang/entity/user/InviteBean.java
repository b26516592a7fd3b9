/*
 * Describes one invite code: who issued it, which store and agent level it targets, when it was
 * inserted and until when it is valid. It also holds a time limit and how many times it has been
 * used. The id is stored as a primitive long but exposed through boxed and unboxed accessors.
 */
package com.android.solove.yuncang.entity.user;

public class InviteBean {
    private long agentId;
    private long agentLevelId;
    private long cwareStoreId;
    private long id;// 邀请码ID
    private String insertTime;
    private String inviteCode;// 邀请码
    /**
     * An int limit, set independently of validTime; nothing here links the two.
     */
    private int timeLimit;// 可用时间限制
    /**
     * A running count as received; this class never increments it.
     */
    private int usedTime;// 已被使用次数
    private String validTime;

    public long getAgentId() {
        return agentId;
    }

    public long getAgentLevelId() {
        return agentLevelId;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    /**
     * Boxes the primitive id into a Long, so the result is never null; an unset id comes back as
     * 0.
     */
    public Long getId() {
        return id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public int getUsedTime() {
        return usedTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setAgentLevelId(long agentLevelId) {
        this.agentLevelId = agentLevelId;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    /**
     * Overloaded with setId(Long) below. A long argument such as setId(5L) picks this version, and
     * a Long object picks the other.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    /**
     * Unboxes into the primitive field, so passing null throws a NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
