package app.imageupload

import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.ui.mine.service.brarotra.punch.ImageGridAdapter
import com.luck.picture.lib.entity.LocalMedia
import android.view.ViewGroup

/**
 * Picks media from the gallery or the camera, previews them, and uploads them one after another.
 * The picker is set up when the presenter is made, so start has nothing left to do.
 */
interface ImageUploadContract : MvpPresenter {
    fun initPresenter()

    fun openImageGallery(isCrop: Boolean, isCompress: Boolean)

    fun openImageSelector(imageAdapter: ImageGridAdapter?, maxSelectNum: Int)

    fun openGalleryWithOptions(imageAdapter: ImageGridAdapter?, mediaType: Int, maxSelectNum: Int, maxVideoSelectNum: Int)

    fun openVideoGallery()

    fun openCamera(isCrop: Boolean, isCompress: Boolean)

    fun openCamera2(imageAdapter: ImageGridAdapter?, isCrop: Boolean)

    fun openVideoCamera(imageAdapter: ImageGridAdapter?)

    fun openPreview2(imageAdapter: ImageGridAdapter?, listView: ViewGroup, i: Int)

    fun startUpload(selImageList: MutableList<LocalMedia>)

    override fun start() {}
}
