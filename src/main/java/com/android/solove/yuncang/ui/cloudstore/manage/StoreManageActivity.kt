/*
 * Shows one cloud store's dealer channels in a paged, filterable list, above the store's profit,
 * total and pickup amounts. The store id arrives as an Intent extra. initData reads it, asks the
 * presenter for the month's sales figures, and then opens the "all" tab, which sends the first
 * list request. Every filter change (tab, level, keyword, reset, retry, pull to refresh) sets
 * pageIndex to 0 before calling requestData, while load-more sets it to the current row count; the
 * presenter's callbacks then replace or extend the adapter's rows. The level dialog is built once
 * and reused until the activity is destroyed.
 */
package com.android.solove.yuncang.ui.cloudstore.manage

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.store.CloudStoreLevel
import com.android.solove.yuncang.entity.store.StoreHistorySale
import com.android.solove.yuncang.entity.user.DealerInfo
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.service.promote.PromoteActivity
import com.android.solove.yuncang.ui.mine.service.waitpay.detail.WaitPayDetailActivity
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.TextUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.view.dialog.SingleSelectDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils

import app.databinding.ActivityStoreManageBinding

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.invitee.CloudStoreModel
import app.invitee.HistorySalePresenter
import app.invitee.HistorySaleView
import app.invitee.InviteePresenter

import java.util.Locale

/**
 * Implements the HistorySaleView callbacks the presenter answers with. Every list request reads
 * its filters from the mutable fields below, so a field must be set before requestData runs.
 */
class StoreManageActivity : BaseMVPActivity<ActivityStoreManageBinding, HistorySalePresenter>(), HistorySaleView {
    var isAllTab = true              //是否全部渠道
    val startPage = 1
    /**
     * This is the offset sent with each request. It is 0 for a fresh first page and otherwise the
     * number of rows already in dataList.
     */
    var pageIndex: Int = 0            //列表加载的起始位置
    var storeId = 0L
    var saleDate: String? = null
    /**
     * This is the backing list handed to DealerAdapter. Row taps index into it by position, and
     * load-more takes its size as the next offset.
     */
    val dataList = ArrayList<DealerInfo>()
    var keyword: String? = null
    /**
     * -1 means no level filter. The dialog's first entry, "全部等级", maps back to this same value.
     */
    var selectedLevelId = -1L        //选中的等级id
    var statusType = "0"             //渠道状态类型  0：全部，01：待支付
    /**
     * Built lazily on the first level tap, so it is null until then.
     */
    var levelDialog: SingleSelectDialog? = null

