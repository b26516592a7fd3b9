/*
 * Drives the account ("mine") screen in an MVP setup, where the presenter from createPresenter
 * loads data and calls back into this fragment's view-contract methods, which write the results
 * into the view binding. Each time the fragment resumes, onFragmentResume asks the presenter for
 * seven kinds of data and redraws the name, avatar and store levels from the user info cached by
 * ShareUtil. Taps reach other screens by three routes: onClick for fixed views, and onOrderClick
 * and onServiceClick for the position codes sent by the two five-column grid adapters. A second
 * presenter, InterestListPresenter, answers through the ListPageView callbacks. Three dialogs are
 * built on first use, reused afterwards, and dismissed in onDestroyView.
 */
package com.android.solove.yuncang.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.community.CommunityActivity
import com.android.solove.yuncang.ui.community.first.CommunityInterestSelectActivity
import com.android.solove.yuncang.ui.home.cross.order.CrossOrderListActivity
import com.android.solove.yuncang.ui.mine.ellario.EllaRioActivity
import com.android.solove.yuncang.ui.mine.order.aftersale.AfterSaleListActivity
import com.android.solove.yuncang.ui.mine.order.inout.PurchaseOrderListActivity
import com.android.solove.yuncang.ui.mine.order.oldorder.OldOrderListActivity
import com.android.solove.yuncang.ui.mine.order.pickup.PickUpOrderListActivity
import com.android.solove.yuncang.ui.mine.order.retail.RetailOrderListActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.RedeemAndTelmeLixActivity
import com.android.solove.yuncang.ui.mine.redeemandcard.telmelix.TelmeLixListActivity
import com.android.solove.yuncang.ui.mine.service.address.AddressListActivity
import com.android.solove.yuncang.ui.mine.service.authorization.AuthorizationActivity
import com.android.solove.yuncang.ui.mine.service.bankcard.WithdrawalCardListActivity
import com.android.solove.yuncang.ui.mine.service.crossidentity.CrossIdentityActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.BrarotraActivity
import com.android.solove.yuncang.ui.mine.service.favorite.FavoriteBrandActivity
import com.android.solove.yuncang.ui.mine.service.feedback.FeedBackActivity
import com.android.solove.yuncang.ui.mine.service.points.PointsActivity
import com.android.solove.yuncang.ui.mine.service.profit.ProfitActivity
import com.android.solove.yuncang.ui.mine.service.promote.PromoteActivity
import com.android.solove.yuncang.ui.mine.service.qiyu.QiyuServiceActivity
import com.android.solove.yuncang.ui.mine.service.sale.SaleActivity
import com.android.solove.yuncang.ui.mine.service.securitysetting.SecuritySettingActivity
import com.android.solove.yuncang.ui.mine.service.selfemploy.SelfEmployInfoActivity
import com.android.solove.yuncang.ui.mine.service.waitpay.WaitPayActivity
import com.android.solove.yuncang.ui.mine.usersetting.UserSettingActivity
import com.android.solove.yuncang.ui.mine.usersetting.realnameauth.RealNameAuthActivity
import com.android.solove.yuncang.ui.mine.wallet.WalletActivity
import com.android.solove.yuncang.ui.mine.wallet.balance.BalanceActivity
import com.android.solove.yuncang.ui.mine.wallet.bindwithdrawalcard.FuxiaoBindWithdrawalActivity
import com.android.solove.yuncang.ui.mine.wallet.goodspayment.GoodsPaymentActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.BigDecimalUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.MainUtil
import com.android.solove.yuncang.utils.feature.MineUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.setUrlHeader
import com.android.solove.yuncang.view.MyRectangleIndicator
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils
import com.blankj.utilcode.util.LogUtils
import app.community4.InterestListModel
import app.community4.InterestListPresenter
import app.community4.ListPageView
import app.databinding.FragmentMineBinding
import java.math.BigDecimal

/**
 * Receives presenter results through AccountViewContract and ListPageView, taps from the two grid
 * adapters through their listener interfaces, and taps on single views through
 * View.OnClickListener.
 */
