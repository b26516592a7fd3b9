/*
 * Shows a tabbed list of points records and asks the presenter for them, filtered by a type code
 * that each tab sets. Tab clicks, retry taps, pull-to-refresh and fragment resume each set the
 * paging value and then call requestData, which hands the current type and page to the presenter.
 * The presenter answers through the view callbacks, which fill the adapter and settle the refresh
 * and state layouts. The type and page fields are shared by all these paths, so each path sets
 * them before it requests.
 */
package com.android.solove.yuncang.ui.mine.service.points.record.inout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentPointsInOutBinding
import app.points.PointsInOutPresenter
import app.points.PointsInOutView
import app.points.PointsModelImpl
import app.points.PointsRecordAdapter
import com.android.solove.yuncang.entity.points.PointsInOutRecord
import app.points.PointsPresenterImpl
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment

class PointsInOutFragment : BaseMVPFragment<FragmentPointsInOutBinding, PointsInOutPresenter>(),PointsInOutView {
    //0：全部 1：收入 2支出
    private var type = 0
    /**
     * Passed to the presenter unchanged; reset paths set it to 0, while pull-to-refresh sets it to
     * the record count, so it can hold an item offset such as 20.
     */
    private var page = 0

    /**
     * Handed to the adapter in setupAdapter; pull-to-refresh reads its size as the next page
     * value.
     */
    private val items:MutableList<PointsInOutRecord> = arrayListOf()

    companion object{
        fun newInstance():PointsInOutFragment{
            return PointsInOutFragment()
        }
    }
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): FragmentPointsInOutBinding {
        return FragmentPointsInOutBinding.inflate(inflater!!)
    }

    /**
     * setupAdapter must run before selectAllTab, because selectAllTab requests data whose
     * callbacks cast the RecyclerView adapter to PointsRecordAdapter.
     */
    override fun initViews() {
        setRetryListener()
        setupAdapter()
        setRefreshListener()
        selectAllTab()
        binding.tabAll.setOnClickListener {
            selectAllTab()
        }
        binding.tabIncome.setOnClickListener {
            selectInTab()
        }
        binding.tabExpense.setOnClickListener {
            selectOutTab()
        }
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    /**
     * Restarts from page 0 with the selected type, so returning to the fragment reloads the
     * current tab.
     */
    override fun onFragmentResume() {
        page = 0
        requestData()
    }

    /**
     * 重置至全部
     */
    fun resetTab(){
        selectAllTab()
    }

    /**
     * 选中全部
     */
    fun selectAllTab(){
        binding.tabAll.isSelected = true
        binding.tabIncome.isSelected = false
        binding.tabExpense.isSelected = false
        // Each tab method selects one tab, clears the other two and resets page before requesting,
        // so switching tabs never carries over an earlier offset.
        page = 0
        type = 0
        requestData()
    }

    /**
     * 选中收入
     */
    fun selectInTab(){
        binding.tabAll.isSelected = false
        binding.tabIncome.isSelected = true
        binding.tabExpense.isSelected = false
        page = 0
        type = 1
        requestData()
    }

    /**
     * 选中支出
     */
    fun selectOutTab(){
        binding.tabAll.isSelected = false
        binding.tabIncome.isSelected = false
        binding.tabExpense.isSelected = true
        page = 0
        type = 2
        requestData()
    }

    override fun showError() {
        binding.stateLayout.showError()
    }

    override fun showEmpty() {
        binding.stateLayout.showEmpty()
    }

    /**
     * Passes the records to addItems, then ends both the refresh and the load-more animations
     * before showing content.
     */
    override fun showRefreshData(dataBeanList: List<PointsInOutRecord>) {
        val adapter = binding.recyclerView.adapter as PointsRecordAdapter
        adapter.addItems(dataBeanList)
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore()
        binding.stateLayout.showContent()
    }

    /**
     * Only the refresh animation is ended, and the content view is shown rather than the error
     * view.
     */
    override fun onRefreshFailed() {
        binding.refreshLayout.finishRefresh()
        binding.stateLayout.showContent()
    }

    override fun createPresenter(): PointsInOutPresenter {
        return PointsPresenterImpl(this, PointsModelImpl())
    }

    /**
     * Passes the records to setItems rather than addItems, and marks load-more as having no more
     * data.
     */
    override fun showMoreData(dataBeanList: List<PointsInOutRecord>) {
        val adapter = binding.recyclerView.adapter as PointsRecordAdapter
        adapter.setItems(dataBeanList)
        binding.stateLayout.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun setRetryListener() {
        binding.stateLayout.setOnRetryClickListener {
            // Only the two retry views restart loading; clicks with any other id do nothing.
            when (it.id) {
                R.id.tv_empty_retry, R.id.tv_error_retry -> {
                    //获取数据
                    page = 0
                    requestData()
                }
            }
        }
    }

    fun setupAdapter() {
        val adapter = PointsRecordAdapter(items)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setRefreshListener(){
        binding.refreshLayout.setOnRefreshListener {
            //获取数据
            page = items.size
            requestData()
        }
    }

    fun requestData(){
        // Every load path ends here, so the presenter gets whatever type and page were set last.
        presenter.requestData(type, page)
    }
}
