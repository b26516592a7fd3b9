/*
 * Shows one community post in detail and lets the viewer like, share, follow its author, edit or
 * delete it, then reports what changed to the screen that opened it. initData reads the post id,
 * wires the follow, delete, product-click and share presenters, and asks the main presenter for
 * the detail. The detail arrives in showFeedDetail, which fills the author, goods, topics, review
 * status, banner or video, text and like row. Like, edit and delete outcomes are kept in three
 * nullable flags that finishWithResult packs into the result Intent on every exit path. Follow
 * changes come both from this screen's presenter callback and from an EventBus event, and both go
 * through setFollowState.
 */
package com.android.solove.yuncang.ui.community.recommend.detail

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.BannerDataBean
import com.android.solove.yuncang.entity.community.CommunityFeedDetail
import com.android.solove.yuncang.entity.community.CommunityPublishGoods
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.eventbus.CommunityFollowStatusEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.community.SimplePlayerActivity
import com.android.solove.yuncang.ui.community.recommend.publish.TopicAdapter
import com.android.solove.yuncang.ui.community.recommend.publish.CommunityRecommendPublishActivity
import com.android.solove.yuncang.ui.community.topic.CommunityTopicDetailActivity
import com.android.solove.yuncang.ui.community.user.CommunityUserHomeActivity
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punchdetail.BrarotraBannerImageAdapter
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.BrarotraUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.bitmap.SaveUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.image.MillClubImageUtil
import com.android.solove.yuncang.view.TopicDetailNumIndicator
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.api.contract.ApiContract
import app.api.contract.DisplayFormatter
import app.api.contract.ProductClickModel
import app.api.contract.ProductClickPresenter
import app.databinding.ProfileBinding
import app.feed.contract.DeletePublishModel
import app.feed.contract.DeletePublishPresenter
import app.feed.contract.FeedDeleteView
import app.feed.contract.FollowModel
import app.feed.contract.FollowPresenter
import app.feed.contract.FollowView
import app.share2.MinigramPresenter
import app.share2.PromotionView
import app.share2.ShareWechatPresenter
import community.CommunityFeedActionPresenter
import community.CommunityFeedDetailView
import community.CommunityFeedPresenter
import community.CommunityModel
import goods.CommunityFeedGoodsAdapter
import community.likelist.LikeRecordDialog
import org.greenrobot.eventbus.Subscribe
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder
import video.VideoPlayerManager
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered for EventBus through the annotation so getMsgEvent can receive follow-status changes
 * made on other screens; it implements several view interfaces so each helper presenter can call
 * back into this one activity.
 */
