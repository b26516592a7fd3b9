/*
 * Stores one day's values: a display string, a full day string, integer check and day status
 * codes, and a points count. The accessors store and return them unchanged, and toString prints
 * all five.
 */
package com.android.solove.yuncang.entity.points;

public class LocalCheckedDay {

    private String dayShow;

    public String getDayFull() {
        return dayFull;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getDayStatus() {
        return dayStatus;
    }

    public int getPoints() {
        return points;
    }

    public void setDayFull(String dayFull) {
        this.dayFull = dayFull;
    }

    public String getDayShow() {
        return dayShow;
    }

    public void setDayShow(String dayShow) {
        this.dayShow = dayShow;

    }
    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setDayStatus(int dayStatus) {
        this.dayStatus = dayStatus;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    private String dayFull;
    /**
     * The int fields default to 0 until set, so an unset status or points count reads as 0, never
     * null.
     */
    private int checkStatus;
    private int dayStatus;
    private int points;

    /**
     * Wraps both strings in quotes even when they are null, so a null dayShow prints as
     * dayShow='null' and looks the same as the text null.
     */
    @Override
    public String toString() {
        return "LocalCheckedDay{" +
                "dayShow='" + dayShow + '\'' +
                ", dayFull='" + dayFull + '\'' +
                ", checkStatus=" + checkStatus +
                ", dayStatus=" + dayStatus +
                ", points=" + points +
                '}';
    }
}
