/*
 * Bundles one snapshot: the current and next-signup BrarotraTask, a flag for whether history tasks
 * exist, alert names in the nested AlertInfoDTO, and a default image string. Both classes
 * implement Parcelable. The outer writeToParcel nests the two tasks and the alert through
 * writeParcelable, so each nested object carries its own class name and may be null. Both readers
 * must consume the five values in write order.
 */
package com.android.solove.yuncang.entity.brarotra;

import android.os.Parcel;
import android.os.Parcelable;

public class BrarotraHome implements Parcelable {

	/**
	 * Two strings go out and come back in the order beforeActivityName, then currentActivitName;
	 * swapping the order on either side swaps the values.
	 */
	public static class AlertInfoDTO implements Parcelable {
		private String beforeActivityName;
		private String currentActivitName;

		public AlertInfoDTO() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public String getBeforeActivityName() {
			return beforeActivityName;
		}

		public String getCurrentActivitName() {
			return currentActivitName;
		}

		/**
		 * Refills this instance; CREATOR does not call it and uses the Parcel constructor instead.
		 */
		public void readFromParcel(Parcel in) {
			beforeActivityName = in.readString();
			currentActivitName = in.readString();
		}

		public void setBeforeActivityName(String beforeActivityName) {
			this.beforeActivityName = beforeActivityName;
		}

		public void setCurrentActivitName(String currentActivitName) {
			this.currentActivitName = currentActivitName;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(beforeActivityName);
			dest.writeString(currentActivitName);
		}

		public static final Parcelable.Creator<AlertInfoDTO> CREATOR = new Parcelable.Creator<AlertInfoDTO>() {

			@Override
			public AlertInfoDTO createFromParcel(Parcel source) {
				return new AlertInfoDTO(source);
			}

			@Override
			public AlertInfoDTO[] newArray(int size) {
				return new AlertInfoDTO[size];
			}
		};

		public AlertInfoDTO(Parcel source) {
			beforeActivityName = source.readString();
			currentActivitName = source.readString();
		}
	}

	public BrarotraHome() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public AlertInfoDTO getAlertInfo() {
		return alertInfo;
	}

	public BrarotraTask getCurrentTask() {
		return currentTask;
	}

	public String getDefalutMainImg() {
		return defalutMainImg;
	}

	public BrarotraTask getNextSignupTask() {
		return nextSignupTask;
	}

	public boolean isHadHistoryTasks() {
		return hadHistoryTasks;
	}

	public void readFromParcel(Parcel in) {
		// Passing BrarotraTask's class loader lets readParcelable resolve the class name that
		// writeParcelable stored; a null written there reads back as null.
		currentTask = in.readParcelable(BrarotraTask.class.getClassLoader());
		nextSignupTask = in.readParcelable(BrarotraTask.class.getClassLoader());
		// The boolean travels as one byte, and any nonzero byte reads as true.
		hadHistoryTasks = in.readByte() != 0;
		alertInfo = in.readParcelable(AlertInfoDTO.class.getClassLoader());
		defalutMainImg = in.readString();
	}

	public void setAlertInfo(AlertInfoDTO alertInfo) {
		this.alertInfo = alertInfo;
	}

	public void setCurrentTask(BrarotraTask currentTask) {
		this.currentTask = currentTask;
	}

	public void setDefalutMainImg(String defalutMainImg) {
		this.defalutMainImg = defalutMainImg;
	}

	public void setHadHistoryTasks(boolean hadHistoryTasks) {
		this.hadHistoryTasks = hadHistoryTasks;
	}

	public void setNextSignupTask(BrarotraTask nextSignupTask) {
		this.nextSignupTask = nextSignupTask;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(currentTask, flags);
		dest.writeParcelable(nextSignupTask, flags);
		// Encodes true as 1 and false as 0, matching the != 0 test in both readers.
		dest.writeByte((byte) (hadHistoryTasks ? 1 : 0));
		dest.writeParcelable(alertInfo, flags);
		dest.writeString(defalutMainImg);
	}

	public static final Parcelable.Creator<BrarotraHome> CREATOR = new Parcelable.Creator<BrarotraHome>() {

		@Override
		public BrarotraHome createFromParcel(Parcel source) {
			return new BrarotraHome(source);
		}

		@Override
		public BrarotraHome[] newArray(int size) {
			return new BrarotraHome[size];
		}

	};

	/**
	 * Mirrors readFromParcel exactly; the five reads must stay in the same order as writeToParcel.
	 */
	public BrarotraHome(Parcel source) {
		currentTask = source.readParcelable(BrarotraTask.class.getClassLoader());
		nextSignupTask = source.readParcelable(BrarotraTask.class.getClassLoader());
		hadHistoryTasks = source.readByte() != 0;
		alertInfo = source.readParcelable(AlertInfoDTO.class.getClassLoader());
		defalutMainImg = source.readString();
	}

	/**
	 * Declared after the methods but initialised like any field: both tasks and alertInfo are null
	 * and hadHistoryTasks is false until set or read.
	 */
	private BrarotraTask currentTask;
	private BrarotraTask nextSignupTask;
	private boolean hadHistoryTasks;
	private AlertInfoDTO alertInfo;
	private String defalutMainImg;
}
