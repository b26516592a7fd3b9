/*
 * Drives the home screen with independent requests. Each one is started by an override, sent
 * through the model, and its reply is either handed to the view or saved through ShareUtil.
 * showSearchCount loads paged goods, showSearchTab up to 10 special goods, showSearchPage one
 * topic and showSearchEmpty hot goods by show position. The two loading methods fetch purchase
 * goods and cloud stores that are stored, not shown. Named or anonymous ApiBaseCallback objects
 * cast each reply to a list before acting on it. No request waits on another, and each is skipped
 * when the model is null.
 */
package app.home.recommend

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.entity.store.CloudStore
import com.android.solove.yuncang.entity.store.StorePurchaseGoods
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import okhttp3.RequestBody

class HomePresenter(
    view: HomeGoodsView?,
    model: OrderQueryView?
) : BasePresenter<HomeGoodsView, OrderQueryView>(view, model), ProductSearchView {

    /**
     * startIndex is the page offset in the body. ProductListCallback also uses it to decide
     * whether the reply fills the recommended goods (offset 0) or goes to showBanners.
     */
    override fun showSearchCount(startIndex: Int) {
        model?.apply {
            queryOrderDetail(buildPageBody(startIndex), ProductListCallback(startIndex, this@HomePresenter))
        }
    }

    /**
     * Nothing happens when title is null.
     */
    override fun showWechatTitle(title: WechatTitle?) {
        title?.apply {
            view?.apply {
                showWechatTitle(title)
            }
        }
    }

    internal class ProductListCallback(
        private val startIndex: Int,
        private val presenter: HomePresenter
    ) : ApiBaseCallback<Any?> {
        override fun onSuccess(data: Any?) {
            handleGoodsList(data as List<*>?)
        }

        /**
         * Any failure shows a toast and then the view's error state, whatever the startIndex.
         */
        override fun onFailed(msg: String?) {
            ToastUtil.showShort(msg)
            presenter.view?.apply {
                showError()
            }
        }

        fun handleGoodsList(list: List<*>?) {
            // At offset 0 a null or empty reply is swapped for an empty ArrayList, so
            // showRecommendGoods gets a non-null list either way. At later offsets an empty reply
            // calls showEmpty instead.
            if (startIndex == 0) {
                if (NetUtil.isListNotEmpty(list)) {
                    presenter.view?.apply {
                        showRecommendGoods(list!!)
                    }
                } else {
                    presenter.view?.apply {
                        showRecommendGoods(ArrayList<Any>())
                    }
                }
            } else {
                if (NetUtil.isListNotEmpty(list)) {
                    presenter.view?.apply {
                        showBanners(list!!)
                    }
                } else {
                    presenter.view?.apply {
                        showEmpty()
                    }
                }
            }
        }
    }

    /**
     * 显示新品和上新
     */
    override fun showSearchTab(tab: Int) {
        model?.apply {
            queryOrderSummary(buildSpecialGoodsBody(tab),
                object : ApiBaseCallback<Any?> {
                    override fun onSuccess(result: Any?) {
                        handleSpecialGoods(result as List<*>?)
                    }

                    // Failure only shows a toast, so goods already on the view stay as they were.
                    override fun onFailed(msg: String?) {
                        view?.showToastMsg(msg)
                    }

                    fun handleSpecialGoods(specialGoodsList: List<*>?) {
                        // A null or empty reply becomes an empty list, so showNewGoods gets a
                        // non-null list in both branches.
                        if (NetUtil.isListNotEmpty(specialGoodsList)) {
                            view?.showNewGoods(specialGoodsList)
                        } else {
                            view?.showNewGoods(arrayListOf<Any>())
                        }
                    }
                })
        }
    }

    /**
     * 显示推荐专题
     */
    override fun showSearchPage(page: Int) {
        model?.apply {
            queryOrderSummary(buildSingleTopicBody(0),
                object : ApiBaseCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        // The body asks for size 1, and only element 0 is used. It is cast to
                        // RecommendGoodsTopicBase, so any other element type makes that cast
                        // throw.
                        handleTopic(data as List<*>?)
                    }

                    override fun onFailed(msg: String?) {
                        view?.showToastMsg(msg)
                    }

                    fun handleTopic(topicCallback: List<*>?) {
                        if (NetUtil.isListNotEmpty(topicCallback)) {
                            view?.apply {
                                showTopic(topicCallback!![0] as RecommendGoodsTopicBase)
                            }
                        } else {
                            view?.apply {
                                showTopic(null)
                            }
                        }
                    }
                })
        }
    }

    /**
     * size 10 and locationPage 1 are fixed, so only startIndex changes from page to page.
     */
    fun buildPageBody(startIndex: Int): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap();
        params["startIndex"] = startIndex
        params["size"] = 10;
        params["locationPage"] = 1;
        return ApiUtil.getTargetRequestBody(params);
    }


    /**
     * This body and buildSingleTopicBody differ only in specialType (2 here, 1 there) and size (10
     * here, 1 there). Both start at index 0.
     */
    fun buildSpecialGoodsBody(type: Int): RequestBody {
        val params: MutableMap<String, Any>? = ParamsMap()
        params?.put("specialType", 2)
        params?.put("startIndex", 0)
        params?.put("size", 10)
        params?.put("locationPage", 1)
        return ApiUtil.getTargetRequestBody(params)
    }

    fun buildSingleTopicBody(pageId: Int): RequestBody {
        val params: MutableMap<String, Any>? = ParamsMap()
        params?.put("specialType", 1)
        params?.put("startIndex", 0)
        params?.put("size", 1)
        params?.put("locationPage", 1)
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun showSearchEmpty() {
        model?.apply {
            queryShipmentOrders(buildShowPositionBody(0),
                object : ApiBaseCallback<Any?> {
                    override fun onSuccess(result: Any?) {
                        handleHotGoods(result as List<*>?)
                    }

                    override fun onFailed(msg: String?) {
                        view?.apply {
                            showError()
                        }
                    }

                    // Unlike the other handlers, this one passes the list without an emptiness
                    // check, so null or empty reaches showHotGoods as is. Failure shows the error
                    // state, not a toast.
                    fun handleHotGoods(hotGoodsList: List<*>?) {
                        view?.apply {
                            showHotGoods(hotGoodsList)
                        }

                    }
                })
        }
    }

    private fun buildShowPositionBody(showPosition: Int): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap();
        params.put("showPosition", showPosition);
        return ApiUtil.getTargetRequestBody(params);
    }

    /**
     * No loading UI is touched here. The base request body fetches purchase goods, which
     * PurchaseGoodsCallback stores through ShareUtil.
     */
    override fun hideSearchLoading() {
        model?.apply {
            queryPurchaseOrders(ApiUtil.getBaseRequestBody(), PurchaseGoodsCallback())
        }
    }

    /**
     * The same pattern applies here for cloud stores, stored by CloudStoreCallback and never
     * shown.
     */
    override fun showSearchLoading() {
        model?.apply {
            queryOrderStatus(ApiUtil.getBaseRequestBody(), CloudStoreCallback())
        }
    }

    override fun start() {}

    /**
     * Only a non-empty list is saved. Failures are only logged, so this code writes nothing when
     * the fetch fails.
     */
    internal class PurchaseGoodsCallback : ApiBaseCallback<Any?> {
        override fun onSuccess(data: Any?) {
            handleSpecialGoods(data as List<*>?)
        }

        override fun onFailed(msg: String?) {
            LogUtils.a(msg)
        }

        fun handleSpecialGoods(list: List<*>?) {
            if (NetUtil.isListNotEmpty(list)) {
                // The cast to List<StorePurchaseGoods> is unchecked, so element types are not
                // verified at this point.
                ShareUtil.saveAllStorePurchaseGoods(list as List<StorePurchaseGoods>)
            }
        }
    }

    internal class CloudStoreCallback : ApiBaseCallback<Any?> {
        override fun onSuccess(data: Any?) {
            handleSpecialGoods(data as List<*>?)
        }

        override fun onFailed(msg: String?) {
            LogUtils.a(msg)
        }

        fun handleSpecialGoods(list: List<*>?) {
            // Unlike PurchaseGoodsCallback, this saves with no emptiness check, so a null or empty
            // list is passed on to saveAllCloudStore.
            ShareUtil.saveAllCloudStore(list as List<CloudStore>?)
        }
    }

}
