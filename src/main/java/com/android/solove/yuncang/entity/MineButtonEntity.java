package com.android.solove.yuncang.entity;

/**
 * One button of the mine page's order and service grids (MineUtil builds the lists): the id the
 * click reports, the name and icon shown, and whether the button shows a dot.
 */
public class MineButtonEntity {

    private int id;
    private String name;
    private int resId;
    private boolean showDot;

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

    public boolean isShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }
}
