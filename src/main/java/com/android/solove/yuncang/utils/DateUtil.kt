/*
 * Parses and formats date strings with SimpleDateFormat under Locale.CHINA, and splits millisecond
 * durations into day, hour, minute and second parts. Most parsers expect "yyyy-MM-dd HH:mm:ss".
 * getTimestampFromDate and the strToLong variants turn such strings into epoch milliseconds, and
 * the now-comparison and countdown helpers build on getTimestampFromDate. Each call creates its
 * own formatter instead of sharing one. Failures are absorbed: depending on the method, a bad
 * string gives "", 0, false, -1, the epoch, or a fixed *_ERROR fallback.
 */
package com.android.solove.yuncang.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import com.android.solove.yuncang.entity.product.DayDetail
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * These are duration units in milliseconds, used by the splitting helpers; for example, DAY is
     * 86,400,000.
     */
    const val MINUTE : Long = 60 * 1000
    const val HOUR : Long = 60 * MINUTE
    const val DAY : Long = 24 * HOUR
    const val SECOND : Long = 1000

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getTimestampFromDate(date: String?): Long {
        // Parses the full "yyyy-MM-dd HH:mm:ss" form into epoch ms in the default time zone. Null
        // or unparseable input is logged and yields 0, which the comparison helpers below treat as
        // the epoch.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        return try {
            val date1 = dateFormat.parse(date)
            date1.time
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
            0
        }
    }

    /**
     * 获取日期年月日，例如yyyyMMdd
     */
    @SuppressLint("SimpleDateFormat")
    fun getYearMonthDayFromDate(date: Date?): String {
        // Formats a Date as compact "yyyyMMdd" with no separators.
        return SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date)
    }

    /**
     * 格式化 现在时间 yyyy-MM-dd HH:mm:ss
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getDateAndFullTime(): String {
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        return sd.format(Date())
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getYearAndMonthApiBody(): String {
        // Returns the current month as "yyyyMM", without a dot.
        val sd = SimpleDateFormat("yyyyMM", Locale.CHINA)
        return sd.format(Date())
    }

    /**
     * 获取年月 本月
     */
    fun getThisYearAndMonth(): String {
        // Returns the current month in the dotted "yyyy.MM" form that isDateThisYearMonth compares
        // against.
        return getYearAndMonth(Date())
    }


    @SuppressLint("ConstantLocale")
    @JvmStatic
    fun getSaleDataTimeShow(): String {
        val sd = SimpleDateFormat("yyyy.MM", Locale.CHINA)
        return sd.format(Date())
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getYearAndMonth(date: Date?): String {
        return SimpleDateFormat("yyyy.MM", Locale.CHINA).format(date)
    }

    //根据秒 展示 天数：小时：分
    @JvmStatic
    fun getYearMonthDayHourMinute(second: Int): String {
        // Multiplying by 1000.toLong() makes the product a Long. In Int arithmetic it would
        // overflow above 2,147,483 seconds, about 24.8 days.
        return getYearMonthDayHourMinuteFromMs(second * 1000.toLong())
    }

    @JvmStatic
    fun getComingSoonDayDetail(second: Int): DayDetail {
        // Converts seconds to ms in the same overflow-free way and delegates to the Long overload.
        return getComingSoonDayDetail(second * 1000.toLong())
    }

    /**
     * 天：小时：分：秒显示
     *
     * @param ms 毫秒
     * @return 天数：小时：分：秒
     */
    fun getComingSoonDayDetail(ms: Long): DayDetail {

        // Peels off units from largest to smallest: each division takes the whole units, and each
        // modulo keeps the remainder for the next unit. For 90,061 seconds (90,061,000 ms), days,
        // hours, minutes and seconds all come out as "01".
        var second = ms

        val day = DayDetail()
        var daysTemp = (second / DAY).toInt()
        day.comingDay = joinToTwoDigit(daysTemp)

        second %= DAY
        daysTemp = (second / HOUR).toInt()
        day.comingHour = joinToTwoDigit(daysTemp)

        second %= HOUR
        daysTemp = (second / MINUTE).toInt()
        day.comingMinute = joinToTwoDigit(daysTemp)


        second %= MINUTE
        daysTemp = (second / SECOND).toInt()
        day.comingSecond = joinToTwoDigit(daysTemp)

        return day
    }

    //时分秒显示
    @JvmStatic
    fun getComingSoonDayHourMinuteSecond(second: Int): DayDetail {
        return getComingSoonDayHourMinuteSecondFromMs(second * 1000.toLong())
    }

    fun getComingSoonDayHourMinuteSecondFromMs(ms: Long): DayDetail {
        var second = ms

        val day = DayDetail()

        // There is no day field here, so hours are not capped at 24; two days give "48".
        val hourTemp = (second / HOUR).toInt()
        day.comingHour = joinToTwoDigit(hourTemp)

        second %= HOUR
        val minTemp = (second / MINUTE).toInt()
        day.comingMinute = joinToTwoDigit(minTemp)


        second %= MINUTE
        val secondTemp = (second / SECOND).toInt()
        day.comingSecond = joinToTwoDigit(secondTemp)

        return day
    }

    //天：小时：分钟格式化
    @JvmStatic
    fun getYearMonthDayHourMinuteFromMs(ms: Long): String {

        // A unit is written only when the remainder is strictly greater than one unit. So
        // 3,660,000 ms gives "1小时" with no minute part, exactly one day gives "24小时", and anything
        // up to one minute gives an empty string. Seconds are never shown.
        var second = ms
        val sb = StringBuffer("")

        var daysTemp = second / DAY
        if (second > DAY) {
            sb.append(daysTemp)
            sb.append("天")
            second %= DAY
        }

        daysTemp = second / HOUR
        if (second > HOUR) {
            sb.append(daysTemp)
            sb.append("小时")
            second %= HOUR
        }

        daysTemp = second / MINUTE
        // Minutes are the last unit here, so the remainder after this step is left unused.
        if (second > MINUTE) {
            sb.append(daysTemp)
            sb.append("分")
        }

        return sb.toString()
    }

    //天：小时：分：秒格式化
    @JvmStatic
    fun getYearMonthDayHourMinuteSecond(second: Int): String {
        return getYearMonthDayHourMinuteSecondFromMs(second * 1000.toLong())
    }

    fun getYearMonthDayHourMinuteSecondFromMs(ms: Long): String {
        // Follows the same strict-greater rule as the minute version, but seconds are always
        // appended. So 90,061,000 ms gives "1天1小时1分1秒", and 500 ms gives "0秒".
        var second = ms
        val sb = StringBuffer("")

        var daysTemp = second / DAY
        if (second > DAY) {
            sb.append(daysTemp)
            sb.append("天")
            second %= DAY
        }

        daysTemp = second / HOUR
        if (second > HOUR) {
            sb.append(daysTemp)
            sb.append("小时")
            second %= HOUR
        }

        daysTemp = second / MINUTE
        if (second > MINUTE) {
            sb.append(daysTemp)
            sb.append("分")
            second %= MINUTE
        }

        daysTemp = second / SECOND
        sb.append(daysTemp)
        sb.append("秒")

        return sb.toString()
    }

    fun joinToTwoDigit(value: Int): String {
        // Pads a single digit with one zero, so 7 becomes "07". Values of 10 and above, including
        // day counts over 99, keep all their digits.
        return if (value < 10) {
            "0$value"
        } else "$value"
    }


    @JvmStatic
    fun getDateExactToYearMonthDay(dateStr: String?): String {

        // Null or empty input returns "" before parsing, and a ParseException is logged and also
        // yields "".
        if (TextUtils.isEmpty(dateStr)) return ""

        var format = ""
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        try {
            val date = sf.parse(dateStr)
            val sf1 = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            format = sf1.format(date)
        } catch (e: ParseException) {
            LogUtils.a(e.localizedMessage)
        }

        return format
    }

    fun getMonthFromDateString(dateStr: String?): String {

        // Does the same "yyyyMM"-to-month conversion as BrarotraUtil.getMonthFromDateString, but
        // null and empty input return "" before any parse is attempted.
        if (TextUtils.isEmpty(dateStr)) return ""

        var month = ""
        val sf = SimpleDateFormat("yyyyMM", Locale.CHINA)
        try {
            val date = sf.parse(dateStr)
            val sf1 = SimpleDateFormat("M", Locale.CHINA)
            month = sf1.format(date)
        } catch (e: ParseException) {
            LogUtils.a(e.localizedMessage)
        }

        return month
    }

    /**
     * Returned by getDayFromString when parsing fails; the month and year parsers have their own
     * fallbacks below.
     */
    private val DAY_ERROR = 12

    @JvmStatic
    fun getDayFromString(dateStr: String?, pattern: String): Int {
        // Reads the day of the month from a Calendar set to the parsed Date. Any exception,
        // including one from null input, is printed and replaced by DAY_ERROR.
        val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        var day = 0
        try {
            val date = dateFormat.parse(dateStr)
            val calendar = Calendar.getInstance()
            calendar.time = date
            day = calendar[Calendar.DAY_OF_MONTH]

        } catch (e: Exception) {
            e.printStackTrace()
            day = DAY_ERROR
        }
        return day
    }

    @JvmStatic
    fun getDayFromString(date: String?): Int {
        return getDayFromString(date, "yyyy-MM-dd")
    }


    private val MONTH_ERROR = 1;

    @JvmStatic
    fun getMonthFromString(dateStr: String?, pattern: String): Int {
        // Calendar.MONTH is zero-based, so one is added on success. On failure, MONTH_ERROR is
        // returned directly and is not incremented.
        val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        var month = 0
        try {
            val date = dateFormat.parse(dateStr)
            val calendar = Calendar.getInstance()
            calendar.time = date
            month = calendar[Calendar.MONTH]
        } catch (e: Exception) {
            e.printStackTrace()
            return MONTH_ERROR
        }
        return month + 1
    }

    @JvmStatic
    fun getMonthFromString(date: String?): Int {
        return getMonthFromString(date, "yyyy-MM-dd")
    }

    private val YEAR_ERROR = 2021
    @JvmStatic
    fun getYearFromString(dateStr: String?, pattern: String): Int {
        // Parses with the given pattern and reads Calendar.YEAR. Any exception falls back to
        // YEAR_ERROR.
        val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        var year = 0
        try {
            val date = dateFormat.parse(dateStr)
            val calendar = Calendar.getInstance()
            calendar.time = date
            year = calendar[Calendar.YEAR]
        } catch (e: Exception) {
            year = YEAR_ERROR
            e.printStackTrace()
        }
        return year
    }

    @JvmStatic
    fun getYearFromString(date: String?): Int {
        return getYearFromString(date, "yyyy-MM-dd")
    }


    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun getDateShowFromStringAndFormat(dateStr: String?): String {
        // The default display pattern is "MM月dd日 HH:mm:ss".
        return getDateShowFromStringAndFormat(dateStr, "MM月dd日 HH:mm:ss")
    }

    @JvmStatic
    fun getThisMonth(): Int {
        // Returns Calendar.MONTH as is, so January is 0. By contrast, getMonthFromString returns 1
        // to 12.
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.MONTH)
    }

    @JvmStatic
    fun getThisYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }

    @JvmStatic
    fun getToday(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    private fun isThisYear(date: Date): Boolean {
        return isThisTime(date, "yyyy")
    }

    fun isTimeThisYear(dateStr: String?): Boolean {

        // DateFormat.parse(String) does not require the whole text to be consumed, so text after
        // the year part can be left unread. Parse failures are logged and return false.
        val sd = SimpleDateFormat("yyyy", Locale.CHINA)

        try {
            val date = sd.parse(dateStr)
            return isThisYear(date)
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
            return false
        }
    }

    fun getYearFormatFromDate(date: Date?): String {
        val dateFormat = SimpleDateFormat("yyyy", Locale.CHINA)
        return dateFormat.format(date)
    }

    private fun isThisMonth(date: Date): Boolean {
        return isThisTime(date, "yyyy-MM")
    }

    fun isTimeThisMonth(dateStr: String?): Boolean {

        // Works the same way as isTimeThisYear, but at month precision.
        val sd = SimpleDateFormat("yyyy-MM", Locale.CHINA)

        try {
            val date = sd.parse(dateStr)
            return isThisMonth(date)
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
            return false
        }
    }

    private fun isToday(date: Date): Boolean {
        return isThisTime(date, "yyyy-MM-dd")
    }

    fun isTimeToday(dateStr: String?): Boolean {

        val sd = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        try {
            val date = sd.parse(dateStr)
            return isToday(date)
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
            return false
        }
    }

    //是否是该模式的时间
    private fun isThisTime(date: Date, pattern: String): Boolean {
        // Formats the given Date and now with the same pattern and compares the two strings. The
        // match is therefore only as fine as the pattern: "yyyy-MM" matches any day of the current
        // month.
        val sdf = SimpleDateFormat(pattern, Locale.CHINA)
        val param = sdf.format(date)
        val now = sdf.format(Date())
        return param == now
    }


    // 格式化年月日时分，返回日期时间字符串，根据 获取省略的 时间格式
    fun getDateShowFromStringAndFormat(dateStr: String?, format: String?): String {
        try {
            // A null or unparseable dateStr becomes 0 in getTimestampFromDate, so the result is
            // the epoch formatted in the given pattern, not "". The empty string comes only from
            // an exception here, such as one raised by a null or invalid format.
            val millSecondStr = getTimestampFromDate(dateStr)
            val sd = SimpleDateFormat(format, Locale.CHINA)
            return sd.format(Date(millSecondStr))
        } catch (e: Exception) {
            return ""
        }
    }

    //yyyy.MM 字符串转日期
    fun yearMonthToDate(dateStr: String?): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy.MM", Locale.CHINA)
        val parsePosition = ParsePosition(0)
        // Parsing with a ParsePosition returns null instead of throwing, so null, empty and
        // unparseable input all fall back to Date(0).
        return simpleDateFormat.parse(dateStr ?: "", parsePosition) ?: Date(0)
    }


    //时间字符串转时间戳
    @JvmStatic
    fun strToLong1(dateString: String?): Long {
        val formatString = "yyyy-MM-dd HH:mm:ss"

        val simpleDateFormat = SimpleDateFormat(formatString, Locale.CHINA)
        // Returns epoch ms, or 0 after printing the stack trace on failure.
        var time: Long = 0
        try {
            val date: Date = simpleDateFormat.parse(dateString)
            time = date.time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return time
    }

    // 解析出的时间戳再加上 30 * 60 毫秒
    fun strToLong(dateString: String?): Long {

        val formatString = "yyyy-MM-dd HH:mm:ss"

        val simpleDateFormat = SimpleDateFormat(formatString, Locale.CHINA)
        // Failures return 0 without the addition. BrarotraUtil's window checks read their bounds
        // through this method.
        var time = 0.toLong()
        return try {
            val date: Date = simpleDateFormat.parse(dateString)
            time = date.time
            time + 30 * 60
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    @JvmStatic
    fun strToLongOrder(dateString: String?): Long {

        val formatString = "yyyy-MM-dd HH:mm:ss"

        val simpleDateFormat = SimpleDateFormat(formatString, Locale.CHINA)
        var time: Long = 0
        return try {
            val date: Date = simpleDateFormat.parse(dateString)

            // The minute count is read only after a successful parse, and minutes become ms
            // through 60 * 1000; for example, 15 adds 900,000. An exception from either step
            // returns 0.
            val minute = ShareUtil.getNotPayCancelMinute()

            time = date.getTime()

            time + minute.toLong() * 60 * 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getDateDiffFromTodayAndFormat(dateStr: String?): String {
        val currentTime = System.currentTimeMillis()
        // A negative difference returns the "时间异常" text instead of a duration. This includes the
        // case where an unparseable string produces a 0 timestamp.
        var diff = getTimestampFromDate(dateStr) - currentTime
        if (diff < 0) {
            return "时间异常"
        }
        return getYearMonthDayHourMinuteSecondFromMs(diff)
    }

    //时间是否是本年本月
    fun isDateThisYearMonth(yearMonth: String): Boolean {
        val nowMonth = getThisYearAndMonth()
        // Dots are removed from both sides, so both "yyyy.MM" and "yyyyMM" inputs match the
        // current month.
        return yearMonth.replace(".", "") == nowMonth.replace(".", "")
    }

    fun getMonthAndDayWithOffsetCompareToday(offset: Int): String {
        val calendar = Calendar.getInstance()
        // Shifts today by offset days (for example, -1 for yesterday) and shows the result as
        // unpadded "M.d". Month and year roll over as needed.
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        val sd = SimpleDateFormat("M.d", Locale.CHINA)
        return sd.format(calendar.time)
    }


    //根据需要拼接年月日返回结果
    @JvmStatic
    fun getYearMonthAndDayWithOffset(year: Int, month: Int, offset: Int): String {
        // Anchors on the first day of the given 1-based month and then adds offset days. So offset
        // 0 is day 1, and offset -1 is the last day of the previous month. The time of day stays
        // as it was when the Calendar was created.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        val sd = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        return sd.format(calendar.time)
    }

    //根据需要拼接月日返回结果
    fun getMonthAndDayWithOffsetCompareToday(year: Int, month: Int, offset: Int): String {
        // Uses the same first-of-month anchoring as getYearMonthAndDayWithOffset, but returns
        // unpadded "M.d".
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        val sd = SimpleDateFormat("M.d", Locale.CHINA)
        return sd.format(calendar.time)
    }

    //根据需要拼接年月返回结果
    fun getYearAndMonthWithOffset(date: Date?, offset: Int): String {
        // Shifts a Date by whole months and shows "yyyy.MM". Calendar keeps the day valid for the
        // new month, and only the year and month appear in the output.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, offset)
        val sd = SimpleDateFormat("yyyy.MM", Locale.CHINA)
        return sd.format(calendar.time)
    }

    //根据需要拼接月日返回结果
    fun getMonthAndDayWithOffsetCompareToday(calendar: Calendar, offset: Int): String {
        // Adds offset days to the caller's own Calendar, so the caller sees the shifted date after
        // the call.
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        val sd = SimpleDateFormat("M.d", Locale.CHINA)
        return sd.format(calendar.time)
    }

    @JvmStatic
    fun isNowInTimeInterval(startTime: String?, endTime: String?): Boolean {
        // Both ends are inclusive here, unlike BrarotraUtil's strict checks. Unparseable bounds
        // become 0, so two bad strings give the range 0..0 and a false result.
        val start = getTimestampFromDate(startTime)
        val end = getTimestampFromDate(endTime)
        val now = System.currentTimeMillis()
        return now in start..end
    }

    fun getSecondDiffFromNow(timeDiff: String?): Int {
        // Returns the whole seconds left until the given time, truncated, or -1 once that time has
        // passed. An unparseable string counts as past.
        val startTime = getTimestampFromDate(timeDiff)
        val timeDiffMs = startTime - System.currentTimeMillis()
        if (timeDiffMs < 0) {
            return -1
        }
        return (timeDiffMs / 1000).toInt()
    }

    @JvmStatic
    fun isTimeAfterNow(dateStr: String?): Boolean {
        // A time exactly equal to now counts as after. An unparseable string gives 0, so this
        // returns false and isTimeBeforeNow returns true.
        return getTimestampFromDate(dateStr) >= System.currentTimeMillis()
    }

    @JvmStatic
    fun isTimeBeforeNow(dateStr: String?): Boolean {
        return getTimestampFromDate(dateStr) < System.currentTimeMillis()
    }

    @JvmStatic
    fun transferYearMonthParam(yearMonth: String?): String {
        // Turns "yyyy.MM" into "yyyy-MM", and null gives "".
        return yearMonth?.replace(".", "-") ?: ""
    }

    fun getDateExactToHourMinute(fullTime: String): String {

        // Returns the "HH:mm" part of a full timestamp, or "" on a ParseException.
        var rs = ""
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

        try {
            val date = sf.parse(fullTime)
            val sf1 = SimpleDateFormat("HH:mm", Locale.CHINA)
            rs = sf1.format(date)
        } catch (e: ParseException) {
            LogUtils.a(e.localizedMessage)
        }

        return rs
    }

    fun getDateExactToMonthDay(fullTime: String): String {

        // Returns zero-padded "MM.dd". The BrarotraUtil method of the same name returns unpadded
        // "M.d".
        var rs = ""
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

        try {
            val date = sf.parse(fullTime)
            val sf1 = SimpleDateFormat("MM.dd", Locale.CHINA)
            rs = sf1.format(date)
        } catch (e: ParseException) {
            LogUtils.a(e.localizedMessage)
        }

        return rs
    }

    fun getDateExactToMonthDaySingle(fullTime: String): String {

        // Unpadded "M.d" counterpart of getDateExactToMonthDay, so the fifth of March gives "3.5".
        var rs = ""
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

        try {
            val date = sf.parse(fullTime)
            val sf1 = SimpleDateFormat("M.d", Locale.CHINA)
            rs = sf1.format(date)
        } catch (e: ParseException) {
            LogUtils.a(e.localizedMessage)
        }

        return rs
    }

}
