/*
 * Turns raw timestamps and counts into display strings for lists, and compares agent ids with the
 * one held by ShareUtil. The date checks and formatting are delegated to DateUtil. The two count
 * formatters share the same abbreviation rules and differ only in what a zero or negative count
 * produces.
 */
package app.api.contract

import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.feature.ShareUtil

/**
 * 展示格式化工具.
 */
object DisplayFormatter {

    /** 日期格式：本年显示月日，跨年显示年月日. */
    fun formatListDate(createTime: String): String =
        if (DateUtil.isTimeThisYear(createTime)) {
            DateUtil.getDateExactToMonthDay(createTime)
        } else {
            DateUtil.getDateExactToYearMonthDay(createTime)
        }

    /** 日期格式：今天显示时分，本年显示月日，跨年显示年月日. */
    fun formatRelativeDate(createTime: String): String = when {
        // The today check comes first because a time from today also satisfies the this-year check
        // on the next line.
        DateUtil.isTimeToday(createTime) -> DateUtil.getDateExactToHourMinute(createTime)
        DateUtil.isTimeThisYear(createTime) -> DateUtil.getDateExactToMonthDay(createTime)
        else -> DateUtil.getDateExactToYearMonthDay(createTime)
    }

    /** 数量格式化：达到万分位显示"w"，千分位保留小数数字 */
    fun formatCount(count: Long): String {
        if (count <= 0L) return "0"
        if (count < 10000L) return count.toString()
        // Worked example: 12345 gives 12345/10000 = 1 and (12345/1000)%10 = 2, so "1.2w+"; the
        // decimal digit is truncated, not rounded.
        if (count < 100000L) return "${count / 10000}.${(count / 1000) % 10}w+"
        // Every count from 100000 upward shows the same fixed label.
        return "10w+"
    }

    /** 数量格式化：count<=0 显示空字符串 */
    fun formatCountOrEmpty(count: Long): String {
        // A zero or negative count yields an empty string here, not "0".
        if (count <= 0L) return ""
        if (count < 10000L) return count.toString()
        if (count < 100000L) return "${count / 10000}.${(count / 1000) % 10}w+"
        return "10w+"
    }

    fun isCurrentAgent(agentId: Long): Boolean = ShareUtil.getAgentId() == agentId
    fun isOtherAgent(agentId: Long): Boolean = !isCurrentAgent(agentId)
}
