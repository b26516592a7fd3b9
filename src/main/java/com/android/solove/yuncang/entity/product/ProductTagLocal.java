/*
 * Describes a tag's type, name and colours and is created through a nested Builder. Callers chain
 * the with methods, then build copies the builder's values into a new ProductTagLocal through the
 * public setters. The constructor is private, so Builder is the only way to create an instance,
 * but the setters stay public, so a built tag can still be changed.
 */
package com.android.solove.yuncang.entity.product;

public class ProductTagLocal {
    private int type;//标签类型
    private String tagName;//标签名
    private String tagColor;//标签字体颜色
    private String tagBgColor;//标签背景色
    private String borderColor;//标签边框色

    public String getBorderColor() {
        return borderColor;
    }

    public String getTagBgColor() {
        return tagBgColor;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTagName() {
        return tagName;
    }

    public int getType() {
        return type;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setTagBgColor(String tagBgColor) {
        this.tagBgColor = tagBgColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagName(String tagName) {
        this.tagName=tagName;
    }

    public void setType(int type) {
        this.type=type;
    }

    /**
     * Copies each builder value once, so later changes to the builder do not affect this instance.
     */
    private ProductTagLocal(Builder builder) {
        setType(builder.type);
        setTagName(builder.tagName);
        setTagColor(builder.tagColor);
        setTagBgColor(builder.tagBgColor);
        setBorderColor(builder.borderColor);
    }


    /**
     * Values that are not set keep Java defaults: type 0 and null Strings. One builder can call
     * build repeatedly, and each call yields a separate instance holding its current values.
     */
    public static final class Builder {
        private int type;
        private String tagName;
        private String tagColor;
        private String tagBgColor;
        private String borderColor;

        public Builder() {
        }

        /**
         * Each with method overwrites its value and returns this builder so calls can be chained;
         * calling one twice keeps the last value.
         */
        public Builder withType(int val) {
            type = val;
            return this;
        }

        public Builder withTagName(String val) {
            tagName = val;
            return this;
        }

        public Builder withTagColor(String val) {
            tagColor = val;
            return this;
        }

        public Builder withTagBgColor(String val) {
            tagBgColor = val;
            return this;
        }

        public Builder withBorderColor(String val) {
            borderColor = val;
            return this;
        }

        /**
         * For example, new Builder().withType(1).withTagName(name).build() yields a tag with type
         * 1, that name and null colours.
         */
        public ProductTagLocal build() {
            return new ProductTagLocal(this);
        }
    }
}
