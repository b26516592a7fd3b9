/*
 * Holds a prepayment order's number, send time and pay type, plus a nested WxPayData of ten string
 * parameters, and lets both objects travel as Android Parcelables. The outer writeToParcel writes
 * its strings and embeds WxPayData through writeParcelable. Each CREATOR rebuilds its object
 * through the Parcel constructor, which reads values back in exactly the order they were written,
 * and readFromParcel repeats those reads to fill an existing instance. Any field added to either
 * class must be written and read at the same position in all three places, or every later value
 * shifts.
 */
package com.android.solove.yuncang.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信支付 预支付订单 信息实体
 */
public class WechatPreOrder implements Parcelable {

    private String preOrderNo;
    /**
     * Kept as a string; no date parsing is done here.
     */
    private String orderSendTime;
    private String payType;
    /**
     * May be null; writeParcelable writes a null marker for it and readParcelable then restores
     * null.
     */
    private WxPayData wxPayData;

    /**
     * Leaves every field null so callers fill it with setters.
     */
    public WechatPreOrder() {
    }

    /**
     * WxPayData has no toString override, so that part prints as the class name with a hash code,
     * not its fields.
     */
    @Override
    public String toString() {
        return "WechatPreOrder{" +
                "preOrderNo='" + preOrderNo + '\'' +
                ", orderSendTime='" + orderSendTime + '\'' +
                ", payType='" + payType + '\'' +
                ", wxPayData=" + wxPayData +
                '}';
    }

    public String getPreOrderNo() {
        return preOrderNo;
    }

    public String getOrderSendTime() {
        return orderSendTime;
    }

    public String getPayType() {
        return payType;
    }

    public WxPayData getWxPayData() {
        return wxPayData;
    }

    public void setPreOrderNo(String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }

    public void setOrderSendTime(String orderSendTime) {
        this.orderSendTime = orderSendTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setWxPayData(WxPayData wxPayData) {
        this.wxPayData = wxPayData;
    }

    /**
     * Ten string parameters, each with a plain getter and setter, all parceled in declaration
     * order.
     */
    public static class WxPayData implements Parcelable {

        // serialized under the JSON key "package", a Java keyword
        @com.alibaba.fastjson.annotation.JSONField(name = "package")
        private String packageX;
        private String appid;
        private String sign;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String prepay_path;
        private String user_name;
        private String body;

        /**
         * Leaves all ten fields null.
         */
        public WxPayData() {
        }

        public String getPackageX() {
            return packageX;
        }

        public String getAppid() {
            return appid;
        }

        public String getSign() {
            return sign;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPrepay_path() {
            return prepay_path;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getBody() {
            return body;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setPrepay_path(String prepay_path) {
            this.prepay_path = prepay_path;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setBody(String body) {
            this.body = body;
        }


        /**
         * 0 because only strings are written and no file descriptors are involved.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ten strings in declaration order; the Parcel constructor and readFromParcel
         * read them back in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.packageX);
            dest.writeString(this.appid);
            dest.writeString(this.sign);
            dest.writeString(this.partnerid);
            dest.writeString(this.prepayid);
            dest.writeString(this.noncestr);
            dest.writeString(this.timestamp);
            dest.writeString(this.prepay_path);
            dest.writeString(this.user_name);
            dest.writeString(this.body);
        }

        /**
         * Refills this instance from a parcel and must consume the strings in the order
         * writeToParcel produced them.
         */
        public void readFromParcel(Parcel source) {
            this.packageX = source.readString();
            this.appid = source.readString();
            this.sign = source.readString();
            this.partnerid = source.readString();
            this.prepayid = source.readString();
            this.noncestr = source.readString();
            this.timestamp = source.readString();
            this.prepay_path = source.readString();
            this.user_name = source.readString();
            this.body = source.readString();
        }

        /**
         * Used by CREATOR; reading out of order shifts fields, for example swapping the sign and
         * appid reads puts each value in the other's field.
         */
        public WxPayData(Parcel in) {
            this.packageX = in.readString();
            this.appid = in.readString();
            this.sign = in.readString();
            this.partnerid = in.readString();
            this.prepayid = in.readString();
            this.noncestr = in.readString();
            this.timestamp = in.readString();
            this.prepay_path = in.readString();
            this.user_name = in.readString();
            this.body = in.readString();
        }

        /**
         * Required by the Parcelable contract; readParcelable looks up this static field to build
         * WxPayData instances.
         */
        public static final Creator<WxPayData> CREATOR = new Creator<WxPayData>() {
            @Override
            public WxPayData createFromParcel(Parcel source) {
                return new WxPayData(source);
            }

            @Override
            public WxPayData[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                return new WxPayData[size];
            }
        };
    }

    /**
     * 0 since no file descriptors are written, including inside the nested WxPayData.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes payType last even though it is declared before wxPayData, so readers must follow this
     * order, not the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.preOrderNo);
        dest.writeString(this.orderSendTime);
        // Writes the class name before the nested fields, so the reader needs a class loader that
        // can resolve WxPayData.
        dest.writeParcelable(this.wxPayData, flags);
        dest.writeString(this.payType);
    }

    /**
     * Makes the same four reads as the Parcel constructor, for filling an instance that already
     * exists.
     */
    public void readFromParcel(Parcel source) {
        this.preOrderNo = source.readString();
        this.orderSendTime = source.readString();
        // The class loader of WxPayData is passed so the name written by writeParcelable resolves
        // to this nested class.
        this.wxPayData = source.readParcelable(WxPayData.class.getClassLoader());
        this.payType = source.readString();
    }

    /**
     * Reads preOrderNo, orderSendTime, wxPayData and payType, matching writeToParcel step for
     * step.
     */
    public WechatPreOrder(Parcel in) {
        this.preOrderNo = in.readString();
        this.orderSendTime = in.readString();
        this.wxPayData = in.readParcelable(WxPayData.class.getClassLoader());
        this.payType = in.readString();
    }

    /**
     * Delegates to the Parcel constructor; Android reads this static field to rebuild
     * WechatPreOrder.
     */
    public static final Creator<WechatPreOrder> CREATOR = new Creator<WechatPreOrder>() {
        @Override
        public WechatPreOrder createFromParcel(Parcel source) {
            return new WechatPreOrder(source);
        }

        @Override
        public WechatPreOrder[] newArray(int size) {
            return new WechatPreOrder[size];
        }
    };
}
