/*
 * Shows the merchant balance and a paged, filterable list of balance transactions, and opens
 * withdrawal and transaction-detail screens. The base MVP presenter loads the record-type tags.
 * AccountPresenter loads the account info and the transaction pages, and its results come back
 * through the AccountView callbacks below. Every load goes through loadTransfers, which reads the
 * shared filter fields, so any change to a filter must update those fields and reset page before
 * calling it. initData calls through accountPresenter?, so it does nothing with it unless initView
 * has already created that presenter.
 */
package com.android.solove.yuncang.ui.mine.wallet.balance

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import databinding.ActivityBalanceBinding

import accountrecord.AccountPresenter
import accountrecord.AccountRepository
import accountrecord.AccountView

import balance.BalanceRecordTypeContract
import balance.BalanceRecordTypePresenter
import balance.BalanceRecordTypeModel
import balance.BalanceRecordTypeView

import bankcard.TagAdapter

import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.TransferRecord
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.wallet.balance.withdrawal.WithdrawalActivity
import com.android.solove.yuncang.ui.mine.wallet.transferdetail.MoneyDetailActivity
import com.android.solove.yuncang.ui.mine.wallet.transferdetail.WithdrawalDetailActivity
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager
import com.blankj.utilcode.util.LogUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both view interfaces, so callbacks from the base presenter and from AccountPresenter
 * all land in this activity.
 */
