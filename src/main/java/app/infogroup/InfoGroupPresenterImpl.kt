/*
 * Loads the information group list through the model and routes it to the view. A non-empty list
 * is shown, an empty or null list makes the view reload, and a failure shows its message as a
 * toast.
 */
package app.infogroup

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityInfoGroup
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil

/**
 * 资讯分组 presenter
 */
class InfoGroupPresenterImpl(view: InfoGroupView?, model: InfoGroupSource?) : BasePresenter<InfoGroupView, InfoGroupSource>(view, model), InfoGroupPresenter {

    override fun loadGroupList() {
        (model as InfoGroupSource?)?.fetchInfoGroupList(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<List<*>?> {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(data: List<*>?) {
                // The unchecked cast assumes the model delivers CommunityInfoGroup elements.
                // Because of type erasure, a wrong element type fails only when the view reads the
                // elements.
                if (NetUtil.isListNotEmpty(data)) {
                    (view as InfoGroupView?)?.showGroups(data as List<CommunityInfoGroup>)
                } else {
                    (view as InfoGroupView?)?.reload()
                }
            }

            override fun onFailed(msg: String) {
                (view as InfoGroupView?)?.showToastMsg(msg)
            }
        })
    }

    override fun start() {
        /* nothing */
    }
}
