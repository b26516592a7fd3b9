/*
 * Holds one parcel's order id and number, its sub-order number, the item's id, name, picture and
 * bar code, and the carrier's tracking number, code and name. It is Parcelable: writeToParcel
 * writes the ten fields in a fixed order and the Parcel constructor reads them back in that same
 * order, while CREATOR lets Android rebuild single objects and arrays.
 */
package com.android.solove.yuncang.entity.order.old;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One parcel of an older order or of an after-sale return, with the goods it carries. Parcelable,
 * as the logistics screens take it in their intent.
 */
public class OldExpressBean implements Parcelable {
    /**
     * orderId is kept as text here, unlike the long orderId of the pick-up order detail, so moving
     * a value between the two needs parsing.
     */
    private String orderId;
    private String orderNo;
    private String subOrderNo;
    private long itemId;
    private String itemName;
    private String itemImage;
    private String barCode;
    private String expressNo;
    private String expressCode;
    private String expressName;

    public OldExpressBean() {
    }

    /**
     * Field order on read is three strings, one long, then six strings; it has to match
     * writeToParcel exactly, or later values land in the wrong fields.
     */
    protected OldExpressBean(Parcel in) {
        orderId = in.readString();
        orderNo = in.readString();
        subOrderNo = in.readString();
        // The one non-string field; reading it as a string would consume the wrong bytes and
        // corrupt the fields after it.
        itemId = in.readLong();
        itemName = in.readString();
        itemImage = in.readString();
        barCode = in.readString();
        expressNo = in.readString();
        expressCode = in.readString();
        expressName = in.readString();
    }

    public static final Creator<OldExpressBean> CREATOR = new Creator<OldExpressBean>() {
        @Override
        public OldExpressBean createFromParcel(Parcel in) {
            return new OldExpressBean(in);
        }

        @Override
        public OldExpressBean[] newArray(int size) {
            // A fresh array of nulls of the given size, which Android then fills.
            return new OldExpressBean[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public void setSubOrderNo(String subOrderNo) {
        this.subOrderNo = subOrderNo;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string field is written by writeString as a null marker and reads back as null.
        dest.writeString(orderId);
        dest.writeString(orderNo);
        dest.writeString(subOrderNo);
        dest.writeLong(itemId);
        dest.writeString(itemName);
        dest.writeString(itemImage);
        dest.writeString(barCode);
        dest.writeString(expressNo);
        dest.writeString(expressCode);
        dest.writeString(expressName);
    }
}
