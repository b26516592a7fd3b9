/*
 * Registers a visitor account. registerVisitor turns a RegisterVisitorParam into a request body
 * and sends it through the model. It then shows the returned LoginBean on the view, or a toast
 * with the failure message.
 */
package app.visitor

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.user.LoginBean
import com.android.solove.yuncang.entity.user.RegisterVisitorParam
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 游客登录 注册界面逻辑
 */
class VisitorPresenter(view: VisitorLoginView, model: VisitorRegisterModel) : BasePresenter<VisitorLoginView, VisitorRegisterModel>(view, model), VisitorRegisterPresenter {

    /**
     * Every field of the param is put into the map as it is, nulls included. The body is then
     * built with false as the second argument to getTargetRequestBody, unlike the single-argument
     * calls in InviteePresenter.
     */
    fun buildRegisterBody(param: RegisterVisitorParam): RequestBody {
        val paramsMap: MutableMap<String, Any?> = ParamsMap()
        paramsMap["clientId"] = param.clientId
        paramsMap["phone"] = param.phone
        paramsMap["realName"] = param.realName
        paramsMap["idCardNo"] = param.idCardNo
        paramsMap["password"] = param.password
        paramsMap["confirmPassword"] = param.confirmPassword
        paramsMap["agreeFlag"] = param.agreeFlag
        paramsMap["idcardType"] = param.idcardType
        return ApiUtil.getTargetRequestBody(paramsMap, false)
    }


    override fun registerVisitor(paramLocal: RegisterVisitorParam) {
        (model as VisitorRegisterModel?)?.requestVisitorRegister(buildRegisterBody(paramLocal), object : ApiBaseCallback<LoginBean> {
            // A null bean is passed on to showLoginResult unchecked.
            override fun onSuccess(data: LoginBean?) {
                val bean: LoginBean? = data
                (view as VisitorLoginView?)?.showLoginResult(bean)
            }

            override fun onFailed(msg: String) {
                (view as VisitorLoginView?)?.showToastMsg(msg)
            }

        })
    }

    override fun start() {

    }
}
