package app.imageupload

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * Opens the gallery or the camera of a screen's picker presenter (an ImageUploadContract); the
 * picked image is compressed before it is uploaded, and cropped when isCrop is true.
 */
object ImagePickerUtil {
    @JvmStatic
    fun openGallery(picker: MvpPresenter, isCrop: Boolean) {
        (picker as? ImageUploadContract)?.openImageGallery(isCrop, true)
    }

    @JvmStatic
    fun openCamera(picker: MvpPresenter, isCrop: Boolean) {
        (picker as? ImageUploadContract)?.openCamera(isCrop, true)
    }
}
