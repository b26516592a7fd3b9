/*
 * Holds the day, hour, minute and second parts of a time span as four separate strings, with
 * accessors only. Because they are strings, formatting such as a leading zero in "05" is kept,
 * which an int would drop. Each part is null until set.
 */
package com.android.solove.yuncang.entity.product;

public class DayDetail {

    private String comingDay;
    private String comingHour ;
    private String comingMinute;
    private String comingSecond;

    public String getComingDay() {
        return comingDay;
    }

    public String getComingHour() {
        return comingHour;
    }

    public String getComingMinute() {
        return comingMinute;
    }

    public String getComingSecond() {
        return comingSecond;
    }

    public void setComingDay(String comingDay) {
        this.comingDay = comingDay;
    }

    public void setComingHour(String comingHour) {
        this.comingHour = comingHour;
    }

    public void setComingMinute(String comingMinute) {
        this.comingMinute = comingMinute;
    }

    public void setComingSecond(String comingSecond) {
        this.comingSecond = comingSecond;
    }
}
