/*
 * Shows a month's sale earnings, with the month text in binding.v as the only shared state:
 * initData sets it to the current month, the picker replaces it, and every refresh reads it back.
 * refreshData asks the presenter for that month's detail and its profit total, and the answers
 * arrive through showMonthInfo and showTotalAmount. showMonthInfo sums the month's amounts and
 * fills the profit list. For agent level 1 with sales, it hands off to showSaleList, which draws a
 * ring chart of each item's share and a list of stores. The links to the rank and detail screens
 * read the month when tapped.
 */
package com.android.solove.yuncang.ui.mine.service.sale

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivitySaleBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.SaleInfoMonth
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.service.sale.mellavio.SaleMellaVioActivity
import com.android.solove.yuncang.ui.mine.service.sale.rank.SaleRankActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.TextUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.view.RingRatioChart
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import saledetail.SaleDetailPresenter
import saledetail.SaleDetailPresenterImpl
import saledetail.SaleDetailRepositoryImpl
import saledetail.SaleDetailView
import saledetail.SaleProfitAdapter
import math.toPercent
import java.util.Calendar
import kotlin.math.max

/**
 * Serves as the presenter's view: createPresenter passes this activity and a new repository to
 * SaleDetailPresenterImpl, and results come back through the SaleDetailView callbacks below.
 */
