/*
 * Turns a request for one page of community information into a request body, sends it through the
 * model and routes the reply to the view. loadInfoList builds the body and passes an
 * InfoListCallback that remembers the page's startIndex, and that index later decides whether the
 * result replaces or extends what the view shows. Every view call goes through infoView(), so a
 * missing view makes the callback do nothing.
 */
package app.community.info

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityInfoBean
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class CommunityInfoPresenter(
    view: CommunityInfoView,
    model: CommunityInfoApiView
) : BasePresenter<CommunityInfoView, CommunityInfoApiView>(view, model), CommunityInfoPresenterApi {

    // The page size is fixed at 10 regardless of the requested one
    fun buildRequestBody(
        categoryId: Long,
        informationType: Int,
        startIndex: Int,
        pageSize: Int,
    ): RequestBody {
        // For categoryId -1, informationType 2 and startIndex 0, the map holds only
        // informationType=2, startIndex=0 and size=10, because -1 leaves categoryId out of the
        // body.
        val paramsMap = ParamsMap<String, Any>()
        if (categoryId != -1L) {
            paramsMap["categoryId"] = categoryId
        }
        paramsMap["informationType"] = informationType
        paramsMap["startIndex"] = startIndex
        paramsMap["size"] = 10
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    override fun loadInfoList(
        categoryId: Long,
        informationType: Int,
        startIndex: Int,
        pageSize: Int
    ) {
        // If the model is gone, no request is made and no view method is called.
        model?.requestInfoList(
            buildRequestBody(categoryId, informationType, startIndex, pageSize),
            InfoListCallback(startIndex, this)
        )
    }

    override fun release() {}

    fun infoView(): CommunityInfoView? = view as CommunityInfoView?

    class InfoListCallback(
        private val startIndex: Int,
        private val presenter: CommunityInfoPresenter
    ) : ApiBaseCallback<Any?> {
        override fun onSuccess(data: Any?) {
            val list = data as List<*>?
            handleList(list)
        }

        @Suppress("UNCHECKED_CAST")
        fun handleList(list: List<*>?) {
            // startIndex 0 marks the first page, where items replace the list and an empty result
            // calls showEmpty. Any other index appends, so an empty page at, say, startIndex 20
            // calls showNoMore.
            if (startIndex == 0) {
                if (NetUtil.isListNotEmpty(list)) {
                    presenter.infoView()?.showList(list as List<CommunityInfoBean>)
                } else {
                    presenter.infoView()?.showEmpty()
                }
            } else {
                if (NetUtil.isListNotEmpty(list)) {
                    presenter.infoView()?.appendList(list as List<CommunityInfoBean>)
                } else {
                    presenter.infoView()?.showNoMore()
                }
            }
        }

        // Failed replies reach the user only as a toast, and the list state is left as it was.
        override fun onFailed(msg: String) {
            presenter.infoView()?.showToastMsg(msg)
        }
    }
}
