/*
 * Carries one product tag's title and three colour strings, and can be written to and rebuilt from
 * an Android Parcel. writeToParcel writes the four strings in a fixed order. CREATOR then calls
 * the Parcel constructor, which reads them back in that same order.
 */
package com.android.solove.yuncang.entity.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag the server puts on a product: its title and the colours it is drawn in (see
 * ProductUtil.getGoodsTagList). Parcelable, as goods lists carry it between screens, and stored
 * as JSON in the cart table through ProductTagVoConvert.
 */
public class ProductTagVo implements Parcelable {
    private String title;
    private String fontColor;
    private String backgroundColor;
    private String borderColor;

    public ProductTagVo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two reads would
     * quietly put, for example, the font colour into the title.
     */
    protected ProductTagVo(Parcel in) {
        title = in.readString();
        fontColor = in.readString();
        backgroundColor = in.readString();
        borderColor = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding the object, so it must stay
     * public, static and named this way.
     */
    public static final Creator<ProductTagVo> CREATOR = new Creator<ProductTagVo>() {
        @Override
        public ProductTagVo createFromParcel(Parcel in) {
            return new ProductTagVo(in);
        }

        @Override
        public ProductTagVo[] newArray(int size) {
            return new ProductTagVo[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(fontColor);
        dest.writeString(backgroundColor);
        dest.writeString(borderColor);
    }
}
