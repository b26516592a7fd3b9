package app.imageupload

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.luck.picture.lib.entity.LocalMedia

/**
 * The screen that picks media and uploads them through ImageUploadPresenter2.
 */
interface ImagePickView : MvpView {
    /** The media just picked, or an empty list once the preview removed the last one. */
    fun showSelectedMedia(list: MutableList<LocalMedia>)

    /** Every item is uploaded: one URL per item, in the order of the items. */
    fun onUploadComplete(uploadUrls: MutableList<String>)

    fun onSelectionCancelled()
}
