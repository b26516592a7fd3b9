/*
 * A visitor-facing "mine" screen that shows account amounts, the redeem count, the points sign-in
 * state and a banner of groups, and turns taps on its rows and button grids into activity
 * launches. Views get their listeners in initViews and the level list gets its adapter in
 * initListeners. Each onFragmentResume asks the presenter for account, redeem, points,
 * substitute-pay and banner data and refreshes the name, avatar and levels from ShareUtil. The
 * view-contract callbacks then fill the binding. The EventBus registration, both dialogs, the
 * interest presenter and the banner adapter are held across calls and released together in
 * onDestroyView.
 */
package com.android.solove.yuncang.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.community4.InterestListModel
import app.community4.InterestListPresenter
import app.community4.ListPageView
import app.databinding.MainPageBinding
import agent.ui.AccountPresenterContract
import agent.ui.AccountViewContract
import agent.ui.AgentInfoDialog
import agent.ui.AgentPresenter
import agent.ui.RemoteDataSource
import adapter.GroupImageBannerAdapter
import com.android.solove.yuncang.App
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.MineButtonEntity
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.RedeemNum
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo
import com.android.solove.yuncang.entity.points.ValviZo
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.community.CommunityActivity
import com.android.solove.yuncang.ui.community.first.CommunityInterestSelectActivity
import com.android.solove.yuncang.ui.mine.ellario.EllaRioActivity
import com.android.solove.yuncang.ui.mine.order.aftersale.AfterSaleListActivity
import com.android.solove.yuncang.ui.mine.order.oldorder.OldOrderListActivity
import com.android.solove.yuncang.ui.mine.order.pickup.PickUpOrderListActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.RedeemAndTelmeLixActivity
import com.android.solove.yuncang.ui.mine.service.address.AddressListActivity
import com.android.solove.yuncang.ui.mine.service.authorization.AuthorizationActivity
import com.android.solove.yuncang.ui.mine.service.bankcard.WithdrawalCardListActivity
import com.android.solove.yuncang.ui.mine.service.feedback.FeedBackActivity
import com.android.solove.yuncang.ui.mine.service.points.PointsActivity
import com.android.solove.yuncang.ui.mine.service.profit.ProfitActivity
import com.android.solove.yuncang.ui.mine.service.promote.PromoteActivity
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity
import com.android.solove.yuncang.ui.mine.service.sale.SaleActivity
import com.android.solove.yuncang.ui.mine.service.securitysetting.SecuritySettingActivity
import com.android.solove.yuncang.ui.mine.service.waitpay.WaitPayActivity
import com.android.solove.yuncang.ui.mine.usersetting.UserSettingActivity
import com.android.solove.yuncang.ui.mine.wallet.WalletActivity
import com.android.solove.yuncang.ui.mine.wallet.balance.BalanceActivity
import com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard.FuxiaoBindWithdrawalActivity
import com.android.solove.yuncang.ui.mine.wallet.goodspayment.GoodsPaymentActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.BigDecimalUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.MineUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.setUrlHeader
import com.android.solove.yuncang.view.MyRectangleIndicator
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as its own click listener, order and service grid listener, account view and
 * interest-list view, so every callback lands in this one object and acts on the same binding.
 */
class MineVisitorFragment : BaseMVPFragment<MainPageBinding, AccountPresenterContract>(), AccountViewContract, MineButtonAdapter.OrderItemListener, ServiceButtonAdapter.ServiceItemListener, View.OnClickListener, ListPageView {

    /**
     * Built on the first successful showStoreLevelPopup and reused for later taps; dismissed in
     * onDestroyView.
     */
    private var storeLevelPopup: AgentInfoDialog? = null

    /**
     * Built on the first showPointsRange and reused, so each later sign-in result only updates the
     * bonus and listener before showing it again.
     */
    private var pointsCheckPopup: PointsDialog? = null

    /**
     * Stays null until the first non-empty showRecords, and is reset to null in onDestroyView so a
     * recreated view gets a freshly configured banner.
     */
    private var bannerAdapter: GroupImageBannerAdapter? = null

