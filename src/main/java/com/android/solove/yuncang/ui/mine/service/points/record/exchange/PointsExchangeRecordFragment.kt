/*
 * Lists the user's point-exchange orders for one selected year, paged through a presenter whose
 * results come back through the PointsRecordView callbacks. year and pageIndex are the request
 * state every load shares. The year picker, retry, resume and resetToCurrentYear set pageIndex to
 * 0 before calling requestOrders, while load-more sets it to the count of orders already held. The
 * adapter is built over dataList, so showOrders and showMoreOrders change the same list the paging
 * count is read from. Tapping an order opens its detail screen.
 */
package com.android.solove.yuncang.ui.mine.service.points.record.exchange

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentPointsExchangeRecordBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.points.PointsOrderBase
import com.android.solove.yuncang.ui.mine.service.points.record.exchange.detail.PointsExchangeOrderDetailActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.blankj.utilcode.util.LogUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import points2.PointExchangeModel
import points2.PointsRecordPresenter
import points2.PointsRecordPresenterImpl
import points2.PointsRecordView
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PointsExchangeRecordFragment : BaseMVPFragment<FragmentPointsExchangeRecordBinding, PointsRecordPresenter>(), PointsRecordView {

    /**
     * Backing list handed to the adapter; adapter changes alter this list's size, which load-more
     * uses as the next pageIndex.
     */
    private var dataList : MutableList<PointsOrderBase> = ArrayList()

    /**
     * Sent to loadRecords: 0 requests the first page, and otherwise it holds the number of orders
     * already loaded.
     */
    private var pageIndex = 0
    /**
     * Year filter sent with every request; initListeners starts it at the current year.
     */
    private var year = ""

    private var datePicker: TimePickerView? = null

    override fun initListeners() {
        year = DateUtil.getThisYear().toString()
        binding.tvYear.text = year
    }

    override fun createPresenter(): PointsRecordPresenter =
        PointsRecordPresenterImpl(this, PointExchangeModel())

    override fun initData() {

    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentPointsExchangeRecordBinding =
        FragmentPointsExchangeRecordBinding.inflate(inflater!!)

    override fun initViews() {
        setupRetry()
        setupList()
        setupRefresh()
        setupDatePicker()
        binding.tvYear.setOnClickListener { onYearClick(it) }
    }

    private fun setupDatePicker() {
        // selectedDate is now, so the picker opens on the current year; only the first of the six
        // column flags passed to setType is on, so only the year wheel is shown.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //正常情况下的起始日期可以根据需求自行修改
        startDate[2022, 0] = 1
        // The range ends today; the check below keeps it valid if today falls before the 2022
        // start.
        endDate[DateUtil.getThisYear(), DateUtil.getThisMonth()] = DateUtil.getToday()
        //结束日期不早于起始日期
        var endDate1 = if (endDate < startDate) startDate else endDate
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11

        //时间选择器
        datePicker = TimePickerBuilder(
            activity
        ) { date: Date, v: View? -> onDateSelected(date, v) }
            .setTimeSelectChangeListener { date: Date -> onDateChanged(date) }
            .setDate(selectedDate)
            .setType(booleanArrayOf(true, false, false, false, false, false))
            .addOnCancelClickListener { onOptionsSelected(it) }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .setRangDate(startDate, endDate1)
            .isCenterLabel(true)
            .build()
        //dialog修改位置
        val dialog = datePicker?.getDialog()
        // The picker's container is stretched to full width and pinned to the bottom, and its
        // window uses the bottom animation with a 0.3 dim behind it.
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            datePicker?.getDialogContainerLayout()?.layoutParams = params
            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.BasePickerBottom) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
    }

    /**
     * Choosing a year restarts paging at 0 for that year; formatting the date to a year drops its
     * other fields.
     */
    private fun onDateSelected(date: Date, v: View?) {
        year = DateUtil.getYearFormatFromDate(date)
        binding.tvYear.text = year
        pageIndex = 0
        requestOrders()
    }

    private fun onDateChanged(date: Date) {

    }

    private fun onOptionsSelected(v: View?) {

    }

    private fun onYearClick(view: View) {
        datePicker?.show()
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnLoadMoreListener { onRefresh(it) }
    }

    /**
     * Despite its name this runs on load-more, not pull-down: the next pageIndex is the number of
     * orders held, so with 20 loaded the request passes 20.
     */
    private fun onRefresh(it: RefreshLayout) {
        pageIndex = dataList.size
        requestOrders()
    }

    private fun setupList() {
        val adapter = PointsExchangeOrderAdapter(dataList, object : PointsExchangeOrderAdapter.OnOrderClickListener{
            override fun onOrderClick(orderNo: String) {
                PointsExchangeOrderDetailActivity.start(requireContext(), orderNo)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(RecyclerViewUtil.getItemDecoration(requireContext()))
        binding.recyclerView.adapter = adapter
    }

    private fun setupRetry() {
        binding.statusLayout.setOnRetryClickListener { onRetryClick(it) }
    }

    /**
     * Only the two retry containers reload from page 0; clicks from any other view in the status
     * layout are ignored.
     */
    private fun onRetryClick(view: View) {
        when (view.id) {
            R.id.cl_retry_container2, R.id.cl_retry_container1 -> {
                pageIndex = 0
                requestOrders()
            }
        }
    }

    /**
     * Appends the orders, re-enables load-more, ends the load-more indicator and shows the list.
     */
    override fun showOrders(dataBeanList: MutableList<PointsOrderBase>) {
        val adapter = binding.recyclerView.adapter as PointsExchangeOrderAdapter
        adapter.addItems(dataBeanList)
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore() //重置为初始状态
        binding.statusLayout.showContent()
    }

    /**
     * Replaces the whole list with the given orders and clears any no-more-data state.
     */
    override fun showMoreOrders(dataBeanList: MutableList<PointsOrderBase>) {
        val adapter = binding.recyclerView.adapter as PointsExchangeOrderAdapter
        adapter.replaceItems(dataBeanList)
        binding.statusLayout.showContent()
        binding.refreshLayout.resetNoMoreData()

    }

    override fun showError() {
        binding.statusLayout.showError()
    }

    override fun showEmpty() {
        binding.statusLayout.showEmpty()
    }

    /**
     * Marks the list as fully loaded, so no further load-more runs, while the current content
     * stays shown.
     */
    override fun onRefreshFailed() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.statusLayout.showContent()
    }

    fun requestOrders() {
        presenter?.loadRecords(year, pageIndex)
    }

    /**
     * Dismissed before the view is destroyed so the picker dialog is not left on screen.
     */
    override fun onDestroyView() {
        datePicker?.dismiss()
        super.onDestroyView()
    }

    /**
     * Every resume reloads the first page for the current value of year, not necessarily the
     * current calendar year.
     */
    override fun onFragmentResume() {
        LogUtils.a("onFragmentResume()")
        pageIndex = 0
        requestOrders()
    }

    /**
     * Also reloads the first page, so the caller needs no separate request.
     */
    fun resetToCurrentYear() {
        year = DateUtil.getThisYear().toString()
        binding.tvYear.text = year
        pageIndex = 0
        requestOrders()

    }

    companion object {
        fun newInstance(): PointsExchangeRecordFragment{
            return PointsExchangeRecordFragment()
        }
    }
}
