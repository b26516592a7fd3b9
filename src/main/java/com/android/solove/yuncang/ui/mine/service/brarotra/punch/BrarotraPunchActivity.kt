/*
 * Runs a check-in screen where the user enters a title and content and builds an image grid of up
 * to nine items, then submits them through the PunchPresenter. The activity is opened through one
 * of two companion entry points, one carrying a task and one carrying a check id; the check id
 * path loads an existing detail and refills the form. Picking comes from camera or gallery after a
 * permission request, and the grid can be reordered by dragging. A scale animation marks each
 * drag, driven by two shared flags. A confirm in the result dialog returns RESULT_OK, while
 * leaving through the exit dialog finishes with no result set.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.punch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchDetail
import com.android.solove.yuncang.entity.brarotra.BrarotraTask
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.LocationUtils
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.image.GlideImageEngine
import com.android.solove.yuncang.view.RecyclerViewNoBugGridLayoutManager
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog
import com.android.solove.yuncang.view.dialog.TwoButtonCenterDialog
import com.android.solove.yuncang.ui.mine.usersetting.ActionSheetDialog
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DensityUtil
import com.maning.imagebrowserlibrary.MNImageBrowser as ImageBrowserBuilder
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import databinding.ActivityDituiPunchBinding
import app.punch.PunchPresenter
import app.punch.PunchPresenterImpl
import app.punch.PunchRepositoryImpl
import app.punch.PunchView
import app.imageupload.ImagePickView
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImageUploadPresenter2
import java.util.Collections

/**
 * Acts both as the PunchView for the MVP presenter and as the ImagePickView for
 * ImageUploadPresenter2, so each presenter reports back through the overrides below.
 */
