/*
 * Drives image and video picking, cropping, compression and upload for an ImagePickView that must
 * also be a ComponentActivity. Each open method configures a PictureSelector flow, and its result
 * comes back through one ActivityResultLauncher registered at construction. Accepted media get
 * missing dimensions filled in and are then pushed into the shared ImageGridAdapter and the view
 * on the UI thread. startUpload then sends items one at a time through the model; each success
 * appends a URL to uploadedUrls, whose size doubles as the next index, until the view receives the
 * full list. Nested engines plug Luban compression, UCrop cropping with Glide loading, and sandbox
 * copying into the selector.
 */
package app.imageupload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.ImageGridAdapter
import com.android.solove.yuncang.utils.ExoPlayerEngine
import com.android.solove.yuncang.utils.GlideEngine
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.R
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.engine.VideoPlayerEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.android.solove.yuncang.R as AppR

/**
 * The view is cast to Context, Activity and ComponentActivity in different methods, so it must be
 * all three or those casts throw ClassCastException.
 */
class ImageUploadPresenter2(view: ImagePickView, model: ImageUploadApi) :
    BasePresenter<ImagePickView, ImageUploadApi>(view, model), ImageUploadContract {
    private val tag = "ImageSelectUploadPren"
    /**
     * Registered once in init and passed to every open method, so every selector result lands in
     * the callback built by registerResultLauncher.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Only openCamera2, openVideoCamera, openPreview2 and openGalleryWithOptions replace this. The
     * other open methods reuse whatever an earlier call left, or null, as preselected data.
     */
    private var adapter: ImageGridAdapter? = null
    /**
     * Created in init and handed to the preview and the video gallery so selected videos can be
     * played there.
     */
    private var videoPlayerEngine: VideoPlayerEngine<*>? = null
    /**
     * URLs collected in upload order. Its size is also the index of the next item to upload, so
     * each item must add exactly one URL before the chain moves on.
     */
    private val uploadedUrls = mutableListOf<String>()

    /** BasePresenter and ImageUploadContract both give an empty start. */
    override fun start() {}

    /**
     * Passed as the query filter for openImageGallery; it returns false for every item.
     */
    private fun acceptGalleryMedia(media: LocalMedia): Boolean {
        return false
    }

    /**
     * Query filter for openGalleryWithOptions; it returns false for every item, null included.
     */
    private fun acceptImageMedia(media: LocalMedia?): Boolean {
        return false
    }

    /**
     * Query filter for openVideoGallery; it returns false for every item.
     */
    private fun acceptVideoMedia(media: LocalMedia): Boolean {
        return false
    }

    /**
     * Runs at construction, so the activity-result launcher is registered early in the view's
     * lifecycle. AndroidX throws if registerForActivityResult is called once the activity is
     * STARTED.
     */
    init {
        initPresenter()
    }

    /**
     * Pushes the selection to the view, then rebuilds the adapter contents with range
     * notifications instead of a full refresh.
     */
    private fun updateAdapter(list: MutableList<LocalMedia>) {
        val presentView = view as? ImagePickView
        presentView?.showSelectedMedia(list)
        adapter?.let { adapter ->
            val removeMore = list.size == adapter.maxCount
            val oldSize = adapter.data.size
            adapter.notifyItemRangeRemoved(0, if (removeMore) oldSize + 1 else oldSize)
            adapter.data.run {
                clear()
                addAll(list)
            }
            adapter.notifyItemRangeInserted(0, list.size)
        }
    }

    /**
     * Called after each item yields a URL. Example: with total 3 and 2 URLs collected, it uploads
     * list[2]; at 3 URLs the view is told the chain is done and the loading view is hidden.
     */
    private fun continueUpload(total: Int, list: MutableList<LocalMedia>) {
        if (uploadedUrls.size == total) {
            LogUtils.a("全部上传完成, 准备走后面的流程")
            (view as? ImagePickView)?.hideLoadingView()
            (view as? ImagePickView)?.onUploadComplete(uploadedUrls)
        } else {
            uploadMedia(list, total, uploadedUrls.size)
        }
    }

    /**
     * Runs from the activity-result callback with the selector's list, mutating each LocalMedia in
     * place before handing the same list to updateAdapter.
     */
    private fun processSelectedMedia(list: MutableList<LocalMedia>) {

        for (media in list) {
            // fill in missing dimensions from the file itself
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(view as Context, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(view as Context, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            media.fileName
            media.isCompressed
            media.compressPath
            media.path
            media.realPath
            media.isCut
            media.cutPath
            media.isOriginal
            media.originalPath
            media.sandboxPath
            media.watermarkPath
            media.videoThumbnailPath

            media.width

            media.height
            media.cropImageWidth
            media.cropImageHeight
            PictureFileUtils.formatAccurateUnitFileSize(media.size)
            media.duration
        }
        // Adapter notifications and view calls are posted to the UI thread through the view cast
        // to Activity; nothing is posted when view is null.
        view?.let {
            (it as Activity).runOnUiThread {
                updateAdapter(list)
            }
        }
    }

    /**
     * Single-image gallery whose result arrives through resultLauncher. Cropping uses the square,
     * circle-dimmed createCropOptions, and compression uses Luban. This method does not assign
     * adapter, so the preselected data comes from whatever an earlier open call stored.
     */
    override fun openImageGallery(isCrop: Boolean, isCompress: Boolean) {
        PictureSelector.create(view as Context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(createSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(SandboxTransformEngine())
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener {
                acceptGalleryMedia(it)
            }
            .setLanguage(-1)
            .isPageStrategy(true)
            .isDisplayCamera(false)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isMaxSelectEnabledMask(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
            .isGif(false)
            .apply {
                if (isCrop) {
                    setCropEngine(CropFileEngineImpl())
                }
                if (isCompress) {
                    setCompressEngine(CompressFileEngineImpl())
                }
            }
            .setSelectedData(adapter?.data)
            .forResult(resultLauncher)
    }

    /**
     * Crop options for CropFileEngineImpl: a fixed 1:1 ratio with a circular dimmed layer and no
     * frame or grid, written into the sandbox directory. GIF and WEBP are listed as skip types,
     * and skipping crops in a multi-image session is forbidden.
     */
    private fun createCropOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        options.setCircleDimmedLayer(true)
        options.withAspectRatio(1f, 1f)
        options.setCropOutputPathDir(getSandboxDir())
        options.isCropDragSmoothToCenter(false)
        options.setSkipCropMimeType(*getSkipCropMimeTypes())
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        options.setStatusBarColor(ContextCompat.getColor(view as Context, AppR.color.app_color_blue))
        options.setToolbarColor(ContextCompat.getColor(view as Context, AppR.color.app_color_blue))
        options.setToolbarWidgetColor(ContextCompat.getColor(view as Context, AppR.color.ps_color_white))
        return options
    }

    /**
     * Options for the edit interceptor in openGalleryWithOptions. They differ from
     * createCropOptions only in showing the frame and grid, dropping the circle layer and passing
     * -1, -1 instead of 1:1. The context comes as a parameter instead of a cast of view.
     */
    private fun createCropOptionsWithContext(context: Context): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(false)
        options.withAspectRatio(-1f, -1f)
        options.setCropOutputPathDir(getSandboxDir())
        options.isCropDragSmoothToCenter(false)
        options.setSkipCropMimeType(*getSkipCropMimeTypes())
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        options.setStatusBarColor(ContextCompat.getColor(context, AppR.color.app_color_blue))
        options.setToolbarColor(ContextCompat.getColor(context, AppR.color.app_color_blue))
        options.setToolbarWidgetColor(ContextCompat.getColor(context, AppR.color.ps_color_white))
        return options
    }

    /**
     * Called from init, so the launcher and the player engine exist before any open method can
     * run.
     */
    override fun initPresenter() {
        resultLauncher = registerResultLauncher()
        videoPlayerEngine = ExoPlayerEngine()
    }

    /**
     * RESULT_OK carries the selector list into processSelectedMedia, RESULT_CANCELED notifies the
     * view, and any other result code is ignored.
     */
    private fun registerResultLauncher(): ActivityResultLauncher<Intent> {
        return (view as ComponentActivity).registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val selectList = PictureSelector.obtainSelectorList(result.data)
                    processSelectedMedia(selectList)
                }

                Activity.RESULT_CANCELED -> {
                    LogUtils.a("onActivityResult PictureSelector Cancel")
                    (view as? ImagePickView)?.onSelectionCancelled()
                }
            }
        }
    }

    /**
     * Shared by both option builders as the types that skip cropping.
     */
    private fun getSkipCropMimeTypes(): Array<String> {
        return arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
    }

    /**
     * Returns the Sandbox folder under the app's external files directory, with a trailing
     * separator, creating it on first use. The !! throws if getExternalFilesDir returns null, as
     * it does when shared storage is unavailable.
     */
    private fun getSandboxDir(): String {
        val externalFilesDir = (view as Context).getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        val s = customFile.absolutePath + File.separator
        LogUtils.a("getSandboxPath = $s")
        return customFile.absolutePath + File.separator
    }

    /**
     * Builds the selector look from three parts. The main list gets numbered selection badges and
     * send/select texts. The title bar hides its cancel button and puts the album title on the
     * left. The bottom bar takes its preview texts from app resources. Sizes go through dip2px, so
     * 52 dp and 6 dp scale with screen density.
     */
    private fun createSelectorStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = false
        selectMainStyle.isPreviewDisplaySelectGallery = true
        selectMainStyle.selectBackground = R.drawable.ps_default_num_selector
        selectMainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        selectMainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(view as Context, R.color.ps_color_53575e)
        selectMainStyle.selectNormalText = (view as Context).getString(R.string.ps_send)
        selectMainStyle.adapterPreviewGalleryBackgroundResource = AppR.drawable.ps_preview_gallery_bg
        selectMainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(view as Context, 52f)
        selectMainStyle.previewSelectText = (view as Context).getString(R.string.ps_select)
        selectMainStyle.previewSelectTextSize = 14
        selectMainStyle.previewSelectTextColor = ContextCompat.getColor(view as Context, AppR.color.ps_color_white)
        selectMainStyle.previewSelectMarginRight = DensityUtil.dip2px(view as Context, 6f)
        selectMainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        selectMainStyle.selectText = (view as Context).getString(R.string.ps_send_num)
        selectMainStyle.selectTextColor = ContextCompat.getColor(view as Context, AppR.color.ps_color_white)
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(view as Context, AppR.color.ps_color_black)
        selectMainStyle.isCompleteSelectRelativeTop = true
        selectMainStyle.isPreviewSelectRelativeBottom = true
        selectMainStyle.isAdapterItemIncludeEdge = false


        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back


        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor =
            ContextCompat.getColor(view as Context, R.color.ps_color_half_grey)
        bottomNavBarStyle.bottomPreviewNormalText =
            (view as Context).getString(AppR.string.ps_preview)
        bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(view as Context, AppR.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomPreviewSelectText = (view as Context).getString(AppR.string.ps_done)
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(view as Context, AppR.color.ps_color_white)

        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }

    /**
     * Captures one image with the camera, always compressing and optionally cropping. It stores
     * imageAdapter first so that adapter's data is sent as already selected.
     */
    override fun openCamera2(imageAdapter: ImageGridAdapter?, isCrop: Boolean) {
        adapter = imageAdapter
        PictureSelector.create(view as Context)
            .openCamera(SelectMimeType.ofImage())
            .setLanguage(-1)
            .setCompressEngine(CompressFileEngineImpl())
            .setSandboxFileEngine(SandboxTransformEngine())
            .apply {
                if (isCrop) {
                    setCropEngine(CropFileEngineImpl())
                }
            }.setSelectedData(adapter?.data)
            .forResultActivity(resultLauncher)
    }

    /**
     * Video capture with no compress, crop or sandbox engine set. The result still goes through
     * resultLauncher and processSelectedMedia.
     */
    override fun openVideoCamera(
        imageAdapter: ImageGridAdapter?
    ) {
        adapter = imageAdapter
        PictureSelector.create(view as Context)
            .openCamera(SelectMimeType.ofVideo())
            .setLanguage(-1)
            .setSelectedData(adapter?.data)
            .forResultActivity(resultLauncher)
    }

    /**
     * Opens an external preview at position i over the adapter's data, with listView used for the
     * zoom transition. Deletions made inside the preview come back through
     * ExternalPreviewListener, which edits the adapter directly.
     */
    override fun openPreview2(
        imageAdapter: ImageGridAdapter?,
        listView: ViewGroup,
        i: Int
    ) {
        adapter = imageAdapter
        PictureSelector.create(view as Context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(videoPlayerEngine)
            .setSelectorUIStyle(createSelectorStyle())
            .setLanguage(-1)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true, listView)
            .setExternalPreviewEventListener(ExternalPreviewListener())
            .startActivityPreview(i, true, adapter?.data)
    }

    /**
     * Image-only shortcut into openGalleryWithOptions, with the video limit set to 0.
     */
    override fun openImageSelector(
        imageAdapter: ImageGridAdapter?,
        maxSelectNum: Int
    ) {
        openGalleryWithOptions(
            imageAdapter,
            SelectMimeType.ofImage(),
            maxSelectNum,
            0
        )
    }

    /**
     * Like openCamera2, but compression is optional and adapter is not replaced, so the previously
     * stored adapter's data is preselected.
     */
    override fun openCamera(
        isCrop: Boolean,
        isCompress: Boolean
    ) {
        PictureSelector.create(view as Context)
            .openCamera(SelectMimeType.ofImage())
            .setLanguage(-1)
            .setSandboxFileEngine(SandboxTransformEngine())
            .apply {
                if (isCrop) {
                    setCropEngine(CropFileEngineImpl())
                }
                if (isCompress) {
                    setCompressEngine(CompressFileEngineImpl())
                }
            }
            .setSelectedData(adapter?.data)
            .forResultActivity(resultLauncher)
    }

    /**
     * Multi-select gallery for the given media type. Unlike the single-item flows, edits go
     * through EditMediaInterceptor with createCropOptionsWithContext, and compression is always
     * on. Videos and images cannot be selected together. maxSelectNum and maxVideoSelectNum bound
     * the picks.
     */
    override fun openGalleryWithOptions(
        imageAdapter: ImageGridAdapter?,
        mediaType: Int,
        maxSelectNum: Int,
        maxVideoSelectNum: Int
    ) {
        adapter = imageAdapter
        PictureSelector.create(view as Context)
            .openGallery(mediaType)
            .setSelectorUIStyle(createSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(CompressFileEngineImpl())
            .setSandboxFileEngine(SandboxTransformEngine())
            .setEditMediaInterceptListener(
                EditMediaInterceptor(
                    getSandboxDir(),
                    createCropOptionsWithContext(view as Context)
                )
            )
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener {
                acceptImageMedia(it)
            }
            .setLanguage(-1)
            .isPageStrategy(true)
            .isDisplayCamera(false)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isMaxSelectEnabledMask(false)
            .isWithSelectVideoImage(false)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .setMaxVideoSelectNum(maxVideoSelectNum)
            .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
            .isGif(false)
            .setSelectedData(adapter?.data)
            .forResult(resultLauncher)
    }

    /**
     * Single-video gallery that uses the shared player engine for preview. It sets no crop,
     * compress or sandbox engine and does not replace adapter.
     */
    override fun openVideoGallery() {

        PictureSelector.create(view as Context)
            .openGallery(SelectMimeType.ofVideo())
            .setSelectorUIStyle(createSelectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setVideoPlayerEngine(videoPlayerEngine)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener {
                acceptVideoMedia(it)
            }
            .setLanguage(-1)
            .isPageStrategy(true)
            .isDisplayCamera(false)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(true)
            .isMaxSelectEnabledMask(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1)
            .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
            .isGif(false)
            .setSelectedData(adapter?.data)
            .forResult(resultLauncher)

    }

    /**
     * Clears URLs from any earlier run so the index restarts at 0. The loading view is shown only
     * for more than one item, but it is hidden on completion in every case. Exceptions are logged,
     * the loading view is hidden and a toast is shown.
     */
    override fun startUpload(selImageList: MutableList<LocalMedia>) {
        try {
            uploadedUrls.clear()
            val total = selImageList.size
            if (total > 1) {
                (view as? ImagePickView)?.showLoadingView()
            }
            uploadMedia(selImageList, total, uploadedUrls.size)
        } catch (exception: Exception) {
            LogUtils.a(exception.toString())
            (view as? ImagePickView)?.hideLoadingView()
            (view as? ImagePickView)?.showToastMsg("上传失败,请重试")
        }
    }

    /**
     * Uploads list[curUploadIndex]. Each step either recurses at once through continueUpload, for
     * items that already hold a URL, or waits for UploadResultCallback to continue it after the
     * network reply.
     */
    private fun uploadMedia(list: MutableList<LocalMedia>, total: Int, curUploadIndex: Int) {
        // An index past the end also finishes the chain, which covers an empty list: total 0
        // reports an empty URL list straight away.
        if (curUploadIndex >= list.size) {
            LogUtils.a("curUploadIndex>=medias.size 全部上传完成, 准备走后面的流程")
            (view as? ImagePickView)?.hideLoadingView()
            (view as? ImagePickView)?.onUploadComplete(uploadedUrls)
            return
        }
        val item = list[curUploadIndex]
        val customData = item.customData
        // Items whose customData already holds a URL, set by an earlier successful upload, are
        // reused without a network call.
        if (RegexUtils.isURL(customData)) {
            uploadedUrls.add(customData!!)
            continueUpload(total, list)
            return
        }
        val path = item.availablePath
        var file = File(path)
        // A zero-length file means the path did not name a readable file, for example a content
        // URI string, so it is resolved to a File through UriUtils. A null result stops the chain
        // with a toast.
        if (file.length() == 0L) {
            val uri = Uri.parse(path)
            val resolved: File? = UriUtils.uri2File(uri)
            if (resolved == null) {
                (view as? ImagePickView)?.hideLoadingView()
                (view as? ImagePickView)?.showToastMsg("上传失败,请重试")
                return
            }
            file = resolved
        }
        // The limit is 1024 * 1024 * 100 = 104,857,600 bytes. A larger file stops the chain with a
        // toast.
        if (file.length() > 1024 * 1024 * 100) {
            LogUtils.a("file.length() = " + file.length())
            (view as? ImagePickView)?.showToastMsg("文件大小请不要超过 100 MB")
            (view as? ImagePickView)?.hideLoadingView()
            return
        } else {
            LogUtils.a("imageItem.availablePath = $path", "origin file.length() = ${file.length() / 1024}KB")
            // The whole file becomes the request body, typed multipart/form-data.
            val imageFileBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            // The model receives true only for a single-item upload.
            val isMiniImageRequest = total == 1
            // Sent as the form part app_user_header with the file's own name.
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("app_user_header", file.name, imageFileBody)
            LogUtils.a("file.name = ${file.name}")
            (model as? ImageUploadApi)?.uploadImage(body, isMiniImageRequest, UploadResultCallback(item, this@ImageUploadPresenter2, total, list))
        }
    }

    /**
     * Luban-based compressor for the selector. Each result is reported back through call, keyed by
     * its original source string.
     */
    class CompressFileEngineImpl : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener?
        ) {
            // ignoreBy(1024) leaves files under 1024 KB uncompressed; renaming and filtering use
            // the helpers below.
            Luban.with(context).load(source).ignoreBy(1024)
                .setRenameListener { path: String ->
                    generateCompressFileName(
                        path
                    )
                }
                .filter { path: String ->
                    isCompressable(path)
                }
                .setCompressListener(CompressCallbackImpl(call)).launch()
        }

        class CompressCallbackImpl(private val call: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
            override fun onStart() {}
            /**
             * Nothing is reported or logged when call is null.
             */
            override fun onSuccess(source: String, compressFile: File) {
                if (call != null) {
                    call.onCallback(source, compressFile.absolutePath)
                    LogUtils.a(
                        compressFile.length() / 1024,
                        "compressFile.absolutePath = " + compressFile.absolutePath
                    )
                }
            }

            /**
             * An error reports null as the compressed path for that source.
             */
            override fun onError(source: String, e: Throwable) {
                call?.onCallback(source, null)
            }
        }

        /**
         * Example: a source ending in .png gets the name DateUtils builds from the CMP_ prefix,
         * plus .png. A path with no dot gets .jpg.
         */
        private fun generateCompressFileName(path: String): String {
            val extension = path.lastIndexOf(".")
            val fileEndName: String
            fileEndName = if (extension != -1) {
                path.substring(extension)
            } else {
                ".jpg"
            }
            return DateUtils.getCreateFileName("CMP_") + fileEndName
        }

        /**
         * Local image paths always pass. Any other path, including http ones, passes unless it is
         * recognised as a GIF.
         */
        private fun isCompressable(path: String): Boolean {
            return if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                true
            } else !PictureMimeType.isUrlHasGif(path)
        }
    }

    /**
     * Inner so it can call createCropOptions, which reads the presenter's view. Passing dataSource
     * lets UCrop step through several images in one session.
     */
    inner class CropFileEngineImpl : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val options = createCropOptions()
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(UCropImageEngineImpl())
            uCrop.start(
                fragment.requireActivity(),
                fragment,
                requestCode
            )
        }

        /**
         * Thumbnail loads are skipped once the activity is no longer alive, and are capped at 180
         * by 180 pixels.
         */
        inner class UCropImageEngineImpl : UCropImageEngine {
            override fun loadImage(
                context: Context,
                url: String,
                imageView: ImageView
            ) {
                if (!ActivityUtils.isActivityAlive(context)) {
                    return
                }
                Glide.with(context).load(url).override(180, 180)
                    .into(imageView)
            }

            /**
             * Loads a bitmap bounded by maxWidth and maxHeight and hands it to call through
             * CropBitmapTarget.
             */
            override fun loadImage(
                context: Context,
                url: Uri,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>
            ) {
                Glide.with(context).asBitmap()
                    .load(url)
                    .override(
                        maxWidth,
                        maxHeight
                    )
                    .into(CropBitmapTarget(call))
            }

            /**
             * onLoadCleared passes null to the listener, so UCrop sees null whenever Glide clears
             * the target.
             */
            inner class CropBitmapTarget
                (private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?) :
                CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    listener?.onCall(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    listener?.onCall(null)
                }
            }
        }
    }

    /**
     * Edit hook for openGalleryWithOptions. It crops the current item into outputCropPath with the
     * options given at construction.
     */
    class EditMediaInterceptor(
        private val outputCropPath: String,
        private val options: UCrop.Options
    ) : OnMediaEditInterceptListener {
        override fun onStartMediaEdit(
            fragment: Fragment,
            currentLocalMedia: LocalMedia,
            requestCode: Int
        ) {
            val currentEditPath = currentLocalMedia.availablePath
            val inputUri: Uri =
                if (PictureMimeType.isContent(currentEditPath)) Uri.parse(currentEditPath) else Uri.fromFile(
                    File(currentEditPath)
                )
            // Each edit writes a new file named from the CROP_ prefix with a .jpeg extension.
            val destinationUri = Uri.fromFile(File(outputCropPath, DateUtils.getCreateFileName("CROP_") + ".jpeg"))
            val uCrop = UCrop.of(inputUri, destinationUri)
            // Overrides the hidden bottom controls set by createCropOptionsWithContext. The change
            // is made on the shared options object, so it persists for later edits through the
            // same interceptor.
            options.setHideBottomControls(false)
            uCrop.withOptions(options)
            uCrop.setImageEngine(EditImageEngineImpl())
            uCrop.startEdit(fragment.requireActivity(), fragment, requestCode)
        }

        /**
         * Same loading rules as UCropImageEngineImpl, but nested rather than inner, so it holds no
         * presenter reference.
         */
        class EditImageEngineImpl : UCropImageEngine {
            override fun loadImage(
                context: Context,
                url: String,
                imageView: ImageView
            ) {
                if (!ActivityUtils.isActivityAlive(context)) {
                    return
                }
                Glide.with(context).load(url)
                    .override(180, 180)
                    .into(imageView)
            }

            override fun loadImage(
                context: Context,
                url: Uri,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>
            ) {
                Glide.with(context).asBitmap()
                    .load(url)
                    .override(maxWidth, maxHeight)
                    .into(EditBitmapTarget(call))
            }

            /**
             * Same null-on-clear behaviour as CropBitmapTarget.
             */
            class EditBitmapTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?) :
                CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    listener?.onCall(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    listener?.onCall(null)
                }
            }
        }
    }

    /**
     * Copies srcPath into the app sandbox and reports the source and copy paths through call
     * before returning. The copy's path is whatever SandboxTransformUtils returns.
     */
    class SandboxTransformEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener?
        ) {
            call?.onCallback(
                srcPath,
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            )
        }
    }


    /**
     * Receives delete events from the preview opened by openPreview2 and applies them to adapter.
     */
    inner class ExternalPreviewListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {

            adapter?.apply {
                removeItem(position)
                notifyItemRemoved(position)
                // When one item or fewer remains, the view gets an empty selection. Example: if
                // itemCount reads 1 after the removal, showSelectedMedia receives an empty list.
                if (itemCount <= 1) {
                    (view as? ImagePickView)?.showSelectedMedia(mutableListOf())
                }
            }

        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false

        }
    }

    /**
     * Inner, so it appends to the enclosing presenter's uploadedUrls and calls its view; presenter
     * is used only to continue the chain.
     */
    inner class UploadResultCallback(private val imageItem: LocalMedia, private val presenter: ImageUploadPresenter2, private val total: Int, private val medias: MutableList<LocalMedia>) : ApiBaseCallback<List<String>?> {
        /**
         * The chain stops here; the loading view is hidden and a toast is shown.
         */
        override fun onFailed(message: String) {
            (view as? ImagePickView)?.hideLoadingView()
            (view as? ImagePickView)?.showToastMsg(message)
        }

        override fun onSuccess(responseData: List<String>?) {
            // Only the first returned URL is kept. Storing it in customData lets a later
            // startUpload reuse it through the isURL check in uploadMedia. An empty or null
            // response shows a toast and does not continue the chain.
            if (NetUtil.isListNotEmpty(responseData)) {
                val proUrl = responseData!![0]
                imageItem.customData = proUrl
                uploadedUrls.add(proUrl)
                LogUtils.a("单张上传完成")
                presenter.continueUpload(total, this.medias)
            } else {
                (view as? ImagePickView)?.showToastMsg("上传失败,请重试")
            }
        }
    }

}
