/*
 * Binds a list of tasks into progress-banner cards in a RecyclerView and picks, for each task, an
 * unlock, claim, exchange or disabled button from its status, purchase progress and time fields.
 * updateList replaces the shared task list and cancels every running countdown before the redraw.
 * Each TaskViewHolder.bind cancels and removes the countdown it made last before it draws a new
 * task, so a reused holder never keeps its old timer in countDownList. Countdowns report their end
 * through listener.onCountdownFinished, and button taps go to the matching listener method with
 * the bound task. bindBanner fills the image carousel and wires the previous and next arrows,
 * which wrap around in the companion helpers.
 */
package com.android.solove.yuncang.ui.mine.ellario

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerProgressBinding
import com.android.solove.yuncang.entity.BannerDataBean
import com.android.solove.yuncang.entity.ellario.EllaRioTask
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.feature.MillCountDown
import com.android.solove.yuncang.utils.image.GlideUtil
import com.blankj.utilcode.util.LogUtils
import video.VideoPlayerManager

/**
 * 新妈妈任务适配器
 */
class EllaRioAdapter(
    private val tasks: MutableList<EllaRioTask>?,
    val listener: OnTaskActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 倒计时列表
    var countDownList = mutableListOf<MillCountDown>()
        /**
         * Every countdown started by a holder is added here so clearCountDowns can cancel them all
         * together; the reference can only be reassigned inside this class.
         */
        private set

    /**
     * 更新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<EllaRioTask>) {
        // The constructor's list is emptied and refilled in place, so adapter and caller share one
        // list object; if it was null nothing is stored and getItemCount stays 0.
        this.tasks?.clear()
        this.tasks?.addAll(newList)

        // Old timers are cancelled before the redraw so they stop writing into reused views and
        // stop calling onCountdownFinished for tasks that were replaced.
        clearCountDowns()

        notifyDataSetChanged()
    }

    /**
     * 任务项点击监听器
     */
    interface OnTaskActionListener {
        /**
         * Called from the button of a status 2 task whose progress is below 100.
         */
        fun onUnlockGift(task: EllaRioTask)
        /**
         * Called from the button of a status 2 task that reached 100 percent once beginCouponTime
         * is empty or already past.
         */
        fun onClaimGift(task: EllaRioTask)
        /**
         * Called from the button of a status 3 task whose coupon is not voided, not already
         * exchanged and not expired.
         */
        fun onExchangeGift(task: EllaRioTask)
        /**
         * Called when either the claim-start countdown or the exchange-end countdown finishes.
         */
        fun onCountdownFinished()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        return TaskViewHolder(
            BannerProgressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TaskViewHolder instances.
        formatTask(holder as TaskViewHolder, position)
    }

    /**
     * 任务项重绘
     */
    fun formatTask(holder: TaskViewHolder, position: Int) {
        holder.bind(tasks?.get(position), position)
    }

    inner class TaskViewHolder(val binding: BannerProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The countdown this holder started for its current task, kept so the next bind can cancel
         * it and drop it from countDownList.
         */
        private var holderCountDown: MillCountDown? = null

        fun bind(task: EllaRioTask?, position: Int) {
            // Runs first on every bind; without it a reused holder would keep a timer for its
            // previous task writing into these views.
            holderCountDown?.let {
                it.cancel()
                countDownList.remove(it)
            }
            holderCountDown = null
            if (task == null) {
                return
            }
            // Title and status texts are written only when taskMemo exists.
            if (task.taskMemo != null) {
                binding.titleText.text =
                    task.name + " | " + task.taskMemo!!.buyRuleMemo
                binding.statusText.text = task.taskMemo!!.statusMemo
                binding.statusMsgText.text = task.taskMemo!!.statusMsg
            }
            bindBanner(task.imgCoverList, binding)
            binding.hadBuyText.text = "已购" + task.hadBuyNum + "箱"
            binding.targetText.text = task.targetProductNum.toString() + "箱"

            // 重置状态
            binding.progress.stopAnimation()
            // The countdown line is hidden before the status branches because only a status 3 task
            // with an end time shows it again.
            binding.countdownText.visibility = View.GONE
            if (task.status != null && task.status == 2) {
                binding.panel.setSelected(true)
                // Percent of the target bought: 3 of 4 boxes gives 75.0, which setProgress
                // receives as 75, and the animation runs only above 0.
                val progress =
                    task.hadBuyNum * 100.0 / task.targetProductNum.toDouble()
                binding.progress.setProgress(progress.toInt())
                if (progress > 0.0) {
                    binding.progress.startAnimation()
                }

                val context = binding.root.context
                // The thumb bitmap is set on this binding from the callback, using the product
                // image in taskMemo.
                GlideUtil.getBitmapFromUrl(context, task.taskMemo!!.buyProductImg,
                    object : GlideUtil.BitmapCallBack {
                        override fun callBack(bitmap: Bitmap) {
                            binding.progress.setThumbBitmap(bitmap)
                        }
                    })

                // 100.0 or more counts as reached. For example, 5 of 5 gives 100.0.
                if (progress >= 100.0) {
                    // An empty beginCouponTime, or one already before now, lets the gift be
                    // claimed at once, and the return skips the countdown.
                    if (TextUtils.isEmpty(task.beginCouponTime) || DateUtil.isTimeBeforeNow(
                            task.beginCouponTime
                        )
                    ) {
                        // 显示按钮
                        showEnabledButton(binding, "领取礼包")
                        binding.enableButton.setOnClickListener { v: View ->
                            onClaimGiftClick(
                                task,
                                v
                            )
                        }
                        return
                    }
                    // Otherwise the disabled button starts with empty text and the countdown fills
                    // in the remaining time.
                    var countDownText = ""
                    showDisabledButton(binding, countDownText)
                    // The countdown length is the seconds from now until beginCouponTime, as given
                    // by DateUtil.
                    val countDown =
                        MillCountDown(DateUtil.getSecondDiffFromNow(task.beginCouponTime),
                            object : MillCountDown.CallBack {
                                override fun onFinished() {
                                    listener.onCountdownFinished()
                                }

                                override fun onTick(leftSecond: Int) {
                                    // At 60 seconds or fewer only seconds are shown; above that
                                    // getComingSoonDayDetail splits the value into days, hours,
                                    // minutes and seconds.
                                    if (leftSecond <= 60) {
                                        countDownText =
                                            leftSecond.toString() + "秒后可领取活动礼包"
                                        showDisabledButton(binding, countDownText)
                                        return
                                    }
                                    val coming =
                                        DateUtil.getComingSoonDayDetail(leftSecond)
                                    countDownText =
                                        coming.comingDay.toString() + "天" + coming.comingHour + "小时" + coming.comingMinute + "分" + coming.comingSecond + "秒后可领取活动礼包"
                                    showDisabledButton(binding, countDownText)
                                }
                            })
                    // Registered in both places so clearCountDowns can cancel it and the next bind
                    // of this holder can remove it.
                    countDownList.add(countDown)
                    holderCountDown = countDown
                } else {
                    // 显示按钮
                    showEnabledButton(binding, "解锁礼包")
                    binding.enableButton.setOnClickListener { v: View ->
                        onUnlockGiftClick(
                            task,
                            v
                        )
                    }
                }
            } else if (task.status != null && task.status == 3) {
                // Status 3 draws a full bar on an unselected panel; the checks below run in order,
                // so a voided coupon (couponStatus 3) wins over the exchanged flag, which wins
                // over expiry.
                binding.panel.setSelected(false)
                binding.progress.setProgress(100)

                if (task.couponStatus != null && task.couponStatus == 3) {
                    showDisabledButton(binding, "礼包已作废")
                    return
                }
                if (task.exchangeCouponFlag) {
                    showDisabledButton(binding, "礼包已领取")
                    return
                }
                // Expired means endExchangeTime is set and already before now; an empty end time
                // never expires and gets no countdown.
                if (!TextUtils.isEmpty(task.endExchangeTime) && DateUtil.isTimeBeforeNow(
                        task.endExchangeTime
                    )
                ) {
                    showDisabledButton(binding, "礼包已过期")
                    return
                }
                binding.enableButton.setOnClickListener { v: View ->
                    onExchangeGiftClick(
                        task,
                        v
                    )
                }
                // 显示按钮
                showEnabledButton(binding, "领取礼包")
                // 计算倒计时
                if (!TextUtils.isEmpty(task.endExchangeTime)) {
                    var countDownText = ""
                    // Time left until endExchangeTime is shown in countdownText under the enabled
                    // button, while the claim countdown writes into the disabled button.
                    binding.countdownText.visibility = View.VISIBLE
                    binding.countdownText.text = countDownText
                    val countDown =
                        MillCountDown(DateUtil.getSecondDiffFromNow(task.endExchangeTime),
                            object : MillCountDown.CallBack {
                                override fun onFinished() {
                                    listener.onCountdownFinished()
                                }

                                override fun onTick(leftSecond: Int) {
                                    // Same split as the claim countdown: 60 seconds or fewer shows
                                    // seconds only, and anything more shows days, hours, minutes
                                    // and seconds.
                                    if (leftSecond <= 60) {
                                        countDownText = "礼包将在 " + leftSecond + " 秒后失效"
                                        binding.countdownText.text = countDownText
                                        return
                                    }
                                    val coming =
                                        DateUtil.getComingSoonDayDetail(leftSecond)
                                    countDownText =
                                        "礼包将在 " + coming.comingDay + "天" + coming.comingHour + "小时" + coming.comingMinute + "分" + coming.comingSecond + "秒 后失效"
                                    binding.countdownText.text = countDownText
                                }
                            })
                    // Registered like the claim countdown, so updateList and the next bind can
                    // cancel it.
                    countDownList.add(countDown)
                    holderCountDown = countDown
                }
            }
        }

        private fun onExchangeGiftClick(task: EllaRioTask?, v: View?) {
            // bind sets these click listeners only after returning on a null task, so the task
            // reaching here is the bound one.
            listener.onExchangeGift(task!!)
        }

        private fun onUnlockGiftClick(task: EllaRioTask?, v: View?) {
            listener.onUnlockGift(task!!)
        }

        private fun onClaimGiftClick(task: EllaRioTask?, v: View?) {
            listener.onClaimGift(task!!)
        }
    }

    /**
     * 清空倒计时
     */
    fun clearCountDowns() {
        // Cancels every registered countdown and then empties the list; holders still point at
        // their cancelled countdown, which their next bind cancels again and tries to remove.
        LogUtils.a("before clear, countDownList.size = " + countDownList.size)
        for (millCountDown in countDownList) {
            millCountDown.cancel()
        }
        this.countDownList.clear()
        LogUtils.a("after countDownList.size = " + countDownList.size)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return tasks?.size ?: 0
    }

    /**
     * 绑定 Banner
     */
    fun bindBanner(imgCoverList: List<String>?, binding: BannerProgressBinding) {
        // With no images, the banner and arrows are hidden.
        if (NetUtil.isListEmpty(imgCoverList)) {
            // INVISIBLE rather than GONE keeps the space these views take in the card.
            binding.banner.visibility = View.INVISIBLE
            binding.image1.visibility = View.INVISIBLE
            binding.image2.visibility = View.INVISIBLE
            return
        }
        binding.banner.visibility = View.VISIBLE

        // Each URL becomes one BannerDataBean, in list order, with an empty second argument and 1
        // as the third.
        val bannerList: MutableList<BannerDataBean> = ArrayList()
        for (imgCover in imgCoverList!!) {
            bannerList.add(BannerDataBean(imgCover, "", 1))
        }
        // Auto-looping is off, so pages change through the arrow views set below; a tap on a page
        // logs its position, and the second callback releases the shared video player.
        binding.banner.isAutoLoop(false).setAdapter(
            EllaRioBannerAdapter(
                binding.root.context,
                bannerList,
                { position: Int ->
                    logBannerClick(position)
                },
            ) { onBannerAreaClick() }).setBannerRound2(25f)
        // With a single image there is nothing to step to, so both arrows are hidden.
        if (imgCoverList.size == 1) {
            binding.image1.visibility = View.INVISIBLE
            binding.image2.visibility = View.INVISIBLE
            return
        }
        binding.image1.visibility = View.VISIBLE
        binding.image2.visibility = View.VISIBLE
        binding.image1.setOnClickListener {
            showPreviousBanner(
                binding,
                bannerList,
                it
            )
        }
        binding.image2.setOnClickListener {
            showNextBanner(
                binding,
                bannerList,
                it
            )
        }
    }

    fun showDisabledButton(binding: BannerProgressBinding, disableStr: String) {
        // The disabled and enabled buttons are exclusive: each helper shows one and hides the
        // other.
        binding.disableButton.visibility = View.VISIBLE
        binding.disableButton.setText(disableStr)
        binding.enableButton.visibility = View.GONE
    }

    fun showEnabledButton(binding: BannerProgressBinding, enableStr: String) {
        binding.disableButton.visibility = View.GONE
        binding.enableButton.visibility = View.VISIBLE
        binding.enableButton.setText(enableStr)
    }

    companion object {

        /**
         * 显示后一张轮播图
         */
        private fun showNextBanner(
            binding: BannerProgressBinding,
            bannerList: MutableList<BannerDataBean>,
            view: View
        ) {
            val position = binding.banner.getCurrentItem()
            // The current item is taken as 1-based: with 3 images, item 3 wraps to 1 and item 2
            // moves to 3.
            val changePosition = if (position == bannerList.size) {
                1
            } else {
                position + 1
            }
            binding.banner.setCurrentItem(changePosition)
        }

        /**
         * 显示前一张轮播图
         */
        private fun showPreviousBanner(
            binding: BannerProgressBinding,
            bannerList: MutableList<BannerDataBean>,
            view: View,
        ) {
            val position = binding.banner.getCurrentItem()
            // Mirror of showNextBanner: with 3 images, item 1 wraps to 3 and item 3 moves to 2.
            val changePosition = if (position == 1) {
                bannerList.size
            } else {
                position - 1
            }
            binding.banner.setCurrentItem(changePosition)
        }

        private fun logBannerClick(position: Int) {
            LogUtils.a("点击了 banner $position")
        }

        private fun onBannerAreaClick() {
            releaseAndGetCurrentPlayerPosition()
        }

        private fun releaseAndGetCurrentPlayerPosition() {
            // Releases the shared VideoPlayerManager player and then reads the current position
            // from getPlayer.
            VideoPlayerManager.release()
            VideoPlayerManager.getPlayer().getCurrentPosition()
        }
    }
}
