/*
 * Wallet screen that shows the account amounts and the withdrawal card state, and opens the
 * balance, goods payment, commission, promotion income and bank card screens. The main presenter
 * loads the card and reports through showBankCard. A second presenter, created in initData, loads
 * the amounts and reports through showAccountInfo; this activity is the view for both. EventBus
 * events tagged MINE_REFRESH_ACCOUNT or MINE_REFRESH_BANK_CARD reload one side each, and the
 * second presenter is destroyed in onDestroy.
 */
package com.android.solove.yuncang.ui.mine.wallet

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import account8.AccountModelImpl
import account8.AccountPresenterImpl
import account8.AccountView
import app.databinding.ItemCardBinding
import bankcard.BindBankCardModel
import bankcard.WithdrawalCardContract
import bankcard.WithdrawalCardPresenter
import bankcard.WithdrawalCardView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.mine.service.bankcard.WithdrawalCardListActivity
import com.android.solove.yuncang.ui.mine.wallet.balance.BalanceActivity
import com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard.FuxiaoBindWithdrawalActivity
import com.android.solove.yuncang.ui.mine.wallet.commission.CommissionActivity
import com.android.solove.yuncang.ui.mine.wallet.goodspayment.GoodsPaymentActivity
import com.android.solove.yuncang.ui.mine.wallet.promotionincome.PromotionIncomeMainActivity
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class WalletActivity : BaseMVPActivity<ItemCardBinding, WithdrawalCardContract>(), WithdrawalCardView, AccountView {

    /**
     * Last card given to showBankCard; null means no card is bound, which sends openBankCard to
     * the bind screen.
     */
    private var bankCard: WithdrawalBankCard? = null

    /**
     * Held apart from presenter, so it has to be created in initData and destroyed in onDestroy
     * here.
     */
    private var accountPresenter: AccountPresenterImpl? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WalletActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): WithdrawalCardPresenter = WithdrawalCardPresenter(this, BindBankCardModel())

    override fun getViewBinding(layoutInflater: LayoutInflater): ItemCardBinding = ItemCardBinding.inflate(layoutInflater)

    override fun initData() {
        accountPresenter = AccountPresenterImpl(this, AccountModelImpl())
        accountPresenter?.start()
        // The same setRefreshing(false) call is used again when a MINE_REFRESH_ACCOUNT event
        // arrives.
        accountPresenter?.setRefreshing(false)

        presenter?.loadWithdrawalCard()
    }

    override fun initToolBarTitle() {
        binding.footer.tvTitle.text = "我的钱包"
        binding.footer.btnBack.setOnClickListener { finish() }
    }

    override fun initView() {
        binding.leftPanel.setOnClickListener { openBalance() }
        binding.actionPanel.setOnClickListener { openGoodsPayment() }
        binding.rightPanel.setOnClickListener { openCommission() }
        binding.imageContainer.setOnClickListener { openBankCard() }

        // Both conditions must hold; otherwise the panel is hidden and gets no click listener.
        if (ShareUtil.isSaleBonusShow() && AgentUtil.isLevelKing(ShareUtil.getAgentLevel())) {
            binding.bodyContainer.visibility = View.VISIBLE
            binding.bodyContainer.setOnClickListener { openPromotionIncome() }
        } else {
            binding.bodyContainer.visibility = View.GONE
        }
    }

    override fun showAccountInfo(dataBean: AccountInfo) {
        // Each amount is shown on its own, the bonus included, even when the sale bonus is off.
        binding.dateText.text = ProductUtil.getMoneyShowTrimZero(dataBean.cashBagFee)
        binding.priceText.text = ProductUtil.getMoneyShowTrimZero(dataBean.huokuanFee)
        binding.secondaryText.text = ProductUtil.getMoneyShowTrimZero(dataBean.commissionAmount)
        binding.statusText.text = ProductUtil.getMoneyShowTrimZero(dataBean.bonusAmount)

        // The bonus is added to the total only when the sale bonus is shown. Example: 10 + 5 + 2
        // with a bonus of 3 gives 20, or 17 when it is off.
        var totalFee = dataBean.cashBagFee + dataBean.huokuanFee + dataBean.commissionAmount

        if (ShareUtil.isSaleBonusShow()) {
            totalFee += dataBean.bonusAmount
        }
        binding.titleText.text = ProductUtil.getMoneyShowWithoutUnitTrimZero(totalFee)
    }

    /**
     * Left empty because this screen has no use for that callback.
     */
    override fun showEllaRioApply(info: EllaRioApplyInfo?) {}

    override fun showBankCard(card: WithdrawalBankCard?) {
        bankCard = card
        // The count only ever reads zero or one, since a single card is kept.
        binding.primaryText.text = if (card == null) "共0张" else "共1张"
    }

    fun openBalance() {
        BalanceActivity.start(this)
    }

    fun openGoodsPayment() {
        GoodsPaymentActivity.start(this)
    }

    fun openCommission() {
        // Commission needs stored user info; without it a toast asks the user to log in again.
        ShareUtil.getUserInfo()?.also {
            CommissionActivity.start(this)
        } ?: showToastMsg("请重新登录后再试")
    }

    fun openPromotionIncome() {
        PromotionIncomeMainActivity.start(this)
    }

    fun openBankCard() {
        // With a card, its list screen opens with that card; without one, the bind screen opens.
        bankCard?.also {
            WithdrawalCardListActivity.start(this, it)
        } ?: FuxiaoBindWithdrawalActivity.start(this)
    }

    override fun onDestroy() {
        accountPresenter?.destroy()
        super.onDestroy()
    }

    /**
     * MAIN delivers the event on the main thread. Tags not matched below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {
        when (event.eventTag) {
            //刷新我的钱包数据
            "MINE_REFRESH_ACCOUNT" -> {
                accountPresenter?.setRefreshing(false)
            }

            "MINE_REFRESH_BANK_CARD" -> {
                // Passes false, unlike the call without arguments in initData.
                presenter?.loadWithdrawalCard(false)
            }
        }
    }
}