@RegisterEventBus
class CommunityRecommendDetailActivity : BaseMVPActivity<ProfileBinding, CommunityFeedActionPresenter>(),CommunityFeedDetailView,
    FollowView, FeedDeleteView, ApiContract,PromotionView {
    /**
     * Created lazily on the first long press and reused, so each later prompt only resets its
     * texts and confirm action.
     */
    private var oneButtonDialog: OneButtonDialog?=null
    /**
     * Last detail delivered to showFeedDetail; it stays null until then, so the share, like and
     * follow handlers that read it do nothing before the first load.
     */
    private var feedDetail: CommunityFeedDetail? = null

    /**
     * The helper presenters are built in initData rather than at construction, and each is
     * destroyed in onDestroy.
     */
    private var followPresenter: FollowPresenter? = null
    private var deletePresenter: DeletePublishPresenter? = null
    private var likePresenter: ProductClickPresenter? = null
    private var sharePresenter: ShareWechatPresenter?=null
    private var deleteDialog: TwoButtonBlackDialog?=null

    /**
     * Reused like deleteDialog; its confirm action is replaced on each show, so it always targets
     * the latest author id passed in.
     */
    private var unfollowDialog: TwoButtonBlackDialog?=null
    /**
     * Only set once setupVideo runs, so it stays null for image posts and the release in onDestroy
     * is skipped.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * 标记点赞是否成功，返回时随结果传回上一层
     */
    private var likeSuccess:Boolean? = null
    /**
     * 标记编辑是否成功，返回时随结果传回上一层
     */
    private var modifySuccess:Boolean? = null
    /**
     * 标记删除是否成功，返回时随结果传回上一层
     */
    private var deleteSuccess:Boolean? = null
    /**
     * Local copy of the server's like state; likeFeed reads it to avoid posting a second like
     * while still playing the animation.
     */
    private var likeFlag = false

    /**
     * Set to false on a single banner tap and to true on a banner double tap; the delayed preview
     * reads it to tell the two apart.
     */
    private var bannerClickDisabled = false

    /**
     * Stays -1 when the launching Intent has no id, which initData treats as invalid.
     */
    private var publishId:Long = -1


    /**
     * 检查存储权限并保存图片
     */
    private fun checkStoragePermissionAndSave(imageUrl: String?) {
        // The permission text is passed to PermissionHelper together with the "STORAGE" group tag;
        // the result arrives on one of the two callbacks below.
        val permissionMsg = BaseUtil.getString(R.string.permission_storage)
        PermissionHelper.request(this, permissionMsg, object : PermissionUtils.SimpleCallback {

            override fun onDenied() {//用户拒绝了权限
                // On refusal the image is not saved and only a toast is shown.
                showToastMsg("授权失败,无法保存图片")
            }

            override fun onGranted() {//同意权限
                // Saving starts only after the grant.
                saveImageToAlbum(imageUrl)
            }
        }, "STORAGE")
    }
    //保存图片到相册
    private fun saveImageToAlbum(url:String?){
        // The album write runs on a single-thread pool, so several saves run one after another and
        // none blocks the UI thread.
        val mPool = ThreadUtils.getSinglePool()
        mPool.execute{
            val savePath = SaveUtil.save2Album(url)
            // A null path from SaveUtil means the save did not produce a file, and then no success
            // toast is shown.
            savePath?.let {
                showToastMsg(R.string.saved_successfully)
            }
        }
    }

    fun setBannerClickDisabled(disabled: Boolean) {
        // Called from the banner adapter callbacks in setupBanner.
        bannerClickDisabled = disabled
    }

    fun isBannerClickDisabled(): Boolean {
        return bannerClickDisabled
    }

    /**
     * Called after the delete request for this post succeeds; the flag is set before
     * finishWithResult so the caller receives EXTRA_DELETE_SUCCESS.
     */
    override fun onFeedDeleted(publishId: Long) {
        deleteSuccess = true
        finishWithResult()
    }

    override
    /**
     * Reopens the delete confirmation for the loaded post; it does nothing when no detail has been
     * loaded yet.
     */
    fun onSuccess(){
        feedDetail?.let {
            showDeleteDialog(it.id)
        }
    }
    fun showDeleteDialog(feedId:Long){
        // The dialog is built only once; the texts and confirm action are set again each time so
        // the current feedId is the one deleted.
        if (deleteDialog == null) {
            deleteDialog = TwoButtonBlackDialog(this).builder()
        }
        deleteDialog?.let {
            it.setTitle("删除")
            it.setContent("确认删除动态?")
            it.setCancelText("取消")
            it.setConfirmText("确认删除") {//确认删除
                // Only sends the request; the screen closes later in onFeedDeleted, not here.
                deletePresenter?.deletePublish(feedId)
            }
            it.show()
        }
    }

    /** 确认取关对话框。 */
    private fun showUnfollowDialog(agentId: Long) {
        // Same lazy-build-then-reconfigure pattern as showDeleteDialog.
        if (unfollowDialog == null) {
            unfollowDialog = TwoButtonBlackDialog(this).builder()
        }
        unfollowDialog?.let {
            it.setTitle("取消关注")
            it.setContent("确认取消关注吗?")
            it.setCancelText("暂不取消")
            it.setConfirmText("确认取消") {
                // Passing false asks the follow presenter to unfollow; the visible state changes
                // only when setFollowState is called back.
                followPresenter?.setFollowStatus(agentId, false)
            }
            it.show()
        }
    }

    /**
     * Delivered on the main thread, so setFollowState can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: CommunityFollowStatusEvent) {
        LogUtils.a("收到通知 $event")
        setFollowState(event.followAgentId,event.followStatus)
    }

    /**
     * The main presenter handles loading the detail and posting likes; follow, delete,
     * product-click and share use separate presenters.
     */
    override fun createPresenter(): CommunityFeedActionPresenter = CommunityFeedPresenter(this, CommunityModel())

    override fun initData() {
        // The same extra key is used by the Navigator start helpers and is written back in
        // finishWithResult.
        publishId = intent.getLongExtra("EXTRA_PUBLISH_ID", -1)

        // Covers both a missing extra, which yields -1, and any negative id; the activity finishes
        // before any presenter is created.
        if (publishId<0){
            showToastMsg("内容id有误")
            finish()
            return
        }
        //删除或者分享
        binding.ivDelete.setOnClickListener { showDeleteDialog(publishId) }
        // Which of these two icons is visible depends on the review status set later in
        // showFeedDetail.
        binding.ivMore.setOnClickListener({onShareClick()})
        //加载数据
        presenter?.requestFeedDetail(publishId)

        // These presenters pass this activity as their view, so their callbacks land in
        // onFeedDeleted, setFollowState and the sharing interface.
        followPresenter = FollowPresenter(this, FollowModel())

        deletePresenter = DeletePublishPresenter(this,DeletePublishModel())

        likePresenter = ProductClickPresenter(this,ProductClickModel())
        sharePresenter = ShareWechatPresenter(this,MinigramPresenter())
        // The share presenter is also attached to this activity as its view.
        sharePresenter?.attach(this)
    }

    override fun initToolBarTitle() {
        // The toolbar back arrow takes the same result-returning exit as the system back press.
        binding.imageOne.setOnClickListener { onBackNavClick() }
    }

    override fun initView() {
        // Both lists get their adapters here with empty data, because bindGoods and bindTopics
        // cast the existing adapter and need it to be in place before the first detail arrives.
        initGoodsList()
        initTopicList()
        // Double taps on the middle area count as a like through multiClickListener.
        binding.layoutMiddle.setOnClickListener(multiClickListener)
    }

    override fun showFeedDetail(feed: CommunityFeedDetail) {
        feedDetail = feed
        // Author views are only filled when authorInfo is present; otherwise they keep their
        // layout defaults.
        feed.authorInfo?.let { author ->
            binding.textTen.text = author.name
            MillClubImage.loadWithDefaultHeader(binding.avatarSix, author.logoUrl)
            binding.avatarSix.setOnClickListener { openAuthorHome(feed) }
            // The follow and unfollow buttons are shown only when DisplayFormatter.isOtherAgent
            // reports true for the author, and exactly one of the two is visible according to
            // followFlag.
            if (DisplayFormatter.isOtherAgent(author.id)) {
                binding.clFavorite.visibility = if (feed.followFlag) View.GONE else View.VISIBLE
                binding.clFavorite.setOnClickListener { followAuthor(feed) }
                binding.tvUnfavorite.visibility = if (feed.followFlag) View.VISIBLE else View.GONE
                binding.tvUnfavorite.setOnClickListener { confirmUnfollow(feed) }
            }
        }

        bindGoods(feed.productList)
        bindTopics(feed.topicList)

        // Status 1 is an approved post: the like row is shown and the more menu replaces delete;
        // any other status hides likes and leaves only delete.
        if (feed.status == 1) {//审核正常
            binding.tvStatusTips.visibility = View.GONE
            binding.tvLike.visibility = View.VISIBLE
            binding.clLikeHeader.visibility = View.VISIBLE
            binding.listContainer.setOnClickListener { shareIfAllowed(feed) }
            showMoreMenu()
        } else {
            binding.tvStatusTips.visibility = View.VISIBLE
            binding.tvLike.visibility = View.GONE
            binding.clLikeHeader.visibility = View.GONE
            showDeleteOnly()
            // Status 2 shows a waiting notice and hides edit; status 0 shows the rejection remark
            // and offers edit; any other non-approved status leaves the banner text empty.
            val bannerText = when (feed.status) {
                2 -> {
                    binding.tvStatusTips.setBackgroundColor(BaseUtil.getColor("#EF222222"))
                    binding.tvModify.visibility = View.GONE
                    "请耐心等待系统审核~"
                }
                0 -> {
                    val reasonText = "审核不通过原因: ${feed.remark}"
                    binding.tvStatusTips.setBackgroundColor(BaseUtil.getColor("#9FDD2225"))
                    binding.tvModify.visibility = View.VISIBLE
                    binding.tvModify.setOnClickListener { onModifyClick(feed) }
                    reasonText
                }
                else -> ""
            }
            binding.tvStatusTips.text = bannerText
        }

        // 展示banner或video
        val showBannerDetail = (feed.resourceType == 1)
        binding.bannerTop.visibility = if (showBannerDetail ) View.VISIBLE else View.GONE
        binding.videoTop.visibility = if (!showBannerDetail) View.VISIBLE else View.GONE
        // banner
        if (feed.resourceType == 1) {
            setupBanner(feed.resourceList)
        } else if (feed.resourceType == 2) {//videoUrl
            // Only the first resource is played as the video.
            setupVideo(feed.resourceList[0])
        }
        binding.textEight.text = feed.title
        binding.textOne.text = feed.content
        binding.textFive.text = BrarotraUtil.getDateExactToMonthDay(feed.createTime, "M-d")
        // The location line is shown only when province is non-null; the city is written next to
        // it as given.
        if (feed.province != null) {
            binding.tvProvinceCity.visibility = View.VISIBLE
            binding.tvProvinceCity.text = "${feed.province}·${feed.city}"
        }
        binding.textEleven.text = "${DisplayFormatter.formatCount(feed.browseCount)}浏览"
        // 展示点赞数
        showLikeAvatars(feed.likeCount, feed.likeAgentLogos)
        // The like button text, selection and click handler all follow isLikeFlag, so a post liked
        // earlier shows the thanked state with a click that does nothing.
        likeFlag = feed.isLikeFlag
        if (feed.isLikeFlag) {
            binding.tvLike.text = "谢谢点赞哦～"
            binding.tvLike.isSelected = true
            binding.tvLike.setOnClickListener(View.OnClickListener { ignoreLikedClick() })
        }else{
            binding.tvLike.text = "喜欢就点赞吧"
            binding.tvLike.isSelected = false
            binding.tvLike.setOnClickListener(View.OnClickListener { onLikeButton() })
        }
    }

    /** 点赞头像栏点击：仅自己的动态可查看点赞记录。 */
    private fun shareIfAllowed(feed: CommunityFeedDetail) {
        // The dialog opens only when DisplayFormatter.isCurrentAgent matches the post's agentId;
        // for other users the tap does nothing.
        if (DisplayFormatter.isCurrentAgent(feed.agentId))
            showShareDialog()
    }

    /** "关注"：发起关注请求。 */
    private fun followAuthor(feed: CommunityFeedDetail) {
        // Uses authorInfo with !!, so this handler is only installed inside the authorInfo block
        // of showFeedDetail.
        followPresenter?.setFollowStatus(feed.authorInfo!!.id, true)
    }

    /** "已关注"：确认取关对话框。 */
    private fun confirmUnfollow(feed: CommunityFeedDetail) {
        showUnfollowDialog(feed.authorInfo!!.id)
    }

    /** 跳转发布者个人主页。 */
    private fun openAuthorHome(feed: CommunityFeedDetail) {
        // Passes the current followFlag so the user home screen opens in the same follow state.
        CommunityUserHomeActivity.start(this, feed.authorInfo!!, feed.followFlag)
    }

    //状态不正常：只显示删除
    private fun showDeleteOnly() {
        binding.ivDelete.visibility  = View.VISIBLE
        binding.ivMore.visibility = View.GONE
    }
    //状态正常：只显示更多
    private fun showMoreMenu() {
        binding.ivDelete.visibility  = View.GONE
        binding.ivMore.visibility = View.VISIBLE
    }

    private fun onModifyClick(feed: CommunityFeedDetail){
        // Editing is blocked with a toast when ShareUtil.isCommunityPublishAllow returns false.
        if (!ShareUtil.isCommunityPublishAllow()){
            showToastMsg(R.string.no_permission_toast)
            return
        }
        // The result returns through publishLauncher, which reloads the detail.
        CommunityRecommendPublishActivity.startForResult(this@CommunityRecommendDetailActivity,publishLauncher,feed.id)
    }
    private fun showShareDialog() {
        // The dialog is built once and then reloaded with the current publishId on every show.
        if (shareDialog == null)
            shareDialog = LikeRecordDialog(this).build()
        shareDialog?.setPublishIdAndLoad(publishId)?.show()
    }

    /** 分享按钮点击：触发动态分享。 */
    private fun onShareClick() {
        // Does nothing until a detail has loaded; title and content are joined with a newline as
        // the share text.
        val feed = feedDetail ?: return
        sharePresenter?.initVideoShare(feed.id, feed.title+"\n"+feed.content, feed.resourceType, feed.resourceList,DisplayFormatter.isCurrentAgent(feed.agentId))
    }

    /** 标题左侧返回箭头点击：带结果退出本页。 */
    private fun onBackNavClick() {
        finishWithResult()
    }

    private var shareDialog:LikeRecordDialog?=null
    private fun initTopicList() {
        // Tapping a topic opens that topic's detail screen; the position is not used.
        val adapter = TopicAdapter(mutableListOf(), object : TopicAdapter.TopicClickListener {
            override fun onTopicSelected(position: Int, topic: CommunityTopic) {
                CommunityTopicDetailActivity.start(
                    this@CommunityRecommendDetailActivity,
                    topic.topicId
                )
            }
        })
        binding.recyclerViewTwo.adapter = adapter
        // The flexbox manager lets topic tags wrap onto several lines.
        binding.recyclerViewTwo.layoutManager = FlexboxLayoutManager(this)
    }

    private fun bindTopics(topics: List<CommunityTopic>) {
        (binding.recyclerViewTwo.adapter as TopicAdapter).replaceTopics(topics)
    }

    private fun initGoodsList() {
        val adapter = CommunityFeedGoodsAdapter(
            mutableListOf(),
            object : CommunityFeedGoodsAdapter.GoodsClickListener {
                override fun onProductClick(productId: Long) {
                    // The click is reported with the "USER_PUBLISH" source and this post's id
                    // before the product detail opens.
                    getLikePresenter()?.reportProductClick(productId,"USER_PUBLISH",getPublishId())
                    //上报商品点击,跳产品详情页
                    ProductDetailActivity.startOnProductTab(this@CommunityRecommendDetailActivity, productId)
                }
            })
        binding.recyclerViewOne.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.recyclerViewOne.adapter = adapter
    }

    private fun bindGoods(goods: List<CommunityPublishGoods>) {
        (binding.recyclerViewOne.adapter as CommunityFeedGoodsAdapter).replaceItems(goods.toMutableList())
    }

    override fun showFeedLiked(feedId: Long) {
        // Called after the like request succeeds; setting likeFlag stops likeFeed from posting
        // again, and likeSuccess makes finishWithResult report the like.
        likeSuccess = true
        likeFlag = true
        binding.tvLike.text = "谢谢点赞哦～"
        binding.tvLike.isSelected = true
        // Swapping in a handler that does nothing keeps later taps on the button from liking
        // again.
        binding.tvLike.setOnClickListener(View.OnClickListener { ignoreClick(it) })
    }

    fun ignoreClick(view: View){//避免已经点赞，在此点击时引起跳动动画

    }
    fun ignoreLikedClick(){//避免已经点赞，在此点击时引起跳动动画

    }

    fun onLikeButton() {
        // Reached only while the post is not liked, because showFeedDetail and showFeedLiked
        // replace this handler once it is.
        likeFeed()
    }

    /**
     * 双击触发点赞
     */
    private val multiClickListener = object : ClickUtils.OnMultiClickListener(2) {

        override fun onBeforeTriggerClick(v: View, pos: Int) {
            LogUtils.a("onBeforeTriggerClick")
        }

        override fun onTriggerClick(v: View) {
            LogUtils.a("onTriggerClick")
            likeFeed()
        }
    }

    fun likeFeed(){
        feedDetail?.let {
            // Only approved posts react; the animation plays on every double tap, but the request
            // is posted only while likeFlag is false.
            if (it.status == 1 ){
                playLikeAnimation()
                if (!likeFlag)
                    presenter?.postFeedLike(publishId)
            }
        }
    }


    //长按保存图片事件
    fun showSaveImageDialog(url:String?) {
        if (oneButtonDialog == null) {
            oneButtonDialog=OneButtonDialog(this).build()
        }
        oneButtonDialog?.let {
            // The dialog setters are chained through safe calls, so show is skipped if any setter
            // returns null.
            it.setTitle("")
                ?.setContent("是否保存该图片?")
                ?.setConfirmText("保存到本地") {
                    checkStoragePermissionAndSave(url)
                }
                ?.show()
        }
    }

    //编辑完成后重新加载详情
    private val publishLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            presenter?.requestFeedDetail(publishId)
            modifySuccess = true
        }
    }

    //当前动态id
    fun getPublishId():Long
    {
        return publishId
    }
    fun getLikePresenter():ProductClickPresenter?
    {
        return likePresenter
    }
    override fun getViewBinding(inflater: LayoutInflater) =
        ProfileBinding.inflate(inflater)

    /**
     * Back press skips the default behaviour and closes through finishWithResult so the result
     * Intent is always set.
     */
    override fun onBackPressed() {
        //返回上一层并带回结果
        finishWithResult()
    }

    override fun onDestroy() {
        // Dialogs are dismissed and presenters destroyed before the activity itself goes away; the
        // video players are released too.
        oneButtonDialog?.dismiss()
        deleteDialog?.dismiss()
        unfollowDialog?.dismiss()
        shareDialog?.dismissDialog()
        followPresenter?.destroy()
        deletePresenter?.destroy()
        likePresenter?.destroy()
        sharePresenter?.destroy()
        VideoPlayerManager.releaseAllVideos()
        orientationUtils?.releaseListener()
        super.onDestroy()
    }
    /**
     * The video player is paused and resumed with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.videoTop.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoTop.onVideoResume()
    }
    /**
     * Updates only when agentId equals the post's agentId; the cached followFlag changes as well,
     * so openAuthorHome later passes the new state.
     */
    override fun setFollowState(agentId: Long, status: Boolean) {
        feedDetail?.let {
            if (agentId == it.agentId) {
                it.followFlag = status
                binding.clFavorite.visibility = if (status) View.GONE else View.VISIBLE
                binding.tvUnfavorite.visibility = if (status) View.VISIBLE else View.GONE
            }
        }
    }
    private fun setupBanner(list: List<String>) {
        // An empty or missing list leaves the banner unset.
        if (NetUtil.isListEmpty(list)) return
        val bannerList = mutableListOf<BannerDataBean>().apply {
            // Each URL is wrapped in a BannerDataBean with the URL in both fields and type 1.
            for (url in list) add(BannerDataBean(url, url, 1))
        }
        // The banner height comes from the first image only; for example a 1080×1200 image gives
        // 1200×0.75 = 900 ≤ 1080, so the height is 1200, while a 600×1200 image fails the test and
        // gets 480dp.
        val imageSize= MillClubImageUtil.getFullWidthHeight(list[0])
        val params= binding.bannerTop.layoutParams as LinearLayout.LayoutParams
        if (imageSize.width>=imageSize.height*0.75)
            params.height=imageSize.height    //set banner-height to the actual image height
        else
            params.height=BaseUtil.dp2px(480f)
        // The banner is tied to the activity lifecycle, does not auto-loop, and uses the numbered
        // indicator.
        binding.bannerTop.addBannerLifecycleObserver(this)  //added for lifecycle component
            .isAutoLoop(false)
            .setAdapter(BrarotraBannerImageAdapter(list, object : BrarotraBannerImageAdapter.OnImageClickListener {
                override fun onImageClick(imageView: View, position: Int, url: String) {
                    // A tap clears the flag and waits 230 ms; if onImageTriggered runs in that
                    // window it sets the flag, and the waiting preview is skipped, so a double tap
                    // likes without opening the image.
                    setBannerClickDisabled(false)
                    val mHandler = Handler(Looper.getMainLooper())
                    mHandler.postDelayed(Runnable {
                        if (!isBannerClickDisabled())
                            previewImage(imageView, url)
                    }, 230)
                }

                override fun onImageTriggered() {
                    setBannerClickDisabled(true)
                    // Goes through likeFeed, so the same status and likeFlag checks apply as for
                    // the middle-area double tap.
                    likeFeed()
                }
                override fun onImageLongClick(url: String) {//长按保存图片
                   showSaveImageDialog(url)
                }

            }))
            .setIndicator(TopicDetailNumIndicator(this))
            .setIndicatorGravity(2)
    }

    private fun previewImage(imageView: View, url: String?) {
        // Opens a full-screen image browser that animates from the tapped view and loads the
        // picture with Glide.
        ImageBrowserBuilder.with(binding.root.context).setImageEngine(GlideImageEngine()).setImageUrl(url).setFullScreenMode(true).show(imageView)
    }

    private fun setupVideo(url: String) {
        // The thumbnail is a separate ImageView loaded from the same video URL with a query suffix
        // appended.
        binding.videoTop.setUp(url, true, "")
        val imageView = ImageView(this)
        MillClubImage.load(imageView, "$url?x-oss-process=video/snapshot,t_0,f_jpg,ar_auto")
        binding.videoTop.setThumbImageView(imageView)
        // 隐藏标题/返回按钮
        binding.videoTop.titleTextView.visibility = View.INVISIBLE
        binding.videoTop.backButton.visibility = View.INVISIBLE
        // Created for the inline player and released in onDestroy; fullscreen goes to a separate
        // player activity instead.
        orientationUtils = OrientationUtils(this, binding.videoTop)

        // 全屏按钮点击：跳转到自定义 SimplePlayerActivity
        binding.videoTop.fullscreenButton.setOnClickListener {
            SimplePlayerActivity.start(this, url)
        }
        binding.videoTop.setIsTouchWiget(true)
        // The player's back button is hidden, but if it is used it closes through onBackPressed
        // and returns the result.
        binding.videoTop.backButton.setOnClickListener { this.onBackPressed() }
        binding.videoTop.setNeedOrientationUtils(true)
    }

    private fun showLikeAvatars(likeCount: Long, likeAgentLogos: List<String?>?){
        // With no logos the row becomes INVISIBLE, keeping its space, rather than GONE.
        if (NetUtil.isListEmpty(likeAgentLogos)){
            binding.listContainer.visibility = View.INVISIBLE
            return
        }
        binding.listContainer.visibility = View.VISIBLE
        binding.textThree.text =BrarotraUtil.getShowNumberStr(likeCount)+"人觉得很赞"
        // The five avatar slots are filled in order; for example 3 logos load avatars one to three
        // and hide four and five, and logos beyond the fifth are ignored.
        if (likeAgentLogos!!.size>0)
            MillClubImage.loadWithDefaultHeader(binding.avatarOne,likeAgentLogos[0])
        else
            binding.avatarOne.visibility = View.GONE
        if (likeAgentLogos!!.size>1)
            MillClubImage.loadWithDefaultHeader(binding.avatarTwo,likeAgentLogos[1])
        else
            binding.avatarTwo.visibility = View.GONE
        if (likeAgentLogos!!.size>2)
            MillClubImage.loadWithDefaultHeader(binding.avatarThree,likeAgentLogos[2])
        else
            binding.avatarThree.visibility = View.GONE
        if (likeAgentLogos!!.size>3)
            MillClubImage.loadWithDefaultHeader(binding.avatarFour,likeAgentLogos[3])
        else
            binding.avatarFour.visibility = View.GONE
        if (likeAgentLogos!!.size>4)
            MillClubImage.loadWithDefaultHeader(binding.avatarFive,likeAgentLogos[4])
        else
            binding.avatarFive.visibility = View.GONE
    }
    // 点赞动画
    fun playLikeAnimation() {
        // 1. 确保动画可见
        binding.animationView.visibility = View.VISIBLE

        // 2. 动画结束后隐藏
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                    binding.animationView.visibility = View.GONE
            }
        })

        // 3. 开始播放
        binding.animationView.playAnimation()
    }
    /**
     * 返回上一层，带回点赞、编辑、删除结果
     */
    fun finishWithResult(){
        // publishId goes into the result only with a like or a delete; an edit alone returns just
        // EXTRA_MODIFY_SUCCESS, and with no flag set the Intent is empty but still RESULT_OK.
        val data = Intent()
        likeSuccess?.let {
            data.putExtra("EXTRA_PUBLISH_ID", publishId);
            data.putExtra("EXTRA_LIKE_SUCCESS", it)
        }
        modifySuccess?.let {
            data.putExtra("EXTRA_MODIFY_SUCCESS", it)
        }
        deleteSuccess?.let {
            data.putExtra("EXTRA_PUBLISH_ID", publishId)
            data.putExtra("EXTRA_DELETE_SUCCESS", it)
        }

        //防止用户跳过首页，在推荐帖子直接进入详情
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            MainActivity.start(this)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    companion object Navigator {

        @JvmStatic
        fun startDetail(context: Context, publishId: Long) {
            val intent = Intent(context, CommunityRecommendDetailActivity::class.java)
            intent.putExtra("EXTRA_PUBLISH_ID", publishId)
            context.startActivity(intent)
        }

        /**
         * Starts the detail through the caller's launcher, which receives the Intent built by
         * finishWithResult.
         */
        fun startForResult(context: Context, launcher: ActivityResultLauncher<Intent>, publishId: Long) {
            val intent = Intent(context, CommunityRecommendDetailActivity::class.java)
            intent.putExtra("EXTRA_PUBLISH_ID", publishId)
            launcher.launch(intent)
        }
    }


}
