/*
 * Runs one tick of the product detail countdown: it subtracts the elapsed ticks from the total
 * seconds and shows days, hours, minutes and seconds while time remains. At zero it reloads the
 * product detail.
 */
package com.android.solove.yuncang.ui.home.cross.productdetail

import com.android.solove.yuncang.utils.DateUtil
import io.reactivex.rxjava3.functions.Consumer

class CountdownConsumer(
    private val count: Int,
    private val activity: CrossProductDetailActivity
) : Consumer<Long> {
    override fun accept(t: Long) {

        val i = (count - t).toInt()
        // With count 6, ticks t = 0..5 give 6 down to 1, and tick 6 gives 0, which triggers the
        // reload.
        if (i > 0) {
            DateUtil.getComingSoonDayDetail(i).run {
                activity.countdownBinding().comingDay.text = this.comingDay
                activity.countdownBinding().comingHour.text = this.comingHour
                activity.countdownBinding().comingMinute.text = this.comingMinute
                activity.countdownBinding().comingSecond.text = this.comingSecond
            }
        } else {
            activity.loadDetail()
        }
    }
}
