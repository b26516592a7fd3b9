/*
 * Holds an order's shipping details as three strings and can be moved through an Android Parcel.
 * writeToParcel, readFromParcel and the Parcel constructor all use the order name, expressNo,
 * expressCode, which differs from the declaration order. Any new field must be added at the same
 * position in all three.
 */
package com.android.solove.yuncang.entity.cross;

import android.os.Parcel;
import android.os.Parcelable;

public class CrossOrderLogistics implements Parcelable {

    private String expressCode;
    private String expressNo;
    private String name;

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getName() {
        return name;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence, not the field declaration order, is the parcel layout. All three values
        // are strings, so swapping two writes would swap the two values read back without any
        // error.
        dest.writeString(this.name);
        dest.writeString(this.expressNo);
        dest.writeString(this.expressCode);
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.expressNo = source.readString();
        this.expressCode = source.readString();
    }

    public CrossOrderLogistics() {
    }

    public CrossOrderLogistics(Parcel in) {
        this.name = in.readString();
        this.expressNo = in.readString();
        this.expressCode = in.readString();
    }

    public static final Parcelable.Creator<CrossOrderLogistics> CREATOR = new Parcelable.Creator<CrossOrderLogistics>() {
        @Override
        public CrossOrderLogistics createFromParcel(Parcel source) {
            return new CrossOrderLogistics(source);
        }

        @Override
        public CrossOrderLogistics[] newArray(int size) {
            return new CrossOrderLogistics[size];
        }
    };
}
