/*
 * Holds one delivery address and lets it travel between Android components as a Parcelable. The
 * address is a contact, a phone number, province, city and district ids with their names, street
 * detail and a default marker. writeToParcel and readFromParcel handle the eleven fields in one
 * fixed order. CREATOR builds new instances through the Parcel constructor, which hands off to
 * readFromParcel.
 */
package com.android.solove.yuncang.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {
    private long id;//收货地址id
    private String contacter;//收货联系人
    private String phone;//收货联系人电话
    private int provId;//收货省份编号
    private String province;//收货省份名称
    private int cityId;//收货城市编号
    private String city;//收货城市名称
    private int areaId;//收货县区编号
    private String area;//收货县区名称
    private String address;//详细地址
    /**
     * Kept as an int rather than a boolean and sent with writeInt; the code here gives no meaning
     * to particular values.
     */
    private int isDefault;//是否是默认地址

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getContacter() {
        return contacter;
    }

    public long getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getPhone() {
        return phone;
    }

    public int getProvId() {
        return provId;
    }

    public String getProvince() {
        return province;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvId(int provId) {
        this.provId = provId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public int describeContents() {
        // Reports no special contents; every field written is a plain long, int or string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the parcel layout: readFromParcel must read the same types in the
        // same sequence. Swapping any two writes, such as phone and provId, would misalign every
        // field read after it.
        out.writeLong(id);
        out.writeString(contacter);
        out.writeString(phone);
        out.writeInt(provId);
        out.writeString(province);

        out.writeInt(cityId);
        out.writeString(city);
        out.writeInt(areaId);
        out.writeString(area);

        out.writeString(address);
        out.writeInt(isDefault);
    }

    /**
     * Overwrites all eleven fields of this existing instance in place. It is also the only read
     * path the Parcel constructor uses.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        contacter = in.readString();
        phone = in.readString();
        provId = in.readInt();
        province = in.readString();

        cityId = in.readInt();
        city = in.readString();
        areaId = in.readInt();
        area = in.readString();

        address = in.readString();
        isDefault = in.readInt();
    }

    /**
     * Android looks this field up by name when it rebuilds an AddressBean from a Parcel, so it
     * must stay public static final and be called CREATOR.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel parcel) {
            return new AddressBean(parcel);
        }

        @Override
        public AddressBean[] newArray(int i) {
            return new AddressBean[i];
        }
    };

    /**
     * Leaves numbers at 0 and strings null, so an address can be built up through the setters.
     */
    public AddressBean() {
    }

    /**
     * Hands off to readFromParcel, so the read order is kept in one place.
     */
    public AddressBean(Parcel in) {
        readFromParcel(in);
    }
}
