package com.android.solove.yuncang.entity.cross;

/**
 * A brand of the cross-border shop; the list puts a made-up "all" entry with id -1 first.
 */
public class CrossBrand {
    private long id;
    private String name;
    private String brandImage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The brand's picture, shown in the brand list. */
    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }
}
