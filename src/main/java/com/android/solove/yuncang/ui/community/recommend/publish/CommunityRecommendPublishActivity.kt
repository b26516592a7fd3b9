/*
 * Runs a screen for composing a community post: title, body, topics, goods and a drag-sortable
 * grid of up to nine images or one video. initView wires clicks and builds the media grid and
 * topic list, and initData fills the form from a publish id, a preset topic or a saved draft.
 * Publishing passes the form and the media adapter's list to the presenter, which calls back into
 * the view methods here: showComments starts the upload, onUploadComplete hands URLs back, and
 * showNoComments clears the draft and finishes with RESULT_OK. topicList, goodsList and
 * mediaAdapter.data hold the form state that publishing, draft saving and the unsaved-content
 * check all read.
 */
package com.android.solove.yuncang.ui.community.recommend.publish

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityFeedDetail
import com.android.solove.yuncang.entity.community.CommunityPublishDraft
import com.android.solove.yuncang.entity.community.CommunityPublishGoods
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.community.recommend.publish.selectgoods.CommunityPublishGoodsSelectActivity
import com.android.solove.yuncang.ui.community.recommend.publish.selecttopic.CommunityPublishTopicSelectActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.ImageGridAdapter
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.LocationUtils
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.view.RecyclerViewNoBugGridLayoutManager
import com.android.solove.yuncang.view.dialog.OneButtonDialog
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.android.solove.yuncang.view.dialog.TwoButtonCenterDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import app.community.CommunityDetailView
import app.community.CommunityListView
import community.CommunityRecommendPublishModel
import app.community.ProtocolDialog
import app.community.PublishPresenter
import databinding.ActivityCommunityRecommendPublishBinding
import app.imageupload.ImagePickView
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImageUploadPresenter2
import java.util.Collections

