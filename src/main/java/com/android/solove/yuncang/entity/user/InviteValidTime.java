/*
 * Pairs a display name for an invite time limit with its number of hours. Instances are built
 * through the two-argument constructor, since the class has no no-argument one.
 */
package com.android.solove.yuncang.entity.user;

public class InviteValidTime {
    private String limitName;// 时间限制名称
    private int limitHour;// 时间限制对应小时数

    /**
     * The only constructor, so both name and hours must be supplied when an instance is created.
     */
    public InviteValidTime(String limitName, int limitHour) {
        this.limitName = limitName;
        this.limitHour = limitHour;
    }

    public int getLimitHour() {
        return limitHour;
    }

    public String getLimitName() {
        return limitName;
    }

    public void setLimitHour(int limitHour) {
        this.limitHour = limitHour;
    }

    public void setLimitName(String limitName) {
        this.limitName = limitName;
    }
}
