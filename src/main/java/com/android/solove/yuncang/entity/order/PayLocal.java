/*
 * Bundles the parameters of one payment request so they can be built once and passed between
 * Android components as a Parcelable. These include order numbers, fee amounts, pay type, scene
 * values and points. A caller either uses the Builder, whose build copies each staged value into a
 * new PayLocal through the setters, or uses the no-argument constructor plus setters. To cross a
 * component boundary, writeToParcel writes the fourteen fields in a fixed order. The Parcel
 * constructor (reached through CREATOR) or readFromParcel reads them back in the same order, so
 * these three field lists must change together.
 */
package com.android.solove.yuncang.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 发起支付请求参数 <br>
 */
public class PayLocal implements Parcelable {
    private String payScene;// 三方载体场景

    private int customPayScene;//调用者自定义支付场景

    private long cwareStoreId;//采集点

    private int upGradeLevel;//升级等级

    private String orderNo;//订单编号

    /**
     * The fee fields are plain longs copied unchanged. This class does not add them up or check
     * that any of them is non-negative.
     */
    private long paymentFee;//金额

    private long agentCardId;       //关联卡

    private long orderHkFee;        //海关申报费

    private long orderFastFee;      //加急服务费

    private int payType;            //支付类型

    /**
     * Kept as a field separate from payType, so the type shown can differ from the type sent.
     * Neither value is checked against a known set here.
     */
    private int payTypeShow;        //展示用的支付类型

    private String payOtherOrderNo;

    private String normalOrderNo;//合并支付订单号

    private int points;//积分

    public long getAgentCardId() {
        return agentCardId;
    }

    public int getCustomPayScene() {
        return customPayScene;
    }

    public long getCwareStoreId() {
        return cwareStoreId;
    }

    public String getNormalOrderNo() {
        return normalOrderNo;
    }

    public long getOrderFastFee() {
        return orderFastFee;
    }

