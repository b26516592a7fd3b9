/*
 * Holds the full view of one punch record: text, image URLs, counters, the agent id, name and
 * logo, location strings, the like state and a list of liker logos. It is a plain getter and
 * setter holder with no Parcelable support and no logic. Nothing ties firstImgUrl to imgList or
 * likeCount to likeAgentLogos.
 */
package com.android.solove.yuncang.entity.brarotra;

import java.util.List;

/**
 * 打卡详情
 */
public class BrarotraPunchDetail {

	private String activityName;
	private String title;
	private String content;
	/**
	 * Both lists are stored as the references passed in and may be null; the getters return those
	 * same lists.
	 */
	private List<String> imgList;
	private String remark;
	private String createTime;
	/**
	 * The counters are long and start at 0; likeCount is independent of the size of
	 * likeAgentLogos.
	 */
	private long browerCount;
	private long likeCount;
	/**
	 * A boxed Boolean, so it is null when never set, and unboxing it into a boolean then throws
	 * NullPointerException; comparing against Boolean.TRUE avoids that.
	 */
	private Boolean allowModify;
	private String firstImgUrl;
	private long id;
	private long agentId;
	private String agentName;
	private String agentLogoUrl;
	private long activityId;
	private long agentTaskId;
	/**
	 * A plain int status with no meaning fixed in this class; it is 0 when unset.
	 */
	private int status;
	private List<String> likeAgentLogos;
	private String province;
	private String city;
	/**
	 * Primitive, so it defaults to false, unlike allowModify.
	 */
	private boolean likeFlag;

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
	 * Returns the boxed value as is, null included.
	 */
	public Boolean getAllowModify() {
		return allowModify;
	}

	public long getBrowerCount() {
		return browerCount;
	}

	public String getCity() {
		return city;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getFirstImgUrl() {
		return firstImgUrl;
	}

	public long getId() {
		return id;
	}

	public List<String> getImgList() {
		return imgList;
	}

	public List<String> getLikeAgentLogos() {
		return likeAgentLogos;
	}

	public long getLikeCount() {
		return likeCount;
	}

	public String getProvince() {
		return province;
	}

	public String getRemark() {
		return remark;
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

	public void setBrowerCount(long browerCount) {
		this.browerCount = browerCount;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setFirstImgUrl(String firstImgUrl) {
		this.firstImgUrl = firstImgUrl;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}

	public void setLikeAgentLogos(List<String> likeAgentLogos) {
		this.likeAgentLogos = likeAgentLogos;
	}

	public void setLikeCount(long likeCount) {
		this.likeCount = likeCount;
	}

	public void setLikeFlag(boolean likeFlag) {
		this.likeFlag = likeFlag;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