class SaleActivity : BaseMVPActivity<ActivitySaleBinding, SaleDetailPresenter>(),
    SaleDetailView {

    /**
     * Created in initDatePicker; the ?. calls turn a tap or onDestroy before then into a no-op.
     */
    private var datePicker: TimePickerView? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SaleActivity::class.java))
        }
    }

    override fun createPresenter(): SaleDetailPresenter {
        return SaleDetailPresenterImpl(this, SaleDetailRepositoryImpl())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivitySaleBinding {
        return ActivitySaleBinding.inflate(layoutInflater)
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndNightMode(this)
    }

    override fun initToolBarTitle() {
        binding.e.setOnClickListener {
            finish()
        }
        binding.i.setOnClickListener {
            datePicker?.show()
        }
    }

    /**
     * Puts the current month into binding.v before the first refresh, because refreshData takes
     * its month from that text.
     */
    override fun initData() {
        binding.p.text = "本月预计收入 (元)"
        val yearMonth = DateUtil.getThisYearAndMonth()
        binding.v.text = yearMonth
        refreshData()
    }

    private fun refreshData() {
        // Dots are removed before the month goes to the presenter. The dotted text stays in the
        // view, and that is the form DateUtil.isDateThisYearMonth reads.
        val yearMonth = binding.v.text.toString().replace(".", "")
        presenter?.loadSaleDetail(yearMonth)
        presenter?.loadProfitTotal(yearMonth)
    }


    override fun showMonthInfo(detail: SaleInfoMonth) {
        detail.let { info ->
            var amountProfit: Long = 0
            info.profitList?.let { list ->
                for (item in list) {
                    amountProfit += item.amount
                }
            }
            info.bonusList?.let { list ->
                for (item in list) {
                    amountProfit += item.amount
                }
            }
            info.saleList?.let { list ->
                for (item in list) {
                    amountProfit += item.bonusFee
                }
            }
            binding.o.text = ProductUtil.getMoneyShowWithoutUnit(amountProfit)
            // The cast relies on initRecyclerView having set a SaleProfitAdapter on binding.l;
            // with any other adapter, or none, it throws.
            val adapter = binding.l.adapter as SaleProfitAdapter
            val yearAndMonth = binding.v.text.toString()
            // The adapter gets a flag for whether the shown month is the current one, then both
            // lists in this order, either of which may be null.
            adapter.updateData(
                DateUtil.isDateThisYearMonth(yearAndMonth),
                arrayListOf(info.profitList, info.bonusList)
            )
            // The sale section appears only for agent level 1 with a non-empty saleList; otherwise
            // binding.b is hidden and showSaleList is skipped.
            if (ShareUtil.getUserInfo().agentLevel == 1L && NetUtil.isListNotEmpty(info.saleList)) {
                binding.b.visibility = View.VISIBLE
                showSaleList(info)
            } else {
                binding.b.visibility = View.GONE
            }
        }
    }

    /**
     * The same total fills both binding.q and binding.r. The click listener is set again on every
     * call and reads the month when clicked, so it follows later picker changes.
     */
    override fun showTotalAmount(total: Long) {
        binding.q.text = ProductUtil.getMoneyShowWithoutUnit(total)
        binding.r.text = ProductUtil.getMoneyShowWithoutUnit(total)
        binding.u.setOnClickListener {
            val yearAndMonth = binding.v.text.toString().replace(".", "")
            SaleMellaVioActivity.start(this, yearAndMonth)
        }
    }

    private fun showSaleList(data: SaleInfoMonth) {
        data.let {
            var amount: Long = 0
            it.saleList.forEach { saleDTO ->
                amount += saleDTO.bonusFee
            }
            binding.m.text = ProductUtil.getMoneyShowWithoutUnit(amount)
            // A total of zero or less shows binding.f instead of the ring chart, which also keeps
            // the division below from dividing by zero.
            if (amount <= 0) {
                binding.f.visibility = View.VISIBLE
                binding.j.visibility = View.GONE
            } else {
                binding.f.visibility = View.GONE
                binding.j.visibility = View.VISIBLE
                val ringList = arrayListOf<RingRatioChart.Ring>()
                var percentSum = 0
                // Every item but the last gets its bonusFee share of the total as a percent, and
                // the last gets 100 minus the earlier shares, floored at 0. With fees of 1, 1 and
                // 1, and if toPercent gives 33 for 33.3, the rings are 33, 33 and 34.
                for ((index, saleItem) in it.saleList.withIndex()) {
                    if (index == it.saleList.size - 1) {
                        // the last ring takes what is left so the shares add up to 100
                        val lastPercent = max(0, 100 - percentSum)
                        ringList.add(RingRatioChart.Ring(saleItem.iconColour, lastPercent))
                    } else {
                        val percent = (saleItem.bonusFee * 100.0 / amount).toPercent()
                        percentSum += percent
                        ringList.add(RingRatioChart.Ring(saleItem.iconColour, percent))
                    }
                    binding.j.setText(ProductUtil.getMoneyShowWithoutUnit(amount))
                    binding.j.setRingList(ringList)
                }
            }
            // A new adapter is built on each call. A rank tap passes the month read at tap time
            // with its dots removed, together with the tapped item.
            val adapter =
                SaleListAdapter(it.saleList, object : SaleListAdapter.OnRankClickListener {
                    override fun onRankClick(item: SaleInfoMonth.SaleListDTO) {
                        val yearAndMonth = binding.v.text.toString()
                        SaleRankActivity.start(
                            this@SaleActivity,
                            yearAndMonth.replace(".", ""),
                            item
                        )
                    }
                })
            binding.k.adapter = adapter
            binding.k.layoutManager = LinearLayoutManager(this)
        }
    }

    override fun initView() {
        TextUtil.setTextViewColorGradient(binding.o)
        initDatePicker()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val adapter = SaleProfitAdapter(mutableListOf())
        binding.l.adapter = adapter
        binding.l.layoutManager = LinearLayoutManager(this)
    }

    private fun initDatePicker() {
        var selectedDate: Calendar? = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // This is Calendar.set(year, month, day) through Kotlin's index operator; months are
        // zero-based, so 0 is January. The end date comes from DateUtil's year, month and day, and
        // the picker stays within this range.
        startDate[2022, 0] = 1
        endDate[DateUtil.getThisYear(), DateUtil.getThisMonth()] = DateUtil.getToday()
        // On a pick, the new month goes into binding.v and the label switches between its two
        // texts depending on whether that month is the current one. refreshData then reloads both
        // queries.
        datePicker = TimePickerBuilder(this) { date, v ->
                val yearAndMonth = DateUtil.getYearAndMonth(date)
                binding.v.text = yearAndMonth
                if (DateUtil.isDateThisYearMonth(yearAndMonth)) {
                    binding.p.text = "本月预计收入 (元)"
                } else {
                    binding.p.text = "本月收入 (元)"
                }
                refreshData()
            }
            .setTimeSelectChangeListener { date -> }
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setRangDate(startDate, endDate)
            .isCenterLabel(true)
            .build()
        // When the picker runs as a dialog, its content is set to full width at the bottom and its
        // window gets the PickerDialogStyle animation, bottom gravity and a 0.3 dim.
        datePicker?.let {
            it.getDialog().let { dialog ->
                if (dialog != null) {
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    params.leftMargin = 0
                    params.rightMargin = 0
                    it.getDialogContainerLayout()?.layoutParams = params

                    val dialogWindow = dialog.window
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.PickerDialogStyle)
                        dialogWindow.setGravity(Gravity.BOTTOM)
                        dialogWindow.setDimAmount(0.3f)
                    }
                }
            }
        }
    }

    /**
     * Dismisses the picker dialog before the activity goes, so its window is not left attached to
     * a destroyed activity.
     */
    override fun onDestroy() {
        datePicker?.dismiss()
        super.onDestroy()
    }

}
