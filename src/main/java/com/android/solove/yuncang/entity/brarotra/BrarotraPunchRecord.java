/*
 * A plain holder for one list row of a punch record: thirteen fields behind getters and setters,
 * with no logic and no Parcelable support. Strings and allowModify default to null, numbers to 0,
 * and likeFlag to false.
 */
package com.android.solove.yuncang.entity.brarotra;

/**
 * List-row form of a punch record. Every field also appears in BrarotraPunchDetail with the same name
 * and type; content, imgList, remark, createTime, browerCount, location and likeAgentLogos are
 * left out.
 */
public class BrarotraPunchRecord {
	private String activityName;
	private String firstImgUrl;
	private long likeCount;
	/**
	 * A boxed Boolean, as in BrarotraPunchDetail, so a null must be handled before unboxing, or a
	 * NullPointerException follows.
	 */
	private Boolean allowModify;
	private String title;
	private long id;
	private long agentId;
	private String agentName;
	private String agentLogoUrl;
	private long activityId;
	/**
	 * likeFlag and likeCount are set separately; changing one does not update the other.
	 */
	private boolean likeFlag;
	private long agentTaskId;
	/**
	 * The same int status field as the detail class, with no values defined here.
	 */
	private int status;

	public long getActivityId() {
		return activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public long getAgentId() {
		return agentId;
	}

	public String getAgentLogoUrl() {
		return agentLogoUrl;
	}

	public String getAgentName() {
		return agentName;
	}

	public long getAgentTaskId() {
		return agentTaskId;
	}

	/**
	 * Returns null when the value was never set.
	 */
	public Boolean getAllowModify() {
		return allowModify;
	}

	public String getFirstImgUrl() {
		return firstImgUrl;
	}

	public long getId() {
		return id;
	}

	public long getLikeCount() {
		return likeCount;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public boolean isLikeFlag() {
		return likeFlag;
	}

	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setAgentId(long agentId) {
		this.agentId = agentId;
	}

	public void setAgentLogoUrl(String agentLogoUrl) {
		this.agentLogoUrl = agentLogoUrl;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public void setAgentTaskId(long agentTaskId) {
		this.agentTaskId = agentTaskId;
	}

	public void setAllowModify(Boolean allowModify) {
		this.allowModify = allowModify;
	}

	public void setFirstImgUrl(String firstImgUrl) {
		this.firstImgUrl = firstImgUrl;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLikeCount(long likeCount) {
		this.likeCount = likeCount;
	}

	public void setLikeFlag(boolean likeFlag) {
		this.likeFlag = likeFlag;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