@RegisterEventBus
class BalanceActivity
    : BaseMVPActivity<ActivityBalanceBinding, BalanceRecordTypeContract>(),
        BalanceRecordTypeView, AccountView {

    //账户账变记录presenter
    private var accountPresenter: AccountPresenter? = null

    private var transactionAdapter: TransactionAdapter? = null
    // Used as a record offset, not a page number: it is 0 for a fresh load, and load-more sets it
    // to the current record count, so with 20 records shown the next request asks from 20.
    private var page: Int = 0
    private var filterDialog: TransactionFilterDialog? = null
    // This same list instance is handed to TransactionAdapter in setupTransactionList, and
    // onLoadMore reads its size.
    private val records = mutableListOf<TransferRecord>()

    //已选择的状态
    private var selectedType: String = ""
    // The filter dialog's "全部" store option carries the id "-1", so this default matches choosing
    // all stores.
    private var selectedStoreId: Long = -1
    private var startDate: String = ""
    private var endDate: String = ""
    private var orderNo: String = ""
    //已添加的流水标签
    private var tagOptions: MutableList<TagItem> = mutableListOf()

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityBalanceBinding =
            ActivityBalanceBinding.inflate(layoutInflater)

    // Supplies the presenter that initData uses to load the record-type tags.
    override fun createPresenter(): BalanceRecordTypePresenter =
            BalanceRecordTypePresenter(this, BalanceRecordTypeModel())


    override fun initToolBarTitle() {
        binding.toolbar.tvTitle.text = "我的余额"
        binding.toolbar.ivBack.setOnClickListener { finish() }
        // The right button opens WithdrawalActivity with argument 2, while tvWithdraw in initView
        // passes 1.
        binding.toolbar.tvRight.text = "转货款"
        binding.toolbar.tvRight.setOnClickListener {
            //转货款
            WithdrawalActivity.start(this, 2)
        }
    }

    override fun initData() {
        accountPresenter?.loadAccountInfo(false)
        presenter?.loadRecordTypes()
        loadTransfers()
    }

    override fun initView() {
        binding.tvWithdraw.setOnClickListener {
            //提现
            WithdrawalActivity.start(this, 1)
        }
        binding.tvFilter.setOnClickListener { showFilterDialog() }

        // Created here rather than in initData, because initData and every loadTransfers call
        // reach it only through a null-safe call.
        accountPresenter = AccountPresenter(this, AccountRepository())
        accountPresenter?.start()
        setupRefresh()
        setupTransactionList()
        setupRetry()
    }

    fun setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                page = 0
                loadTransfers()
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Load-more continues from the number of records already held instead of adding
                // one to page.
                page = records.size
                loadTransfers()
            }
        })
    }

    private fun setupRetry() {
        binding.stateLayout.setOnRetryClickListener(View.OnClickListener {
            when (it.id) {
                // Either retry view restarts from offset 0 and shows the loading state before the
                // request.
                R.id.tv_retry, R.id.tv_retry_error -> {
                    page = 0
                    binding.stateLayout.showLoading()
                    loadTransfers()
                }
            }
        })
    }

    fun setupTransactionList() {
        binding.rvRecords.layoutManager = RecyclerViewNoBugLinearLayoutManager(this)
        RecyclerViewUtil.removeChangeAnimation(binding.rvRecords)
        transactionAdapter = TransactionAdapter(records) {
            // Records whose transType is exactly "WITHDRAW" open the withdrawal detail by id.
            // Every other type passes the whole record to MoneyDetailActivity.
            if (it.transType == "WITHDRAW") {
                //提现详情
                WithdrawalDetailActivity.start(this, 0, it.id, false)
            } else {
                MoneyDetailActivity.start(this, 0, it)
            }
        }
        binding.rvRecords.adapter = transactionAdapter
    }

    // loadCloseStore defaults to true. The account-type string and every filter field are
    // forwarded unchanged.
    fun loadTransfers(loadCloseStore: Boolean = true) {
        accountPresenter?.loadTransferList(page, "MECHANT", false, selectedType,
                selectedStoreId, startDate, endDate, orderNo, loadCloseStore)
    }

    override fun showAccountInfo(dataBean: AccountInfo) {
        // Shows cashBagFee through ProductUtil's formatter, which leaves off the unit.
        binding.tvBalance.text = ProductUtil.getMoneyShowWithoutUnit(dataBean.cashBagFee)
    }

    override fun showRecordTypes(list: MutableList<TagItem>) {
        // Kept so the filter dialog can show the same tags and match a tag id to its position.
        tagOptions = list
        val tagAdapter = TagAdapter(list, object : TagAdapter.TagSelectListener {
            // Tapping a tag changes only the type filter. Store, dates and order number stay as
            // last set, and paging restarts at 0.
            override fun onTagSelected(typeId: String) {
                selectedType = typeId
                page = 0
                loadTransfers()
            }
        })
        binding.rvTags.adapter = tagAdapter
        binding.rvTags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun showTransferList(dataBeanList: MutableList<TransferRecord>) {
        (binding.rvRecords.adapter as TransactionAdapter?)?.replaceRecords(dataBeanList)
        // Clears any earlier no-more-data state so load-more works again after a fresh first page.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishRefresh()
        binding.stateLayout.showContent()
    }

    override fun appendTransferList(dataBeanList: MutableList<TransferRecord>) {
        (binding.rvRecords.adapter as TransactionAdapter?)?.appendRecords(dataBeanList)
        binding.refreshLayout.finishLoadMore()
        // The footer is reset after each appended page, so only showNoMoreTransfers stops further
        // load-more.
        binding.refreshLayout.resetNoMoreData()
        binding.stateLayout.showContent()
    }

    override fun onLoadFailed() {
        binding.stateLayout.showError()
        // Failure both shows the error state and stops refresh and load-more. Retrying through
        // stateLayout resets the offset.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun showEmptyTransferList() {
        binding.stateLayout.showEmpty()
        // An empty first page also disables load-more until a later refresh calls
        // showTransferList.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun showNoMoreTransfers() {
        // Content stays visible. Only the load-more footer is switched to its no-more-data state.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        binding.stateLayout.showContent()
    }

    override fun onDestroy() {
        accountPresenter?.destroy()
        // The dialog is dismissed here, before super.onDestroy.
        filterDialog?.dismiss()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent) {
        // This reload passes loadCloseStore as false, unlike every other load, and restarts from
        // offset 0.
        if (baseEvent.eventTag == "MINE_REFRESH_ACCOUNT") {
            accountPresenter?.loadAccountInfo(false)
            //刷新账变列表
            page = 0
            loadTransfers(false)
        }
    }

    fun showFilterDialog() {
        // The dialog and its option lists are built only on the first call. Later calls reuse it,
        // so stores added afterwards do not appear.
        if (filterDialog == null) {
            filterDialog = TransactionFilterDialog(this, object : TransactionFilterDialog.FilterListener {
                override fun onFilter(orderNo: String, storeId: String, type: String, startDateStr: String, endDateStr: String) {
                    selectedType = type
                    // The store id is parsed as a Long, so the "全部" option gives -1.
                    selectedStoreId = storeId.toLong()
                    startDate = startDateStr
                    endDate = endDateStr
                    this@BalanceActivity.orderNo = orderNo
                    LogUtils.a("selectedType = ${selectedType},selectedStoreId = ${selectedStoreId},startDateStr = ${startDateStr},endDateStr = ${endDateStr}")
                    //选中标签
                    if (NetUtil.isListNotEmpty(tagOptions)) {
                        // If no tag's id equals the chosen type, the tag bar falls back to
                        // position 0.
                        var tagPosition = 0
                        for ((index, tagItem) in tagOptions.withIndex()) {
                            if (tagItem.tagId == type) {
                                tagPosition = index
                                break
                            }
                        }
                        (binding.rvTags.adapter as TagAdapter?)?.selectPosition(tagPosition)
                    }
                    // Every filter submission restarts paging from offset 0.
                    page = 0
                    loadTransfers()
                }
            })
            filterDialog?.show()
            val canFilterList = mutableListOf<TagItem>()
            //全部
            canFilterList.add(TagItem("全部", "-1"))
            val allCloudStore = ShareUtil.getAllCloudStore()
            for (store in allCloudStore) {
                // Only stores whose cwareStoreType is 1, 2 or 4 become store options.
                if (store.cwareStoreType == 1 || store.cwareStoreType == 2
                        || store.cwareStoreType == 4) {
                    canFilterList.add(TagItem(store.cwareName, store.cwareStoreId.toString()))
                }
            }
            filterDialog?.setTypeOptions(canFilterList)
            // Fails to fill the dialog's tags if showRecordTypes has not yet run, because
            // tagOptions is still the empty initial list.
            filterDialog?.setTagOptions(tagOptions)
            filterDialog?.setSummaryText("余额明细查询条件")
        } else {
            filterDialog?.show()
        }


        // Runs on every open, so a type picked in the tag bar since the last open is reflected in
        // the dialog. An unmatched type selects position 0.
        if (NetUtil.isListNotEmpty(tagOptions)) {
            var tagPosition = 0
            for ((index, tagItem) in tagOptions.withIndex()) {
                if (tagItem.tagId == selectedType) {
                    tagPosition = index
                    break
                }
            }
            filterDialog?.selectTag(tagPosition)
            return
        }
    }

    companion object Launcher {
        /**
         * Starts the activity with no extras, so every filter begins at its field default.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BalanceActivity::class.java))
        }
    }

}