class MineFragment : BaseMVPFragment<FragmentMineBinding, AccountPresenterContract>(),
    AccountViewContract, MineButtonAdapter.OrderItemListener, ServiceButtonAdapter.ServiceItemListener,
    View.OnClickListener, ListPageView {

    /**
     * Built on first use by showStoreLevelPopup and reused, so repeated taps refill one dialog
     * instead of stacking new ones.
     */
    private var storePopup: AgentInfoDialog? = null
    /**
     * Built on first use by showPointsRange and reused in the same way as storePopup.
     */
    private var pointsPopup: PointsDialog? = null

    /**
     * Stays null until the first non-empty banner result, which creates it and configures the
     * banner; later results only swap its data.
     */
    private var bannerAdapter: GroupImageBannerAdapter? = null
    /**
     * Null until initData runs, so the safe calls on it before then do nothing; it is destroyed in
     * onDestroyView.
     */
    private var signPresenter: InterestListPresenter? = null

    /**
     * Holds the last value passed to showRedeemNum, which may be null.
     */
    private var redeemNum: RedeemNum? = null

    /**
     * Built on first use by showCompanyInfoDialog and dismissed in onDestroyView.
     */
    private var companyInfoDialog:OneButtonDialog?=null

    /**
     * Passing this fragment as the view is what routes every AgentPresenter result back to the
     * show methods below.
     */
    override fun createPresenter(): AgentPresenter {
        return AgentPresenter(this, RemoteDataSource())
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup): FragmentMineBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentMineBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Both grids get their adapters here, so later casts of binding.order.adapter depend on
     * initOrderList having run first.
     */
    override fun initViews() {
        initOrderList()
        initServiceList()
        binding.ivPersonalDetail.setOnClickListener(this)
        binding.tvTelmeLix.setOnClickListener(this)
        binding.tvBalance.setOnClickListener(this)
        binding.tvPayFor.setOnClickListener(this)
        binding.tvLocalAccount.setOnClickListener(this)
        binding.tvStorePromotion.setOnClickListener(this)
        binding.tvPoints.setOnClickListener(this)
        binding.tvPointsNotCheck.setOnClickListener(this)
        binding.tvMyAuth.setOnClickListener(this)
        binding.tvWaitPay.setOnClickListener(this)
        initScrollListener()
    }

    /**
     * The store-level adapter starts empty and is filled later by refreshUserInfo.
     */
    override fun initData() {
        initStoreLevelList()
        signPresenter = InterestListPresenter(this, InterestListModel())
    }

    private fun initScrollListener() {
        // The threshold is a fixed 40 dp converted to pixels, not a measured status bar height.
        val statusBarHeight = BaseUtil.dp2px(40f)
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= statusBarHeight) {
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * When no user is cached, it does nothing and the avatar and levels keep their old values.
     */
    private fun refreshUserInfo(){
        ShareUtil.getUserInfo()?.let {
            //更新头像
            val portrait = it.headImgUrl
            binding.ivHead.setUrlHeader(portrait)
            //更新店铺等级
            if (NetUtil.isListNotEmpty(it.cwareStoreLevels)) {
                (binding.rvStoreLevel.adapter as LevelAdapter?)?.setData(it.cwareStoreLevels)
            }
        }
    }

    /**
     * The list content is ignored; any page result from the interest presenter opens interest
     * selection.
     */
    override fun showPageData(list: List<*>) {
        CommunityInterestSelectActivity.start(requireContext())
    }

    /**
     * Three outcomes: a null result jumps with false; a status other than 1, or a blacklisted
     * result, jumps with the blacklist flag; only status 1 with no blacklist flag opens
     * EllaRioActivity.
     */
    override fun showEllaRioApplyInfo(dataBean: EllaRioApplyInfo?) {
        if (dataBean == null) {
            MainUtil.appendEllaRioUrlAndJump(requireActivity(), false)
            return
        }
        val status = dataBean.status
        // For example, status 1 with blacklistFlag true still takes the jump path, passing true.
        if (status == null || status != 1 || dataBean.blacklistFlag) {
            MainUtil.appendEllaRioUrlAndJump(requireActivity(), dataBean.blacklistFlag)
            return
        }
        EllaRioActivity.start(requireContext())
    }

    /**
     * The passed UserInfo is not read; the service grid is rebuilt with a fresh adapter and the
     * name is re-read from ShareUtil.
     */
    override fun showUserInfo(dataBean: UserInfo) {
        initServiceList()
        refreshNickname()
    }

    override fun initListeners() {
    }

    override fun showBankCardInfo(dataBean: WithdrawalBankCard) {
        WithdrawalCardListActivity.start(context, dataBean)
    }

    /**
     * Amounts below 1,000,000 are formatted by penny2dollar; larger ones are divided by 1,000,000
     * and shown with a "w" suffix.
     */
    override fun showAccountInfo(dataBean: AccountInfo) {
        val cashBagFee = dataBean.cashBagFee
        val huokuanFee = dataBean.huokuanFee
        try {
            //现金
            var cash: String
            cash = if (cashBagFee < 1000000) {
                BigDecimalUtil.penny2dollar("" + cashBagFee).toString()
            } else {
                // For example, 12345678 / 1000000 = 12.345678, truncated by ROUND_DOWN to 12.34,
                // giving "12.34w"; dividing by a power of ten always terminates, so divide needs
                // no scale.
                val cashb = BigDecimal("" + cashBagFee).divide(BigDecimal(1000000)).setScale(2, BigDecimal.ROUND_DOWN).toString()
                "${cashb}w"
            }
            //货款
            var huokuan: String
            huokuan = if (huokuanFee < 1000000) {
                BigDecimalUtil.penny2dollar("" + huokuanFee).toString()
            } else {
                val huokuanb = BigDecimal("" + huokuanFee).divide(BigDecimal(1000000)).setScale(2, BigDecimal.ROUND_DOWN).toString()
                "${huokuanb}w"
            }
            //加到文本上
            binding.tvCash.text = cash
            binding.tvHuokuan.text = huokuan
        } catch (e: Exception) {
            e.printStackTrace()
            //现金
            val cash = BigDecimalUtil.penny2dollar("" + cashBagFee).toString()
            //货款
            val huokuan = BigDecimalUtil.penny2dollar("" + huokuanFee).toString()
            //加到文本上
            binding.tvCash.text = cash
            binding.tvHuokuan.text = huokuan
        }
    }

    /**
     * This callback opens the screen for binding a withdrawal card.
     */
    override fun showEmptyState() {
        FuxiaoBindWithdrawalActivity.start(requireContext())
    }

    /**
     * The count shown is the sum of two fields, e.g. validCount 3 plus validPickCardCount 2 shows
     * "5"; a null result shows "0".
     */
    override fun showRedeemNum(p: RedeemNum?) {

        redeemNum = p
        if(p!=null){
            binding.tvRedeemCouponCount.text = (p.validCount + p.validPickCardCount).toString()
        }else{
            binding.tvRedeemCouponCount.text = "0"
        }
    }

    /**
     * The banner is hidden first and shown again only for a non-empty list, so an empty or null
     * result leaves it GONE; only the first element is read, as HomeData.
     */
    override fun showRecords(data: MutableList<*>?) {
        binding.banner.visibility = View.GONE
        if (!NetUtil.isListEmpty(data)) {
            binding.banner.visibility = View.VISIBLE
            val homeData = data!![0] as HomeData
            if (bannerAdapter == null) {
                // Items with jumpType 14 ask the presenter for the apply info, which comes back
                // through showEllaRioApplyInfo; every other item goes to MainUtil.analyseAndJump.
                bannerAdapter = GroupImageBannerAdapter(homeData.groups) {
                    if (it.jumpType == 14) {
                        presenter?.loadEllaRioInfo()
                    } else {
                        MainUtil.analyseAndJump(requireActivity(), it)
                    }
                }
                // Auto-loop, the 5000 ms interval and the indicator are set only once, together
                // with the adapter.
                binding.banner.setAdapter(bannerAdapter)
                    .isAutoLoop(true)
                    .setLoopTime(5000)
                    .setIndicator(MyRectangleIndicator(App.getInstance()))
                    .setIndicatorGravity(1)
            } else {
                // Later results replace the groups on the existing adapter and do not repeat the
                // banner setup.
                bannerAdapter?.setBanners(homeData.groups)
            }
        }
    }

    override fun showMoreData(list: List<*>) {
        CommunityActivity.start(requireContext())
    }

    /**
     * true shows viewPayForOtherExist and false removes it from layout.
     */
    override fun setRefreshing(refreshing: Boolean) {
        binding.viewPayForOtherExist.visibility = if (refreshing) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Item taps and tvStorePromotion both lead to the same store-level popup.
     */
    private fun initStoreLevelList() {
        val adapter = LevelAdapter(ArrayList(), object : LevelAdapter.ItemClickListener {
            override fun onItemClick() {
                showStoreLevelPopup()
            }
        })
        binding.rvStoreLevel.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvStoreLevel.adapter = adapter
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, which is why it fits the declared type; 5 is
     * the column count.
     */
    private fun initOrderList() {
        val data: MutableList<MineButtonEntity> = MineUtil.getInstance().getMineOrderList()
        val layoutManager: LinearLayoutManager = GridLayoutManager(activity, 5)
        layoutManager.orientation = RecyclerView.VERTICAL

        binding.order.layoutManager=layoutManager
        val adapter = MineButtonAdapter(data,this)
        binding.order.adapter = adapter
    }

    /**
     * Called from initViews and again from showUserInfo; each call reloads the list from MineUtil
     * and attaches a new adapter.
     */
    private fun initServiceList() {
        val data: MutableList<MineButtonEntity> = MineUtil.getInstance().getMineServiceList()
        val layoutManager: LinearLayoutManager = GridLayoutManager(activity, 5)
        layoutManager.orientation = RecyclerView.VERTICAL

        binding.service.layoutManager=layoutManager
        val adapter=ServiceButtonAdapter(data,this)
        binding.service.adapter = adapter
    }

    /**
     * Views are matched by reference. The three wallet entries require real-name authentication,
     * and tvBalance also requires a cached user.
     */
    override fun onClick(v: View) {
        if (v === binding.ivPersonalDetail) {
            UserSettingActivity.start(requireContext())
        } else if (v === binding.tvTelmeLix) {
            RedeemAndTelmeLixActivity.start(requireContext())
        } else if (v === binding.tvBalance) {
            // Without cached user info, a toast asks the user to log in again and nothing opens.
            if (ShareUtil.getUserInfo()==null){
                showToastMsg("请重新登录后再试")
                return
            }
            if (AgentUtil.isNotPassRealNameAuth()){
                RealNameAuthActivity.start(requireContext())
                return
            }
            BalanceActivity.start(requireContext())

        } else if (v === binding.tvPayFor) {
            if (AgentUtil.isNotPassRealNameAuth()) {
                RealNameAuthActivity.start(requireContext())
                return
            }
            GoodsPaymentActivity.start(requireContext())
        } else if (v === binding.tvLocalAccount) {
            if (AgentUtil.isNotPassRealNameAuth()) {
                RealNameAuthActivity.start(requireContext())
                return
            }
            WalletActivity.start(requireContext())
        } else if (v === binding.tvStorePromotion) {
            showStoreLevelPopup()
        } else if (v === binding.tvPoints) {
            PointsActivity.start(requireContext(), false)
        } else if (v === binding.tvPointsNotCheck) {
            presenter?.handlePointsTask()
        } else if (v === binding.tvMyAuth) {
            // onFragmentResume hides tvMyAuth unless authentication has passed, but the check is
            // repeated here before opening.
            if (AgentUtil.isPassRealNameAuth()) {
                AuthorizationActivity.start(activity)
            } else {
                showToastMsg("请先到设置中进行实名认证")
            }
        } else if (v === binding.tvWaitPay) {
            WaitPayActivity.start(activity)
        }
    }

    /**
     * The interest presenter is destroyed before super.onDestroyView, while the view still exists.
     */
    override fun onDestroyView() {
        // The dialogs are built from this fragment's context, so they are dismissed before the
        // view goes away to avoid a leaked window.
        if (storePopup != null) {
            storePopup!!.dismiss()
        }
        if (pointsPopup != null) {
            pointsPopup!!.dismiss()
        }
        companyInfoDialog?.dismiss()
        signPresenter?.destroy()
        super.onDestroyView()
    }

    /**
     * Each resume requests account, redeem count, pickup status count, points, substitute pays,
     * banner groups and an account refresh; the results arrive through the show methods above.
     * Name, avatar and levels are redrawn at once from the cache.
     */
    override fun onFragmentResume() {
        LogUtils.a("MineFragment onFragmentResume")
        StatusBarUtil.reset(requireActivity())
        presenter?.loadAccountInfo()
        presenter?.loadRedeemNum()
        presenter?.loadPickupOrderStatusCount()
        presenter?.loadValviZo()
        presenter?.loadSubstitutePays()
        presenter?.loadHomeGroupList()
        presenter?.refreshAccount()
        refreshNickname()
        refreshUserInfo()
        binding.tvMyAuth.visibility = if (AgentUtil.isPassRealNameAuth()) View.VISIBLE else View.GONE
    }

    /**
     * Returns without showing anything when there is no user or no store levels; otherwise the
     * single cached dialog is refilled on every call.
     */
    private fun showStoreLevelPopup() {
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo == null || NetUtil.isListEmpty(userInfo.cwareStoreLevels)) {
            return
        }
        if (storePopup == null) {
            storePopup = AgentInfoDialog(requireContext()).build()
        }
        storePopup?.let {
            it.setAgentInfo(userInfo.headImgUrl, userInfo.realName, ShareUtil.getUserInfo().cwareStoreLevels)
            it.show()
        }
    }

    /**
     * The flag turns dot 2 on or off in the order grid; the cast requires initOrderList to have
     * set a MineButtonAdapter.
     */
    override fun setLoadingVisible(visible: Boolean) {
        LogUtils.a("showPickupStatusCountOrNot = $visible")
        (binding.order.adapter as MineButtonAdapter).setShowDot2(visible)
    }

    /**
     * currentDaySignFlag picks which of the two sign-in states is shown beside the points count.
     */
    override fun showValviZo(valviZo: ValviZo) {
        //积分
        binding.tvPointsCount.text = "${valviZo.quantity}"
        if (valviZo.currentDaySignFlag){
            //已签到
            showSignedState()
        }else{
            //未签到
            showUnsignedState()
        }

    }

    /**
     * After showing, the stored flag is set to false, so refreshNickname won't request the dialog
     * again until that flag is set back.
     */
    private fun showCompanyInfoDialog(){


        if(companyInfoDialog==null){
            companyInfoDialog = OneButtonDialog(requireContext()).build()
        }
        companyInfoDialog?.setTitle("完善个体户信息")
            ?.setContent("您还没有完善您的个体户提现信息\n请您及时完善，以免影响您的提现")
            ?.setConfirmText("立即完善"){
            SelfEmployInfoActivity.start(requireContext())
        }?.show()

        //更新标记为已提示
        ShareUtil.saveNeedShowPersonCompanyDialog(false)
    }

    /**
     * Tapping the signed-in row opens PointsActivity with true, while the tvPoints label opens it
     * with false.
     */
    private fun showPointsChecked(){
        binding.llPointsChecked.visibility = View.VISIBLE
        binding.llPointsChecked.setOnClickListener {
            PointsActivity.start(requireContext(),true)
        }
    }

    /**
     * 显示已签到的状态
     */
    private fun showSignedState(){
        //显示签到的文案
        showPointsChecked()
        //隐藏签到按钮
        binding.tvPointsNotCheck.visibility = View.GONE
    }

    /**
     * 显示未签到的状态
     */
    private fun showUnsignedState(){
        //隐藏已签到的文案
        binding.llPointsChecked.visibility = View.GONE
        //显示签到按钮
        binding.tvPointsNotCheck.visibility = View.VISIBLE
    }

    /**
     * Codes 1 to 6 are handled; any other position is ignored. Codes 1 and 2 open the same list
     * with "1" and "2".
     */
    override fun onOrderClick(pos: Int) {
        when(pos){
            1->{
                //进货订单*
                PurchaseOrderListActivity.launch(requireContext(),"1")
            }
            2->{
                //出货订单*
                PurchaseOrderListActivity.launch(requireContext(),"2")
            }
            3->{
                //提货订单*
                PickUpOrderListActivity.start(requireContext())
            }
            4->{
                //零售订单管理*
                RetailOrderListActivity.start(requireContext())
            }
            5->{
                //售后管理*
                AfterSaleListActivity.start(requireContext())
            }
            6->{
                CrossOrderListActivity.open(requireContext())
            }
        }
    }

    /**
     * Only code 1 checks real-name authentication; its bank card result returns through
     * showBankCardInfo. Positions without a case are ignored.
     */
    override fun onServiceClick(pos: Int) {
        when(pos){
            1->{
                //银行卡信息*
                if (AgentUtil.isNotPassRealNameAuth()) {
                    RealNameAuthActivity.start(requireContext())
                    return
                }
                presenter?.loadBindBankCard()
            }
            2->{
                //代理下单地址
                AddressListActivity.start(requireContext(),false,null)
            }
            3->{
                //权益收益
                ProfitActivity.launch(requireContext())
            }
            4->{
                //代售账户记录
                SaleActivity.start(requireContext())
            }
            5->{
                //待支付
                WaitPayActivity.start(requireContext())
            }
            6->{
                //授权管理
                AuthorizationActivity.start(requireContext())
            }
            7->{
                //推广信息*
                PromoteActivity.launch(requireContext())
            }
            8->{
                //问题反馈*
                FeedBackActivity.start(requireContext())
            }
            9->{
                //安全设置*
                SecuritySettingActivity.start(requireContext())
            }
            10->{
                //旧版本订单*
                OldOrderListActivity.start(requireContext())
            }
            11->{
                WechatLaunchMiniUtils.getInstance().launchMiniProgramRoot(requireContext())
            }
            12->{
                //显示七鱼客服*
                QiyuServiceActivity.start(requireContext())
            }
            13->{
                //领取积分*
                PointsActivity.start(requireContext(),false)
            }
            14->{
                FavoriteBrandActivity.start(requireContext())
            }
            15->{
                //新妈妈专区*
                presenter?.loadEllaRioInfo()
            }
            16->{
                BrarotraActivity.start(requireContext())
            }
            // Does nothing if initData has not yet created the interest presenter.
            17->{
                signPresenter?.loadInterests()
            }
            18->{
                CrossIdentityActivity.launcher.start(requireContext())
            }
            19->{
                //个体户信息*
                SelfEmployInfoActivity.start(requireContext())
            }

            // This code sits outside the 1 to 19 range used by the other entries.
            999->{
                //套卡 列表
                TelmeLixListActivity.startActivity(requireContext())
            }
        }
    }

    /**
     * The nickname is shown only when AgentUtil.isShowNicknameAndExist allows it, otherwise the
     * real name; personCompanyFlag 4 plus the stored flag triggers the company-info dialog.
     */
    private fun refreshNickname(){
        ShareUtil.getUserInfo()?.let {
            val realName = it.realName
            val nickName = it.nickName
            val showName = if (AgentUtil.isShowNicknameAndExist(nickName)) nickName else realName
            binding.tvAgentName.text = showName
            if(it.personCompanyFlag == 4){
                if(ShareUtil.needShowPersonCompanyDialog()){
                    //显示dialog
                    showCompanyInfoDialog()
                }
            }
        }
    }

    /**
     * usefulCnt is shown on the page, while totalCnt is shown in the popup. The signed state is
     * forced here whatever the last showValviZo reported.
     */
    override fun showPointsRange(usefulCnt: Int, totalCnt: Int) {
        //积分
        binding.tvPointsCount.text = "${usefulCnt}"
        //隐藏签到按钮
        binding.tvPointsNotCheck.visibility = View.GONE
        //显示积分签到的文字
        showPointsChecked()

        // The cached dialog is reused, but its confirm listener is replaced on every call, so only
        // the newest listener acts.
        if (pointsPopup == null) {
            pointsPopup = PointsDialog(requireContext()).build()
        }
        pointsPopup?.let {
            it.setPoints(totalCnt)
            it.setConfirmListener(object : PointsDialog.ConfirmListener {
                override fun onConfirm() {
                    PointsActivity.start(requireContext(), true)
                }
            })
            it.show()
        }

    }
}
