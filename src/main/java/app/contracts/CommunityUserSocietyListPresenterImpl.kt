package app.contracts

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunitySociety
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap

/**
 * Pages through one society list, filtered by type (FRIEND, FOLLOW or FAN) and a name keyword: the
 * first page (startIndex 0) replaces the list or shows the empty state, later pages are added or
 * mark the end.
 */
class CommunityUserSocietyListPresenterImpl(view: RefreshView, model: UploadView) :
    BasePresenter<RefreshView, UploadView>(view, model), FilterView {

    override fun setFilter(str: String, str2: String, i: Int) {
        val params: MutableMap<String, Any> = ParamsMap()
        params["searchType"] = str
        // an empty keyword is left out
        if (str2 != "") {
            params["searchKey"] = str2
        }
        params["startIndex"] = i
        params["size"] = 10
        (model as UploadView?)?.submit(ApiUtil.getTargetRequestBody(params), object : ApiBaseCallback<Any?> {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(data: Any?) {
                val list = data as MutableList<CommunitySociety>?
                val refreshView = view as RefreshView? ?: return
                if (i == 0) {
                    if (NetUtil.isListNotEmpty(list)) refreshView.showList(list) else refreshView.showEmpty()
                } else {
                    if (NetUtil.isListNotEmpty(list)) refreshView.appendList(list) else refreshView.hideEmpty()
                }
            }

            override fun onFailed(msg: String?) {
                (view as RefreshView?)?.showToastMsg(msg)
                (view as RefreshView?)?.showEmpty()
            }
        })
    }

    override fun start() {}
}
