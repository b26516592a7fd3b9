package com.android.solove.yuncang.entity;

/**
 * A button of the mine screen's order and service grids (MineUtil): the id the click reports, the
 * title and the icon resource.
 */
public class MineButtonEntity {
    private int id;
    private String name;
    private int resId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
