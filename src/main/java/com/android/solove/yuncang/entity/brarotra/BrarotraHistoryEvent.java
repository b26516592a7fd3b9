/*
 * Holds one history activity record as eleven fields, ten strings and a long id, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel lays the fields down in a fixed
 * order. CREATOR rebuilds an instance through the Parcel constructor, and readFromParcel refills
 * an existing instance using that same order. Times stay as raw strings, with no parsing or checks
 * here.
 */
package com.android.solove.yuncang.entity.brarotra;

import android.os.Parcel;
import android.os.Parcelable;

public class BrarotraHistoryEvent implements Parcelable {
	private String activityCode;
	private String activityCycle;
	private String createTime;
	private long id;
	private String imgCover;
	private String remark;
	private String signupBeginTime;
	private String signupEndTime;
	private String startTime;
	private String stopTime;
	private String title;

	/**
	 * Leaves every string null and id at 0 until the setters fill them.
	 */
	public BrarotraHistoryEvent() {
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field carries a file descriptor.
		return 0;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public String getActivityCycle() {
		return activityCycle;
	}

	public String getCreateTime() {
		return createTime;
	}

	public long getId() {
		return id;
	}

	public String getImgCover() {
		return imgCover;
	}

	public String getRemark() {
		return remark;
	}

	public String getSignupBeginTime() {
		return signupBeginTime;
	}

	public String getSignupEndTime() {
		return signupEndTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStopTime() {
		return stopTime;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Reads in exactly the order writeToParcel writes: id first, then activityCycle, title and the
	 * rest. A field added to one of the three parcel methods must go in at the same position in
	 * all of them, or later values shift into the wrong fields.
	 */
	public void readFromParcel(Parcel in) {
		id = in.readLong();
		activityCycle = in.readString();
		title = in.readString();
		signupBeginTime = in.readString();
		signupEndTime = in.readString();
		remark = in.readString();
		imgCover = in.readString();
		createTime = in.readString();
		activityCode = in.readString();
		startTime = in.readString();
		stopTime = in.readString();
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public void setActivityCycle(String activityCycle) {
		this.activityCycle = activityCycle;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setImgCover(String imgCover) {
		this.imgCover = imgCover;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSignupBeginTime(String signupBeginTime) {
		this.signupBeginTime = signupBeginTime;
	}

	public void setSignupEndTime(String signupEndTime) {
		this.signupEndTime = signupEndTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the wire format for the class; the long id comes first, so both readers
		// start with readLong.
		dest.writeLong(id);
		dest.writeString(activityCycle);
		dest.writeString(title);
		dest.writeString(signupBeginTime);
		dest.writeString(signupEndTime);
		dest.writeString(remark);
		dest.writeString(imgCover);
		dest.writeString(createTime);
		dest.writeString(activityCode);
		dest.writeString(startTime);
		dest.writeString(stopTime);
	}

	/**
	 * The Parcelable contract requires this exact name; it delegates to the Parcel constructor,
	 * not to readFromParcel.
	 */
	public static final Parcelable.Creator<BrarotraHistoryEvent> CREATOR = new Parcelable.Creator<BrarotraHistoryEvent>() {

		@Override
		public BrarotraHistoryEvent createFromParcel(Parcel source) {
			return new BrarotraHistoryEvent(source);
		}

		@Override
		public BrarotraHistoryEvent[] newArray(int size) {
			return new BrarotraHistoryEvent[size];
		}
	};

	/**
	 * Repeats readFromParcel step for step so CREATOR can build a new instance in one call.
	 */
	public BrarotraHistoryEvent(Parcel source) {
		id = source.readLong();
		activityCycle = source.readString();
		title = source.readString();
		signupBeginTime = source.readString();
		signupEndTime = source.readString();
		remark = source.readString();
		imgCover = source.readString();
		createTime = source.readString();
		activityCode = source.readString();
		startTime = source.readString();
		stopTime = source.readString();
	}
}