    public long getOrderHkFee() {
        return orderHkFee;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayOtherOrderNo() {
        return payOtherOrderNo;
    }

    public String getPayScene() {
        return payScene;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayTypeShow() {
        return payTypeShow;
    }

    public long getPaymentFee() {
        return paymentFee;
    }

    public int getPoints() {
        return points;
    }

    public int getUpGradeLevel() {
        return upGradeLevel;
    }

    public void setAgentCardId(long agentCardId) {
        this.agentCardId = agentCardId;
    }

    public void setCustomPayScene(int customPayScene) {
        this.customPayScene = customPayScene;
    }

    public void setCwareStoreId(long cwareStoreId) {
        this.cwareStoreId = cwareStoreId;
    }

    public void setNormalOrderNo(String normalOrderNo) {
        this.normalOrderNo = normalOrderNo;
    }

    public void setOrderFastFee(long orderFastFee) {
        this.orderFastFee = orderFastFee;
    }

    public void setOrderHkFee(long orderHkFee) {
        this.orderHkFee = orderHkFee;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayOtherOrderNo(String payOtherOrderNo) {
        this.payOtherOrderNo = payOtherOrderNo;
    }

    public void setPayScene(String payScene) {
        this.payScene = payScene;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeShow(int payTypeShow) {
        this.payTypeShow = payTypeShow;
    }

    public void setPaymentFee(long paymentFee) {
        this.paymentFee = paymentFee;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setUpGradeLevel(int upGradeLevel) {
        this.upGradeLevel = upGradeLevel;
    }

    /**
     * Private, so it is reachable only through Builder.build. It assigns through the public
     * setters rather than the fields, so both ways of filling an object run the same code.
     */
    private PayLocal(Builder builder) {
        setPayScene(builder.payScene);
        setCustomPayScene(builder.customPayScene);
        setCwareStoreId(builder.cwareStoreId);
        setUpGradeLevel(builder.upGradeLevel);
        setOrderNo(builder.orderNo);
        setPaymentFee(builder.paymentFee);
        setAgentCardId(builder.agentCardId);
        setOrderHkFee(builder.orderHkFee);
        setOrderFastFee(builder.orderFastFee);
        setPayType(builder.payType);
        setPayTypeShow(builder.payTypeShow);
        setPayOtherOrderNo(builder.payOtherOrderNo);
        setNormalOrderNo(builder.normalOrderNo);
        setPoints(builder.points);
    }

    /**
     * Leaves strings null and numbers 0, for callers that fill the fields one by one through
     * setters.
     */
    public PayLocal() {

    }

    /**
     * Each with method stores one value and returns the same builder, so calls chain, and fields
     * never given stay 0 or null. For example, new
     * Builder().withOrderNo("A1").withPaymentFee(100).build() yields orderNo "A1", paymentFee 100,
     * points 0 and payScene null.
     */
    public static final class Builder {
        private String payScene;
        private int customPayScene;
        private long cwareStoreId;
        private int upGradeLevel;
        private String orderNo;
        private long paymentFee;
        private long agentCardId;
        private long orderHkFee;
        private long orderFastFee;
        private int payType;
        private int payTypeShow;
        private String payOtherOrderNo;
        private String normalOrderNo;
        private int points;

        public Builder() {
        }



        public Builder withPayScene(String val) {
            payScene = val;
            return this;
        }

        public Builder withCustomPayScene(int val) {
            customPayScene = val;
            return this;
        }

        public Builder withCwareStoreId(long val) {
            cwareStoreId = val;
            return this;
        }

        public Builder withUpGradeLevel(int val) {
            upGradeLevel = val;
            return this;
        }

        public Builder withOrderNo(String val) {
            orderNo = val;
            return this;
        }

        public Builder withPaymentFee(long val) {
            paymentFee = val;
            return this;
        }

        public Builder withAgentCardId(long val) {
            agentCardId = val;
            return this;
        }

        public Builder withOrderHkFee(long val) {
            orderHkFee = val;
            return this;
        }

        public Builder withOrderFastFee(long val) {
            orderFastFee = val;
            return this;
        }

        public Builder withPayType(int val) {
            payType = val;
            return this;
        }

        public Builder withPayTypeShow(int val) {
            payTypeShow = val;
            return this;
        }

        public Builder withPayOtherOrderNo(String val) {
            payOtherOrderNo = val;
            return this;
        }

        public Builder withNormalOrderNo(String val) {
            normalOrderNo = val;
            return this;
        }

        public Builder withPoints(int val) {
            points = val;
            return this;
        }

        /**
         * Each call makes a new PayLocal from the builder's current values. One builder can
         * therefore produce several objects, and later with calls do not change objects already
         * built.
         */
        public PayLocal build() {
            return new PayLocal(this);
        }

        /**
         * These static getters take a builder as an argument and return its staged value without
         * building. They return 0 or null if the matching with method was never called.
         */
        public static int getCustomPayScene2(Builder builder) {
            return builder.customPayScene;
        }

        public static int getUpGradeLevel2(Builder builder) {
            return builder.upGradeLevel;
        }

        public static String getPayScene2(Builder builder) {
            return builder.payScene;
        }

        public static long getCwareStoreId6(Builder builder) {
            return builder.cwareStoreId;
        }

        public static String getOrderNo2(Builder builder) {
            return builder.orderNo;
        }

        public static long getPaymentFee2(Builder builder) {
            return builder.paymentFee;
        }

        public static long getAgentCardId2(Builder builder) {
            return builder.agentCardId;
        }

        public static long getOrderHkFee2(Builder builder) {
            return builder.orderHkFee;
        }

        public static long getOrderFastFee2(Builder builder) {
            return builder.orderFastFee;
        }

        public static int getPayType2(Builder builder) {
            return builder.payType;
        }

        public static int getPayTypeShow2(Builder builder) {
            return builder.payTypeShow;
        }

        public static String getPayOtherOrderNo2(Builder builder) {
            return builder.payOtherOrderNo;
        }

        public static String getNormalOrderNo2(Builder builder) {
            return builder.normalOrderNo;
        }

        public static int getPoints2(Builder builder) {
            return builder.points;
        }
    }

    @Override
    public String toString() {
        // String fields are quoted and numbers are not, so an unset string prints as 'null'.
        return "PayLocal{" +
                "payScene=\'" + payScene + '\'' +
                ", customPayScene=" + customPayScene +
                ", cwareStoreId=" + cwareStoreId +
                ", upGradeLevel=" + upGradeLevel +
                ", orderNo=\'" + orderNo + '\'' +
                ", paymentFee=" + paymentFee +
                ", agentCardId=" + agentCardId +
                ", orderHkFee=" + orderHkFee +
                ", orderFastFee=" + orderFastFee +
                ", payType=" + payType +
                ", payTypeShow=" + payTypeShow +
                ", payOtherOrderNo=\'" + payOtherOrderNo + '\'' +
                ", normalOrderNo=\'" + normalOrderNo + '\'' +
                ", points=" + points +
                '}';
    }

    /**
     * This write order is the parcel format. PayLocal(Parcel) and readFromParcel read the same
     * types in the same order. Adding, removing or reordering a field in one place but not the
     * other two shifts every later read and yields wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payScene);
        dest.writeInt(this.customPayScene);
        dest.writeLong(this.cwareStoreId);
        dest.writeInt(this.upGradeLevel);
        dest.writeString(this.orderNo);
        dest.writeLong(this.paymentFee);
        dest.writeLong(this.agentCardId);
        dest.writeLong(this.orderHkFee);
        dest.writeLong(this.orderFastFee);
        dest.writeInt(this.payType);
        dest.writeInt(this.payTypeShow);
        dest.writeString(this.payOtherOrderNo);
        dest.writeString(this.normalOrderNo);
        dest.writeInt(this.points);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reached from CREATOR.createFromParcel. It assigns the fields directly, in the order
     * writeToParcel wrote them.
     */
    public PayLocal(Parcel in) {
        this.payScene = in.readString();
        this.customPayScene = in.readInt();
        this.cwareStoreId = in.readLong();
        this.upGradeLevel = in.readInt();
        this.orderNo = in.readString();
        this.paymentFee = in.readLong();
        this.agentCardId = in.readLong();
        this.orderHkFee = in.readLong();
        this.orderFastFee = in.readLong();
        this.payType = in.readInt();
        this.payTypeShow = in.readInt();
        this.payOtherOrderNo = in.readString();
        this.normalOrderNo = in.readString();
        this.points = in.readInt();
    }

    /**
     * Refills an existing instance instead of creating one, overwriting all fourteen fields. The
     * parcel must be positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.payScene = source.readString();
        this.customPayScene = source.readInt();
        this.cwareStoreId = source.readLong();
        this.upGradeLevel = source.readInt();
        this.orderNo = source.readString();
        this.paymentFee = source.readLong();
        this.agentCardId = source.readLong();
        this.orderHkFee = source.readLong();
        this.orderFastFee = source.readLong();
        this.payType = source.readInt();
        this.payTypeShow = source.readInt();
        this.payOtherOrderNo = source.readString();
        this.normalOrderNo = source.readString();
        this.points = source.readInt();
    }

    /**
     * Android uses this public static field named CREATOR to rebuild a PayLocal from a Parcel, for
     * example when reading an Intent extra. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<PayLocal> CREATOR = new Parcelable.Creator<PayLocal>() {
        @Override
        public PayLocal createFromParcel(Parcel source) {
            return new PayLocal(source);
        }

        @Override
        public PayLocal[] newArray(int size) {
            return new PayLocal[size];
        }
    };


}