    /**
     * Created in initListeners and destroyed in onDestroyView; its page and more-data callbacks
     * ignore the data and open community screens.
     */
    private var interestListPresenter: InterestListPresenter? = null

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup): MainPageBinding {
        return MainPageBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * The presenter receives this fragment as its view plus a RemoteDataSource.
     */
    override fun createPresenter(): AgentPresenter {
        return AgentPresenter(this, RemoteDataSource())
    }

    override fun showUserInfo(dataBean: UserInfo) {

    }

    /**
     * Each amount under 1000000 is formatted by BigDecimalUtil.penny2dollar. From 1000000 up it is
     * divided by 1000000, truncated to two decimals and suffixed "w", so 12345678 gives 12.345678
     * and shows "12.34w". 999999 still takes the penny2dollar branch.
     */
    override fun showAccountInfo(dataBean: AccountInfo) {
        val cashBagFee = dataBean.cashBagFee
        val huokuanFee = dataBean.huokuanFee

        try {
            var resultZhuanZhangStr = ""
            resultZhuanZhangStr = if (cashBagFee < 1000000) {
                BigDecimalUtil.penny2dollar("$cashBagFee").toString()
            } else {
                val bigDecimal = BigDecimal("" + cashBagFee).divide(BigDecimal(1000000)).toPlainString()
                BigDecimal(bigDecimal).setScale(2, BigDecimal.ROUND_DOWN).toString() + "w"
            }

            var resultHuoKuanStr = ""
            resultHuoKuanStr = if (huokuanFee < 1000000) {
                BigDecimalUtil.penny2dollar("" + huokuanFee).toString()
            } else {
                val bigDecimal = BigDecimal("" + huokuanFee).divide(BigDecimal(1000000)).toPlainString()
                BigDecimal(bigDecimal).setScale(2, BigDecimal.ROUND_DOWN).toString() + "w"
            }
            binding.detailTextOne.text = resultZhuanZhangStr
            binding.priceText.text = resultHuoKuanStr

        } catch (e: Exception) {
            e.printStackTrace()
            val cashBagFeeStr = BigDecimalUtil.penny2dollar("" + cashBagFee).toString()
            val huokuanFeeStr = BigDecimalUtil.penny2dollar("" + huokuanFee).toString()
            binding.detailTextOne.text = cashBagFeeStr
            binding.priceText.text = huokuanFeeStr
        }
    }

    override fun initData() {

    }

    /**
     * Reacts to the empty state by opening the screen for binding a withdrawal card instead of
     * showing a placeholder.
     */
    override fun showEmptyState() {
        FuxiaoBindWithdrawalActivity.start(requireContext())
    }

    /**
     * Passes the nullable fragment context, unlike most launches here, which use requireContext.
     */
    override fun showBankCardInfo(dataBean: WithdrawalBankCard) {
        WithdrawalCardListActivity.start(context, dataBean)
    }

    /**
     * A null result shows "0"; otherwise the label shows validCount.
     */
    override fun showRedeemNum(num: RedeemNum?) {
        if (num == null) {
            binding.subtitleText.text = "0"
        } else {
            binding.subtitleText.text = "" + num.validCount

        }
    }

    /**
     * The EventBus registration here is matched by the unregister in onDestroyView; registering
     * the same subscriber twice makes EventBus throw. The clickable views listed below all route
     * to onClick.
     */
    override fun initViews() {
        EventBus.getDefault().register(this)
        initLists()
        binding.imageFirst.setOnClickListener(this)

        binding.menuRowTwo.setOnClickListener(this)
        binding.menuRowOne.setOnClickListener(this)
        binding.menuRowThree.setOnClickListener(this)

        binding.actionRowTwo.setOnClickListener(this)

        binding.contentLayout.setOnClickListener(this)
        binding.cardLayout.setOnClickListener(this)

        binding.pointsNotCheckText.setOnClickListener(this)

        binding.detailTextTwo.setOnClickListener(this)

        //mine_pick_up
        binding.detailTextFive.setOnClickListener(this)
        // Toggles detailTextNine from the scroll position; see bindScrollListener.
        bindScrollListener()

    }

    /**
     * The banner is hidden first and shown again only for a non-empty list. Only the first element
     * is used, and it must be a HomeData or the cast throws.
     */
    override fun showRecords(list: List<Any?>?) {
        binding.banner.visibility = View.GONE
        if (!NetUtil.isListEmpty(list)) {
            binding.banner.visibility = View.VISIBLE
            val homeData = list!![0] as HomeData
            // The adapter is created once per view, so looping, the 5000 ms interval and the indicator are
            // configured once per view; later calls just swap the groups.
            if (bannerAdapter == null) {
                bannerAdapter = GroupImageBannerAdapter(homeData.groups) { homeData ->
                    onGroupBannerClick(
                        homeData
                    )
                }
                binding.banner.setAdapter(bannerAdapter).isAutoLoop(true).setLoopTime(5000)
                    .setIndicator(MyRectangleIndicator(App.getInstance())).setIndicatorGravity(1)
            } else {
                bannerAdapter?.setBanners(homeData.groups)
            }
        }
    }

    /**
     * Ignores the list and opens the community screen.
     */
    override fun showMoreData(list: List<Any?>) {
        CommunityActivity.start(requireContext())
    }

    override fun setLoadingVisible(visible: Boolean) {

    }

    override fun setRefreshing(refreshing: Boolean) {

    }

    /**
     * Lays out the visitor order entries five per row; taps come back through onOrderClick.
     */
    fun initOrderList() {
        val data: List<MineButtonEntity> = MineUtil.getInstance().getMineOrderListOfVisitor()
        val layoutManger = GridLayoutManager(activity, 5)
        layoutManger.orientation = GridLayoutManager.VERTICAL
        binding.listSecond.layoutManager = layoutManger
        val mineButtonAdapter = MineButtonAdapter(data, this)
        binding.listSecond.adapter = mineButtonAdapter
    }


    /**
     * 初始化服务按钮列表
     */
    fun initServiceList() {
        // Four buttons per row; taps come back through onServiceClick.
        val data: List<MineButtonEntity> = MineUtil.getInstance().getMineServiceListOfVisitor()
        val layoutManager = GridLayoutManager(activity, 4)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.listThird.layoutManager = layoutManager
        val serviceButtonAdapter = ServiceButtonAdapter(data, this)
        binding.listThird.adapter = serviceButtonAdapter
    }

    fun initLists() {
        initOrderList()
        initServiceList()
    }

    /**
     * Matches the clicked view by identity against the binding's views; a view not listed here
     * does nothing.
     */
    override fun onClick(v: View) {
        if (v === binding.imageFirst) {
            UserSettingActivity.start(requireContext())
        } else if (v === binding.menuRowTwo) {
            RedeemAndTelmeLixActivity.start(requireContext())
        } else if (v === binding.menuRowOne) {
            // The balance screen needs a stored user; without one a toast asks the user to log in
            // again.
            if (ShareUtil.getUserInfo() != null) {
                BalanceActivity.start(requireContext())
            } else {
                showToastMsg("请重新登录后再试")
            }
        } else if (v === binding.menuRowThree) {
            GoodsPaymentActivity.start(requireContext())
        } else if (v === binding.actionRowTwo) {
            WalletActivity.start(requireContext())
        } else if (v === binding.contentLayout) {
            showStoreLevelPopup()
        } else if (v === binding.cardLayout) {
            PointsActivity.start(requireContext(), false)
        } else if (v === binding.pointsNotCheckText) {
            // Signing in for points is delegated to the presenter rather than done here.
            presenter?.handlePointsTask()
        } else if (v === binding.detailTextTwo) {
            AuthorizationActivity.start(activity)
        } else if (v === binding.detailTextFive) {
            PickUpOrderListActivity.start(activity)
        }

    }

    /**
     * Unregisters first so no event reaches a view that is being torn down, then dismisses the
     * dialogs and destroys the interest presenter before the base class clears the view.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)

        if (storeLevelPopup != null) {
            storeLevelPopup!!.dismiss()
        }
        if (pointsCheckPopup != null) {
            pointsCheckPopup!!.dismiss()
        }
        if (interestListPresenter != null) {
            interestListPresenter!!.destroy()
        }
        // Without this reset, showRecords on a new view would only swap groups on an adapter never
        // attached to the new banner.
        bannerAdapter = null
        super.onDestroyView()
    }

    /**
     * Runs five presenter loads on every resume. The name, avatar and levels come from the locally
     * stored user rather than from those loads.
     */
    override fun onFragmentResume() {
        presenter?.loadAccountInfo()
        presenter?.loadRedeemNum()

        presenter?.loadValviZo()
        presenter?.loadSubstitutePays()
        presenter?.loadHomeGroupList()

        refreshNickname()
        refreshHeaderAndLevels()
    }

    /**
     * Delivered on the main thread; only the "MINE_REFRESH_ACCOUNT" tag reloads the account, and
     * other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBus: BaseEvent) {
        val tag = eventBus.eventTag
        if ("MINE_REFRESH_ACCOUNT" == tag) {
            presenter?.loadAccountInfo()
        }
    }

    /**
     * 显示可用积分与当日签到状态
     * @param valviZo
     */
    override fun showValviZo(valviZo: ValviZo) {
        binding.detailTextSix.text = "" + valviZo.quantity
        // The day's sign-in flag picks one of two mutually exclusive states: the checked entry
        // row, or the sign-in prompt.
        if (valviZo.currentDaySignFlag) {
            showPointsChecked()
        } else {
            showPointsNotChecked()
        }
    }

    /**
     * 显示已签到的积分入口并绑定点击
     */
    private fun bindPointsChecked() {
        binding.actionRowOne.visibility = View.VISIBLE
        // Sets a new listener on each call, replacing the previous one, so repeated calls don't
        // stack handlers.
        binding.actionRowOne.setOnClickListener { view ->
            PointsActivity.start(requireContext(), true)
        }
    }

    private fun refreshHeaderAndLevels() {
        val userInfo = ShareUtil.getUserInfo()
        // With no stored user the avatar and levels keep whatever they last showed.
        if (userInfo == null) {

            return
        }

        val headImgUrlStr = userInfo.headImgUrl
        binding.avatarImage.setUrlHeader(headImgUrlStr)

        // An empty level list leaves the adapter's previous data in place. The cast is nullable,
        // so if the list has no adapter yet the update is skipped.
        if (NetUtil.isListNotEmpty(userInfo.cwareStoreLevels)) {
            val levelAdapter = binding.listFirst.adapter as LevelAdapter?
            levelAdapter?.setData(userInfo.cwareStoreLevels)
        }
    }

    /**
     * 初始化
     * 用户身份等级列表
     */
    private fun initLevelAdapter() {
        // Starts empty and is filled by refreshHeaderAndLevels; a tap on any level opens the level
        // popup.
        val levelAdapter =
            LevelAdapter(ArrayList()) { onStoreLevelTap() }
        binding.listFirst.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.listFirst.adapter = levelAdapter
    }

    // 点击等级列表时显示等级弹窗
    private fun onStoreLevelTap() {
        showStoreLevelPopup()
    }

    private fun bindScrollListener() {
        // The threshold is 40 dp converted to pixels. If dp2px gives 120, a scrollY of 119 hides
        // detailTextNine and 120 shows it; INVISIBLE keeps its space in the layout.
        val topActionDp = BaseUtil.dp2px(40f)
        binding.scrollContainer.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY
            ->
            if (scrollY >= topActionDp) {
                binding.detailTextNine.visibility = View.VISIBLE
            } else {
                binding.detailTextNine.visibility = View.INVISIBLE
            }
        })
    }


    private fun showPointsChecked() {
        bindPointsChecked()
        binding.pointsNotCheckText.visibility = View.GONE
    }

    private fun showPointsNotChecked() {
        binding.actionRowOne.visibility = View.GONE
        binding.pointsNotCheckText.visibility = View.VISIBLE
    }

    private fun refreshNickname() {
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo == null) {
            return
        }
        val realName = userInfo.realName
        // The nickname is shown only when AgentUtil accepts it; otherwise the real name is used.
        val nickName = if (AgentUtil.isShowNicknameAndExist(userInfo.nickName)) {
            userInfo.nickName
        } else {
            realName
        }
        binding.detailTextThree.text = nickName
    }

    /**
     * Switches straight to the checked state without waiting for showValviZo, then shows the
     * reused dialog with the bonus. Its confirm button opens the points screen with true, like the
     * checked entry row.
     */
    override fun showPointsRange(quantity: Int, bonus: Int) {
        binding.detailTextSix.text = "" + quantity
        binding.pointsNotCheckText.visibility = View.GONE
        bindPointsChecked()
        if (pointsCheckPopup == null) {
            pointsCheckPopup = PointsDialog(requireContext()).build()
        }
        if (pointsCheckPopup != null) {
            pointsCheckPopup?.setPoints(bonus)
            pointsCheckPopup?.setConfirmListener { PointsActivity.start(requireContext(), true) }
            pointsCheckPopup?.show()
        }
    }

    /**
     * Ignores the list and opens the interest selection screen.
     */
    override fun showPageData(list: List<Any?>) {
        CommunityInterestSelectActivity.start(requireContext())
    }

    override fun initListeners() {
        // Must run after the binding exists; refreshHeaderAndLevels depends on the adapter set
        // here.
        initLevelAdapter()
        interestListPresenter = InterestListPresenter(this, InterestListModel())
    }

    /**
     * A null result still jumps through MainUtil, with the blacklist flag passed as false.
     */
    override fun showEllaRioApplyInfo(dataBean: EllaRioApplyInfo?) {
        if (dataBean == null) {

            MainUtil.appendEllaRioUrlAndJump(requireActivity(), false)
        } else {
            // A missing status becomes -1, which never equals 1, so it goes through MainUtil. For
            // example, status 1 with blacklistFlag false opens EllaRioActivity, while status 2 or
            // a set blacklistFlag goes through MainUtil.
            val applyStatus = if (dataBean.status != null) {
                dataBean.status
            } else {
                -1
            }
            // Only status 1 without a blacklist flag opens EllaRioActivity; anything else goes
            // through MainUtil, which receives the blacklist flag.
            if (1 != applyStatus || dataBean.blacklistFlag) {

                MainUtil.appendEllaRioUrlAndJump(requireActivity(), dataBean.blacklistFlag)
            } else {
                EllaRioActivity.start(requireContext())
            }
        }
    }

    /**
     * 显示level弹版
     */
    private fun showStoreLevelPopup() {
        // Nothing is shown without a stored user or with an empty level list, so taps on
        // contentLayout or a level can do nothing.
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo == null) {
            return
        }

        if (NetUtil.isListEmpty(userInfo.cwareStoreLevels)) {
            return
        }

        if (storeLevelPopup == null) {
            storeLevelPopup = AgentInfoDialog(requireContext()).build()
        }

        if (storeLevelPopup != null) {
            // The levels are read from a second ShareUtil.getUserInfo call, while the avatar and
            // name come from the first.
            storeLevelPopup!!.setAgentInfo(userInfo.headImgUrl, userInfo.realName, ShareUtil.getUserInfo().cwareStoreLevels)
            storeLevelPopup!!.show()
        }

    }

    /**
     * jumpType 14 asks the presenter for EllaRio info, whose result is handled in
     * showEllaRioApplyInfo; every other type is routed by MainUtil.analyseAndJump.
     */
    private fun onGroupBannerClick(homeData: HomeData.GroupsBean) {
        if (homeData.jumpType == 14) {
            presenter?.loadEllaRioInfo()
        } else {
            MainUtil.analyseAndJump(requireActivity(), homeData)
        }
    }

    override fun onServiceClick(position: Int) {
        // Values outside 1 to 13 do nothing; 1 asks the presenter for the bound card instead of
        // opening a screen directly.
        when (position) {
            1 -> presenter?.loadBindBankCard()
            2 -> AddressListActivity.start(requireContext(), false, null)
            3 -> ProfitActivity.launch(requireContext())
            4 -> SaleActivity.start(requireContext())
            5 -> WaitPayActivity.start(requireContext())
            6 -> AuthorizationActivity.start(requireContext())
            7 -> PromoteActivity.launch(requireContext())
            8 -> FeedBackActivity.start(requireContext())
            9 -> SecuritySettingActivity.start(requireContext())
            10 -> OldOrderListActivity.start(requireContext())
            11 -> WechatLaunchMiniUtils.getInstance().launchMiniProgramRoot(requireContext())
            12 -> QiyuServiceActivity.start(requireContext())
            13 -> PointsActivity.start(requireContext(), false)
        }
    }

    override fun onOrderClick(position: Int) {
        // 31 to 34 open the pick-up order list on tabs 22, 1, 2 and 3, and 5 opens after-sale. Any
        // other value does nothing.
        when (position) {
            31 -> PickUpOrderListActivity.startWithTab(requireContext(), 22)
            32 -> PickUpOrderListActivity.startWithTab(requireContext(), 1)
            33 -> PickUpOrderListActivity.startWithTab(requireContext(), 2)
            34 -> PickUpOrderListActivity.startWithTab(requireContext(), 3)
            5 -> AfterSaleListActivity.start(requireContext())
        }
    }
}
