/*
 * Shows a paged list of bonus-type transfer records for one store, with filters for record type,
 * store and date range. Two presenters feed it. The one from createPresenter loads the record
 * types, which showRecordTypes turns into a horizontal tag row and keeps in storeTags.
 * incomePresenter loads records into the list held by the adapter through the AccountView
 * callbacks. Refresh, tag taps and filter confirmation all reset pageIndex to 0 and call
 * loadRecords, so each request reads the current filter fields; load-more instead sets pageIndex
 * to records.size, and the callbacks update the refresh layout's no-more-data state and the status
 * view.
 */
package com.android.solove.yuncang.ui.mine.wallet.promotionincome.record

import accountrecord.AccountPresenter
import accountrecord.AccountRepository
import accountrecord.AccountView
import account6.BalanceRecordTypeModel
import account6.BalanceRecordTypePresenter
import account6.BalanceRecordTypePresenterContract
import account6.BalanceRecordTypeView
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListPageBinding
import bankcard.TagAdapter
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.TransferRecord
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.wallet.balance.TransactionAdapter
import com.android.solove.yuncang.ui.mine.wallet.balance.withdrawal.WithdrawalActivity
import com.android.solove.yuncang.ui.mine.wallet.transferdetail.MoneyDetailActivity
import com.android.solove.yuncang.ui.mine.wallet.transferdetail.WithdrawalDetailActivity
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PromotionIncomeActivity : BaseMVPActivity<ListPageBinding, BalanceRecordTypePresenterContract>(),
    BalanceRecordTypeView, AccountView {
    /**
     * Sent to the presenter as the start position of a request: 0 for a fresh list, or the number
     * of records already held when loading more, so it counts items rather than pages.
     */
    private var pageIndex: Int = 0
    private val records: MutableList<TransferRecord> = ArrayList()
    private var recordAdapter: TransactionAdapter? = null
    private var filterDialog: PromotionIncomeFilterDialog? = null
    private var selectedType: String = ""
    /**
     * Stays -1 when no store id came with the intent, and is replaced by the store picked in the
     * filter dialog.
     */
    private var selectedStoreId: Long = -1
    private var startDateStr: String = ""
    private var endDateStr: String = ""
    private var selectedStoreName = ""
    private var incomePresenter: AccountPresenter? = null

    /**
     * Filled only by showRecordTypes, so a non-empty list also means binding.recyclerView already
     * holds a TagAdapter, which the filter callback relies on when it casts.
     */
    private var storeTags: MutableList<TagItem> = ArrayList()

    override fun createPresenter(): BalanceRecordTypePresenter {
        return BalanceRecordTypePresenter(this, BalanceRecordTypeModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ListPageBinding {
        return ListPageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Reads back the extras written by start; the defaults apply when the activity is opened
        // without them.
        selectedStoreId = intent.getLongExtra(EXTRA_STORE_ID, -1)
        val storeName = intent.getStringExtra(EXTRA_STORE_NAME)
        binding.titleBar.titleText.text = storeName
        val money = intent.getLongExtra(BONUS_EXTRA_KEY, 0)
        binding.subtitleText.text = ProductUtil.getMoneyShowWithoutUnit(money)

        // Types and records load independently, so the list can appear before the tag row exists.
        presenter?.loadBalanceRecordTypes()
        loadRecords()
    }

    override fun initToolBarTitle() {
        binding.titleBar.backButton.setOnClickListener { v: View? -> finish() }

        binding.titleBar.tvRight.visibility = View.GONE
        binding.titleBar.tvRight.text = "转货款"
        binding.titleBar.tvRight.setOnClickListener { v: View? ->
            WithdrawalActivity.start(
                this@PromotionIncomeActivity, 4
            )
        }
    }

    override fun initView() {
        incomePresenter = AccountPresenter(this, AccountRepository())
        incomePresenter!!.start()
        // This button and the title's right button both open WithdrawalActivity, differing only in
        // the integer they pass.
        binding.submitButton.setOnClickListener { v ->
            WithdrawalActivity.start(
                this@PromotionIncomeActivity, 3
            )
        }
        // The filter dialog is reached only through the empty-state image.
        binding.emptyImage.setOnClickListener { v -> showFilterDialog() }

        initEmptyHook()

        setupRefresh()

        setupRecordList()
    }

    private fun initEmptyHook() {
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                loadRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Continues after the records already held; for example, with 20 records the next
                // request starts at 20.
                pageIndex = records.size
                loadRecords()
            }
        })
    }

    private fun setupRecordList() {
        binding.listView.layoutManager = RecyclerViewNoBugLinearLayoutManager(this)

        RecyclerViewUtil.removeChangeAnimation(binding.listView)


        recordAdapter = TransactionAdapter(
            records
        ) { data: TransferRecord ->
            if ("WITHDRAW" == data.transType) {
                // Withdrawals open their detail screen by id, and every other type opens the money
                // detail screen with the whole record.
                WithdrawalDetailActivity.start(this, 1, data.id, true)
            } else {
                MoneyDetailActivity.start(this, 1, data)
            }
        }

        binding.listView.adapter = recordAdapter
    }

    override fun showEmptyTransferList() {
        binding.statusView.showEmpty()
        // Ending the refresh in the no-more-data state blocks load-more on an empty or failed list
        // until showTransferList clears it.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun onLoadFailed() {
        binding.statusView.showError()
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun showNoMoreTransfers() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.statusView.showContent()
    }

    override fun showTransferList(dataBeanList: MutableList<TransferRecord>) {
        // Clears the no-more-data flag left by an earlier empty, failed or final page, so the
        // fresh list can page again.
        binding.refreshLayout.setNoMoreData(false)
        recordAdapter?.replaceRecords(dataBeanList)
        binding.refreshLayout.finishRefresh()
        binding.statusView.showContent()
    }

    override fun appendTransferList(dataBeanList: MutableList<TransferRecord>) {
        recordAdapter?.appendRecords(dataBeanList)
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMore()
        // Resetting the flag after each appended page keeps load-more available until
        // showNoMoreTransfers ends it.
        binding.refreshLayout.resetNoMoreData()
    }

    private fun showFilterDialog() {
        // The dialog and its confirm callback are built once, and later taps reshow the same
        // instance, so setTagList and setTitle run only on first creation.
        if (filterDialog == null) {
            filterDialog = PromotionIncomeFilterDialog(
                this
            ) { storeName: String?, storeId: String?, typeValue: String?, startDate: String?, endDate: String? ->
                selectedType = typeValue!!
                // The callback asserts every value non-null, and storeId must be a numeric string,
                // since toLong throws otherwise.
                selectedStoreId = storeId!!.toLong()
                startDateStr = startDate!!
                endDateStr = endDate!!
                selectedStoreName = storeName!!

                LogUtils.a(
                    "selectedType = " + selectedType +
                            ",selectedStoreId = " + selectedStoreId +
                            ",startDateStr = " + startDateStr +
                            ",endDateStr = " + endDateStr
                )

                // Mirrors the dialog's type choice in the tag row: with tag ids A, B, C and
                // typeValue B, position 2 is selected, while an unknown value leaves i at n and
                // falls back to 0.
                if (NetUtil.isListNotEmpty(storeTags)) {
                    var i = 0
                    val n = storeTags.size
                    while (i < n) {
                        if (storeTags[i].tagId == typeValue) {
                            break
                        }
                        i++
                    }
                    // No matching tag selects the first one
                    if (i >= n) {
                        i = 0
                    }
                    (binding.recyclerView.adapter as TagAdapter).selectPosition(i)
                }

                // A new filter always restarts from the first position.
                pageIndex = 0
                loadRecords()
            }
            filterDialog!!.show()

            filterDialog?.setTagList(selectedStoreId, storeTags)

            filterDialog?.setTitle("明细查询")
        } else {
            filterDialog?.show()
        }

        // 有默认选中的type类型时，执行选中操作
        if (NetUtil.isListNotEmpty(storeTags)) {
            // Preselects the tag matching the current type in the dialog, defaulting to the first
            // when nothing matches.
            var position = 0
            for (i in storeTags.indices) {
                val item = storeTags[i]
                if (item.tagId == selectedType) {
                    position = i
                    break
                }
            }

            filterDialog?.selectTag(position)
        }
    }

    override fun onDestroy() {
        // Releases the presenter and closes the dialog before the base class tears down the
        // activity.
        incomePresenter?.destroy()

        filterDialog?.dismiss()

        super.onDestroy()
    }

    private fun loadRecords(showLoading: Boolean = true) {
        // Each request is fixed to the BONUS kind and the constant true flag, plus the current
        // filters; every caller uses the default showLoading.
        incomePresenter?.loadTransferList(
            pageIndex, "BONUS", true, selectedType, selectedStoreId, startDateStr, endDateStr, selectedStoreName,
            showLoading
        )
    }

    override fun showRecordTypes(storeTagList: MutableList<TagItem>) {
        // Kept for the filter dialog and the tag-position lookups.
        storeTags = storeTagList

        val adapter = TagAdapter(storeTagList) { tagValue ->
            selectedType = tagValue!!
            // A tag tap changes only the type filter and reloads from the start, leaving store and
            // dates unchanged.
            pageIndex = 0
            loadRecords()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    override fun showAccountInfo(dataBean: AccountInfo) {
    }

    companion object {
        const val EXTRA_STORE_ID: String = "EXTRA_STORE_ID"

        const val EXTRA_STORE_NAME: String = "EXTRA_STORE_NAME"

        val BONUS_EXTRA_KEY: String = "EXTRA_STORE_BONUS"

        /**
         * The extras written here are the ones initData reads; the bonus is a Long amount that
         * initData formats through ProductUtil.
         */
        fun start(context: Context, storeId: Long, storeName: String, bonus: Long) {
            val intent = Intent(context, PromotionIncomeActivity::class.java)
            intent.putExtra(EXTRA_STORE_ID, storeId)
            intent.putExtra(EXTRA_STORE_NAME, storeName)
            intent.putExtra(BONUS_EXTRA_KEY, bonus)

            context.startActivity(intent)
        }
    }
}
