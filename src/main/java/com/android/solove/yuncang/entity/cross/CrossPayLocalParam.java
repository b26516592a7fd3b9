/*
 * Holds the payment parameters kept locally for one order: id, order number, pay type, total price
 * and a creation timestamp. Instances are built through the nested builder or the setters and can
 * travel through an Android Parcel. writeToParcel, readFromParcel and the Parcel constructor share
 * one field order that differs from the declaration order: payType is declared third but is
 * written and read last.
 */
package com.android.solove.yuncang.entity.cross;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * 描述:存留本地的支付参数
 */
public class CrossPayLocalParam implements Parcelable {
    private long orderId;
    private String orderNo;
    private String payType;

    /**
     * totalPrice is a whole long, and this class does no unit conversion or rounding on it.
     */
    private long totalPrice;
    /**
     * createTimeStamp is a raw long supplied by the caller; nothing here reads a clock or checks
     * the value.
     */
    private long createTimeStamp;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is long, String, long, long, String. totalPrice, for example, is the third
        // value, so readers must call readLong third; any mismatch shifts every later field.
        dest.writeLong(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeLong(this.totalPrice);
        dest.writeLong(this.createTimeStamp);
        dest.writeString(this.payType);
    }

    /**
     * Overwrites every field of an existing instance, using the same order as writeToParcel and
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.orderId = source.readLong();
        this.orderNo = source.readString();
        this.totalPrice = source.readLong();
        this.createTimeStamp = source.readLong();
        this.payType = source.readString();
    }

    public CrossPayLocalParam() {
    }

    public CrossPayLocalParam(Parcel in) {
        this.orderId = in.readLong();
        this.orderNo = in.readString();
        this.totalPrice = in.readLong();
        this.createTimeStamp = in.readLong();
        this.payType = in.readString();
    }

    public static final Parcelable.Creator<CrossPayLocalParam> CREATOR = new Parcelable.Creator<CrossPayLocalParam>() {
        @Override
        public CrossPayLocalParam createFromParcel(Parcel source) {
            return new CrossPayLocalParam(source);
        }

        @Override
        public CrossPayLocalParam[] newArray(int size) {
            return new CrossPayLocalParam[size];
        }
    };

    /**
     * Fluent builder: aCrossPayLocalParam starts one, each with method sets a value and returns
     * the same builder, and build copies the values into a new CrossPayLocalParam.
     */
    public static final class CrossPayLocalParamBuilder {

        private long orderId;
        private String orderNo;
        private String payType;

        private long totalPrice;
        private long createTimeStamp;

        /**
         * Private, so callers must go through aCrossPayLocalParam.
         */
        private CrossPayLocalParamBuilder() {
        }

        public static CrossPayLocalParamBuilder aCrossPayLocalParam() {
            return new CrossPayLocalParamBuilder();
        }

        public CrossPayLocalParamBuilder withCreateTimeStamp(long createTimeStamp) {
            this.createTimeStamp = createTimeStamp;
            return this;
        }

        public CrossPayLocalParamBuilder withOrderId(long orderId) {
            this.orderId = orderId;
            return this;
        }

        public CrossPayLocalParamBuilder withOrderNo(String orderNo) {
            this.orderNo = orderNo;
            return this;
        }

        public CrossPayLocalParamBuilder withPayType(String payType) {
            this.payType = payType;
            return this;
        }

        public CrossPayLocalParamBuilder withTotalPrice(long totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        /**
         * Each call makes a fresh instance, so one builder can produce several objects. Any value
         * never passed to a with method stays 0 or null; skipping withOrderNo, for example, gives
         * a null order number.
         */
        public CrossPayLocalParam build() {
            CrossPayLocalParam crossPayLocalParam = new CrossPayLocalParam();
            crossPayLocalParam.setPayType(payType);
            crossPayLocalParam.setCreateTimeStamp(createTimeStamp);
            crossPayLocalParam.setTotalPrice(totalPrice);
            crossPayLocalParam.setOrderNo(orderNo);
            crossPayLocalParam.setOrderId(orderId);
            return crossPayLocalParam;
        }
    }
}
