/*
 * Turns elapsed milliseconds into an "HH:mm:ss" counter, converts between "yyyy-MM-dd HH:mm:ss"
 * strings and epoch times, formats dates as "yyyy-MM-dd" and compares two date strings. Each
 * method builds its own SimpleDateFormat per call, so no formatter state is shared between calls.
 */
package com.android.solove.yuncang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
	public static String getCountTimeByLong(long finishTime) {
		// Truncates to whole seconds. For example, 3,725,000 ms gives 3725 s, which splits into 1
		// hour, then 2 minutes from the remaining 125, then 5 seconds, so the result is
		// "01:02:05". Hours are not capped at 24.
		int totalTime = (int) (finishTime / 1000);// 秒
		int hour = 0, minute = 0, second = 0;
		if (3600 <= totalTime) {
			hour = totalTime / 3600;
			totalTime = totalTime - 3600 * hour;
		}
		if (60 <= totalTime) {
			minute = totalTime / 60;
			totalTime = totalTime - 60 * minute;
		}
		// A negative input skips both branches above and fails this test, so all fields stay 0 and
		// the result is "00:00:00".
		if (0 <= totalTime) {
			second = totalTime;
		}
		StringBuilder sb = new StringBuilder();
		if (hour < 10) {
			sb.append("0").append(hour).append(":");
		} else {
			sb.append(hour).append(":");
		}
		if (minute < 10) {
			sb.append("0").append(minute).append(":");
		} else {
			sb.append(minute).append(":");
		}
		if (second < 10) {
			sb.append("0").append(second);
		} else {
			sb.append(second);
		}
		return sb.toString();
	}

	/**
	 * 获取时间戳
	 * 
	 * @param date
	 *            yyyy-MM-dd HH:mm:ss
	 * @return 毫秒时间戳，解析失败返回 0
	 */
	public static long getTimeStampFromDateStr(String date) {

		long time = 0;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// Parsing uses the device's default time zone. On a ParseException the method returns
			// the initial 0.
			time = formatter.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;

	}

	/**
	 * 获取当前时间戳（秒）
	 */
	public static int getTimeStampInSecond() {

		long time = System.currentTimeMillis() / 1000;

		// The seconds value is narrowed to int after the division.
		int timeStamp = (int) time;

		return timeStamp;

	}

	/**
	 * 将日期格式化为 yyyy-MM-dd
	 */
	public static String getTimeStrFromDate(Date date) {

		Date retDate = date;
		String retDateStr;

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		retDateStr = sdf.format(retDate);

		return retDateStr;

	}

	/**
	 * 0，转换错误 1，第二个时间早于第一个时间 2，两个时间相等 3，第二个时间晚于第一个时间
	 * 
	 * @param timeDetail1 yyyy-MM-dd HH:mm:ss
	 * @param timeDetail2 yyyy-MM-dd HH:mm:ss
	 */
	public static int timeCompare(String timeDetail1, String timeDetail2) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date dt1 = sdf.parse(timeDetail1);
			Date dt2 = sdf.parse(timeDetail2);
			// Both sides are compared as epoch milliseconds. For example, "2000-01-02 00:00:00" as
			// the first argument and "2000-01-01 00:00:00" as the second gives 1.
			if (dt2.getTime() < dt1.getTime()) {
				return 1;
			} else if (dt2.getTime() == dt1.getTime()) {
				return 2;
			} else if (dt2.getTime() > dt1.getTime()) {
				return 3;
			} else {
				return 0;
			}
		} catch (Exception exception) {
		}
		// Any exception from either parse, including one from a null argument, is swallowed here
		// and yields 0.
		return 0;
	}

}
