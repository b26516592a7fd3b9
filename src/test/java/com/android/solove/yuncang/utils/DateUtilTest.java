/*
 * Checks the countdown split of DateUtil and its handling of an unparsable month string.
 */
package com.android.solove.yuncang.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.solove.yuncang.entity.product.DayDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

    @Test
    public void countdownSplitsIntoDaysHoursMinutesAndSeconds() {
        // 90,061,000 ms is 90,061 s = 86,400 (1 day) + 3,600 (1 h) + 60 (1 min) + 1 s, so every
        // field reads 01.
        DayDetail detail = DateUtil.INSTANCE.getComingSoonDayDetail(90_061_000L);
        assertEquals("01", detail.getComingDay());
        assertEquals("01", detail.getComingHour());
        assertEquals("01", detail.getComingMinute());
        assertEquals("01", detail.getComingSecond());

        // This variant takes seconds and does not split off days, so the same 90,061 s reads as 25
        // hours.
        DayDetail hours = DateUtil.getComingSoonDayHourMinuteSecond(90_061);
        assertEquals("25", hours.getComingHour());
        assertEquals("01", hours.getComingSecond());
    }

    @Test
    public void malformedMonthTextGivesTheEpochInsteadOfCrashing() {
        // Empty text yields Date(0) rather than an exception.
        assertEquals(0L, DateUtil.INSTANCE.yearMonthToDate("").getTime());
    }
}
