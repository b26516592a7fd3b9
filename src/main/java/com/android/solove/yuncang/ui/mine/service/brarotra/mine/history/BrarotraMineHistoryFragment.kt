/*
 * Lists the user's past events and drives the prize flows from them. Events are loaded through a
 * MelroVanPresenterImpl and arrive in showEvents or showEmptyView. showEvents needs the adapter
 * that initViews installs. Tapping a row opens the detail screen, and a RESULT_OK from it reloads
 * the list. For status 4, PrizeSelectDialog picks a prize, then PrizeDialog asks for confirmation.
 * On confirm, a separate BrarotraPresenter sends receivePrize, and onPrizeReceived reloads the
 * list. Other completed rows open PrizeDialog read-only for the prize already sent. Both dialogs
 * are built on first use, reused, and dismissed in onDestroy.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.mine.history

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan.ActivityPrizeListDTO
import com.android.solove.yuncang.ui.mine.service.brarotra.mine.history.historydetail.BrarotraMineHistoryDetailActivity
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.decoration.MyItemDecoration
import app.databinding.FragmentBrarotraMineHistoryBinding
import brarotra.BrarotraModelImpl
import brarotra.BrarotraPresenter
import brarotra.BrarotraPunchListener
import melrovan.BrarotraMineHistoryPresenter
import melrovan.BrarotraMineHistoryView
import melrovan.MelroVanPresenterImpl
import melrovan.MelroVanRepositoryImpl

/**
 * 我的滴推-我的滴推活动.
 */
