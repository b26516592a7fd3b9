/*
 * Turns the "yyyy-MM-dd HH:mm:ss" strings of a BrarotraTask into short display text, and checks
 * whether the current time falls inside its punch or signup window. Formatting uses local
 * SimpleDateFormat instances or DateUtil. Every window check compares System.currentTimeMillis()
 * against bounds read through DateUtil.strToLong. getShowNumberStr abbreviates large counts. No
 * state is kept between calls, and the formatters log a ParseException and return an empty string.
 */
package com.android.solove.yuncang.utils

import com.android.solove.yuncang.entity.brarotra.BrarotraTask
import com.blankj.utilcode.util.LogUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object BrarotraUtil{

    /**
     * Joins start and end as "M.d - M.d" using the one-argument getDateExactToMonthDay. For
     * example, a start on March 5 and an end on April 10 give "3.5 - 4.10". An unparseable side
     * becomes empty, so only the separator text remains for it.
     */
    fun getEventTimeIntervalExactToMonthDay(punchStartTime : String, punchEndTime : String) : String{

        return getDateExactToMonthDay(punchStartTime) + " - " +
                getDateExactToMonthDay(punchEndTime)
    }

    /**
     * Uses the same join, but each side is "yyyy.MM.dd" from DateUtil.getDateExactToYearMonthDay,
     * which also returns "" for null or empty input.
     */
    fun getEventTimeInterval(punchStartTime : String, punchEndTime : String) : String{

        return DateUtil.getDateExactToYearMonthDay(punchStartTime) + " - " +
                DateUtil.getDateExactToYearMonthDay(punchEndTime)
    }

    // 格式化年月日时分，返回日期时间字符串，根据 获取省略的 时间格式
    fun getDateExactToMonthDay(fullTime: String, pattern: String): String {
        // Parses the full timestamp once and then applies the caller's pattern to the Date. A
        // ParseException is logged and the empty default is returned.
        var rs = ""
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        try {
            val date = sf.parse(fullTime)
            val sf1 = SimpleDateFormat(pattern, Locale.CHINA)
            rs = sf1.format(date)
        } catch (e: ParseException) {
            LogUtils.a(e.localizedMessage)
        }
        return rs
    }


    // 格式化年月日时分，返回日期时间字符串，根据 获取省略的 时间格式
    fun getDateExactToDay(fullTime: String): String {
        var rs = ""
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        try {
            val date = sf.parse(fullTime)
            val sf1 = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            rs = sf1.format(date)
        } catch (e: ParseException) {
            LogUtils.a(e.localizedMessage)
        }
        return rs
    }

    fun getDateExactToMonthDay(fullTime: String): String {
        var rs = ""
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        try {
            val date = sf.parse(fullTime)
            // The pattern is unpadded "M.d", so the fifth of March shows "3.5" rather than the
            // zero-padded "03.05" from DateUtil's method of the same name.
            val sf1 = SimpleDateFormat("M.d", Locale.CHINA)
            rs = sf1.format(date)
        } catch (e: ParseException) {
            LogUtils.a(e.localizedMessage)
        }
        return rs
    }

    fun isEventInPunchTime(punchStartTime : String, punchEndTime : String) : Boolean{
        // Both bounds come from DateUtil.strToLong, which adds 1800 to the parsed millisecond
        // value and returns 0 on a parse failure. Both comparisons are strict, so the exact
        // endpoints count as outside.
        var now = System.currentTimeMillis()
        var punchStartLongTime = DateUtil.strToLong(punchStartTime)
        var punchEndLongTime = DateUtil.strToLong(punchEndTime)
        return now > punchStartLongTime && now < punchEndLongTime
    }

    fun isEventInApplyTime(applyStartTime : String, applyEndTime : String) : Boolean{
        var now = System.currentTimeMillis()
        var applyStartLongTime = DateUtil.strToLong(applyStartTime)
        var applyEndLongTime = DateUtil.strToLong(applyEndTime)
        return now > applyStartLongTime && now < applyEndLongTime
    }

    /**
     * A null task is treated as outside the window. Otherwise startTime and stopTime are checked
     * the same way as in the string overload.
     */
    fun isEventInPunchTime(brarotra : BrarotraTask?) : Boolean{

        brarotra?.let {
            var now = System.currentTimeMillis()
            var punchStartLongTime = DateUtil.strToLong(brarotra.startTime)
            var punchEndLongTime = DateUtil.strToLong(brarotra.stopTime)
            return now > punchStartLongTime && now < punchEndLongTime
        }
        return false
    }

    // 一万以上以 "x.yw+" 显示，十万及以上显示 "10w+"
    fun getShowNumberStr(num : Long) : String{

        // Negative counts show as "0".
        if(num < 0){
            return "0"
        }

        if (num < 10000) {
            return "$num"
        }
        if (num < 100000) {
            // Both parts truncate instead of rounding. For 12345, the first part is 1 and 12345 /
            // 1000 % 10 is 2, giving "1.2w+". 19999 gives "1.9w+".
            var tenThousands = (num / 10000)
            var thousands = num / 1000 % 10
            return "$tenThousands.${thousands}w+"
        }
        return "10w+"
    }

    fun isEventInApplyTime(brarotra : BrarotraTask?) : Boolean{

        // Null gives false. Otherwise signupBeginTime and signupEndTime are compared strictly with
        // now, each bound read through strToLong.
        brarotra?.let {
            var now = System.currentTimeMillis()
            var applyStartLongTime = DateUtil.strToLong(brarotra.signupBeginTime)
            var applyEndLongTime = DateUtil.strToLong(brarotra.signupEndTime)
            return now > applyStartLongTime && now < applyEndLongTime
        }
        return false
    }

    fun getMonthFromDateString(date: String?): String {
        // Reads a "yyyyMM" string and returns the month without a leading zero, so month 03 gives
        // "3". A ParseException is logged and yields "".
        val sdf = SimpleDateFormat("yyyyMM", Locale.CHINA)
        try {
            val date = sdf.parse(date)
            val sdf1 = SimpleDateFormat("M", Locale.CHINA)
            return sdf1.format(date)
        } catch (e: ParseException) {
            LogUtils.a(e.localizedMessage)
        }
        return ""
    }
}