class BrarotraPunchActivity : BaseMVPActivity<ActivityDituiPunchBinding, PunchPresenter>(),
    PunchView, ImagePickView {

    private val TAG = "BrarotraPunchActivity"
    /**
     * Used as the adapter's limit and as the count passed to the gallery selector, so both stay in
     * step.
     */
    private val maxImages = 9
    /**
     * Each dialog field is built lazily on first use and reused after that; onDestroy dismisses
     * any that exist.
     */
    private var exitDialog: TwoButtonBlackDialog? = null
    private var resultDialog: ConfirmDialog? = null
    private var imageSourceDialog: ActionSheetDialog? = null
    private var locationDialog: TwoButtonCenterDialog? = null

    var punchAdapter: ImageGridAdapter? = null
    private var pickerPresenter: ImageUploadPresenter2? = null
    /**
     * Starts true so the first drag can run the scale-up; it is set back to true only when a
     * scale-down animation ends.
     */
    private var childDrawReady = true
    /**
     * Set true only when a scale-up animation finishes; clearView runs the scale-down only while
     * it is true, so a scale-down never starts without a finished scale-up.
     */
    private var clearViewReady = false
    // 示例图片URL
    private val sampleImageUrl1 = "https://img.example/cs/icon/dituishilitu1.jpeg"
    private val sampleImageUrl2 = "https://img.example/cs/icon/dituishilitu2.jpeg"
    private val sampleImageUrl3 = "https://img.example/cs/icon/dituishilitu3.jpeg"
    companion object {
        /**
         * Each starter puts exactly one of these extras, and initData checks both.
         */
        private const val EXTRA_TASK = "EXTRA_TASK"
        private const val EXTRA_CHECK_ID = "EXTRA_CHECK_ID"

        /**
         * BrarotraTask must be Parcelable, because initData reads it back with getParcelableExtra.
         */
        fun startWithTask(
            context: Context, launcher: ActivityResultLauncher<Intent>, task: BrarotraTask
        ) {
            val intent = Intent(context, BrarotraPunchActivity::class.java).apply {
                putExtra(EXTRA_TASK, task)
            }
            launcher.launch(intent)
        }

        /**
         * The id must be greater than zero, because initData treats -1 and any non-positive value
         * as no id.
         */
        fun startWithCheckId(
            context: Context, launcher: ActivityResultLauncher<Intent>, checkId: Long
        ) {
            val intent = Intent(context, BrarotraPunchActivity::class.java).apply {
                putExtra(EXTRA_CHECK_ID, checkId)
            }
            launcher.launch(intent)
        }
    }

    /** 跳系统 GPS 设置页，返回后若 GPS 已打开则再次调用 presenter */
    private val gpsSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { _ ->
            if (LocationUtils.checkGPSIsOpen(this)) {
                // Runs only if GPS reports open after the settings screen returns; otherwise the
                // result is ignored.
                presenter?.hideProgress()
            }
        }

    /**
     * Reached only from the confirm button of the dialog built in hideLoading.
     */
    private fun openGpsSettings() {
        val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        gpsSettingsLauncher.launch(intent)
    }

    /**
     * Called from initView; this attaches the adapter, the click and long-press listeners, and the
     * drag helper to binding.m.
     */
    private fun setupRecyclerView() {
        (binding.m.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // Three columns, with 8 dp spacing from the decoration below.
        binding.m.layoutManager = RecyclerViewNoBugGridLayoutManager(this, 3)
        binding.m.addItemDecoration(
            GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 8f), false)
        )

        // 初始化适配器
        punchAdapter = ImageGridAdapter(this, arrayListOf())
        // Change animations are turned off above, so the notifyItemChanged call made after each
        // drag redraws the cell without a crossfade.
        punchAdapter?.setMaxImages(maxImages)
        punchAdapter?.setDraggable(true)

        binding.m.adapter = punchAdapter


        // 设置图片点击事件
        punchAdapter?.setImageAdapterListener(object : ImageGridAdapter.ImageAdapterListener {
            // Opens the source sheet, and each choice there goes through a permission request
            // before picking.
            override fun onAddClick() {
                showImageSourceDialog()
            }

            override fun onItemClick(v: View, position: Int) {
                // 交由 pickerPresenter 处理预览
                pickerPresenter?.openPreview2(punchAdapter, binding.m, position)
            }
        })

        // 设置长按拖拽监听
        punchAdapter?.setPunchItemLongClickListener(object : ImageGridAdapter.PunchItemLongClickListener {
            override fun onItemLongClick(holder: RecyclerView.ViewHolder, type: Int, view: View) {
                // View type 1 is excluded here and again in getMovementFlags, so a holder of that
                // type can never be dragged.
                if (holder.itemViewType != 1) {
                    itemTouchHelper.startDrag(holder)
                }
            }
        })


        // 启动拖动排序
        itemTouchHelper.attachToRecyclerView(binding.m)
    }

    /**
     * Built during construction, before setupRecyclerView attaches it, so it already exists when a
     * long click calls startDrag.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Drag is allowed in all four directions because the grid has three columns; swipe
            // flags are always zero.
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            if (viewHolder.itemViewType == 1) {
                return makeMovementFlags(0, 0)
            }
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            try {
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                // Dropping onto a view type 1 cell reports the move as handled but leaves the data
                // and the grid unchanged.
                if (target.itemViewType == 1) {
                    return true
                }

                // Adjacent swaps shift the range by one. Example: moving from 0 to 3 swaps (0,1),
                // (1,2), (2,3), so the dragged item ends at 3 and the items that were at 1 to 3
                // move to 0 to 2.
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(punchAdapter?.data, i, i + 1)
                    }
                } else {
                    // Going backward works the same way: moving from 4 to 1 swaps (4,3), (3,2),
                    // (2,1).
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(punchAdapter?.data, i, i - 1)
                    }
                }
                // The data has already been reordered by the swaps, so only a move notification is
                // needed to match it.
                punchAdapter?.notifyItemMoved(fromPosition, toPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        // Swipe flags are zero, so this is never expected to fire.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun getAnimationDuration(
            recyclerView: RecyclerView, animationType: Int, animateDx: Float,
            animateDy: Float
        ): Long {
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            // View type 1 cells get no custom drawing and no super call.
            if (viewHolder.itemViewType != 1) {
                // The scale-up to 1.1 runs once per drag rather than on every draw frame; the flag
                // stays false until the matching scale-down ends.
                if (childDrawReady) {
                    childDrawReady = false
                    val set = AnimatorSet()
                    set.playTogether(
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f),
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f)
                    )
                    set.duration = 50
                    set.interpolator = LinearInterpolator()
                    set.start()
                    // When this 50 ms scale-up ends, clearViewReady is set so that the drop can
                    // run the reverse animation.
                    set.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            clearViewReady = true
                        }
                    })
                }
                // Super applies the dX and dY translation that makes the cell follow the finger.
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }

        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?, actionState: Int
        ) {
            // A null holder, which arrives when a drag ends, maps to 1, so super is skipped for it
            // just as for view type 1.
            if ((viewHolder?.itemViewType ?: 1) != 1) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder?.itemView?.setAlpha(0.7f)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }
        }

        // Restores the alpha of 0.7 set in onSelectedChanged, shrinks the cell back to 1.0 if the
        // scale-up finished, and then refreshes the cell.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder.itemViewType != 1) {
                viewHolder.itemView.setAlpha(1.0f)
                if (clearViewReady) {
                    clearViewReady = false
                    val set = AnimatorSet()
                    set.playTogether(
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f),
                        ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f)
                    )
                    set.interpolator = LinearInterpolator()
                    set.duration = 50
                    set.start()
                    set.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            childDrawReady = true
                        }
                    })
                }
                super.clearView(recyclerView, viewHolder)
                // Rebinds the dropped cell at its new adapter position after the moves made during
                // the drag.
                punchAdapter?.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
        }

        // Drag also starts from the long-click listener in setupRecyclerView, so a long press can
        // reach startDrag through both routes.
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }
    })

    /**
     * The title, content and buttons are set again on every show; confirming finishes without
     * calling setResult, so the launcher receives RESULT_CANCELED.
     */
    private fun showExitDialog() {
        if (exitDialog == null) {
            exitDialog = TwoButtonBlackDialog(this).builder()
        }
        exitDialog?.apply {
            setTitle("温馨提示")
            setContent("退出页面后打卡内容将会消失")
            setCancelText("取消")
            setConfirmText("确认退出") { finish() }
            show()
        }
    }

    /**
     * Gallery selection starts only after storage permission is granted; a denial shows a toast
     * and nothing else happens.
     */
    private fun requestStoragePermission() {
        val permissionTip = BaseUtil.getString(R.string.permission_storage_message)
        PermissionHelper.request(this, permissionTip, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // 直接调用 Presenter 打开选择器
                pickerPresenter?.openImageSelector(punchAdapter, maxImages)
            }

            // Storage and camera denials both end here with the same toast.
            override fun onDenied() {
                showToastMsg("授权失败")
            }
        }, PermissionConstants.STORAGE)
    }

    /**
     * The camera opens only after camera permission is granted, with false passed as the second
     * argument.
     */
    private fun requestCameraPermission() {
        val permissionTip = BaseUtil.getString(R.string.permission_camera_message)
        PermissionHelper.request(this, permissionTip, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                pickerPresenter?.openCamera2(punchAdapter, false)
            }

            override fun onDenied() {
                showToastMsg("授权失败")
            }
        }, PermissionConstants.CAMERA)
    }

    /**
     * 显示选择图片来源的弹窗
     */
    private fun showImageSourceDialog() {
        // The listener is attached only when the sheet is first built, so later shows reuse the
        // same two callbacks.
        if (imageSourceDialog == null) {
            imageSourceDialog = ActionSheetDialog(this).build()
            imageSourceDialog?.setListener(object : ActionSheetDialog.ActionSheetListener {
                override fun onOptionOne() { // 拍照
                    requestCameraPermission()
                }

                override fun onOptionTwo() { // 从相册选择
                    requestStoragePermission()
                }
            })
        }
        imageSourceDialog?.show()
    }

    /**
     * Gives the launcher an empty intent with RESULT_OK; this is the only path in this class that
     * sets a result.
     */
    fun finishWithResult() {
        val resultIntent = Intent()
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Fills the form from a loaded detail: the header gets "#" plus the activity name, the two
     * presenter calls use agentTaskId and id, and the text fields and image grid are replaced.
     */
    override fun showPunchDetail(detail: BrarotraPunchDetail) {
        binding.n.text = "#${detail.activityName}"
        presenter?.deletePunch(detail.agentTaskId)
        presenter?.loadPunchRecord(detail.id)

        binding.f.setText(detail.title)
        binding.e.setText(detail.content)

        // Each image URL becomes a LocalMedia with its mime type fixed to image/jpeg, and the
        // original URL is kept in customData.
        punchAdapter?.let { adapter ->
            val mediaList = detail.imgList.map { url ->
                val media = LocalMedia.generateHttpAsLocalMedia(url)
                media.mimeType = "image/jpeg"
                media.customData = url
                return@map media
            }

            // The adapter's list is cleared and refilled in place, so the list that onMove swaps
            // and submit reads keeps the same identity.
            adapter.data.clear()
            adapter.data.addAll(mediaList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun showPunchRecords(punchList: List<*>) {
        // The cast is unchecked, so a list holding other element types fails only when those
        // elements are used.
        @Suppress("UNCHECKED_CAST")
        val images = punchList as List<LocalMedia>
        // A mutable copy is passed to the upload presenter, and its URLs come back through
        // onUploadComplete.
        pickerPresenter?.startUpload(images.toMutableList())
    }

    override fun showMessage(provinceCity: String) {
        binding.p.text = provinceCity
    }

    /**
     * Hands the uploaded URLs to the punch presenter.
     */
    override fun onUploadComplete(uploadUrls: MutableList<String>) {
        presenter?.showPunchList(uploadUrls)
    }

    override fun onSelectionCancelled() {
    }

    /**
     * Each presenter instance gets its own new repository.
     */
    override fun createPresenter(): PunchPresenter {
        return PunchPresenterImpl(this, PunchRepositoryImpl())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityDituiPunchBinding {
        return ActivityDituiPunchBinding.inflate(layoutInflater)
    }

    override fun initData() {

        // When a task is present, its title fills the header and its agentTaskId is passed to
        // deletePunch.
        val task = intent.getParcelableExtra<BrarotraTask>(EXTRA_TASK)
        if (task != null) {
            binding.n.text = "#${task.title}"
            presenter?.deletePunch(task.agentTaskId)
        }
        // The -1 default means that an intent without a check id skips loading.
        val checkId = intent.getLongExtra(EXTRA_CHECK_ID, -1)
        if (checkId > 0) {
            presenter?.loadPunchDetail(checkId)
        }


        // The count view is shown only while the title field has focus.
        binding.f.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.r.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.f.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val strLength = s.toString().length
                val remainingChars = binding.r

                // The remaining count assumes a limit of 20 characters. Example: seven characters
                // typed shows 13.
                val remainingCount = 20 - strLength // 文本框剩余字数
                remainingChars.text = remainingCount.toString()
            }
        })


        // pickerPresenter stays null until this line, so earlier picker or preview calls do
        // nothing.
        pickerPresenter = ImageUploadPresenter2(this, ImageUploadPresenter())

        // Sample images load on every initData, regardless of which extra opened the screen.
        loadSampleImages()
    }

    /**
     * The toolbar back control uses the same exit confirmation as the system back key.
     */
    override fun initToolBarTitle() {
        binding.g.b.setOnClickListener { showExitDialog() }
        binding.g.d.text = "今日打卡"
    }

    override fun initView() {
        // Wired only to presenter hideProgress, the same call made when GPS is found open.
        binding.d.setOnClickListener { presenter?.hideProgress() }
        binding.b.setOnClickListener {
            val title = binding.f.text.toString().trim()
            val content = binding.e.text.toString().trim()
            // The adapter's live list is passed in its current drag order; the non-null assertion
            // relies on setupRecyclerView having run first, just below.
            presenter?.submitPunchRecord(title, content, punchAdapter!!.data)
        }

        setupRecyclerView()
    }

    /**
     * Confirming this dialog is the only path to finishWithResult.
     */
    override fun showEmpty() {
        if (resultDialog == null) {
            resultDialog = ConfirmDialog(this).build()
        }

        // show is reached only if setOnConfirmListener returns a non-null dialog.
        resultDialog?.setOnConfirmListener {
            finishWithResult()
        }?.show()
    }

    override fun showSelectedMedia(list: MutableList<LocalMedia>) {}

    /**
     * Back never finishes directly; it always goes through the exit confirmation.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Dialogs are dismissed and the picker presenter is destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        // 清理 Dialog 资源
        exitDialog?.dismiss()
        imageSourceDialog?.dismiss()
        resultDialog?.dismiss()
        locationDialog?.dismiss()

        // 清理 Presenter 资源
        pickerPresenter?.destroy()

        super.onDestroy()
    }

    /**
     * Loads the three fixed sample images with the same placeholder, error image and 4 dp rounded
     * corners.
     */
    fun loadSampleImages() {
        Glide.with(binding.h).load(sampleImageUrl1).placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .transform(RoundedCorners(BaseUtil.dp2px(4f))).into(binding.h)

        Glide.with(binding.i).load(sampleImageUrl2).placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .transform(RoundedCorners(BaseUtil.dp2px(4f))).into(binding.i)

        Glide.with(binding.j).load(sampleImageUrl3).placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.icon_image_default)
            .transform(RoundedCorners(BaseUtil.dp2px(4f))).into(binding.j)

        // 设置点击事件 - 点击后浏览三张示例图片
        val images = arrayListOf(sampleImageUrl1, sampleImageUrl2, sampleImageUrl3)
        // A click on binding.c opens the browser over all three sample URLs, with binding.h passed
        // to show.
        binding.c.setOnClickListener {
            ImageBrowserBuilder.with(this@BrarotraPunchActivity).setImageEngine(GlideImageEngine()) // 使用Glide图片引擎
                .setImageList(images) // 传入图片列表
                .setIndicatorHide(false).show(binding.h)
        }
    }

    /** 定位失败时弹窗提示，确认后跳转系统 GPS 设置 */
    override fun hideLoading() {
        // 复用已存在的 locationDialog 实例
        if (locationDialog == null) {
            // Non-cancelable, so the dialog closes only through cancel or through the confirm that
            // opens location settings.
            locationDialog = TwoButtonCenterDialog(this).builder()
        }
        locationDialog?.setTitle("提示")
            ?.setContent("获取定位信息失败, 请检查是否授权APP定位权限, 尝试打开 GPS 或切换网络")
            ?.setCancelText("取消")
            ?.setConfirmText("去打开") {
                openGpsSettings()
            }
            ?.setCancelable(false)
            ?.show()
    }
}
