package com.android.solove.yuncang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/** The identity screens take the age from the ID number and accept 18 to 60. */
public class AgeUtilTest {

    private static String idBornYearsAgo(int years, int extraDays) {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -years);
        birth.add(Calendar.DAY_OF_MONTH, extraDays);
        return "110101" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(birth.getTime()) + "1234";
    }

    @Test
    public void countsWholeYearsFromTheBirthDateAndKeepsTheRange() {
        assertEquals(18, AgeUtil.getAgeByIDNumber(idBornYearsAgo(18, 0)));
        assertEquals(17, AgeUtil.getAgeByIDNumber(idBornYearsAgo(18, 1)));
        assertFalse(AgeUtil.isAgeOutOfBound(AgeUtil.getAgeByIDNumber(idBornYearsAgo(18, 0))));
        assertTrue(AgeUtil.isAgeOutOfBound(AgeUtil.getAgeByIDNumber(idBornYearsAgo(18, 1))));
        assertTrue(AgeUtil.isAgeOutOfBound(61));
        assertEquals(-1, AgeUtil.getAgeByIDNumber("12345"));
        assertTrue(AgeUtil.isAgeOutOfBound(AgeUtil.getAgeByIDNumber("12345")));
    }
}
