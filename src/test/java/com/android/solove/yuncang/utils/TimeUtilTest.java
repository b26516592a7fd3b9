/*
 * Checks the hh:mm:ss countdown of TimeUtil and its three-way comparison of date-time strings.
 */
package com.android.solove.yuncang.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilTest {

    @Test
    public void countdownShowsHoursMinutesAndSeconds() {
        // 3,725,999 ms is 3,725 whole seconds, 1 h 2 min 5 s. The leftover 999 ms is dropped
        // rather than rounded up.
        assertEquals("01:02:05", TimeUtil.getCountTimeByLong(3_725_999L));
        // Hours are not capped at 24 or at two digits: 360,000,000 ms is 100 hours.
        assertEquals("100:00:00", TimeUtil.getCountTimeByLong(360_000_000L));
        // A negative time shows as zero.
        assertEquals("00:00:00", TimeUtil.getCountTimeByLong(-5_000L));
    }

    @Test
    public void comparesTwoTimesAndFlagsBadInput() {
        // Returns 1 when the first time is later, 2 when equal, and 3 when earlier.
        assertEquals(1, TimeUtil.timeCompare("2024-01-02 10:00:00", "2024-01-01 10:00:00"));
        assertEquals(2, TimeUtil.timeCompare("2024-01-02 10:00:00", "2024-01-02 10:00:00"));
        assertEquals(3, TimeUtil.timeCompare("2024-01-02 10:00:00", "2024-01-02 10:00:01"));
        // A date without a time does not parse, which gives 0.
        assertEquals(0, TimeUtil.timeCompare("2024-01-02", "2024-01-02 10:00:01"));
    }
}
