/*
 * Lists the user's cards page by page so one can be picked or activated, and hands the picked card
 * back to the caller as an activity result. initData builds a TelmeLixPresenter, reads the card id
 * or product id from the intent and asks for the first page. The presenter answers through the
 * UserCardListView callbacks, which replace or extend the TelmeLixChangeAdapter rows and settle
 * the refresh layout and the state layout. Pull-to-refresh, the retry buttons and a successful
 * activation all reload from the start, while load-more asks for the rows after the ones already
 * shown. Tapping an activated card finishes with RESULT_OK, and tapping an inactive one opens a
 * confirm dialog that starts activation.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.changecard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import app.basemvp.BaseModelImpl
import app.basemvp.BasePresenter
import app.basemvp.BasePresenterImpl
import app.basemvp.BaseView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.TelmeLixConfirmDialog
import app.databinding.TelmeLixChangeBinding
import org.greenrobot.eventbus.EventBus
import app.dravofen.TelmeLixModel
import app.dravofen.TelmeLixPresenter
import app.dravofen.UserCardListDefaults
import app.dravofen.UserCardListView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TelmeLixChangeActivity : BaseMVPActivity<TelmeLixChangeBinding, BasePresenter>(), BaseView,
    UserCardListView {
    companion object {
        const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        /**
         * Sets only the card id, so productId reads back as -1 in initData. If launcher is null,
         * nothing is started.
         */
        fun startForCard(context: Context, cardId: Long, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent(context, TelmeLixChangeActivity::class.java)
            intent.putExtra(EXTRA_CARD_ID, cardId)
            launcher?.launch(intent)
        }

        /**
         * Sets only the product id, which leaves cardId at -1. Unlike startForCard, the launcher
         * here is required.
         */
        fun launch(context: Context, productId: Long, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, TelmeLixChangeActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            launcher.launch(intent)
        }
    }

    /**
     * Created in initData. loadCards and the dialog's confirm go through it with safe calls, so
     * before it exists they do nothing.
     */
    var cardPresenter: TelmeLixPresenter? = null
    private var confirmDialog: TelmeLixConfirmDialog? = null

    /**
     * -1 means no id was passed, and it is forwarded to the load unchanged.
     */
    private var cardId = -1L
    private var productId = -1L

    /**
     * This presenter is generic; all card list and activation work goes through cardPresenter
     * instead.
     */
    override fun createPresenter(): BasePresenter {
        return BasePresenterImpl(this, BaseModelImpl())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): TelmeLixChangeBinding {
        return TelmeLixChangeBinding.inflate(layoutInflater)
    }

    /**
     * Runs after a successful activation. It reloads from the start so the card shows as
     * activated, then posts "userTelmeLixActivate" with the card id as a string.
     */
    override fun updateCardRemark(cardId: Long, remark: String?) {
        showToastMsg("激活成功")
        loadCards(0)
        EventBus.getDefault().post(BaseEvent("userTelmeLixActivate", cardId.toString()))
    }

    override fun initData() {
        cardPresenter = TelmeLixPresenter(this, TelmeLixModel())
        cardPresenter!!.start()

        // Whichever extra the starter did not set reads back as -1.
        cardId = intent.getLongExtra(EXTRA_CARD_ID, -1)
        productId = intent.getLongExtra(EXTRA_PRODUCT_ID, -1)
        loadCards(0)
    }

    override fun initToolBarTitle() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = "切换卡"
    }

    override fun initView() {
        initRetry()
        initRefresh()
        initList()
    }

    private fun loadCards(page: Int) {
        cardPresenter?.let {
            // 5 cards per page; mask 4 leaves the third argument at its default
            UserCardListDefaults.load(it, page, 5, 0, cardId, productId, 4, null)
        }
    }

    private fun initRetry() {
        binding.stateLayout.setOnRetryClickListener {
            // Only the state layout's retry and empty buttons restart from the first page. Taps on
            // any other view are ignored.
            when (it.id) {
                R.id.retry_button_base, R.id.empty_button_base -> loadCards(0)
                else -> {}
            }
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadCards(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The cast assumes initList has already installed the adapter. The value passed is
                // the number of rows already shown, so with 5 rows loaded the next request starts
                // at 5.
                val adapter = binding.recyclerView.adapter as TelmeLixChangeAdapter
                loadCards(adapter.itemCount)
            }
        })
    }

    private fun initList() {
        val adapter = TelmeLixChangeAdapter(ArrayList(), object : TelmeLixChangeAdapter.OnItemClickListener {
            override fun onSelect(position: Int, item: UserTelmeLixBase) {
                // Returns the chosen card to the caller under EXTRA_USER_CARD_BASE and closes the
                // screen.
                val intent = Intent()
                intent.putExtra("EXTRA_USER_CARD_BASE", item)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onActivate(position: Int, item: UserTelmeLixBase) {
                showActivateDialog(item)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * One dialog is created lazily and then reused. Each call overwrites its title, cover and
     * confirm listener, so confirming activates the card the dialog was last shown for.
     */
    fun showActivateDialog(base: UserTelmeLixBase) {
        if (confirmDialog == null) {
            confirmDialog = TelmeLixConfirmDialog(this).create()
        }
        confirmDialog?.run {
            setTitle("确认激活「${base.name}」 ？")
            setCover(base.imgCover)
            setConfirmButton("确认", object : TelmeLixConfirmDialog.ActivateConfirmListener {
                override fun onConfirm() {
                    // Activation is keyed by agentCardId, not by the card number shown in the row.
                    cardPresenter?.activateCard(base.agentCardId)
                }
            })
            show()
        }
    }

    /**
     * Keeps the current rows and only tells the refresh layout that no further pages exist.
     */
    override fun showEmptyCardList() {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showCardList(list: MutableList<UserTelmeLixBase>) {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        // Clears any earlier no-more-data mark, so load-more works again after a fresh first page.
        binding.refreshLayout.resetNoMoreData()

        val adapter = binding.recyclerView.adapter as TelmeLixChangeAdapter
        adapter.setList(list)
    }

    override fun appendCardList(list: MutableList<UserTelmeLixBase>) {
        binding.stateLayout.showContent()
        // An appended page turns load-more back on before the load-more spinner is stopped.
        binding.refreshLayout.setNoMoreData(false)
        binding.refreshLayout.finishLoadMore()

        val adapter = binding.recyclerView.adapter as TelmeLixChangeAdapter
        adapter.appendList(list)
    }

    /**
     * Shows the empty view and ends the refresh with load-more turned off. The empty button then
     * reloads from the start via initRetry.
     */
    override fun dismissCardLoading() {
        binding.stateLayout.showEmpty()
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    /**
     * Destroys the presenter and dismisses the reused dialog before the base teardown, so neither
     * outlives the activity.
     */
    override fun onDestroy() {
        cardPresenter?.destroy()
        confirmDialog?.dismiss()
        super.onDestroy()
    }
}
