/*
 * Loads the self-employ record into the view and submits edits back, using the SelfEmployModel for
 * both network calls. Before submitting, buildSelfEmployInfoBody flattens a SelfEmployInfo into
 * form fields. A successful submit calls onInfoEmpty on the view. Any failure in either flow is
 * shown through ToastUtil.showShort.
 */
package app.employ

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.user.SelfEmployInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.ToastUtil
import okhttp3.RequestBody

class EmployInfoPresenter(view: SelfEmployView?, model: SelfEmployModel?) : BasePresenter<SelfEmployView, SelfEmployModel>(view, model),
    SelfEmployPresenter {
    override fun start() {
    }

    override fun loadSelfEmployInfo() {
        val model = model as? SelfEmployModel ?: return
        model.fetchSelfEmployInfo(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                (view as? SelfEmployView)?.showSelfEmployInfo(data as SelfEmployInfo?)
            }

            override fun onFailed(errorMsg: String?) {
                // orEmpty turns a null message into an empty string before ToastUtil receives it.
                ToastUtil.showShort(errorMsg.orEmpty())
            }
        })
    }

    fun buildSelfEmployInfoBody(info: SelfEmployInfo): RequestBody {
        val map: MutableMap<String, Any?> = ParamsMap()
        val employId = info.id
        // The id is put only when present, so a record without one is sent with no id key. Every
        // other field below is put even when its value is null.
        if (employId != null) {
            map["id"] = employId
        }
        map["companyName"] = info.companyName
        map["companyCode"] = info.companyCode
        map["imgUrl"] = info.imgUrl
        map["legalPerson"] = info.legalPerson
        map["addressInfo"] = info.addressInfo
        map["lianxiMobile"] = info.lianxiMobile
        map["bankName"] = info.bankName
        map["bankAddress"] = info.bankAddress
        map["bankCardNo"] = info.bankCardNo
        map["bankCode"] = info.bankCode
        return ApiUtil.getTargetRequestBody(map)
    }

    override fun submitInfo(info: SelfEmployInfo) {
        val model = model as? SelfEmployModel ?: return
        model.submitSelfEmployInfo(buildSelfEmployInfoBody(info), object : ApiBaseCallback<Any?> {
            // onInfoEmpty is called whatever the response data holds.
            override fun onSuccess(data: Any?) {
                (view as? SelfEmployView)?.onInfoEmpty()
            }

            override fun onFailed(errorMsg: String?) {
                ToastUtil.showShort(errorMsg.orEmpty())
            }
        })
    }
}
