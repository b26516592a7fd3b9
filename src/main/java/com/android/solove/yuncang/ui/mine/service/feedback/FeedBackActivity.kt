/*
 * Collects feedback text and up to three images and submits them through a FeedbackPresenter, with
 * a separate ImageUploadPresenter2 for picking and uploading images. Submit trims the text and
 * asks the presenter to check it along with the adapter's image list. onFeedbackChecked then
 * either submits at once or starts an upload, and onUploadComplete passes the resulting URLs to
 * submitFeedback as one string. A saved feedback opens the feedback record page and closes this
 * one. Images are added through an action sheet whose two options each request a permission before
 * the camera or selector opens, and the sheet and upload presenter are released in onDestroy.
 */
package com.android.solove.yuncang.ui.mine.service.feedback

import com.luck.picture.lib.entity.LocalMedia
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.FeedBackBinding
import app.feedback.FeedbackModel
import app.feedback.FeedbackPresenter
import app.feedback.SearchResultView
import app.feedback.SearchView
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.service.feedback.detail.FeedBackDetailActivity
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.ImageGridAdapter
import com.android.solove.yuncang.ui.mine.usersetting.ActionSheetDialog
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.blankj.utilcode.util.PermissionUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import app.imageupload.ImagePickView
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImageUploadPresenter2

class FeedBackActivity : BaseMVPActivity<FeedBackBinding, SearchView>(), SearchResultView, ImagePickView, View.OnClickListener {

    companion object {

        /**
         * 启动页面
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    /**
     * Built on first use in showPhotoPopup and reused afterwards.
     */
    private var photoPopup: ActionSheetDialog? = null
    var imageAdapter: ImageGridAdapter? = null
        private set
    /**
     * Set in initData; while it is null, every upload, picker and preview call on it is skipped by
     * the safe calls.
     */
    private var uploadPresenter: ImageUploadPresenter2? = null
    /**
     * This cap is applied both to the adapter and to the image selector, so the grid and the
     * picker agree on three images.
     */
    private val maxImageCount = 3

    override fun initData() {
        uploadPresenter = ImageUploadPresenter2(this, ImageUploadPresenter())
    }

    override fun createPresenter(): FeedbackPresenter {
        return FeedbackPresenter(this, FeedbackModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): FeedBackBinding {
        return FeedBackBinding.inflate(layoutInflater)
    }

    override fun initToolBarTitle() {
        binding.toolbar.titleText.text = "问题反馈"
        binding.toolbar.rightText.text = "反馈记录"
        binding.toolbar.backButton.setOnClickListener(this)
        binding.toolbar.rightText.setOnClickListener(this)
    }

    override fun initView() {
        setupContentWatcher()
        binding.submitButton.setOnClickListener(this)
        setupImageList()
    }

    /**
     * With a null or empty list, submitFeedback receives an empty string. Otherwise the images
     * upload first, and onImagesUploaded passes the joined URL string instead.
     */
    override fun onFeedbackChecked(list: List<*>?) {
        if (NetUtil.isListEmpty(list)) {
            presenter?.submitFeedback("")
        } else {
            @Suppress("UNCHECKED_CAST")
            uploadPresenter?.startUpload((list as List<LocalMedia>).toMutableList())
        }
    }

    override fun onFeedbackSaved() {
        FeedBackDetailActivity.launch(this)
        finish()
    }

    override fun showSelectedMedia(list: MutableList<LocalMedia>) {
    }

    override fun onSelectionCancelled() {
    }

    override fun onUploadComplete(uploadUrls: MutableList<String>) {
        // The URL list is joined into one string by ApiUtil.parseListToStr, which is the only form
        // submitFeedback takes here.
        presenter?.submitFeedback(ApiUtil.parseListToStr(uploadUrls))
    }

    override fun onClick(v: View) {
        // Views are matched by identity, so only these three bound views act and any other view
        // does nothing.
        if (v === binding.toolbar.backButton) {
            finish()
        } else if (v === binding.toolbar.rightText) {
            FeedBackDetailActivity.launch(this)
        } else if (v === binding.submitButton) {
            // Trimming drops every character at or below a space, so text of only spaces or line
            // breaks is checked as an empty string.
            val text = binding.contentEdit.text.toString().trim { it <= ' ' }
            presenter?.checkFeedback(text, 1, imageAdapter!!.getData())
        }
    }

    fun setupContentWatcher() {
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Shows the trimmed length, so surrounding blanks are not counted: "  ab " shows
            // 2/200, and blank text shows 0/200.
            override fun afterTextChanged(s: Editable) {
                val text = s.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(text)) {
                    val length = text.length
                    binding.counterText.text = "$length/200"
                } else {
                    binding.counterText.text = "0/200"
                }
            }
        })
    }

    private fun setupImageList() {
        (binding.rvImage.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // Three columns, matching the span count given to the spacing decoration.
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        binding.rvImage.addItemDecoration(
            GridSpacingItemDecoration(
                3, DensityUtil.dip2px(this, 8f), false
            )
        )

        // Starts with an empty list, with add turned on and delete turned off, and the cap from
        // maxImageCount.
        imageAdapter = ImageGridAdapter(this, arrayListOf())
        imageAdapter?.setMaxCount(maxImageCount)
        imageAdapter?.setDeleteEnabled(false)
        imageAdapter?.setAddEnabled(true)
        binding.rvImage.adapter = imageAdapter
        imageAdapter?.setListener(object : ImageGridAdapter.ImageAdapterListener {
            override fun onAddClick() {
                showPhotoPopup()
            }

            override fun onItemClick(view: View, position: Int) {
                uploadPresenter?.openPreview2(imageAdapter, binding.rvImage, position)
            }
        })
    }

    private fun showPhotoPopup() {
        // The sheet and its listener are created only on the first tap; later taps show the same
        // instance.
        if (photoPopup == null) {
            photoPopup = ActionSheetDialog(this).build()
            photoPopup?.setListener(object : ActionSheetDialog.ActionSheetListener {
                override fun onOptionOne() {
                    requestCameraPermission()
                }

                override fun onOptionTwo() {
                    requestStoragePermission()
                }
            })
        }
        photoPopup?.show()
    }

    private fun requestStoragePermission() {
        PermissionHelper.request(
            this,
            BaseUtil.getString(R.string.permission_storage_desc),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // The selector gets the adapter and the cap of three.
                    uploadPresenter?.openImageSelector(imageAdapter, maxImageCount)
                }

                override fun onDenied() {
                    showToastMsg("授权失败")
                }
            },
            "STORAGE"
        )
    }

    private fun requestCameraPermission() {
        PermissionHelper.request(
            this,
            BaseUtil.getString(R.string.permission_camera_desc),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    uploadPresenter?.openCamera2(imageAdapter, false)
                }

                override fun onDenied() {
                    showToastMsg("授权失败")
                }
            },
            "CAMERA"
        )
    }

    override fun onDestroy() {
        // The sheet is dismissed and the upload presenter destroyed before super.onDestroy runs.
        photoPopup?.dismiss()
        uploadPresenter?.destroy()
        super.onDestroy()
    }
}
