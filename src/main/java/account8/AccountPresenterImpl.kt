/*
 * Drives the account screen: each public method asks the AccountModel for data and turns the
 * callback result into view updates, local storage or events. Account info is saved with ShareUtil
 * and then shown. User info is saved, copied into a UserBio record and announced as an event.
 * Apply info is looked up by the stored user's agent phone and shown as is. Model and view are
 * re-cast on every use, so if either is missing or of another type, the call or update is skipped
 * silently.
 */
package account8

import app.db.UserBioRepository
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.database.UserBio
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.DateUtil
import com.android.solove.yuncang.utils.EventBusUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import org.greenrobot.eventbus.EventBus
import okhttp3.RequestBody

class AccountPresenterImpl(view: AccountView?, model: AccountModel?) : BasePresenter<AccountView, AccountModel>(view, model),
    AccountPresenter {

    override fun start() {

    }


    override fun setRefreshing(dialog: Boolean) {
        val model = model as? AccountModel ?: return
        model.fetchAccountInfo(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // Null data ends here without saving, while data of another type makes the cast
                // throw ClassCastException.
                val info = data as AccountInfo? ?: return
                ShareUtil.saveAccountInfo(info)
                (view as? AccountView)?.showAccountInfo(info)
            }

            // Failures are ignored, so the view keeps whatever account info it last showed.
            override fun onFailed(errorMsg: String) {

            }
        }, dialog)
    }

    fun loadUserInfo(showLoading: Boolean) {
        val model = model as? AccountModel ?: return
        model.fetchUserInfo(ApiUtil.getBaseRequestBody(), UserInfoCallback(), showLoading)
    }

    fun loadApplyInfo() {
        // With no stored user info, the mobile falls back to an empty string, and the request is
        // still sent.
        val mobile: String = if (ShareUtil.getUserInfo() != null) ShareUtil.getUserInfo().agentPhone else ""
        val model = model as? AccountModel ?: return
        model.fetchApplyInfo(buildMobileBody(mobile), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // A null result is passed on to the view, which must handle it.
                val result = data as EllaRioApplyInfo?
                (view as? AccountView)?.showEllaRioApply(result)
            }

            override fun onFailed(errorMsg: String) {
                // A failure here is only logged, and the view is not told.
                LogUtils.a(errorMsg)
            }
        })
    }

    private fun buildMobileBody(mobile: String): RequestBody {
        val map: MutableMap<String, Any?> = ParamsMap()
        map["mobile"] = mobile
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * Being a nested class, it has no access to the view, so it reports only through storage and
     * events.
     */
    class UserInfoCallback : ApiBaseCallback<Any?> {
        override fun onSuccess(data: Any?) {
            val info = data as UserInfo? ?: return
            // The user info is saved to ShareUtil first. The bio built next takes its token from
            // ShareUtil rather than from the response.
            ShareUtil.saveUserInfo(info)
            val bio = UserBio.Builder().withAgentId(info.agentId)
                .withPhone(info.agentPhone)
                .withAgentLevel(info.agentLevel)
                .withCompanyUserFlag(info.isCompanyUserFlag)
                .withRoleType(info.roleType)
                .withHeadUrl(info.headImgUrl)
                .withToken(ShareUtil.getAccessToken())
                .withUpdateTime(DateUtil.getDateAndFullTime())
                .withUpdateTimestamp(System.currentTimeMillis())
                .build()
            UserBioRepository.saveUserBio(bio!!)
            // Posted only after both saves, so listeners can read the stored user info and bio.
            EventBusUtil.postEvent(BaseEvent("MAIN_SAVE_USER_INFO_SUCCESS"))
        }

        override fun onFailed(errorMsg: String) {
            // Failure is posted through EventBus directly, while success goes through EventBusUtil.
            // Listeners must subscribe on the matching bus.
            EventBus.getDefault().post(BaseEvent("GET_USER_INFO_AGAIN", ""))
        }
    }
}
