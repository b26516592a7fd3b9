/*
 * Builds paged brand-list requests and routes their results to the view. loadPage passes the body
 * from buildPageBody to the model's loadBrandList with a BrandListCallback that remembers the
 * page. That page then decides whether the view gets refresh calls or load-more calls: page 0
 * counts as a refresh and any other page as a load-more.
 */
package brand

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.entity.product.welfare.WelfareBrand
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class BrandPresenter(view: BrandViewContract, model: BrandModelContract) : BasePresenter<BrandViewContract, BrandModelContract>(view, model), BrandPresenterContract {

    fun buildPageBody(page: Int): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map.put("userType", 1)
        map.put("interfaceType", "all")
        // The page number is sent as startIndex unchanged. For example, loadPage(2) sends
        // startIndex 2 with size "10".
        map.put("startIndex", page)
        map.put("size", "10")
        return ApiUtil.getTargetRequestBody(map)
    }

    override fun loadPage(page: Int) {
        // When the model is null, nothing is requested and the view receives no call at all.
        val model = this.model as BrandModelContract?
        if (model != null) model.loadBrandList(buildPageBody(page), BrandListCallback(page, this))
    }

    class BrandListCallback(page: Int, presenter: BrandPresenter) : ApiBaseCallback<Any?> {
        private val page: Int = page
        private val presenter: BrandPresenter = presenter

        @Override
        override fun onSuccess(response: Any?) {
            onListLoaded(response as List<*>?)
        }

        // The first page fills the list, later pages append to it
        fun onListLoaded(list: List<*>?) {
            if (page == 0) {
                // An empty first page is reported through onRefreshError, not as an empty list.
                if (NetUtil.isListEmpty(list))
                    (presenter.view as BrandViewContract?)?.onRefreshError()
                else (presenter.view as BrandViewContract?)?.onBrandsLoaded(list as List<WelfareBrand>)
            } else {
                if (NetUtil.isListEmpty(list))
                    (presenter.view as BrandViewContract?)?.onLoadMoreError()
                else (presenter.view as BrandViewContract?)?.onMoreBrandsLoaded(list as List<WelfareBrand>)
            }
        }

        @Override
        override fun onFailed(msg: String?) {
            (presenter.view as BrandViewContract?)?.showToastMsg(msg)
            // The toast is shown first, then the same page split as on success ends either the
            // refresh or the load-more.
            if (page == 0) (presenter.view as BrandViewContract?)?.onRefreshError()
            else (presenter.view as BrandViewContract?)?.onLoadMoreError()
        }
    }

    override fun start() {}
}
