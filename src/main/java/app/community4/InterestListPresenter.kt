/*
 * Loads the user's interest categories once and picks how the list page shows them, based on
 * whether the user has already chosen interests; it also stores the server's publish-permission
 * flag through ShareUtil.
 */
package app.community4

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.community.CommunityInterest
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

class InterestListPresenter(view: ListPageView, model: ConfirmRequestView) : BasePresenter<ListPageView, ConfirmRequestView>(view, model), MvpPresenter {


    fun loadInterests() {
        val requestModel = model as ConfirmRequestView?
        if (requestModel != null) {
            // The request carries only ApiUtil's base body; no page or filter fields are added.
            val requestBody: RequestBody = ApiUtil.getBaseRequestBody()
            requestModel.submitRequest(requestBody, object : ApiBaseCallback<Any?> {
                override fun onSuccess(o: Any?) {
                    handleInterest(o as CommunityInterest?)
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }

                // A null result does nothing, so neither the list nor the stored publish flag is
                // updated; otherwise isHadChoose selects showMoreData when true and showPageData
                // when false, both given the same categories.
                private fun handleInterest(interest: CommunityInterest?) {
                    if (interest != null) {
                        val categories = interest.categorys
                        if (interest.isHadChoose) {
                            view?.showMoreData(categories)
                        } else {
                            view?.showPageData(categories)
                        }
                        ShareUtil.saveCommunityPublishAllow(interest.isAllowPublish)
                    }
                }
            })
        }
    }

    fun create() {
    }
}