class CommunityRecommendPublishActivity :
    BaseMVPActivity<ActivityCommunityRecommendPublishBinding, CommunityListView>(),
    CommunityDetailView, ImagePickView {

    /**
     * Four entry points: a plain start, a start with a preset topic, and two launcher-based
     * starts, of which only the id overload adds an extra.
     */
    companion object Launcher {
        fun start(activity: Context) {
            activity.startActivity(
                Intent(
                    activity,
                    CommunityRecommendPublishActivity::class.java
                )
            )
        }

        /**
         * 打开发布页并预填话题
         */
        fun startWithTopic(activity: Context, topic: CommunityTopic) {
            val intent = Intent(activity, CommunityRecommendPublishActivity::class.java)
            // The key must match the one initData reads, or the topic is silently not prefilled.
            intent.putExtra("EXTRA_TOPIC", topic)
            activity.startActivity(intent)
        }

        fun startForResult(activity: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, CommunityRecommendPublishActivity::class.java))
        }

        fun startForResult(
            activity: Context,
            launcher: ActivityResultLauncher<Intent>,
            id: Long
        ) {
            val intent = Intent(activity, CommunityRecommendPublishActivity::class.java)
            // initData reads this with a default of -1 and only takes the id branch for values
            // above zero, so passing 0 behaves like no id.
            intent.putExtra("EXTRA_PUBLISH_ID", id)
            launcher.launch(intent)
        }
    }

    /**
     * Created at the end of initData; every use is null-checked, so picker calls made before then
     * do nothing.
     */
    private var mediaPicker: ImageUploadPresenter2? = null
    private var protocolDialog: ProtocolDialog? = null
    private var unsavedDialog: TwoButtonBlackDialog? = null
    private var actionSheet: PublishDialog? = null
    private var reviewDialog: OneButtonDialog? = null
    /**
     * Its data list is the media state: publishing, draft saving, drag reordering and
     * hasUnsavedContent read it, several with !!, so setupMediaGrid must run before those paths.
     */
    private var mediaAdapter: ImageGridAdapter? = null

    private val tag = "CommunityPublish"

    /**
     * Passed both to the adapter's setMaxCount and to the gallery picker; maxVideoCount caps
     * videos in the gallery at 1.
     */
    private val maxCount = 9
    private val maxVideoCount = 1
    /**
     * A var because handleTopicResult and showFeedDetail replace the whole list, while initData
     * adds to it in place.
     */
    private var topicList: MutableList<CommunityTopic> = mutableListOf()
    /**
     * Never reassigned; showGoods replaces its contents, so the same list object is handed to the
     * goods selection screen each time.
     */
    private val goodsList: MutableList<CommunityPublishGoods> = mutableListOf()

    private var gpsDialog: TwoButtonCenterDialog? = null

    /**
     * Registered as property initializers because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val topicLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleTopicResult(it) }
    private val goodsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleGoodsResult(it) }
    private val gpsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleGpsResult(it) }

    override fun createPresenter(): CommunityListView {
        return PublishPresenter(this, CommunityRecommendPublishModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityCommunityRecommendPublishBinding {
        return ActivityCommunityRecommendPublishBinding.inflate(layoutInflater)
    }

    /**
     * Intentionally empty; a cancelled selection leaves the grid unchanged.
     */
    override fun onSelectionCancelled() {

    }

    override fun initView() {
        if (!ShareUtil.isAgreeCommunityProtocol()) {
            // false selects the non-agree-mode of the dialog, unlike the toolbar button, which
            // passes true.
            showProtocolDialog(false)
        }

        // The same presenter call is made again from handleGpsResult once GPS is found switched
        // on.
        binding.llLocation.setOnClickListener { presenter?.showEmpty() }
        binding.tvTopicEmpty.setOnClickListener { openTopicSelect() }
        // Results come back through goodsLauncher into handleGoodsResult.
        binding.llGoods.setOnClickListener { CommunityPublishGoodsSelectActivity.start(this@CommunityRecommendPublishActivity, goodsLauncher, goodsList) }
        binding.tvPublish.setOnClickListener {
            // 判断是否同意社区协议
            if (!ShareUtil.isAgreeCommunityProtocol()) {
                showProtocolDialog(false)
                return@setOnClickListener
            } else{
                // Title and body are trimmed for publishing, whereas saveDraftAndExit stores them
                // untrimmed.
                val title = binding.etTitle.text.toString().trim()
                val content = binding.etContent.text.toString().trim()
                presenter?.publishFeed(title, content, topicList, goodsList, mediaAdapter!!.data)
            }
        }

        // showTopics casts rvTopic's adapter to TopicAdapter, so setupTopicList must have run
        // before any topic is shown.
        setupMediaGrid()
        setupTopicList()
    }

    fun openLocationSettings() {
        // The user returns through gpsLauncher to handleGpsResult.
        gpsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * 从定位设置返回后，GPS 已打开则重新获取定位
     */
    private fun handleGpsResult(result: ActivityResult) {
        // The result code is not consulted; only the current GPS state decides whether the
        // presenter is called again.
        if (LocationUtils.checkGPSIsOpen(this)) {
            presenter?.showEmpty()
        }
    }

    /**
     * 处理种草商品选择结果
     */
    private fun handleGoodsResult(result: ActivityResult) {
        // A cancelled selection or a missing extra leaves the current goods untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val selectedGoods: ArrayList<CommunityPublishGoods>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayListExtra(
                            "EXTRA_SELECT_GOODS_LIST",
                            CommunityPublishGoods::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableArrayListExtra("EXTRA_SELECT_GOODS_LIST")
                    }
                selectedGoods?.let { list ->
                    LogUtils.a( "startTopicSelectForResult -> $list")
                    showGoods(list)
                }
            }
        }
    }

    private fun handleTopicResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val selectedTopics: ArrayList<CommunityTopic>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayListExtra(
                            "EXTRA_SELECT_TOPIC_LIST",
                            CommunityTopic::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableArrayListExtra("EXTRA_SELECT_TOPIC_LIST")
                    }
                // topicList now references the returned ArrayList, which is what saveDraftAndExit
                // later casts.
                selectedTopics?.let { list ->
                    topicList = list
                    LogUtils.a( "startTopicSelectForResult -> $list")
                    showTopics(topicList)
                }
            }
        }
    }

    override fun initData() {
        // Despite the variable name, this reads the publish id; only a positive value skips the
        // preset topic and the draft.
        val topicId = intent.getLongExtra("EXTRA_PUBLISH_ID", -1)
        if (topicId > 0) {
            presenter?.deleteFeed(topicId)
        } else {
            // 从话题进入：预填话题
            val preTopic = intent.getParcelableExtra<CommunityTopic>("EXTRA_TOPIC")
            if (preTopic != null) {
                topicList.add(preTopic)
                showTopics(topicList)
            } else {
                // 否则尝试读取草稿
                ShareUtil.getCommunityPublishDraft()?.let { draft ->
                    binding.etTitle.setText(draft.title)
                    binding.etContent.setText(draft.content)

                    // If the adapter is not yet created, the draft's text still loads but its
                    // media is dropped.
                    mediaAdapter?.let {
                        it.data.clear()
                        it.data.addAll(draft.medias)
                        it.notifyDataSetChanged()
                    }

                    // Appended to the existing list rather than replacing it.
                    topicList.addAll(draft.topicList)
                    showTopics(topicList)

                    showGoods(draft.goodsList)
                }
            }
        }

        // The remaining-count label is shown only while the title has focus.
        binding.etTitle.setOnFocusChangeListener { _, hasFocus ->
            binding.tvTitleRemainCount.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            //为editText控件添加事件，以下是TextWatcher的虚函数声明
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(
                s: Editable?
            ) {
                // 更新标题剩余可输入字数
                binding.tvTitleRemainCount.text = "${20 - s.toString().length}"
            }
        })

        // Built last in initData; gallery, camera, preview and upload calls before this point are
        // ignored.
        mediaPicker = ImageUploadPresenter2(this, ImageUploadPresenter())
    }

    override fun initToolBarTitle() {
        binding.toolbar.ivBack.setOnClickListener {
            // Goes through the same unsaved-content check as the system back button.
            onBackRequested()
        }
        binding.toolbar.tvTitle.text = "发布"
        binding.toolbar.ivRight.setImageResource(R.drawable.ic_publish_enable)
        // Opens the protocol dialog in agree mode true, the mode also used after a publish tap is
        // blocked? No—publish tap passes false; only this button passes true.
        binding.toolbar.ivRight.setOnClickListener { showProtocolDialog(true) }
    }

    private fun showTopics(result: List<CommunityTopic>) {
        // Throws if setupTopicList has not set the adapter. An empty list shows the placeholder,
        // whose tap reopens topic selection.
        val adapter = binding.rvTopic.adapter as TopicAdapter
        adapter.replaceTopics(result)
        binding.tvTopicEmpty.visibility = if (result.size == 0) View.VISIBLE else View.GONE
        binding.rvTopic.visibility = if (result.size > 0) View.VISIBLE else View.GONE
    }

    private fun showGoods(result: List<CommunityPublishGoods>) {
        goodsList.clear()
        goodsList.addAll(result)

        // Example: two goods give "种草商品（2/5）"; the 5 appears only in this label and is not
        // enforced here.
        binding.tvGoodsTitle.text = "种草商品（${goodsList.size}/5）"
    }

    fun openTopicSelect() {
        // The current selection is passed to the selection screen; its result arrives in
        // handleTopicResult.
        CommunityPublishTopicSelectActivity.start(this, topicLauncher, topicList)
    }

    override fun hideDetailLoading() {
        // Built once and reused; each call re-applies text and handlers before showing. It cannot
        // be dismissed by back or outside touch, and confirm opens location settings.
        if (gpsDialog == null) {
            gpsDialog = TwoButtonCenterDialog(this).builder()
        }

        gpsDialog?.apply {
            setTitle("提示")
                ?.setContent("获取定位信息失败, 请检查是否授权APP定位权限, 尝试打开 GPS 或切换网络")
                ?.setCancelText("取消")
                ?.setConfirmText("去打开") {
                    openLocationSettings()
                }
                ?.setCancelable(false)
                ?.show()
        }
    }

    override fun showSelectedMedia(uploaded: MutableList<LocalMedia>) {
        // Only the first item decides: [video, …] gives one column, [image, image] or an empty
        // list gives three.
        val spanCount = if (NetUtil.isListNotEmpty(uploaded) && PictureMimeType.isHasVideo(uploaded[0].mimeType)) {
            1
        } else {
            3
        }

        // A new layout manager replaces the old one each call; the spacing decoration from
        // setupMediaGrid stays configured for three spans.
        binding.rvImage.layoutManager = RecyclerViewNoBugGridLayoutManager(this, spanCount)
    }

    override fun showNoComments() {
        //清除草稿
        ShareUtil.saveCommunityPublishDraft(null)

        if (reviewDialog == null) {
            reviewDialog = OneButtonDialog(this).build()
        }

        reviewDialog?.apply {
            setTitle("提示")
            setContent("动态已提交审核，客服审核通过后自行发布")
            // Both the close button and confirm call finishWithResult, so a caller using
            // startForResult receives RESULT_OK either way.
            setOnCloseClickListener {
                // 关闭按钮等同于确定
                finishWithResult()
            }
            setConfirmText("我知道了") {
                finishWithResult()
            }
            setCancelable(false)
            show()
        }
    }

    override fun showCommentError(result: String) {
        binding.tvAddress.text = result
        // The clear icon is hidden only when the text equals the placeholder exactly; any other
        // string, including an empty one, shows it.
        binding.ivClearAddress.visibility = if (result == "告诉大家你在哪里") View.GONE else View.VISIBLE
        // The listener is reassigned on every call; tapping the icon calls presenter.hideLoading.
        binding.ivClearAddress.setOnClickListener { presenter?.hideLoading() }
    }

    override fun showComments(result: List<*>) {
        // Items that are not LocalMedia are dropped before uploading; upload results arrive in
        // onUploadComplete.
        mediaPicker?.startUpload(result.filterIsInstance<LocalMedia>().toMutableList())
    }

    fun showMediaSourceSheet() {
        // The sheet and its listener are created once; later calls only show it again.
        if (actionSheet == null) {
            actionSheet = PublishDialog(this).build()
            actionSheet?.setListener(object : PublishDialog.PublishListener {
                override fun onFirstAction() {
                    requestCameraPermission()
                }

                override fun onSecondAction() {
                    requestStoragePermission()
                }

                override fun onThirdAction() {
                    val data = mediaAdapter?.data
                    if (data != null) {
                        // Only the first item is checked. Example: a grid starting with an image
                        // shows the toast and no permission is requested; an empty grid goes
                        // straight to the request.
                        if (data.size > 0 && PictureMimeType.isHasImage(data[0].mimeType)) {
                            showToastMsg("不能同时选择图片或视频")
                            return
                        }
                    }

                    requestCameraMicPermission()
                }
            })
        }
        actionSheet?.show()
    }

    private fun onBackRequested() {
        // With no unsaved content the screen closes without touching the stored draft.
        if (hasUnsavedContent()) {
            showDiscardDialog()
        } else {
            finish()
        }
    }

    fun finishWithResult() {
        // Sets an empty result intent so a launcher caller can tell publishing finished.
        setResult(RESULT_OK, Intent())
        finish()
    }

    fun showDiscardDialog() {
        if (unsavedDialog == null) {
            unsavedDialog = TwoButtonBlackDialog(this).builder()
        }

        unsavedDialog?.apply {
            setTitle("提示")
            setContent("本次编辑未完成，是否为您保存草稿")
            // "不保存" clears any stored draft before finishing; "保存并退出" overwrites it with the
            // current form.
            setCancelText("不保存") { discardAndExit() }
            setConfirmText("保存并退出") { saveDraftAndExit() }
            show()
        }
    }

    private fun discardAndExit() {
        ShareUtil.saveCommunityPublishDraft(null)
        finish()
    }

    private fun saveDraftAndExit() {
        // Text is stored as typed, without trimming, unlike the publish path.
        val draft = CommunityPublishDraft().apply {
            medias = mediaAdapter!!.data
            // The cast succeeds because every assignment to topicList produces an ArrayList:
            // handleTopicResult, showFeedDetail and the initial value.
            topicList = this@CommunityRecommendPublishActivity.topicList as ArrayList<CommunityTopic>
            goodsList = this@CommunityRecommendPublishActivity.goodsList as ArrayList<CommunityPublishGoods>
            title = binding.etTitle.text.toString()
            content = binding.etContent.text.toString()
        }
        ShareUtil.saveCommunityPublishDraft(draft)
        finish()
    }

    fun hasUnsavedContent(): Boolean {
        // Any one non-empty source counts as unsaved; a title of only spaces counts too, since
        // nothing is trimmed here.
        if (mediaAdapter!!.data.size > 0) {
            return true
        }
        if (binding.etTitle.text.toString().isNotEmpty()) {
            return true
        }
        if (binding.etContent.text.toString().isNotEmpty()) {
            return true
        }
        if (NetUtil.isListNotEmpty(topicList)) {
            return true
        }
        if (NetUtil.isListNotEmpty(goodsList)) {
            return true
        }
        return false
    }

    fun requestStoragePermission() {
        PermissionHelper.request(
            this, BaseUtil.getString(R.string.base_image_access_permission),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Opens the gallery for all media types with the nine-item and one-video
                    // limits, filling mediaAdapter.
                    mediaPicker?.openGalleryWithOptions(
                        mediaAdapter,
                        SelectMimeType.ofAll(),
                        maxCount,
                        maxVideoCount
                    )
                }

                override fun onDenied() {
                    showToastMsg("授权失败")
                }
            }, "STORAGE"
        )
    }


    fun requestCameraPermission() {
        // 请求摄像头权限
        PermissionHelper.request(
            this, BaseUtil.getString(R.string.base_camera_access_permission),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The photo path is only reached after the camera permission is granted;
                    // denial shows a toast and opens nothing.
                    mediaPicker?.openCamera2(mediaAdapter, false)
                }

                override fun onDenied() {
                    showToastMsg("授权失败")
                }
            }, "CAMERA"
        )
    }

    fun requestCameraMicPermission() {
        // 请求摄像头和麦克风权限
        PermissionHelper.request(
            this, BaseUtil.getString(R.string.base_camera_mac_access_permission),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // Video capture needs both camera and microphone, requested together in one
                    // call.
                    mediaPicker?.openVideoCamera(mediaAdapter)
                }

                override fun onDenied() {
                    showToastMsg("授权失败")
                }
            }, "CAMERA", "MICROPHONE"
        )
    }

    override fun onUploadComplete(uploadUrls: MutableList<String>) {
        // Uploaded URLs go back to the presenter; the form itself is not changed here.
        presenter?.showFeedList(uploadUrls)
    }

    /**
     * 设置话题列表
     */
    private fun setupTopicList() {
        // Starts with an empty list that showTopics fills. Tapping any topic reopens the selection
        // screen; the tapped position and item are ignored.
        binding.rvTopic.adapter = TopicAdapter(
            ArrayList(),
            object : TopicAdapter.TopicClickListener {
                override fun onTopicSelected(dataPos: Int, data: CommunityTopic) {
                    // 打开话题选择页面
                    openTopicSelect()
                }
            }
        )
        // Flexbox lets topic chips wrap across lines instead of a fixed grid.
        binding.rvTopic.layoutManager = FlexboxLayoutManager(this)
    }

    override fun showFeedDetail(detail: CommunityFeedDetail) {
        // The presenter is called with the detail's id before the form fields are overwritten.
        presenter?.showFeedLikes(detail.id)

        // 设置标题和正文
        binding.etTitle.setText(detail.title)
        binding.etContent.setText(detail.content)

        // 显示话题和种草商品
        topicList = ArrayList(detail.topicList)
        showTopics(topicList)
        showGoods(detail.productList)

        // 显示图片/视频
        mediaAdapter?.let { adapter ->
            val localMediaList = detail.resourceList.map { resource ->
                LocalMedia.generateHttpAsLocalMedia(resource).apply {
                    // Remote resources are wrapped as "video/mp4" when the URL is a video and
                    // "image/jpeg" otherwise. customData keeps the URL it came from.
                    mimeType = if (PictureMimeType.isUrlHasVideo(resource)) "video/mp4" else "image/jpeg"
                    customData = resource  // 存储原始URL
                }
            }
            adapter.data.clear()
            adapter.data.addAll(localMediaList)
            // The list was cleared first, so insertion at 0 covers the whole new list.
            adapter.notifyItemRangeInserted(0, localMediaList.size)
        }
    }

    fun setupMediaGrid() {
        // 取消刷新动画
        (binding.rvImage.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        binding.rvImage.layoutManager = RecyclerViewNoBugGridLayoutManager(this, 3)
        // 每个格子的间距
        binding.rvImage.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 8f), false
            )
        )

        mediaAdapter = ImageGridAdapter(this, ArrayList())
        mediaAdapter?.apply {
            setMaxCount(maxCount)
            setDragEnabled(true)

            // The adapter is attached before its listeners are set; taps are handled only after
            // both are in place.
            binding.rvImage.adapter = this

            setImageAdapterListener(object : ImageGridAdapter.ImageAdapterListener {
                override fun onAddClick() {
                    showMediaSourceSheet()
                }

                override fun onItemClick(view: View?, position: Int) {
                    mediaPicker?.openPreview2(mediaAdapter, binding.rvImage, position)
                }
            })

            setItemLongClickListener(object : ImageGridAdapter.PunchItemLongClickListener {
                override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int, v: View) {
                    // 类型为 1 的条目不可拖动
                    if (viewHolder.itemViewType != 1) {
                        // startDrag is one of two ways a drag begins; isLongPressDragEnabled also
                        // lets the helper start drags on long press.
                        itemTouchHelper.startDrag(viewHolder)
                    }
                }
            })
        }

        // attachToRecyclerView 方法
        itemTouchHelper.attachToRecyclerView(binding.rvImage)
    }

    // 松开后的动画执行标识符
    private var dropAnimReady = false

    // 点击时的动画执行标识符
    private var liftAnimReady = true

    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        /**
         * 设置滑动类型标记
         * @return 返回一个整数类型的标识，用于判断Item那种移动行为是允许的
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Called as a drag begins; the dimmed alpha is restored to 1.0 in clearView.
            if (viewHolder.itemViewType != 1) {
                // 设置了滑动的时候alpha值
                viewHolder.itemView.alpha = 0.7f
            }
            // Drag is allowed in all four directions and swipe flags are 0, so onSwiped is never
            // triggered.
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
        }

        /**
         * 是否允许长按
         * @return true为允许长按拖动，false为不允许
         */
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        /**
         * 滑动事件
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        /**
         * 拖动事件
         * @param source 拖动的item元素
         * @param target 目标元素
         * @return true为已消费了拖动事件，false为未处理拖动事件
         */
        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            try {
                // 处理拖拽排序
                val fromPosition = source.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                // Dropping onto a type-1 item moves nothing, but the event is still reported as
                // consumed.
                if (target.itemViewType != 1) {
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(mediaAdapter?.data, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(mediaAdapter?.data, i, i - 1)
                        }
                    }
                    // 发送拖拽的改变给 adapter
                    mediaAdapter?.notifyItemMoved(fromPosition, toPosition)
                }
            } catch (e: Exception) {
                // An exception from the swaps, including a null adapter list, is printed and the
                // move still returns true.
                e.printStackTrace()
            }

            // 返回true表示会消费事件
            return true
        }

        /**
         * 当item状态改变时调用，重写该方法，可以做自定义的一些拖动行为
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // A null viewHolder, as when a drag ends and the state returns to idle, is treated as
            // type 1, so super runs only for draggable items.
            if ((viewHolder?.itemViewType
                    ?: 1) != 1
            ) {
                super.onSelectedChanged(viewHolder, actionState)
            }
        }

        /**
         * 当元素位置松开时调用，可重写该方法，可以做自定义的一些拖动行为，执行松开后的动画特效等
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder.itemViewType != 1) {
                // 也是设置item的alpha值
                viewHolder.itemView.alpha = 1.0f
                // This flag is set when the enlarge animation starts in onChildDraw. It is cleared
                // here, so each drag plays the shrink at most once.
                if (dropAnimReady) {
                    // 拖动完成的动画，执行完成后重置放大倍数
                    dropAnimReady = false
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f),
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f)
                    )
                    animatorSet.interpolator = LinearInterpolator()
                    animatorSet.duration = 50
                    animatorSet.start()
                    animatorSet.addListener(ClearAnimationListener(this@CommunityRecommendPublishActivity))
                }

                super.clearView(recyclerView, viewHolder)
                // Rebinds the dropped item at its final position; this is why change animations
                // are disabled in setupMediaGrid.
                mediaAdapter?.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
        }

        /**
         * 拖动时会不断的调用
         *
         * @param canvas          Canvas
         * @param recyclerView    RecyclerView
         * @param viewHolder      ViewHolder
         * @param dX              当前动作的水平方向的偏移量
         * @param dY              当前动作的垂直方向的偏移量
         * @param actionState     当前动作的状态值可取ACTION_STATE_IDLE,ACTION_STATE_SWIPE,ACTION_STATE_DRAG
         * @param isCurrentlyActive 用户是否还在操作当前Item，true是，false否。
         */
        override fun onChildDraw(
            canvas: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            if (viewHolder.itemViewType != 1) {
                // 拖动时的放大动画
                if (liftAnimReady) {
                    liftAnimReady = false
                    dropAnimReady = true
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f),
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f)
                    )
                    animatorSet.duration = 50
                    animatorSet.interpolator = LinearInterpolator()
                    animatorSet.start()
                    animatorSet.addListener(DragAnimationListener(this@CommunityRecommendPublishActivity))
                }

                // super applies the dX/dY translation; type-1 items are not drawn as moving.
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        override fun getAnimationDuration(
            recyclerView: RecyclerView,
            animationType: Int,
            animateDx: Float,
            animateDy: Float
        ): Long {
            // Returns the default duration unchanged.
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }
    })

    /**
     * A nested class can still write the activity's private flags through the reference it holds.
     */
    class ClearAnimationListener(private val activity: CommunityRecommendPublishActivity) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            activity.liftAnimReady = true
        }
    }

    class DragAnimationListener(private val activity: CommunityRecommendPublishActivity) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Fires when the enlarge finishes and marks the item as ready for the shrink in
            // clearView.
            activity.dropAnimReady = true
        }
    }

    fun showProtocolDialog(isPublishClick: Boolean) {
        // Built once; the mode is reset on every call, so each opening reflects the latest caller.
        if (protocolDialog == null) {
            protocolDialog = ProtocolDialog(this).build()
        }
        protocolDialog?.apply {
            setAgreeMode(isPublishClick)
            show()
        }
    }

    override fun onDestroy() {
        // Dialogs are dismissed and the picker released before super.onDestroy.
        protocolDialog?.dismiss()
        unsavedDialog?.dismiss()
        actionSheet?.dismiss()
        reviewDialog?.dismiss()
        gpsDialog?.dismiss()
        mediaPicker?.destroy()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Routes the system back button through the same unsaved-content check as the toolbar
        // button.
        onBackRequested()
    }

}
