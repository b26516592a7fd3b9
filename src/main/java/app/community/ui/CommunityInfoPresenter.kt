package app.community.ui

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityInfoDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * Loads one information item by id and keeps it in detail so showWechatTitle can tell whether loading
 * has finished.
 */
class CommunityInfoPresenter(view: CommunityInfoView, model: CommunityModel)
    : BasePresenter<CommunityInfoView, CommunityModel>(view, model)
    , CommunityDetailView {

    private var detail: CommunityInfoDetail? = null

    /**
     * If model is null no request is sent and the view gets no callback.
     */
    override fun showDetailById(id: Long) {
        model?.postRequest(buildRequestBody(id), object : ApiBaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleDetail(data as CommunityInfoDetail?)
            }

            override fun onFailed(errorMsg: String?) {
                view?.showLoadError()
            }
        })
    }

    private fun buildRequestBody(id: Long): RequestBody {
        val paramsMap = ParamsMap<String, Any>()
        // The id is put into the body as a number under informationId.
        paramsMap["informationId"] = id

        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    private fun handleDetail(data: CommunityInfoDetail?) {
        // Stored before the view update, and also on a null result, so showWechatTitle keeps seeing
        // no detail after an empty load.
        setDetail(data)

        if (data == null) {
            view?.showEmpty()
        } else {
            view?.showCommunityInfo(data)
        }
    }

    private fun setDetail(entity: CommunityInfoDetail?) {
        detail = entity
    }

    override fun showWechatTitle(title: WechatTitle?) {
        // Until a detail has loaded, a share request only shows a please-wait toast.
        if (detail == null) {
            view?.showToastMsg("页面加载中, 请稍后")
        }
    }

    override fun start() {}

}
