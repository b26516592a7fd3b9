/*
 * Shows the user's cards in a tabbed list with pull-to-refresh and load-more, and reacts to a
 * TelmeLixPresenter through the UserCardListView callbacks. Tab selection stores a state filter in
 * cardState, and every request made through loadCards reads that filter. The first argument is 0
 * for refresh, retry, resume and tab change, and the current item count for load-more. The
 * presenter answers with showCardList to replace the items, appendCardList to add to them, or the
 * empty and no-more-data callbacks. Activation goes through a confirm dialog, and updateCardRemark
 * reloads the list and opens a QR dialog whose image can be saved on a background thread.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.wrap.AppModelImpl
import app.mvp.wrap.AppPresenterContract
import app.mvp.wrap.AppPresenterImpl
import app.mvp.wrap.AppViewContract
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.TabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.buycar.TelmeLixBuyCarActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.detail.UserTelmeLixDetailActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.present.TelmeLixPresentActivity
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import app.databinding.UserTelmeLixListBinding
import app.dravofen.TelmeLixModel
import app.dravofen.TelmeLixPresenter
import app.dravofen.UserCardListView

class UserTelmeLixListFragment : BaseMVPFragment<UserTelmeLixListBinding, AppPresenterContract>(), AppViewContract, UserCardListView {

    /**
     * Drives the card list, separately from the AppPresenterContract that createPresenter hands to
     * the base class. It is null until initListeners runs, and loadCards does nothing while it is
     * null.
     */
    private var cardListPresenter: TelmeLixPresenter? = null
    /**
     * Both dialogs are created lazily on first use and then reused, with their content and
     * listener set again on each show.
     */
    private var activateDialog: TelmeLixConfirmDialog? = null
    private var qrDialog: TelmeLixQrDialog? = null
    /**
     * Current filter sent with every list request; it starts at -1, the same value the first tab
     * selects.
     */
    private var cardState: Int = -1

    private val tabTitles = arrayOf("全部", "未激活", "已激活", "已提完", "已转赠")
    private val tabEntities = ArrayList<CustomTabEntity>()

    /**
     * Declared as property initializers so that both launchers are registered before the fragment
     * is created, which registerForActivityResult requires; their results are only logged.
     */
    val presentLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        handlePresentResult(result)
    }

    val detailLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        handleDetailResult(result)
    }

    private fun loadCards(orderType: Int) {
        val p = cardListPresenter ?: return
        p.requestUserCardList(orderType, cardState, 10, -1L, -1L)
    }

    private fun bindRetryClick() {
        binding.statusView.setOnRetryClickListener { v -> onRetryClick(v) }
    }

    private fun onRetryClick(v: View) {
        when (v.id) {
            // Only these two view ids trigger a reload from the start; clicks on any other view in
            // the status view are ignored.
            R.id.login_btn_register, R.id.ll_reload -> loadCards(0)
        }
    }

    private fun initAdapter() {
        // The adapter starts empty. showCardList, appendCardList and the refresh listener cast to
        // TelmeLixAdapter, so it must stay that type.
        val adapter = TelmeLixAdapter(ArrayList(), object : TelmeLixAdapter.OnTelmeLixActionListener {
            override fun onItemClick(position: Int, item: UserTelmeLixBase) {
                UserTelmeLixDetailActivity.start(requireContext(), item.cardId, item.agentCardId, detailLauncher)
            }

            override fun onPickUpClick(position: Int, item: UserTelmeLixBase) {
                TelmeLixBuyCarActivity.start(requireContext(), null, item.agentCardId)
            }

            override fun onActivateClick(position: Int, item: UserTelmeLixBase) {
                showActivateDialog(item)
            }

            override fun onGiftClick(position: Int, item: UserTelmeLixBase) {
                TelmeLixPresentActivity.start(requireContext(), item.agentCardId, presentLauncher)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                loadCards(0)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Example: with 20 cards shown, load-more calls loadCards(20). The cast relies on
                // initAdapter having installed a TelmeLixAdapter.
                val adapter = binding.recyclerView.adapter as TelmeLixAdapter
                loadCards(adapter.itemCount)
            }
        })
    }

    private fun initTabs() {
        for (element in tabTitles) {
            tabEntities.add(TabEntity(element, 0, 0))
        }
        binding.tabLayout.setTabData(tabEntities)
        binding.tabLayout.setCurrentTab(0)
        binding.tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabReselect(position: Int) {}

            override fun onTabSelect(position: Int) {
                // Tab position -> card state filter; -1 means all cards
                cardState = when (position) {
                    0 -> -1
                    1 -> 2
                    2 -> 1
                    3 -> 9
                    4 -> 3
                    else -> cardState
                }
                binding.tabLayout.setCurrentTab(position)
                // Example: selecting position 2 sets cardState to 1, then the list reloads from 0
                // with that filter.
                loadCards(0)
            }
        })
    }

    private fun showActivateDialog(base: UserTelmeLixBase) {
        if (activateDialog == null) {
            activateDialog = TelmeLixConfirmDialog(requireContext()).create()
        }
        activateDialog?.let {
            it.setTitle("确认激活「${base.name}」 ？")
            it.setCover(base.imgCover)
            // The listener is replaced on each show, so confirming activates the card passed in
            // most recently rather than the one the dialog was first built for.
            it.setConfirmButton("确认", object : TelmeLixConfirmDialog.ActivateConfirmListener {
                override fun onConfirm() {
                    cardListPresenter?.activateCard(base.agentCardId)
                }
            })
            it.show()
        }
    }

    private fun showQrDialog(content: String?) {
        if (qrDialog == null) {
            qrDialog = TelmeLixQrDialog(requireContext()).create()
        }
        qrDialog?.let {
            // content is both the image loaded into the dialog and the value QrSaveListener passes
            // to SaveUtil when saving.
            it.setQrImage(content)
                    .setConfirmButton("保存二维码", QrSaveListener(content, this@UserTelmeLixListFragment))
            it.show()
        }
    }

    private fun handleDetailResult(result: ActivityResult) {
        result.resultCode
        LogUtils.a("result.resultCode = " + result.resultCode)
    }

    private fun handlePresentResult(result: ActivityResult) {
        result.resultCode
        LogUtils.a("result.resultCode = " + result.resultCode)
    }

    /**
     * A nested, non-inner class, so it holds the fragment only through the explicit reference,
     * which stays reachable until the background save finishes.
     */
    class QrSaveListener(private val content: String?, private val fragment: UserTelmeLixListFragment) : TelmeLixQrDialog.SaveQrListener {
        override fun onConfirm() {
            // Runs on a single-thread pool, so saves triggered in quick succession run one after
            // another, off the main thread.
            ThreadUtils.getSinglePool().execute { saveQrToAlbum(content, fragment) }
        }

        private fun saveQrToAlbum(content: String?, fragment: UserTelmeLixListFragment) {
            if (SaveUtil.save2Album(content) != null) {
                // The toast appears only when save2Album returns a non-null result; a null result
                // is silent.
                fragment.showToastMsg(2131951849)
            }
        }
    }

    override fun initListeners() {
        cardListPresenter = TelmeLixPresenter(this, TelmeLixModel())
        cardListPresenter?.start()
    }

    override fun initData() {}

    override fun initViews() {
        bindRetryClick()
        initRefresh()
        initAdapter()
        initTabs()
    }

    override fun createPresenter(): AppPresenterContract {
        return AppPresenterImpl(this, AppModelImpl())
    }

    override fun onFragmentResume() {
        // Every resume reloads from 0 with the current tab filter, so the list is requested again
        // after returning from the detail, pick-up or gift screens.
        loadCards(0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UserTelmeLixListBinding {
        return UserTelmeLixListBinding.inflate(inflater)
    }

    override fun showCardList(telmeLixList: List<UserTelmeLixBase>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishRefresh()
        // Clearing the no-more-data flag re-enables load-more after an earlier page reported the
        // end, and the replaced list is scrolled back to the top.
        binding.refreshLayout.resetNoMoreData()
        val adapter = binding.recyclerView.adapter as TelmeLixAdapter
        adapter.replaceItems(telmeLixList)
        binding.recyclerView.scrollToPosition(0)
    }

    override fun appendCardList(telmeLixList: List<UserTelmeLixBase>) {
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMore()
        val adapter = binding.recyclerView.adapter as TelmeLixAdapter
        adapter.appendItems(telmeLixList)
    }

    /**
     * Leaves the current items in place and stops further load-more; the list is not cleared.
     */
    override fun showEmptyCardList() {
        binding.statusView.showContent()
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun dismissCardLoading() {
        // Unlike showEmptyCardList, this switches the status view to its empty state and ends a
        // refresh rather than a load-more.
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefreshWithNoMoreData()
    }

    override fun updateCardRemark(cardId: Long, remark: String?) {
        // The list reloads from 0, and the remark string is passed to the QR dialog as its image
        // source.
        loadCards(0)
        showQrDialog(remark)
    }

    override fun onDestroyView() {
        // Presenter teardown and dialog dismissal happen before super.onDestroyView(), while the
        // binding and host activity are still in place.
        cardListPresenter?.destroy()
        activateDialog?.dismiss()
        qrDialog?.dismiss()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): UserTelmeLixListFragment = UserTelmeLixListFragment()
    }
}
