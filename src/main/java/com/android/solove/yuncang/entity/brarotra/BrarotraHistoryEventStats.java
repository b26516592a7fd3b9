/*
 * Keeps seven long counters for a summary block, each set and returned as is, with no validation,
 * totals or derivation between them; any counter never set reads as 0.
 */
package com.android.solove.yuncang.entity.brarotra;

/**
 * 列表最上面的统计数据
 */
public class BrarotraHistoryEventStats {
	/**
	 * Each counter is a long that defaults to 0, and the setters accept any value, negative
	 * included.
	 */
	private long activityCount;  //活动总数
	private long checkCount;  //审核数量
	private long signupAgentCount;  // 报名代理总数量
	private long finishActivityCount; // 完成总数量
	private long browerCount; //浏览次数
	private long likeCount; // 点赞数
	private long checkCityCount; //省份总数
	/**
	 * checkCityCount and checkCount are separate counters, and nothing here keeps them consistent
	 * with each other.
	 */
	public long getActivityCount() {
		return activityCount;
	}
	public long getBrowerCount() {
		return browerCount;
	}
	public long getCheckCityCount() {
		return checkCityCount;
	}
	public long getCheckCount() {
		return checkCount;
	}
	public long getFinishActivityCount() {
		return finishActivityCount;
	}
	public long getLikeCount() {
		return likeCount;
	}
	public long getSignupAgentCount() {
		return signupAgentCount;
	}
	public void setActivityCount(long activityCount) {
		this.activityCount = activityCount;
	}
	public void setBrowerCount(long browerCount) {
		this.browerCount = browerCount;
	}
	public void setCheckCityCount(long checkCityCount) {
		this.checkCityCount = checkCityCount;
	}
	public void setCheckCount(long checkCount) {
		this.checkCount = checkCount;
	}
	public void setFinishActivityCount(long finishActivityCount) {
		this.finishActivityCount = finishActivityCount;
	}
	public void setLikeCount(long likeCount) {
		this.likeCount = likeCount;
	}
	public void setSignupAgentCount(long signupAgentCount) {
		this.signupAgentCount = signupAgentCount;
	}
	
	
}
