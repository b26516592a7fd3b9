/*
 * Shows the user's deposit balance and a paged list of deposit transfer records. It also drives a
 * button that either opens a balance dialog, when any balance is negative, or launches the
 * deposit-to-goods-payment transfer screen. The AccountPresenter built in initView loads the
 * account info and the records, and replies through the AccountView callbacks below. The presenter
 * from createPresenter handles requestFill, and onFillComplete answers it. After a fill completes
 * or a transfer returns RESULT_OK, the activity reloads the account info and the list from offset
 * 0.
 */
package com.android.solove.yuncang.ui.mine.wallet.deposit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import accountrecord.AccountPresenter
import accountrecord.AccountRepository
import accountrecord.AccountView
import app.account.BalanceDialog
import app.account.DepositModel
import app.account.DepositPresenter
import app.account.DepositPresenterContract
import app.account.DepositView
import databinding.ActivityDepositBinding
import com.zy.multistatepage.bindMultiState
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.TransferRecord
import com.android.solove.yuncang.ui.mine.wallet.deposit.transferhuokuan.DepositTransferHuokuanActivity
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.ktx.onClick
import com.faltenreich.skeletonlayout.createSkeleton
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zy.multistatepage.state.SuccessState

import unnamed.BaseEmptyState

class DepositActivity: BaseMVPActivity<ActivityDepositBinding, DepositPresenterContract>(),
    DepositView, AccountView {
    companion object {
        /**
         * 跳转到保证金列表界面
         */
        fun start(context: Context) {
            val intent = Intent(context, DepositActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView and destroyed in onDestroy; while it is null, every safe call on it
     * does nothing.
     */
    private var listPresenter: AccountPresenter? = null
    /**
     * Never changed here, so requestPage always sends an empty trade type.
     */
    private var tradeType = ""
    private var depositFee: Long = 0 //保证金余额
    /**
     * Holds the sum of the negative balance amounts, so it is zero or below; for example, balances
     * of -30 and -20 give -50.
     */
    private var negativeBalanceSum: Long = 0 //欠款金额
    private var accountInfo: AccountInfo? = null //账户信息
    private var hasNegativeBalance = false
    private var payHelper: BalanceDialog? = null

    override fun createPresenter(): DepositPresenterContract = DepositPresenter(this, DepositModel())
    override fun getViewBinding(layoutInflater: LayoutInflater) =
        ActivityDepositBinding.inflate(layoutInflater)

    private val depositLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            listPresenter?.loadAccountInfo(false)
            requestPage(0)
        }
    }

    override fun initData() {
        skeleton?.showSkeleton()

        listPresenter?.loadAccountInfo(false) //账户
        requestPage(0)
    }

    override fun initToolBarTitle() {
        binding.toolbar.back.setOnClickListener { finish() }
        binding.toolbar.title.text = "我的保证金"
    }

    override fun initView() {
        AccountPresenter(
            this,
            AccountRepository()
        ).also { listPresenter = it }.start()

        initViewComponent()
        initSwipeRefresh()
        initRecyclerView()

        binding.tvDepositTransfer.onClick {
            // 账户有欠款时弹出支付框，否则跳转到保证金转货款
            if (hasNegativeBalance) {
                // With depositFee 100 and a debt of -50 the sum is 50, so the debt dialog opens
                // and its confirm runs requestFill. With 30 and -50 the sum is -20, so the plain
                // dialog opens, and that path sets no confirm action itself.
                if (depositFee + negativeBalanceSum >= 0) {
                    showPayDialogWithDebt()
                } else {
                    showPayDialog()
                }
            } else {
                DepositTransferHuokuanActivity.launch(this, exchangeResultLauncher)

            }
        }
    }

    override fun onDestroy() {
        listPresenter?.destroy()
        super.onDestroy()
    }

    override fun showEmptyTransferList() {
        skeleton?.showOriginal()
        multiStateContainer?.show<BaseEmptyState> {
            it.setEmptyMsg("暂无记录")
        }
    }

    /**
     * Refreshes the balance and the first page of records, just as a successful transfer result
     * does.
     */
    override fun onFillComplete() {
        listPresenter?.loadAccountInfo(false)
        requestPage(0)
    }

    /**
     * A failure shows the same empty state as an empty list and marks that there is no more data,
     * so the list stops asking for more.
     */
    override fun onLoadFailed() {
        skeleton?.showOriginal()
        multiStateContainer?.show<BaseEmptyState> {
            it.setEmptyMsg("暂无记录")
        }

        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun appendTransferList(dataBeanList: MutableList<TransferRecord>) {
        // Clearing no-more-data before finishing the load keeps further load-more requests
        // possible.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()
        (binding.recyclerView.adapter as DepositAdapter).addAll(dataBeanList)
    }

    override fun showNoMoreTransfers() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * A full refresh replaces the adapter contents, and resetNoMoreData turns load-more back on
     * after an earlier end of data.
     */
    override fun showTransferList(dataBeanList: MutableList<TransferRecord>) {
        skeleton?.showOriginal()
        multiStateContainer?.show<SuccessState> {
        }

        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.resetNoMoreData()

        (binding.recyclerView.adapter as DepositAdapter).setAll(dataBeanList)
    }

    override fun showAccountInfo(dataBean: AccountInfo) {
        accountInfo = dataBean
        binding.tvDepositFee.text = ProductUtil.getMoneyShowWithoutUnit(dataBean.depositFee)
        depositFee = dataBean.depositFee
        // Reset before summing, so a later refresh does not add to the previous debt.
        negativeBalanceSum = 0
        hasNegativeBalance = false
        dataBean.balanceList?.forEach { balance ->
            if (balance.amount < 0) {
                hasNegativeBalance = true
                negativeBalanceSum += balance.amount
            }
        }

        // The button shows only when the account allows the transfer. It is enabled only when the
        // deposit is above zero.
        binding.tvDepositTransfer.visibility =
            if (dataBean.isAllowDepositTransYue()) View.VISIBLE else View.GONE
        binding.tvDepositTransfer.isEnabled = depositFee > 0
    }

    private fun requestPage(page: Int) {
        // The first argument is an item offset rather than a page index: onLoadMore passes the
        // adapter's itemCount, so with 20 rows loaded it asks from 20, and 0 reloads from the
        // start.
        listPresenter?.loadTransferList(page, "DEPOSIT", false, tradeType, -1L, "", "", "", true)
    }

    private fun initViewComponent() {
        // Both the skeleton and the multi-state container wrap the refresh layout, so the loading
        // and empty states replace the whole list area.
        skeleton = binding.refreshLayout.createSkeleton()
        multiStateContainer = binding.refreshLayout.bindMultiState()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DepositActivity)
            adapter = DepositAdapter()

        }
    }

    private fun initSwipeRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the count of rows already shown as the offset of the next batch.
                requestPage((binding.recyclerView.adapter as DepositAdapter).itemCount)
            }
        })
    }

    /**
     * 保证金转货款 结果
     */
    private val exchangeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK from the transfer screen triggers a reload; any other result leaves
            // the screen unchanged.
            listPresenter?.loadAccountInfo(false)
            requestPage(0)
        }
    }

    fun showPayDialogWithDebt() {
        if (payHelper == null) {
            // Built once and then shared by both dialog methods, so a confirm action set by the
            // debt dialog stays on the same instance.
            payHelper = BalanceDialog(this).build()
        }
        payHelper?.setConfirmAction {
            presenter?.requestFill()
        }
        // The !! relies on showAccountInfo having run. hasNegativeBalance becomes true only there,
        // and accountInfo is set in the same call, so the click path reaches this point only after
        // it.
        payHelper
            ?.setup(negativeBalanceSum, accountInfo!!.balanceList, true)
            ?.show()
    }

    fun showPayDialog() {
        if (payHelper == null) {
            payHelper = BalanceDialog(this).build()
        }
        // Passes false instead of true as the third argument, with the same debt sum and balance
        // list as the debt dialog.
        payHelper
            ?.setup(negativeBalanceSum, accountInfo!!.balanceList, false)
            ?.show()
    }
}