class BrarotraMineHistoryFragment :
    BaseMVPFragment<FragmentBrarotraMineHistoryBinding, BrarotraMineHistoryPresenter>(),
    BrarotraMineHistoryView, BrarotraPunchListener {
    /**
     * This same list instance is passed to the adapter. The adapter's updateData clears and
     * refills it.
     */
    private val events: MutableList<BrarotraMelroVan> = ArrayList()

    /**
     * Created in initListeners and destroyed in onDestroy. It stays null until initListeners runs.
     */
    var prizeSendPresenter: BrarotraPresenter? = null

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleResult(result)
    }

    private fun openPrizeSelect(event: BrarotraMelroVan) {
        showPrizeSelectDialog(event)
    }

    /**
     * 处理结果数据
     */
    private fun handleResult(result: ActivityResult): Unit {
        // Cancelled or other results leave the list as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.requestMineEvents()
        }
    }

    /**
     * needConfirm true gives a two-button dialog whose confirm sends the prize. false gives a
     * single close button and sends nothing.
     */
    private fun sendPrize(
        needConfirm: Boolean,
        taskId: Long,
        prize: ActivityPrizeListDTO
    ) {
        showPrizeDialog(needConfirm, taskId, prize)
    }

    /**
     * Built on first use in showPrizeSelectDialog and reused for later rows.
     */
    private var prizeSelectDialog: PrizeSelectDialog? = null

    /**
     * Built on first use in showPrizeDialog. Both prize paths share it.
     */
    private var prizeDialog: PrizeDialog? = null

    companion object {
        fun createFragment(): BrarotraMineHistoryFragment {
            return BrarotraMineHistoryFragment()
        }
    }

    /**
     * Callbacks this screen has no use for are left empty.
     */
    override fun onPunchListEmpty() {}
    /**
     * The first event load is requested here, and the prize presenter is set up to receive prize
     * results.
     */
    override fun initListeners() {
        presenter.requestMineEvents()
        // Prize sending has its own presenter with this fragment as its listener. Its result comes
        // back through onPrizeReceived.
        prizeSendPresenter = BrarotraPresenter(this, BrarotraModelImpl())
        prizeSendPresenter?.start()
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndLightMode(requireActivity())
    }

    override fun initData() {}

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(requireContext())
            // Adds the project's item decoration between rows.
            addItemDecoration(MyItemDecoration(requireContext()))
            adapter = BrarotraMineHistoryEventAdapter(
                events,
                object : BrarotraMineHistoryEventAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, item: BrarotraMelroVan) {
                        BrarotraMineHistoryDetailActivity.start(
                            requireContext(),
                            item,
                            activityLauncher
                        )
                    }

                    override fun onItemSelect(position: Int, item: BrarotraMelroVan) {
                        openPrizeSelect(item)
                    }

                    override fun onPrizeClaim(position: Int, item: BrarotraMelroVan) {
                        // Opens the read-only prize dialog for the prize already sent. Nothing
                        // happens when hadSendPrizeVo is null.
                        item.hadSendPrizeVo?.let { sendPrize(false, item.agentTaskId, it) }
                    }
                })
        }
    }

    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentBrarotraMineHistoryBinding {
        return FragmentBrarotraMineHistoryBinding.inflate(inflater!!)
    }


    override fun showHistoryStats(stats: BrarotraHistoryEventStats) {}

    override fun initViews() {
        setupRecyclerView()
    }

    override fun onPrizeReceived(agentTaskId: Long, prize: ActivityPrizeListDTO) {
        presenter.requestMineEvents()
    }

    override fun showPunchList(data: List<*>) {}

    override fun onLiked(checkId: Long) {}

    override fun showEvents(list: MutableList<BrarotraMelroVan>) {
        binding.stateLayout.showContent()
        // The cast assumes setupRecyclerView has already installed this adapter. Otherwise it
        // throws.
        val adapter = binding.recyclerView.adapter as BrarotraMineHistoryEventAdapter
        adapter.updateData(list)
    }

    override fun appendPunchList(data: List<*>) {}

    override fun createPresenter(): BrarotraMineHistoryPresenter {
        return MelroVanPresenterImpl(this, MelroVanRepositoryImpl())
    }

    /**
     * The list is left as it was. Only the state layout switches to its empty view.
     */
    override fun showEmptyView() {
        binding.stateLayout.showEmpty()
    }

    override fun onNoMorePunchList() {}

    override fun showEmptyStats() {}

    /**
     * Dismisses both dialogs and destroys the prize presenter before the base class tears down.
     */
    override fun onDestroy() {
        prizeSelectDialog?.dismissDialog()
        prizeDialog?.dismissDialog()
        prizeSendPresenter?.destroy()
        super.onDestroy()
    }

    override fun onFragmentResume() {}

    private fun showPrizeDialog(
        needConfirm: Boolean,
        taskId: Long,
        dto: ActivityPrizeListDTO
    ) {
        if (prizeDialog == null) {
            // Built only once. Each later call reuses it and resets the prize and listener.
            prizeDialog = PrizeDialog(this.requireContext()).build()
        }
        // The listener is replaced on every call, so confirm always uses the taskId from the
        // latest call.
        prizeDialog?.setPrize(needConfirm, dto)?.setListener(object : PrizeDialog.OnPrizeConfirmListener {
            override fun onPrizeConfirm(prize: ActivityPrizeListDTO) {
                prizeSendPresenter?.receivePrize(taskId, prize)
            }
        })?.show()
    }

    /**
     * 选择奖品（活动任务完成之后，根据活动确码奖品选择礼品券或者云仓试用装奖品）
     *
     * @param event
     */
    private fun showPrizeSelectDialog(event: BrarotraMelroVan) {
        // Built once and reused. setTask refills the title and list for each event.
        if (prizeSelectDialog == null) prizeSelectDialog = PrizeSelectDialog(this.requireContext()).build()
        prizeSelectDialog?.setTask(event)?.setListener(object : PrizeSelectDialog.OnPrizeSelectListener {
            // Selection only leads to a second, confirming PrizeDialog. The prize is sent only
            // when that dialog is confirmed.
            override fun onPrizeSelected(prize: ActivityPrizeListDTO) {
                //选择了奖品
                sendPrize(true, event.agentTaskId, prize)
            }
        })?.show()

    }
}
