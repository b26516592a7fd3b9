/*
 * Holds a task record with schedule strings, agent flags and ids, a target count and a nested list
 * of prize entries, and passes it between Android components as a Parcelable. The getters and
 * setters read and replace fields with no checks or copying. writeToParcel flattens the fields in
 * a fixed order. The Parcel constructor, reached through CREATOR, and readFromParcel read them
 * back in that same order, and each prize is handed to PrizeListDTO's own parcel code. Any field
 * added, removed or reordered must be changed the same way in all three places.
 */
package com.android.solove.yuncang.entity.brarotra;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BrarotraTask implements Parcelable {
    private long id;
    /**
     * The time fields here and below are kept as raw strings. Nothing in this class parses or
     * compares them, so any format check belongs to the code that sets them.
     */
    private String activityCycle;
    private String title;
    private String signupBeginTime;
    private String signupEndTime;
    private String remark;
    private String imgCover;
    private String createTime;
    private String activityCode;
    private String startTime;
    private String stopTime;
    private boolean agentSignupFlag;
    private long agentTaskId;
    /**
     * May be null. It is parceled as a typed list, so a null list comes back as null rather than
     * as an empty list.
     */
    private List<PrizeListDTO> prizeList;
    private boolean agentCheckFlag;

    private int targetLaxinAgents;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityCycle() {
        return activityCycle;
    }

    public long getAgentTaskId() {
        return agentTaskId;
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes prizes changes
     * this task directly.
     */
    public List<PrizeListDTO> getPrizeList() {
        return prizeList;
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

    public int getTargetLaxinAgents() {
        return targetLaxinAgents;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAgentCheckFlag() {
        return agentCheckFlag;
    }

    public boolean isAgentSignupFlag() {
        return agentSignupFlag;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityCycle(String activityCycle) {
        this.activityCycle = activityCycle;
    }

    public void setAgentCheckFlag(boolean agentCheckFlag) {
        this.agentCheckFlag = agentCheckFlag;
    }

    public void setAgentSignupFlag(boolean agentSignupFlag) {
        this.agentSignupFlag = agentSignupFlag;
    }

    public void setAgentTaskId(long agentTaskId) {
        this.agentTaskId = agentTaskId;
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

    public void setPrizeList(List<PrizeListDTO> prizeList) {
        this.prizeList = prizeList;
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

    public void setTargetLaxinAgents(int targetLaxinAgents) {
        this.targetLaxinAgents = targetLaxinAgents;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One prize entry inside a task. It parcels itself, so the outer class can store each element
     * with writeTypedList and createTypedArrayList without knowing its fields.
     */
    public static class PrizeListDTO implements Parcelable {
        private long id;
        private String name;
        private String imgCover;
        private int prizeType;
        private String prizeCode;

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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout is long, string, string, int, string. The Parcel constructor and
            // readFromParcel below must read these types in this order, or every later value is
            // misread, including the rest of the outer task's parcel.
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeString(this.imgCover);
            dest.writeInt(this.prizeType);
            dest.writeString(this.prizeCode);
        }

        /**
         * Refills this existing instance from the parcel's current position instead of creating a
         * new one.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readLong();
            this.name = source.readString();
            this.imgCover = source.readString();
            this.prizeType = source.readInt();
            this.prizeCode = source.readString();
        }

        public PrizeListDTO() {
        }

        public PrizeListDTO(Parcel in) {
            this.id = in.readLong();
            this.name = in.readString();
            this.imgCover = in.readString();
            this.prizeType = in.readInt();
            this.prizeCode = in.readString();
        }

        /**
         * The outer class's createTypedArrayList uses this to rebuild each prize through the
         * Parcel constructor.
         */
        public static final Parcelable.Creator<PrizeListDTO> CREATOR = new Parcelable.Creator<PrizeListDTO>() {
            @Override
            public PrizeListDTO createFromParcel(Parcel source) {
                return new PrizeListDTO(source);
            }

            @Override
            public PrizeListDTO[] newArray(int size) {
                return new PrizeListDTO[size];
            }
        };
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special marshalling flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.activityCycle);
        dest.writeString(this.title);
        dest.writeString(this.signupBeginTime);
        dest.writeString(this.signupEndTime);
        dest.writeString(this.remark);
        dest.writeString(this.imgCover);
        dest.writeString(this.createTime);
        dest.writeString(this.activityCode);
        dest.writeString(this.startTime);
        dest.writeString(this.stopTime);
        // A boolean is written as byte 1 or 0 because the readers turn it back into a boolean by
        // testing the byte against 0.
        dest.writeByte(this.agentSignupFlag ? (byte) 1 : (byte) 0);
        dest.writeLong(this.agentTaskId);
        // writeTypedList records the element count, or -1 for null, then each prize via
        // PrizeListDTO.writeToParcel. That is why the readers rebuild the list with
        // PrizeListDTO.CREATOR.
        dest.writeTypedList(this.prizeList);
        dest.writeByte(this.agentCheckFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.targetLaxinAgents);
    }

    /**
     * Overwrites every field of this instance in the same order as the Parcel constructor; both
     * must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.activityCycle = source.readString();
        this.title = source.readString();
        this.signupBeginTime = source.readString();
        this.signupEndTime = source.readString();
        this.remark = source.readString();
        this.imgCover = source.readString();
        this.createTime = source.readString();
        this.activityCode = source.readString();
        this.startTime = source.readString();
        this.stopTime = source.readString();
        // Any nonzero byte reads as true, so the 1 written for true comes back true and 0 comes
        // back false.
        this.agentSignupFlag = source.readByte() != 0;
        this.agentTaskId = source.readLong();
        this.prizeList = source.createTypedArrayList(PrizeListDTO.CREATOR);
        this.agentCheckFlag = source.readByte() != 0;
        this.targetLaxinAgents = source.readInt();
    }

    public BrarotraTask() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; CREATOR calls it when a task
     * is unparceled.
     */
    public BrarotraTask(Parcel in) {
        this.id = in.readLong();
        this.activityCycle = in.readString();
        this.title = in.readString();
        this.signupBeginTime = in.readString();
        this.signupEndTime = in.readString();
        this.remark = in.readString();
        this.imgCover = in.readString();
        this.createTime = in.readString();
        this.activityCode = in.readString();
        this.startTime = in.readString();
        this.stopTime = in.readString();
        this.agentSignupFlag = in.readByte() != 0;
        this.agentTaskId = in.readLong();
        this.prizeList = in.createTypedArrayList(PrizeListDTO.CREATOR);
        this.agentCheckFlag = in.readByte() != 0;
        this.targetLaxinAgents = in.readInt();
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<BrarotraTask> CREATOR = new Parcelable.Creator<BrarotraTask>() {
        @Override
        public BrarotraTask createFromParcel(Parcel source) {
            return new BrarotraTask(source);
        }

        @Override
        public BrarotraTask[] newArray(int size) {
            return new BrarotraTask[size];
        }
    };
}
