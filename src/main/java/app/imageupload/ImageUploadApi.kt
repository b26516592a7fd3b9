package app.imageupload

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.MultipartBody

/**
 * Uploads one image or video file; the callback gets the URLs that the server gave it.
 */
interface ImageUploadApi : Clearable {
    fun uploadImage(body: MultipartBody.Part, isShowLoading: Boolean, callback: ApiBaseCallback<List<String>?>)
}
