/*
 * Uploads one multipart image part through the user API and hands the outcome to the caller's
 * callback. The request passes through ResponseTransformer and is then observed by UploadCallback,
 * which registers with the inherited disposables so it can be cleared along with this presenter.
 * Failures reach the callback as a message string, whether the server rejected the request or the
 * call itself failed.
 */
package app.imageupload

import app.net.observer.BaseObserver
import com.android.solove.yuncang.architecture.mvp.BaseModel
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.NetUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable
import okhttp3.MultipartBody
import transformer.ResponseTransformer

class ImageUploadPresenter : BaseModel(), ImageUploadApi {
    override fun uploadImage(
        body: MultipartBody.Part,
        isShowLoading: Boolean,
        callback: ApiBaseCallback<List<String>?>,
    ) {
        // isShowLoading is only passed on to BaseObserver; this class does not read it.
        ApiManager.getUserApi().uploadImg(body)
            .compose(ResponseTransformer())
            .subscribe(UploadCallback(isShowLoading, callback, disposables))
    }

    private class UploadCallback(isShowLoading: Boolean, private val callback: ApiBaseCallback<List<String>?>, disposables: CompositeDisposable) : BaseObserver<ApiBaseResponse<List<String>>>(isShowLoading, disposables) {
        override fun onSuccess(response: ApiBaseResponse<List<String>>) {
            // A response can reach onSuccess and still be a failure by NetUtil's check, so the
            // server message is reported then instead of the data.
            if (NetUtil.isHttpSuccess(response)) {
                callback.onSuccess(response.data)
            } else {
                callback.onFailed(response.msg)
            }
        }

        /**
         * Errors the observer raises itself arrive here already turned into a message.
         */
        override fun onFailure(errorMsg: String) {
            callback.onFailed(errorMsg)
        }
    }
}
