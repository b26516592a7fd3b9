package com.android.solove.yuncang.entity.product.sku;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One value of a product property in the SKU picker: the value id, the property name (key) and
 * the value's name. Two attributes are equal when all three match, which is how SkuItemLayout
 * finds the chip of an option.
 */
public class SkuAttribute implements Parcelable {
    private int id;
    private String key;
    private String value;

    public SkuAttribute() {
    }

    protected SkuAttribute(Parcel in) {
        id = in.readInt();
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<SkuAttribute> CREATOR = new Creator<SkuAttribute>() {
        @Override
        public SkuAttribute createFromParcel(Parcel in) {
            return new SkuAttribute(in);
        }

        @Override
        public SkuAttribute[] newArray(int size) {
            return new SkuAttribute[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkuAttribute)) {
            return false;
        }
        SkuAttribute that = (SkuAttribute) o;
        return id == that.id && Objects.equals(key, that.key) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, key, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(key);
        dest.writeString(value);
    }
}
