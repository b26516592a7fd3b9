/*
 * Immutable event announcing that the follow status toward one agent changed. Both fields are
 * final and are set only in the constructor.
 */
package com.android.solove.yuncang.eventbus;

public class CommunityFollowStatusEvent {

    public final long followAgentId;//改变关注状态的代理者Id
    public final boolean followStatus;

    public CommunityFollowStatusEvent(long followAgentId, boolean followStatus) {
        this.followAgentId = followAgentId;
        this.followStatus = followStatus;
    }

    public long getFollowAgentId() {
        return followAgentId;
    }

    /**
     * Returns the same value as the public final field, so readers may use either.
     */
    public boolean isFollowStatus() {
        return followStatus;
    }

    @Override
    public String toString() {
        return "CommunityFollowStatusEvent{" +
                "followAgentId=" + followAgentId +
                ", followStatus=" + followStatus +
                '}';
    }

}
