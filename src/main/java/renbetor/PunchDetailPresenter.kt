/*
 * Loads the detail of one punch check and shows either that detail or a toast on the view.
 * loadPunchDetail wraps checkId in a request body and hands the repository an anonymous callback.
 * A failed request shows the failure message, and a null detail shows a fixed message.
 */
package renbetor

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchDetail
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class PunchDetailPresenter constructor(
    view: BrarotraPunchDetailView,
    model: PunchDetailRepository,
) : BasePresenter<BrarotraPunchDetailView, PunchDetailRepository>(view, model),
    BrarotraPunchDetailPresenter {
    override fun release() {}

    /**
     * For checkId 42 the map holds only checkId=42 before ApiUtil converts it into the body.
     */
    private fun buildCheckRequestBody(checkId: Long): RequestBody {
        val data: MutableMap<String, Any> = ParamsMap()
        data["checkId"] = checkId
        return ApiUtil.getTargetRequestBody(data)
    }

    override fun loadPunchDetail(checkId: Long) {
        model?.fetchPunchDetail(
            buildCheckRequestBody(checkId),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(obj: Any?) {
                    // The cast expects a BrarotraPunchDetail or null; any other payload throws
                    // ClassCastException here.
                    showDetail(obj as BrarotraPunchDetail?)
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }

                private fun showDetail(detail: BrarotraPunchDetail?) {
                    if (detail == null) {
                        // A successful request whose data is null is still reported to the user as
                        // a problem, through a fixed toast rather than an empty detail screen.
                        view?.showToastMsg("数据获取失败, 请尝试重新打开页面")
                    } else {
                        view?.showPunchDetail(detail)
                    }
                }
            }
        )
    }
}
