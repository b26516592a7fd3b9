/*
 * Holds the tracking result for one shipment, including courier and order codes, state values,
 * image, location, reason and a list of trace steps, and makes it Parcelable. writeToParcel fixes
 * the field order, and both the Parcel constructor and readFromParcel read in that order, which
 * differs from the order in which the fields are declared. The nested TracesBean uses the same
 * scheme for each step of the route, and ExpressDetail writes its traces list last.
 */
package com.android.solove.yuncang.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExpressDetail implements Parcelable {

    /**
     * The only numeric field, written and read with writeLong and readLong first in the layout.
     */
    private long ebusinessID;
    private String expressName;
    private String orderCode;
    private String shipperCode;
    /**
     * Kept as a String, not a boolean, so whatever text the data carries is stored and parcelled
     * unchanged.
     */
    private String success;
    private String logisticCode;
    private String state;
    private String expressImage;
    private String stateEx;
    private String location;
    private String reason;
    /**
     * Null until set; after a Parcel read it is always a fresh list object.
     */
    private List<TracesBean> traces;

    public long getEbusinessID() {
        return ebusinessID;
    }

    public String getExpressImage() {
        return expressImage;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getLocation() {
        return location;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getReason() {
        return reason;
    }

    public String getShipperCode() {
        return shipperCode;
    }

    public String getState() {
        return state;
    }

    public String getStateEx() {
        return stateEx;
    }

    public String getSuccess() {
        return success;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setEbusinessID(long ebusinessID) {
        this.ebusinessID = ebusinessID;
    }

    public void setExpressImage(String expressImage) {
        this.expressImage = expressImage;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateEx(String stateEx) {
        this.stateEx = stateEx;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }

    public ExpressDetail() {
    }

    /**
     * Reads expressName, then shipperCode before orderCode, matching writeToParcel rather than the
     * declaration order; reading orderCode first would swap the two codes without any error.
     */
    public ExpressDetail(Parcel in) {
        ebusinessID = in.readLong();
        expressName = in.readString();
        shipperCode = in.readString();
        orderCode = in.readString();
        success = in.readString();
        logisticCode = in.readString();
        state = in.readString();
        expressImage = in.readString();
        stateEx = in.readString();
        location = in.readString();
        reason = in.readString();
        traces = new ArrayList();
        // Passing TracesBean's class loader lets readList rebuild the Parcelable steps that
        // writeList stored.
        in.readList(traces, TracesBean.class.getClassLoader());
    }

    /**
     * Framework entry point for rebuilding ExpressDetail from a Parcel and for allocating arrays
     * of it; the field must keep the name CREATOR.
     */
    public static final Creator<ExpressDetail> CREATOR = new Creator<ExpressDetail>() {
        @Override
        public ExpressDetail createFromParcel(Parcel in) {
            return new ExpressDetail(in);
        }

        @Override
        public ExpressDetail[] newArray(int size) {
            return new ExpressDetail[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance with the same reads as the constructor; any change to the
     * layout has to be made in both readers and in writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        ebusinessID = in.readLong();
        expressName = in.readString();
        shipperCode = in.readString();
        orderCode = in.readString();
        success = in.readString();
        logisticCode = in.readString();
        state = in.readString();
        expressImage = in.readString();
        stateEx = in.readString();
        location = in.readString();
        reason = in.readString();
        traces = new ArrayList();
        in.readList(traces, TracesBean.class.getClassLoader());
    }

    /**
     * Writes eleven scalar fields, one long and ten strings, and then the trace list; flags is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ebusinessID);
        dest.writeString(expressName);
        dest.writeString(shipperCode);
        dest.writeString(orderCode);
        dest.writeString(success);
        dest.writeString(logisticCode);
        dest.writeString(state);
        dest.writeString(expressImage);
        dest.writeString(stateEx);
        dest.writeString(location);
        dest.writeString(reason);
        dest.writeList(traces);
    }

    /**
     * 物流进度信息
     */
    public static class TracesBean implements Parcelable {

        private String acceptTime;              //记录时间
        private String action;                  //物流行为
        private String location;                //地址
        private String acceptStation;           //物流站点
        private String remark;                  //备注

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getAction() {
            return action;
        }

        public String getLocation() {
            return location;
        }

        public String getRemark() {
            return remark;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public TracesBean() {
        }

        /**
         * Reads five strings in the order acceptTime, action, location, acceptStation, remark, the
         * same order writeToParcel uses; each may be null, since writeString and readString pass
         * null through.
         */
        public TracesBean(Parcel in) {
            acceptTime = in.readString();
            action = in.readString();
            location = in.readString();
            acceptStation = in.readString();
            remark = in.readString();
        }

        /**
         * Lets the outer class's readList and the framework rebuild single steps and arrays of
         * steps.
         */
        public static final Creator<TracesBean> CREATOR = new Creator<TracesBean>() {
            @Override
            public TracesBean createFromParcel(Parcel in) {
                return new TracesBean(in);
            }

            @Override
            public TracesBean[] newArray(int size) {
                return new TracesBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Performs the same five reads as the constructor, applied to an existing step object.
         */
        public void readFromParcel(Parcel in) {
            acceptTime = in.readString();
            action = in.readString();
            location = in.readString();
            acceptStation = in.readString();
            remark = in.readString();
        }

        /**
         * Defines the step layout; the constructor and readFromParcel must follow any change here.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(acceptTime);
            dest.writeString(action);
            dest.writeString(location);
            dest.writeString(acceptStation);
            dest.writeString(remark);
        }
    }
}