    companion object {
        /**
         * The extra is read back in initData. If it is missing, storeId becomes -1.
         */
        fun start(context: Context, storeId: Long) {
            val starter = Intent(context, StoreManageActivity::class.java)
            starter.putExtra("EXTRA_STORE_ID", storeId)
            context.startActivity(starter)
        }

        @JvmStatic
        fun openStore(context: Context, storeId: Long) {
            start(context, storeId)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityStoreManageBinding {
        return ActivityStoreManageBinding.inflate(inflater)
    }

    /**
     * 请求渠道数据
     */
    fun requestData() {
        // Sends the current level, offset, status and keyword together with the fixed startPage.
        // Callers set pageIndex first: 0 restarts the list, and dataList.size continues it.
        presenter?.loadHistorySale(storeId, selectedLevelId, pageIndex, startPage, statusType, keyword)
    }

    /**
     * 请求月销售
     */
    fun requestMonthlySale() {
        // saleDate is first reformatted by DateUtil into the year-month form that the sales
        // request takes.
        val saleDateParam = DateUtil.transferYearMonthParam(saleDate)
        presenter?.setStoreRemark(storeId, saleDateParam)
    }

    override fun createPresenter(): HistorySalePresenter {
        return InviteePresenter(this, CloudStoreModel())
    }

    override fun initToolBarTitle() {
    }

    fun setRetryListener() {
        // Only two ids act here. The register view opens PromoteActivity, and a tap on the state
        // layout itself reloads the first page with the current filters.
        binding.stateLayout.setOnRetryClickListener {
            when (it.id) {
                R.id.tv_register -> {
                    PromoteActivity.launch(this@StoreManageActivity)
                }
                R.id.state_layout -> {
                    pageIndex = 0
                    requestData()
                }
            }
        }
    }

    override fun initData() {
        // The steps run in order. storeId must be read from the Intent before the monthly request,
        // the adapter and the first list request use it. selectAllTab comes last, so it sends the
        // first list request with all filters reset.
        presenter?.refresh()
        saleDate = DateUtil.getSaleDataTimeShow()
        storeId = intent.getLongExtra("EXTRA_STORE_ID", -1L)
        requestMonthlySale()
        initListView(storeId)
        setRetryListener()
        selectAllTab()
    }

    override fun initView() {
        // The loading state stays until a presenter callback calls showContent or showEmpty.
        binding.stateLayout.showLoading()
        StatusBarUtil.setTranslucentStatusAndLightMode(this)
        TextUtil.setTextViewColorGradient(binding.tvProfit)
        TextUtil.setTextViewColorGradient(binding.tvTotal)
        TextUtil.setTextViewColorGradient(binding.tvPickup)

        binding.ivBack.setOnClickListener { this@StoreManageActivity.finish() }
        binding.tabAll.setOnClickListener { selectAllTab() }
        binding.tabPending.setOnClickListener { selectPendingTab() }

        // The level list is looked up by storeId on each tap. Once a dialog exists, though, its
        // entries stay as the first non-empty list made them.
        binding.tvLevel.setOnClickListener { showLevelDialog(CloudStoreUtils.findLevelListByStoreId(storeId)) }
        initSearchView()
    }


    /**
     * 重置筛选条件
     */
    fun resetFilters() {
        // Clearing the search box also fires the text watcher, which hides the delete icon.
        binding.tvLevel.text = "全部等级"
        selectedLevelId = -1L
        binding.etSearch.setText("")
        // The keyword becomes an empty string, not null. The tvReset handler does the same.
        keyword = ""
        binding.tvReset.visibility = View.GONE
    }

    /**
     * 全部选项卡
     */
    fun selectAllTab() {
        resetFilters()
        isAllTab = true
        binding.tabAll.isSelected = true
        binding.tabPending.isSelected = false
        pageIndex = 0
        statusType = "0"
        requestData()
    }

    /**
     * 待支付选项卡
     */
    fun selectPendingTab() {
        resetFilters()
        isAllTab = false
        binding.tabAll.isSelected = false
        binding.tabPending.isSelected = true
        pageIndex = 0
        statusType = "01"
        requestData()
    }

    /**
     * 弹出经销商等级选择界面
     */
    fun showLevelDialog(levelList: List<CloudStoreLevel>?) {
        // With a null or empty level list, no dialog opens, and a later tap tries again.
        if (NetUtil.isListEmpty(levelList)) return
        if (levelDialog == null) {
            val tagList = ArrayList<TagItem>()
            tagList.add(TagItem("全部等级", "-1"))
            for (level in levelList!!) {
                tagList.add(TagItem(level.levelName, "${level.agentLevelId}"))
            }
            // Choosing index 0 sets selectedLevelId to -1 (no filter). Choosing index 2 sets it to
            // the second level's agentLevelId. Either choice relabels tvLevel and reloads from
            // offset 0 while keeping the keyword and tab.
            levelDialog = SingleSelectDialog(this)
                .builder()
                .setTitle("经销商级别选择")
                .setData(tagList)
                .setOnSelectedListener { which ->
                    selectedLevelId = tagList[which].tagId.toLong()
                    binding.tvLevel.text = tagList[which].tagName
                    pageIndex = 0
                    requestData()
                }
        }
        levelDialog?.show()
    }

    /**
     * Adds the rows after those already shown and stops the load-more spinner.
     */
    override fun showSaleList(dataBeanList: List<DealerInfo>) {
        (binding.recyclerView.adapter as? DealerAdapter)?.appendDealers(dataBeanList)
        binding.refreshLayout.finishLoadMore()
        binding.stateLayout.showContent()
    }

    /**
     * Replaces the whole row set and passes statusType so the adapter knows the active tab. It
     * then ends both spinners and calls removeStoreRecord for this store.
     */
    override fun appendSaleList(dataBeanList: List<DealerInfo>) {
        (binding.recyclerView.adapter as? DealerAdapter)?.setDealers(dataBeanList, statusType)
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        presenter?.removeStoreRecord(storeId)
    }

    override fun onPageChanged(pagNumber: Int?) {
        if (pagNumber != null) {
            // A count of 12 shows "我的渠道 (12)". A null count leaves the previous text in place.
            val channelValue = String.format(Locale.getDefault(), "我的渠道 (%d)", pagNumber)
            binding.tvChannelCount.text = channelValue
        }
    }

    override fun showSaleDetail(bean: StoreHistorySale) {
        binding.tvProfit.text = ProductUtil.getMoneyShowWithoutUnit(bean.profitAmount)
        binding.tvTotal.text = ProductUtil.getMoneyShow(bean.totalAmount)
        binding.tvPickup.text = ProductUtil.getMoneyShow(bean.pickupAmount)
    }

    override fun showEmpty() {
        // An empty later page: the rows already shown stay.
        binding.refreshLayout.finishLoadMore()
        binding.stateLayout.showContent()
    }

    override fun hideEmptyView() {
        // An empty first page: the rows of an earlier search or tab go.
        (binding.recyclerView.adapter as? DealerAdapter)?.setDealers(emptyList(), statusType)
        binding.refreshLayout.finishRefresh()
        // The all tab still shows the (now empty) list area, while the pending tab switches to the
        // empty state view.
        if (isAllTab) {
            binding.stateLayout.showContent()
        } else {
            binding.stateLayout.showEmpty()
        }
    }

    fun initListView(storeId: Long) {
        val adapter = DealerAdapter(dataList, storeId, object : DealerAdapter.DealerActionListener {
            override fun onCallPhone(phoneNumber: String) {
                // The phone number is copied to the clipboard rather than dialled, and a toast
                // confirms the copy.
                ClipboardUtils.copyText(phoneNumber)
                showToastMsg("复制成功")
            }

            override fun onActionClick(position: Int) {
                // The wait-pay detail screen opens only for rows that carry a payOtherOrderNo.
                // Other taps do nothing.
                if (!TextUtils.isEmpty(dataList[position].payOtherOrderNo)) {
                    WaitPayDetailActivity.start(this@StoreManageActivity, dataList[position].payOtherOrderNo)
                }
            }
        })

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page starts after the rows already held. For example, with 20 rows the
                // request asks from offset 20.
                pageIndex = dataList.size
                requestData()
            }
        })
    }

    fun initSearchView() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The delete icon shows only while the box has text.
                binding.ivDelete.visibility = if (s.isNotEmpty()) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.GONE
                }
            }
        })

        binding.ivDelete.setOnClickListener {
            binding.etSearch.setText("")
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            LogUtils.a("actionId = $actionId, event -->$event")
            // Only the keyboard's search action runs a search, and returning true consumes it. Any
            // other action returns false so the default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                keyword = binding.etSearch.text.toString().trim()
                // The reset link shows after every search, even one with an empty trimmed keyword.
                binding.tvReset.visibility = android.view.View.VISIBLE
                pageIndex = 0
                requestData()
                return@setOnEditorActionListener true
            }
            false
        }

        // Clears only the keyword. The chosen level and tab stay, and the list reloads from offset
        // 0.
        binding.tvReset.setOnClickListener {
            binding.tvReset.visibility = android.view.View.GONE
            keyword = ""
            binding.etSearch.setText(keyword)
            pageIndex = 0
            requestData()
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a finishing
        // activity.
        levelDialog?.dismiss()
        super.onDestroy()
    }
}
