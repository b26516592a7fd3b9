package com.android.solove.yuncang.utils;

import java.util.Calendar;

/**
 * The age that an ID card number gives, and the age range that the app serves (18 to 60).
 */
public class AgeUtil {

    public static final int MIN_AGE = 18;
    public static final int MAX_AGE = 60;

    /**
     * Whole years from the birth date in the number (yyyyMMdd at index 6 of an 18-digit number,
     * yyMMdd of the 1900s in a 15-digit one) to today; -1 when the number holds no date.
     */
    public static int getAgeByIDNumber(String idNumber) {
        int year;
        int month;
        int day;
        try {
            if (idNumber != null && idNumber.length() == 18) {
                year = Integer.parseInt(idNumber.substring(6, 10));
                month = Integer.parseInt(idNumber.substring(10, 12));
                day = Integer.parseInt(idNumber.substring(12, 14));
            } else if (idNumber != null && idNumber.length() == 15) {
                year = 1900 + Integer.parseInt(idNumber.substring(6, 8));
                month = Integer.parseInt(idNumber.substring(8, 10));
                day = Integer.parseInt(idNumber.substring(10, 12));
            } else {
                return -1;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    /** True outside 18 to 60 years, both included (an unreadable age, -1, is outside too). */
    public static boolean isAgeOutOfBound(int age) {
        return age < MIN_AGE || age > MAX_AGE;
    }
}
