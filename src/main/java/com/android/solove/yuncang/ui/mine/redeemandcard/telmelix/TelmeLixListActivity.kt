/*
 * Shows a list of TelmeLix cards, taken from an intent extra when one is given and otherwise
 * fetched through CardListPresenterImpl, which reports back through showCardList or showEmpty.
 * With exactly one card it skips the list and opens that card's detail screen; with more it fills
 * the TelmeLixListAdapter set up in initRecyclerView. Pull-to-refresh and the status view's retry
 * buttons both trigger a new fetch. Back, from the toolbar or the system, returns to MainActivity,
 * starting it if it is not already in the stack.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.telmelix

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.telmelix.TelmeLixBase
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.detail.TelmeLixDetailActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.RefreshListWithHeaderBinding
import card.list.CardListPresenter
import card.list.CardListPresenterImpl
import card.list.CardListRemoteModel
import card.list.CardListView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TelmeLixListActivity :
    BaseMVPActivity<RefreshListWithHeaderBinding, CardListPresenter>(),
    CardListView {

    override fun createPresenter(): CardListPresenter {
        return CardListPresenterImpl(this, CardListRemoteModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): RefreshListWithHeaderBinding {
        return RefreshListWithHeaderBinding.inflate(layoutInflater)
    }

    override fun showCardList(list: List<TelmeLixBase>) {
        if (list.size == 1) {
            // If only one card, navigate directly to detail
            TelmeLixDetailActivity.start(this, list[0].productId)
            // Finishing here removes the list screen, so leaving the detail screen does not land
            // on a one-card list.
            finish()
        } else {
             binding.statusView.showContent()
            binding.refreshLayout.finishRefresh()
            // Clears any no-more-data state left by an earlier showEmpty, so the refresh layout
            // behaves normally again.
            binding.refreshLayout.resetNoMoreData()
            // Relies on initRecyclerView having already set a TelmeLixListAdapter.
            val adapter = binding.list.adapter as TelmeLixListAdapter
            adapter.setData(list)
        }
    }

    override fun showEmpty() {
        binding.statusView.showEmpty()
        // Stops the refresh indicator and marks the list as having no more data in one call.
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun initData() {
        val cards = intent.getParcelableArrayListExtra<TelmeLixBase>(EXTRA_CARD_LIST)
        // Cards passed in the intent are shown without a fetch, and the one-card redirect in
        // showCardList applies to them too.
        if (cards != null) {
            showCardList(cards)
        } else {
            loadCardList(0)
        }
    }

    private fun loadCardList(lastEvaluatedKey: Int) {
        presenter?.fetchCardList()
    }

    override fun initToolBarTitle() {
        binding.header.btnBack.setOnClickListener {
            onBackClick()
        }
        binding.header.tvTitle.text = BaseUtil.getString(2131951844)
    }

    override fun initView() {
        initRetryListener()
        initRefresh()
        initRecyclerView()
    }

    private fun initRetryListener() {
        binding.statusView.setOnRetryClickListener {
            // Only the empty and error buttons retry; clicks on other views in the status view are
            // ignored.
            when (it.id) {
                R.id.btnEmpty, R.id.btnError -> loadCardList(0)
            }
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadCardList(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    private fun initRecyclerView() {
        val adapter = TelmeLixListAdapter(
            ArrayList(),
            object : TelmeLixListAdapter.TelmeLixItemListener {
                override fun onCardClick(item: TelmeLixBase) {
                    TelmeLixDetailActivity.start(this@TelmeLixListActivity, item.productId)
                }
            })
        binding.list.apply {
            layoutManager = LinearLayoutManager(this@TelmeLixListActivity)
            this.adapter = adapter
        }
    }

    private fun onBackClick() {
        exitToMain()
    }

    private fun exitToMain() {
        // MainActivity is started only when it is not already on the stack, so leaving this screen
        // never creates a second copy of it.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            MainActivity.start(this)
        }
        finish()
    }

    /**
     * System back takes the same path as the toolbar back button.
     */
    override fun onBackPressed() {
        exitToMain()
    }

    companion object {
        /**
         * Key shared by startActivityWithCards and initData; the value is read back as a
         * Parcelable ArrayList of TelmeLixBase.
         */
        private const val EXTRA_CARD_LIST = "EXTRA_CARD_LIST"

        fun startActivity(context: Context) {
            val intent = Intent(context, TelmeLixListActivity::class.java)
            context.startActivity(intent)
        }

        fun startActivityWithCards(context: Context, cardList: ArrayList<TelmeLixBase>) {
            val intent = Intent(context, TelmeLixListActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_CARD_LIST, cardList)
            context.startActivity(intent)
        }
    }
}
