/*
 * Describes one task entry: its activity, target and achieved counts, a status code, the prizes on
 * offer and the prize already sent. It is Parcelable, and prizes use the nested
 * ActivityPrizeListDTO, itself Parcelable with five fields. writeToParcel fixes the wire order,
 * which differs from the field declaration order. CREATOR goes through the Parcel constructor, and
 * readFromParcel refills an existing object in the same order. No progress or status is computed
 * here; the counts are stored as given.
 */
package com.android.solove.yuncang.entity.brarotra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BrarotraMelroVan implements Parcelable {
	private long activityId;
	private String activityName;
	private long agentTaskId;
	/**
	 * May be null; the parcel code carries a null through as null, not as an empty list.
	 */
	private List<ActivityPrizeListDTO> activityPrizeList;
	private String startTime;
	private String imgCover;
	private String stopTime;
	/**
	 * The target and achieved pairs are independent ints; nothing here caps hadCheckCount at
	 * targetCheckCount or hadLaxinAgents at targetLaxinAgents.
	 */
	private int targetCheckCount;
	private int hadCheckCount;
	private int hadLaxinAgents;
	private int targetLaxinAgents;
	private int taskStatus;
	/**
	 * Stored as a separate object, not as an index into activityPrizeList, so it need not equal
	 * any element of the list.
	 */
	private ActivityPrizeListDTO hadSendPrizeVo;

	public BrarotraMelroVan() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public long getActivityId() {
		return activityId;
	}

	public String getActivityName() {
		return activityName;
	}

	public List<ActivityPrizeListDTO> getActivityPrizeList() {
		return activityPrizeList;
	}

	public long getAgentTaskId() {
		return agentTaskId;
	}

	public int getHadCheckCount() {
		return hadCheckCount;
	}

	public int getHadLaxinAgents() {
		return hadLaxinAgents;
	}

	public ActivityPrizeListDTO getHadSendPrizeVo() {
		return hadSendPrizeVo;
	}

	public String getImgCover() {
		return imgCover;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStopTime() {
		return stopTime;
	}

	public int getTargetCheckCount() {
		return targetCheckCount;
	}

	public int getTargetLaxinAgents() {
		return targetLaxinAgents;
	}

	public int getTaskStatus() {
		return taskStatus;
	}

	/**
	 * Follows writeToParcel value by value: the long agentTaskId, three ints, activityId, four
	 * strings, the prize list, the sent prize, then the two laxin counts.
	 */
	public void readFromParcel(Parcel in) {
		agentTaskId = in.readLong();
		targetCheckCount = in.readInt();
		hadCheckCount = in.readInt();
		taskStatus = in.readInt();
		activityId = in.readLong();
		activityName = in.readString();
		imgCover = in.readString();
		startTime = in.readString();
		stopTime = in.readString();
		// createTypedArrayList reads the size that writeTypedList stored, returns null for -1, and
		// builds each element through ActivityPrizeListDTO.CREATOR.
		activityPrizeList = in.createTypedArrayList(ActivityPrizeListDTO.CREATOR);
		// Uses readParcelable with a class loader because writeParcelable stored the class name
		// ahead of the fields.
		hadSendPrizeVo = in.readParcelable(ActivityPrizeListDTO.class.getClassLoader());
		targetLaxinAgents = in.readInt();
		hadLaxinAgents = in.readInt();
	}

	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setActivityPrizeList(List<ActivityPrizeListDTO> activityPrizeList) {
		this.activityPrizeList = activityPrizeList;
	}

	public void setAgentTaskId(long agentTaskId) {
		this.agentTaskId = agentTaskId;
	}

	public void setHadCheckCount(int hadCheckCount) {
		this.hadCheckCount = hadCheckCount;
	}

	public void setHadLaxinAgents(int hadLaxinAgents) {
		this.hadLaxinAgents = hadLaxinAgents;
	}

	public void setHadSendPrizeVo(ActivityPrizeListDTO hadSendPrizeVo) {
		this.hadSendPrizeVo = hadSendPrizeVo;
	}

	public void setImgCover(String imgCover) {
		this.imgCover = imgCover;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	public void setTargetCheckCount(int targetCheckCount) {
		this.targetCheckCount = targetCheckCount;
	}

	public void setTargetLaxinAgents(int targetLaxinAgents) {
		this.targetLaxinAgents = targetLaxinAgents;
	}

	public void setTaskStatus(int taskStatus) {
		this.taskStatus = taskStatus;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(agentTaskId);
		dest.writeInt(targetCheckCount);
		dest.writeInt(hadCheckCount);
		dest.writeInt(taskStatus);
		dest.writeLong(activityId);
		dest.writeString(activityName);
		dest.writeString(imgCover);
		dest.writeString(startTime);
		dest.writeString(stopTime);
		// writeTypedList stores the size, or -1 when the list is null, then each element's own
		// fields without a class name, so the elements must read back through
		// ActivityPrizeListDTO.CREATOR.
		dest.writeTypedList(activityPrizeList);
		// Unlike the list entries, this value is written with its class name, and a null field
		// reads back as null.
		dest.writeParcelable(hadSendPrizeVo, flags);
		dest.writeInt(targetLaxinAgents);
		dest.writeInt(hadLaxinAgents);
	}

	public static final Parcelable.Creator<BrarotraMelroVan> CREATOR = new Parcelable.Creator<BrarotraMelroVan>() {

		@Override
		public BrarotraMelroVan createFromParcel(Parcel source) {
			return new BrarotraMelroVan(source);
		}

		@Override
		public BrarotraMelroVan[] newArray(int size) {
			return new BrarotraMelroVan[size];
		}
	};

	/**
	 * Must keep the same thirteen reads in the same order as readFromParcel and writeToParcel.
	 */
	public BrarotraMelroVan(Parcel source) {
		agentTaskId = source.readLong();
		targetCheckCount = source.readInt();
		hadCheckCount = source.readInt();
		taskStatus = source.readInt();
		activityId = source.readLong();
		activityName = source.readString();
		imgCover = source.readString();
		startTime = source.readString();
		stopTime = source.readString();
		activityPrizeList = source.createTypedArrayList(ActivityPrizeListDTO.CREATOR);
		hadSendPrizeVo = source.readParcelable(ActivityPrizeListDTO.class.getClassLoader());
		targetLaxinAgents = source.readInt();
		hadLaxinAgents = source.readInt();
	}

	/**
	 * Five fields are parcelled in the order id, name, imgCover, prizeType, prizeCode, and both
	 * readers follow it.
	 */
	public static class ActivityPrizeListDTO implements Parcelable {
		private long id;
		private String name;
		private String imgCover;
		private int prizeType;
		private String prizeCode;

		public ActivityPrizeListDTO() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public long getId() {
			return id;
		}

		public String getImgCover() {
			return imgCover;
		}

		public String getName() {
			return name;
		}

		public String getPrizeCode() {
			return prizeCode;
		}

		public int getPrizeType() {
			return prizeType;
		}

		public void readFromParcel(Parcel in) {
			id = in.readLong();
			name = in.readString();
			imgCover = in.readString();
			prizeType = in.readInt();
			prizeCode = in.readString();
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setImgCover(String imgCover) {
			this.imgCover = imgCover;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPrizeCode(String prizeCode) {
			this.prizeCode = prizeCode;
		}

		public void setPrizeType(int prizeType) {
			this.prizeType = prizeType;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(id);
			dest.writeString(name);
			dest.writeString(imgCover);
			dest.writeInt(prizeType);
			dest.writeString(prizeCode);
		}

		public static final Parcelable.Creator<ActivityPrizeListDTO> CREATOR = new Parcelable.Creator<ActivityPrizeListDTO>() {

			@Override
			public ActivityPrizeListDTO createFromParcel(Parcel source) {
				return new ActivityPrizeListDTO(source);
			}

			@Override
			public ActivityPrizeListDTO[] newArray(int size) {
				return new ActivityPrizeListDTO[size];
			}
		};

		/**
		 * Reached through CREATOR for each list element and for hadSendPrizeVo, so changing this
		 * read order changes how every prize in the outer object decodes.
		 */
		public ActivityPrizeListDTO(Parcel source) {
			id = source.readLong();
			name = source.readString();
			imgCover = source.readString();
			prizeType = source.readInt();
			prizeCode = source.readString();
		}
	}
}
