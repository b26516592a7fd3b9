/*
 * Carries one long, agentTaskId, read and written through a plain getter and setter.
 */
package com.android.solove.yuncang.entity.brarotra;

public class BrarotraApplyResponse {
	public long getAgentTaskId() {
		return agentTaskId;
	}

	public void setAgentTaskId(long agentTaskId) {
		this.agentTaskId = agentTaskId;
	}

	private long agentTaskId;   //报名的活动任务id
}
