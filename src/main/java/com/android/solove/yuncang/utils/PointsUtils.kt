/*
 * Turns the sign-in state in ValviZo into LocalCheckedDay rows for a seven-day strip and a month
 * calendar, and answers date and purchase-level questions. Both builders give each row a dayStatus
 * of -1 for past, 0 for today or 1 for future, and a checkStatus of 1 for signed or -1 for not.
 * Today's and future rows get points from the signIntegralConfig tier that getFutureDayCheckPoint
 * picks. The month code mixes Calendar's 0-based months (getDaysByYearMonth, isDayToday,
 * isDayBeforeToday) with 1-based ones (getWeekdayIndexOfMonthFirstDay and the DateUtil calls), so
 * each caller must pass the form that method expects.
 */
package com.android.solove.yuncang.utils

import com.android.solove.yuncang.entity.points.ValviZo
import com.android.solove.yuncang.entity.points.LocalCheckedDay
import com.android.solove.yuncang.entity.points.PointsCheckedDay
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object PointsUtils {
    /**
     * Moving to day 1 and rolling back one day wraps within the month to its last day, so a 30-day
     * month gives 30.
     */
    fun getCurrentMonthDay() : Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Returns -1 for a null state. Otherwise it adds futureDay to the days signed before today; an
     * index of 0 to 6 maps to day1 to day7 and any other index to day8. For example, signDays 3
     * with today signed gives a base of 2, so futureDay 0 reads day3 and futureDay 2 reads day5.
     */
    @JvmStatic
    fun getFutureDayCheckPoint(checkDay: ValviZo?, futureDay: Int) : Int {
        checkDay ?: return -1
        var checkedDay = checkDay.signDays
        // Leaves today's sign-in out of the count, so futureDay 0 means today whether or not the
        // user has signed yet.
        if (checkDay.currentDaySignFlag == true) {
            //如果今天已经签到
            checkedDay--
        }
        val todayPoint = when (checkedDay + futureDay) {
            0 -> checkDay.signIntegralConfig.day1
            1 -> checkDay.signIntegralConfig.day2
            2 -> checkDay.signIntegralConfig.day3
            3 -> checkDay.signIntegralConfig.day4
            4 -> checkDay.signIntegralConfig.day5
            5 -> checkDay.signIntegralConfig.day6
            6 -> checkDay.signIntegralConfig.day7
            else -> checkDay.signIntegralConfig.day8
        }

        return todayPoint.toInt()
    }

    /**
     * Gives an empty list for a null state. Today's row is the count of days signed before today,
     * taken modulo 7 once it reaches 7. For example, signDays 3 with today unsigned puts today at
     * row 3: rows 0 to 2 are past and signed, and rows 4 to 6 get day5 to day7 points.
     */
    @JvmStatic
    fun getSevenDayList(checkDay: ValviZo?) : List<LocalCheckedDay> {
        val localCheckedDayList = ArrayList<LocalCheckedDay>()
        if (checkDay != null) {
            var checkedDay = checkDay.signDays
            if (checkDay.currentDaySignFlag == true) {
                //如果今天已经签到
                checkedDay--
            }

            if (checkedDay >= 7) {
                checkedDay %= 7
            }

            for (i in 0..6) {
                //前面几天
                val localCheckedDay = LocalCheckedDay()
                // Each label is offset from today by the row's distance from today's row.
                localCheckedDay.dayShow = DateUtil.getMonthAndDayWithOffsetCompareToday(i - checkedDay)
                if (i < checkedDay) {
                    //之前的已经结束的签到
                    localCheckedDay.checkStatus = 1
                    localCheckedDay.dayStatus = -1
                } else if (i == checkedDay) {
                    //当前天
                    //是否签到
                    if (checkDay.currentDaySignFlag == true) {
                        //当前天签到
                        localCheckedDay.checkStatus = 1
                    } else {
                        localCheckedDay.checkStatus = -1
                        localCheckedDay.points = getTodayCheckPoint(checkDay)
                    }
                    localCheckedDay.dayStatus = 0
                } else if (i > checkedDay) {
                    //未来的天
                    localCheckedDay.checkStatus = -1
                    localCheckedDay.dayStatus = 1
                    // Uses the raw signDays, not the reduced row. For example, signDays 9 with
                    // today unsigned gives offsets that start at index 10, so every future row
                    // reads day8.
                    localCheckedDay.points = getFutureDayCheckPoint(checkDay, i - checkedDay)
                }
                //add to list
                localCheckedDayList.add(localCheckedDay)
            }
        }

        return localCheckedDayList
    }

    @JvmStatic
    fun getTodayCheckPoint(checkDay: ValviZo?) : Int {
        return getFutureDayCheckPoint(checkDay, 0)
    }

    /*
    * afterYearMonthDay: format: yyyyMMdd
    * */
    fun getDiffDaysByToday(afterYearMonthDay: String) : Int {
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val date = format.parse(afterYearMonthDay, ParsePosition(0))

        // The parsed date is midnight of that day, and its distance from now is divided by the
        // milliseconds in a day and rounded up. Tomorrow gives 1, and today gives 0 because the
        // small negative fraction rounds up to zero.
        return Math.ceil((date.time - System.currentTimeMillis()).toDouble() / (1000 * 3600 * 24)).toInt()
    }

    /**
     * Takes a 0-based Calendar month and finds its length by the same roll as getCurrentMonthDay;
     * for example, month 1 gives 28 or 29.
     */
    fun getDaysByYearMonth(year: Int, month: Int): Int {

        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = month
        cal[Calendar.DATE] = 1

        cal.roll(Calendar.DATE, -1)
        return cal[Calendar.DATE]

    }

    /**
     * Takes a 1-based month and returns Calendar.DAY_OF_WEEK of its first day, from 1 for Sunday
     * to 7 for Saturday.
     */
    fun getWeekdayIndexOfMonthFirstDay(year: Int, month: Int) : Int {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = month - 1
        cal[Calendar.DATE] = 1

        return cal[Calendar.DAY_OF_WEEK]
    }

    fun getNextMonth(curSelectedMonth: String) : String {
        return DateUtil.getYearAndMonthWithOffset(DateUtil.yearMonthToDate(curSelectedMonth), 1)
    }

    fun getLastMonth(curSelectedMonth: String) : String {
        return DateUtil.getYearAndMonthWithOffset(DateUtil.yearMonthToDate(curSelectedMonth), -1)
    }

    /**
     * Compares the selection with DateUtil text for eleven months back or one month ahead of now.
     */
    fun isLastElevenMonth(curSelectedMonth: String) : Boolean {
        return (curSelectedMonth == DateUtil.getYearAndMonthWithOffset(Date(), -11))
    }

    fun isNextMonth(curSelectedMonth: String) : Boolean {
        return (curSelectedMonth == DateUtil.getYearAndMonthWithOffset(Date(), 1))
    }

    /**
     * Splits yearMonth on a dot into a year and a 1-based month, pads the first week with blank
     * rows, then adds one row per day. A past day counts as signed only if signList has a signDate
     * equal to its dayFull.
     */
    fun getMonthDayCheckedList(valviZo: ValviZo?,
                               signList: List<PointsCheckedDay>?, yearMonth: String) : List<LocalCheckedDay> {
        val localCheckedDayList = ArrayList<LocalCheckedDay>()

        val yearMonthList = yearMonth.split(".")
        val year = Integer.parseInt(yearMonthList[0])
        val month = Integer.parseInt(yearMonthList[1])

        val currentMonthDays = getDaysByYearMonth(year, month - 1)
        val weekdayIndex = getWeekdayIndexOfMonthFirstDay(year, month)

        // DAY_OF_WEEK is 2 for Monday, so subtracting 2 gives the blanks before a Monday-first
        // week; a Sunday start gives -1, which becomes 6.
        var emptyStartCount = weekdayIndex - 2
        if (emptyStartCount < 0) {
            //星期天
            emptyStartCount += 7
        }
        //星期一开始，需要减一
        for (i in 0 until emptyStartCount) {
            val emptyLocalCheckedDay = LocalCheckedDay()
            emptyLocalCheckedDay.dayShow = ""

            localCheckedDayList.add(emptyLocalCheckedDay)
        }

        for (i in 0 until currentMonthDays) {
            val localCheckedDay = LocalCheckedDay()

            localCheckedDay.dayShow = DateUtil.getMonthAndDayWithOffsetCompareToday(year, month, i)
            localCheckedDay.dayFull = DateUtil.getYearMonthAndDayWithOffset(year, month, i)

            when {
                isDayBeforeToday(year, month - 1, i) -> {
                    //今天之前的日期
                    localCheckedDay.dayStatus = -1
                    localCheckedDay.checkStatus = -1
                    if (NetUtil.isListNotEmpty(signList)) {
                        for (checkedDay in signList!!) {
                            if (checkedDay.signDate == localCheckedDay.dayFull) {
                                localCheckedDay.checkStatus = 1
                                break
                            }
                        }
                    }
                }
                isDayToday(year, month - 1, i) -> {
                    localCheckedDay.dayStatus = 0
                    localCheckedDay.points = getTodayCheckPoint(valviZo)
                    localCheckedDay.checkStatus = -1
                    //判断该天是否签到
                    if (NetUtil.isListNotEmpty(signList)) {
                        for (checkedDay in signList!!) {
                            if (checkedDay.signDate == localCheckedDay.dayFull) {
                                localCheckedDay.checkStatus = 1
                                break
                            }
                        }
                    }
                }
                else -> {
                    localCheckedDay.dayStatus = 1
                    localCheckedDay.checkStatus = -1
                    // The yyyyMMdd text for day i+1 gives its distance from today, for example 1
                    // for tomorrow, and that distance picks the points tier.
                    localCheckedDay.points =
                            getFutureDayCheckPoint(valviZo, getDiffDaysByToday("" + year + DateUtil.joinToTwoDigit(month)
                                            + DateUtil.joinToTwoDigit(i + 1)))
                }
            }

            localCheckedDayList.add(localCheckedDay)
        }

        return localCheckedDayList
    }

    /**
     * Takes a 0-based month and day and compares DateUtil.getYearMonthDayFromDate text for that
     * day and for today.
     */
    fun isDayToday(year: Int, month: Int, day: Int) : Boolean {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, day + 1)

        //day 从 0 开始，这里需要加一
        return DateUtil.getYearMonthDayFromDate(calendar.time) ==
                DateUtil.getYearMonthDayFromDate(Calendar.getInstance().time)
    }

    /**
     * Uses string compareTo, so the answer is right only while that text sorts in date order.
     */
    fun isDayBeforeToday(year: Int, month: Int, day: Int) : Boolean {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DATE, day + 1)

        //day 从 0 开始，这里需要加一
        return (DateUtil.getYearMonthDayFromDate(calendar.time)
                .compareTo(DateUtil.getYearMonthDayFromDate(Calendar.getInstance().time))) < 0
    }

    /**
     * Allows buying when NetUtil reports the list empty; otherwise it allows it only if the saved
     * user's agentLevel equals a listed level.
     */
    fun isUserCanBuy(forLevels: List<Long>?): Boolean {
        return if (NetUtil.isListEmpty(forLevels)) {
            true
        } else {
            if (forLevels != null) {
                val agentLevel = ShareUtil.getUserInfo().agentLevel
                forLevels.forEach { forLevel ->
                    if (agentLevel == forLevel) {
                        // forEach is inline, so this return leaves isUserCanBuy at the first
                        // match.
                        return true
                    }
                }
            }
            false
        }
    }
}
