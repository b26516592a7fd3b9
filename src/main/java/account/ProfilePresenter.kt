/*
 * Presenter for the user centre that passes view actions to the model and sends results back to
 * the view. It uploads an avatar URL, loads and caches account info, and opens the privacy-policy
 * page. Each network action builds a request body and hands it to the model together with an
 * anonymous ApiBaseCallback. That callback reaches the view through the nullable view reference,
 * so when view is null a result is simply dropped.
 */
package account

import android.content.Context
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.ui.webview.LoginProtocolWebViewActivity
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

/**
 * 用户中心界面控制类，操作View视图，Model模型
 *
 */
class ProfilePresenter(
    view: AccountInfoView,
    model: AccountApiView
) : BasePresenter<AccountInfoView, AccountApiView>(view, model), AccountActionView {

    /**
     *上传头像
     */
    override fun onNicknameChanged(url: String) {
        // Sends the URL as the update body. On success, onUploaded ignores the server data and
        // passes the same url that was sent to the view.
        model?.updateAccountInfo(
            buildAvatarBody(url),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    onUploaded(data as String?)
                }

                private fun onUploaded(data: String?) {
                    view?.showAccountError(url)
                    view?.showToastMsg("上传成功")
                }

                override fun onFailed(msg: String) {
                        view?.showToastMsg(msg)
                }
            })
    }

    /**
     * Puts the URL under the single key "avatar": for url "a.png" the map is {avatar=a.png}, which
     * ApiUtil then turns into the RequestBody.
     */
    fun buildAvatarBody(url: String): RequestBody {
        val bodyParams: MutableMap<String, Any?> = ParamsMap()
        bodyParams["avatar"] = url
        return ApiUtil.getTargetRequestBody(bodyParams)
    }

    /**
     *加载用户账户信息
     */
    override fun onAgreementChanged(bShowLoading: Boolean) {
        // Sends the base request body and passes bShowLoading straight to the model. A null info
        // on success leaves both the cache and the view unchanged.
        model?.loadAccountInfo(
            ApiUtil.getBaseRequestBody(),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    onInfoLoaded(data as AccountInfo?)
                }

                private fun onInfoLoaded(info: AccountInfo?) {
                    if (info != null) {
                        // The account info is cached through ShareUtil before the view shows it.
                        ShareUtil.saveAccountInfo(info)
                        view?.showAccountInfo(info)
                    }
                }

                override fun onFailed(msg: String) {
                }
            }, bShowLoading)
    }

    override fun onLogout() {
        // The view must be a Context instance; any other view makes this cast throw
        // ClassCastException.
        LoginProtocolWebViewActivity.launch(
            view as Context,
            ShareUtil.getPrivacyAuthUrl(), "隐私政策"
        )
    }

    override fun release() {
    }

}
