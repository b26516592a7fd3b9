/*
 * Turns user actions on the recommend home screen into requests and passes the answers to the
 * goods list view. Each action method builds a RequestBody with one of the builders below and
 * calls a RecommendApiView loader with a callback. The callback picks the view method from the
 * result: list present or empty, first page or later page. The view and model come from
 * BasePresenter and are read when the call is made and again when the result arrives, so a null
 * model skips the request and a null view drops the result.
 */
package app.product.home

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.product.HomeData
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.home.RecommendGoodsTopicBase
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class RecommendTopicPresenter(goodsListView: RecommendGoodsListView?, model: RecommendApiView?) :
    BasePresenter<RecommendGoodsListView, RecommendApiView>(goodsListView, model),
    RecommendActionView {


    /**
     * Requests the topic list with the fixed body from buildTopicListBody (specialType 2,
     * startIndex 0, size 10, locationPage 2) and shows it as the header; failures only show a
     * toast.
     */
    override fun onTabSelected(type: Int) {
        model?.apply {
            val body = buildTopicListBody(type)
            loadRecommendCategory(body!!, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleHeader(data as List<RecommendGoodsTopicBase>?)
                }

                override fun onFailed(msg: String) {
                    view?.apply {
                        showToastMsg(msg)
                    }
                }

                // Whenever NetUtil.isListNotEmpty rejects the list, the header gets a new empty
                // ArrayList, so showRecommendHeader is never handed the rejected value.
                private fun handleHeader(topicList: List<RecommendGoodsTopicBase>?) {
                    if (NetUtil.isListNotEmpty(topicList)) {
                        view?.apply {
                            showRecommendHeader(topicList)
                        }
                    } else {
                        view?.apply {
                            showRecommendHeader(ArrayList<Any>())
                        }
                    }
                }
            })
        }
    }

    /**
     * Fetches exactly one topic: index becomes startIndex, so index 3 yields startIndex 3 with
     * size 1, and only that item is shown.
     */
    override fun onTopicSelected(index: Int) {
        model?.apply {
            val body = buildSingleTopicBody(index)
            loadRecommendCategory(body!!, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleTopic(data as List<RecommendGoodsTopicBase>?)
                }

                override fun onFailed(msg: String) {
                    view?.apply {
                        showToastMsg(msg)
                    }
                }

                private fun handleTopic(topicList: List<RecommendGoodsTopicBase>?) {
                    if (NetUtil.isListNotEmpty(topicList)) {
                        view?.apply {
                            // Only the first element is used; the !! relies on the isListNotEmpty
                            // check above, and a rejected list shows null instead.
                            showTopic(topicList!![0])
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
     * Loads goods for showPosition and hands the list to appendGoods unchecked, so null or empty
     * lists reach the view as they are.
     */
    override fun onFavoriteClicked(showPosition: Long) {
        model?.apply {
            val body = buildShowPositionBody(showPosition)
            loadRecommendGoods(body!!, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleGoods(data as List<HomeData>?)
                }

                override fun onFailed(msg: String) {
                    view?.apply {
                        showToastMsg(msg)
                    }
                }

                private fun handleGoods(goodsList: List<HomeData>?) {
                    view?.apply {
                        appendGoods(goodsList)
                    }
                }

            })
        }
    }

    /**
     * direction is sent as startIndex and is also kept in GoodsPageCallback, which picks the view
     * method from it. With direction 0, a non-empty list goes to showBanners and an empty one to
     * showEmpty. With any other value, say 10, a non-empty list goes to showGoodsList and an empty
     * one to showError.
     */
    override fun onGoodsClicked(showPosition: Long, direction: Int) {
        model?.apply {
            val body = buildGoodsPageBody(showPosition, direction)
            loadRecommendTopics(
                body, GoodsPageCallback(
                    direction,
                    this@RecommendTopicPresenter
                )
            )
        }
    }

    /**
     * Loads type 1 from index 0, size 4, through loadRecommendBanner. As in onLoadMore, a failure
     * is reported as showCategories(null) rather than a toast, so null data and errors reach the
     * view through the same call.
     */
    override fun onRefresh() {
        model?.apply {
            val body = buildTypeOneBody()
            loadRecommendBanner(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleCategories(data as List<RecommendGoodsTopicBase>?)
                }

                override fun onFailed(msg: String) {
                    view?.apply {
                        showCategories(null)
                    }
                }

                private fun handleCategories(categoryList: List<RecommendGoodsTopicBase>?) {
                    view?.apply {
                        showCategories(categoryList)
                    }
                }

            })
        }
    }

    /**
     * Same request as onRefresh except type 2; both its result and its failure, as null, go to
     * showTopicList.
     */
    override fun onLoadMore() {
        model?.apply {
            val body = buildTypeTwoBody()
            loadRecommendBanner(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    handleTopicList(data as List<RecommendGoodsTopicBase>?)
                }

                override fun onFailed(msg: String) {
                    view?.apply {
                        showTopicList(null)
                    }
                }

                private fun handleTopicList(topicList: List<RecommendGoodsTopicBase>?) {
                    view?.apply {
                        showTopicList(topicList)
                    }
                }

            })
        }
    }

    override fun start() {}

    /**
     * Named callback holding the presenter so it can reach presenter.view when the response
     * arrives. direction stays fixed for the callback's life, so each page request needs its own
     * instance.
     */
    class GoodsPageCallback(val direction : Int, val presenter: RecommendTopicPresenter) : ApiBaseCallback<Any?>{

        override fun onSuccess(data: Any?) {
            handleTopics(data as List<ProductBase>?)
        }

        private fun handleTopics(topicsList : List<ProductBase>?){
            // a start index of 0 means the first page
            if (direction == 0){
                if (NetUtil.isListNotEmpty(topicsList)){
                    presenter.view?.apply {
                        showBanners(topicsList!!)
                    }
                }
                else{
                    presenter.view?.apply {
                        showEmpty()
                    }
                }
            }
            else{
                if (NetUtil.isListNotEmpty(topicsList)){
                    presenter.view?.apply {
                        showGoodsList(topicsList!!)
                    }
                }
                else{
                    presenter.view?.apply {
                        showError()
                    }
                }
            }
        }

        /**
         * Failures show the message as a toast for either page kind and leave the list views
         * untouched.
         */
        override fun onFailed(msg: String) {
            presenter.view?.apply {
                showToastMsg(msg)
            }
        }

    }


    /**
     * Always the same body: type 2, startIndex 0, size 4; only type differs from buildTypeOneBody.
     */
    fun buildTypeTwoBody(): RequestBody{
        val params: MutableMap<String, Any?> = ParamsMap()
        params[KEY_TYPE] = 2
        params[KEY_START_INDEX] = 0
        params[KEY_SIZE] = 4
        return ApiUtil.getTargetRequestBody(params)
    }

    fun buildTypeOneBody(): RequestBody{
        val params: MutableMap<String, Any?> = ParamsMap()
        params[KEY_TYPE] = 1
        params[KEY_START_INDEX] = 0
        params[KEY_SIZE] = 4
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * locationPage 2 and size 10 are fixed; startIndex comes from direction, so pages advance in
     * whatever steps the caller passes.
     */
    fun buildGoodsPageBody(showPosition: Long, direction: Int): RequestBody{
        val params: MutableMap<String, Any?> = ParamsMap()
        params[KEY_LOCATION_PAGE] = 2
        params[KEY_START_INDEX] = direction
        params[KEY_SIZE] = 10
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Body holding only showPosition, sent as a Long.
     */
    fun buildShowPositionBody(showPosition: Long): RequestBody?{
        val params: MutableMap<String, Any?> = ParamsMap()
        params[KEY_SHOW_POSITION] = showPosition
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Asks for exactly one special-type-1 item at the given position of location page 2.
     */
    private fun buildSingleTopicBody(showPosition: Int): RequestBody? {
        val params: MutableMap<String, Any?> = ParamsMap()
        params[KEY_SPECIAL_TYPE] = 1
        params[KEY_START_INDEX] = showPosition
        params[KEY_SIZE] = 1
        params[KEY_LOCATION_PAGE] = 2
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Every call yields the same body: the topic list always starts at index 0 with size 10.
     */
    private fun buildTopicListBody(showPosition: Int): RequestBody? {
        val params: MutableMap<String, Any?> = ParamsMap()
        params[KEY_SPECIAL_TYPE] = 2
        params[KEY_START_INDEX] = 0
        params[KEY_SIZE] = 10
        params[KEY_LOCATION_PAGE] = 2
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Request field names for all builders above; renaming one changes the key sent to the server.
     */
    companion object{
        private const val KEY_TYPE = "type"
        private const val KEY_SPECIAL_TYPE = "specialType"
        private const val KEY_LOCATION_PAGE = "locationPage"
        private const val KEY_START_INDEX = "startIndex"
        private const val KEY_SIZE = "size"
        private const val KEY_SHOW_POSITION = "showPosition"


    }
}
