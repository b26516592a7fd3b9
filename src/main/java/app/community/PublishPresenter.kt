/*
 * Drives a post-publishing screen: it validates the form, hands the chosen media to the screen,
 * and sends either a create or an edit request built from the stored form fields and location.
 * publishFeed stores the title, content, topics and goods that the body builders read later, so it
 * must run before showFeedList. publishId chooses the path: it stays -1 for a new post and is set
 * by showFeedLikes for an edit. Location comes from an AMap client built in start(): showEmpty
 * asks for permission, onLocationChanged fills location, and each change reaches the view as one
 * text line.
 */
package app.community

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.android.solove.yuncang.App
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.community.CommunityFeedDetail
import com.android.solove.yuncang.entity.community.CommunityPublishGoods
import com.android.solove.yuncang.entity.community.CommunityTopic
import com.luck.picture.lib.entity.LocalMedia
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import okhttp3.RequestBody

class PublishPresenter(
    view: CommunityDetailView,
    model: CommunityModel
) : BasePresenter<CommunityDetailView, CommunityModel>(view, model), CommunityListView,
    AMapLocationListener {

    var title = ""
    var content = ""
    /**
     * Null leaves province, city and coordinates out of both request bodies; after a failed fix it
     * holds fixed province and city texts with -1.0 coordinates, and those are sent.
     */
    var location: AMapLocation? = null
    /**
     * Negative means create; showFeedLikes sets it to an existing id, which buildEditBody sends
     * and which makes showFeedList take the edit path.
     */
    var publishId: Long = -1L
    var selectedTopics: List<CommunityTopic>? = null
    var selectedGoods: List<CommunityPublishGoods>? = null
    /**
     * Stays null if the constructor in start() throws, and then startLocating and destroy do
     * nothing with it.
     */
    var locationClient: AMapLocationClient? = null

    override fun showEmpty() {
        // The permission request starts here rather than in start(); start() must already have
        // built the client, since onGranted goes straight to startLocating.
        requestLocationPermission()
    }

    override fun showFeedLikes(friendId: Long) {
        this.publishId = friendId
    }

    private fun requestLocationPermission() {
        // view is cast to Context, so the view must be an Android Context such as an activity, or
        // this throws ClassCastException. Denial takes no action, so the location text keeps what
        // it showed.
        PermissionHelper.requestLocationPermission(view as Context, BaseUtil.getString(R.string.location_denied),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    startLocating()
                }
                override fun onDenied() {

                }

            }, PermissionConstants.LOCATION)
    }

    // The screen starts its presenter once it is created: that builds the location client.
    override fun start() {
        // The privacy calls come before the client constructor; if construction throws, the
        // exception is caught and logged, leaving locationClient null.
        AMapLocationClient.updatePrivacyShow(App.getInstance(), true, true);
        AMapLocationClient.updatePrivacyAgree(App.getInstance(), true);
        try {
            locationClient = AMapLocationClient(App.getInstance())
            val locationOption = AMapLocationClientOption()
            locationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener(this)
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
        }
    }

    /**
     * A null callback value is ignored. errorCode 0 stores the fix and shows its province and
     * city; any other code stores a location with fixed province and city texts and -1.0 longitude
     * and latitude, so the publish request still carries location fields.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        view?.hideLoadingView()
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                LogUtils.a(aMapLocation.toStr())
                location = aMapLocation
                view?.hideLoadingView()
                sendMsgToClass(location)
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因
                LogUtils.a("AMap", "签到定位失败，错误码：" + aMapLocation.errorCode + ", "
                        + aMapLocation.locationDetail)
                location = AMapLocation("")
                location?.province = "未知省"
                location?.city = "未知市"
                location?.longitude = -1.0
                location?.latitude = -1.0
                view?.hideDetailLoading()
                sendMsgToClass(location)
            }
        }
    }

    override fun hideLoading() {
        // Clearing location drops the location fields from the next request body and resets the
        // view text to the prompt.
        location = null
        sendMsgToClass(location)
    }

    /**
     * A non-null location gives province and city joined by one space, so province A and city B
     * give "A B"; null gives the prompt text.
     */
    private fun sendMsgToClass(location: AMapLocation?) {
        if (location != null) {
            view?.showCommentError(location.province + " " + location.city)
        } else {
            view?.showCommentError("告诉大家你在哪里")
        }
    }

    private fun startLocating() {
        // The permission is checked again before starting; if it is missing, nothing is started
        // and only a log line is written. The loading view shown here is hidden in
        // onLocationChanged.
        if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
            LogUtils.a("PermissionUtils.isGranted(PermissionConstants.LOCATION)")
            view?.showLoadingView()
            locationClient?.startLocation()
        } else {
            LogUtils.a("not grant PermissionUtils.isGranted(PermissionConstants.LOCATION)")
        }
    }

    /**
     * Only publishId goes in; deleteFeed uses this body to load one feed's detail.
     */
    private fun buildDetailRequestBody(feedId: Long): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap.put("publishId", feedId)
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    /**
     * uploadUrls must be non-empty: the first URL alone sets resourceType, 1 when it contains
     * "imageSize=" and 2 otherwise, so a first URL ending in "?imageSize=..." gives 1. Topic and
     * goods ids are sent as JSON arrays only when their lists are non-empty.
     */
    private fun buildPublishBody(uploadUrls: List<String>): RequestBody {
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap.put("title", title)
        paramsMap.put("content", content)
        location?.let {
            paramsMap.put("province", it.province)
            paramsMap.put("city", it.city)
            paramsMap.put("longitude", it.longitude) //经度
            paramsMap.put("latitude", it.latitude) //纬度
        }
        paramsMap.put("resourceContent", ApiUtil.getJsonStringFromList(uploadUrls))
        if (uploadUrls[0].contains("imageSize=")) {
            paramsMap["resourceType"] = 1
        } else {
            paramsMap["resourceType"] = 2
        }
        if (NetUtil.isListNotEmpty(selectedTopics)) {
            val ids = mutableListOf<Long>()
            selectedTopics!!.forEach {
                ids.add(it.topicId)
            }
            paramsMap["topicIds"] = ApiUtil.getJsonStringFromList(ids)
        }
        if (NetUtil.isListNotEmpty(selectedGoods)) {
            val ids = mutableListOf<Long>()
            selectedGoods!!.forEach {
                ids.add(it.productId)
            }
            paramsMap["productIds"] = ApiUtil.getJsonStringFromList(ids)
        }
        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    /**
     *         {"title", "标题",
     *         "content", "内容",
     *         "publishId", "更新动态的id",
     *         "province": "省",
     *         "city": "市",
     *         "longitude": 经度,
     *         "latitude": 纬度,
     *         "resourceType": 资源类型 1:图片 2:视频
     *         "resourceContent": ["资源url1","资源url2","资源url3"]
     *         "topicIds": [1,4,5] 关联的话题id
     *         "productIds": [1,2,3]   关联的商品id
     */
    private fun buildEditBody(uploadUrls: List<String>): RequestBody {

        // Same fields and rules as buildPublishBody, plus publishId, which the edit path sends to
        // name the post.
        val paramsMap: MutableMap<String, Any> = ParamsMap()
        paramsMap.put("title", this.title)
        paramsMap.put("content", this.content)
        this.location?.let {
            paramsMap.put("province", it.province)
            paramsMap.put("city", it.city)
            paramsMap.put("longitude", it.longitude) //经度
            paramsMap.put("latitude", it.latitude) //纬度
        }
        paramsMap.put("resourceContent", ApiUtil.getJsonStringFromList(uploadUrls))
        if (uploadUrls[0].contains("imageSize=")) {
            paramsMap["resourceType"] = 1
        } else {
            paramsMap["resourceType"] = 2
        }
        if (NetUtil.isListNotEmpty(selectedTopics)) {
            val ids = mutableListOf<Long>()
            selectedTopics!!.forEach {
                ids.add(it.topicId)
            }
            paramsMap["topicIds"] = ApiUtil.getJsonStringFromList(ids)
        }
        if (NetUtil.isListNotEmpty(selectedGoods)) {
            val ids = mutableListOf<Long>()
            selectedGoods!!.forEach {
                ids.add(it.productId)
            }
            paramsMap["productIds"] = ApiUtil.getJsonStringFromList(ids)
        }
        paramsMap.put("publishId", this.publishId)

        return ApiUtil.getTargetRequestBody(paramsMap)
    }

    /**
     * Loads one feed's detail by id; the result is cast to CommunityFeedDetail and passed to
     * handleDetail, and a failure shows the message as a toast.
     */
    override fun deleteFeed(feedId: Long) {
        model?.loadFeedDetail(buildDetailRequestBody(feedId), object : ApiBaseCallback<Any?> {
            override fun onSuccess(obj: Any?) {
                handleDetail(obj as CommunityFeedDetail?)
            }
            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
        })
    }

    /**
     * A null detail shows a reload toast instead of filling the screen.
     */
    fun handleDetail(detail: CommunityFeedDetail?) {
        if(detail == null) {
            view?.showToastMsg("数据获取失败, 请尝试重新打开页面")
            return
        }
        view?.showFeedDetail(detail)
    }

    /**
     * For example, publishId -1 sends a create through likeFeed, while publishId 42 sends an edit
     * through loadFeedList that carries 42.
     */
    override fun showFeedList(uploadUrls: List<String>) {
        if(this.publishId < 0) {
            publish(uploadUrls)
        } else {
            editPublish(uploadUrls)
        }
    }

    /**
     * On success the view is told through showNoComments; on failure the message is shown as a
     * toast.
     */
    private fun editPublish(uploadUrls: List<String>) {
        model?.loadFeedList(buildEditBody(uploadUrls), object : ApiBaseCallback<Any?> {
            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
            override fun onSuccess(obj: Any?) {
                view?.showNoComments()
            }
        })
    }

    /**
     * Same outcome handling as editPublish, but the body has no publishId.
     */
    private fun publish(uploadUrls: List<String>) {
        model?.likeFeed(buildPublishBody(uploadUrls), object : ApiBaseCallback<Any?> {
            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }
            override fun onSuccess(obj: Any?) {
                view?.showNoComments()
            }
        })
    }

    /**
     * Checks run in order and stop at the first failure: images, blank title, title over 20
     * characters, blank content, content over 200. A 21-character title is rejected and a
     * 20-character one passes. After the isNullOrBlank checks, smart casts let the nullable title
     * and content be stored. Only when every check passes are the fields stored and the images
     * handed to the view.
     */
    override fun publishFeed(title: String?, content: String?,
                             selectTopics: List<CommunityTopic>, selectGoods: List<CommunityPublishGoods>,
                             images: List<LocalMedia>) {
        if(NetUtil.isListEmpty(images)) {
            view?.showToastMsg("请选择图片")
            return
        }
        if(title.isNullOrBlank()) {
            view?.showToastMsg("请添加标题")
            return
        }
        if(title.length > 20) {
            view?.showToastMsg("标题请不要超过 20 个字")
            return
        }
        if(content.isNullOrBlank()) {
            view?.showToastMsg("请添加文案")
            return
        }
        if(content.length > 200) {
            view?.showToastMsg("文案请不要超过 200 个字")
            return
        }
        this.title = title
        this.content = content
        selectedTopics = selectTopics
        selectedGoods = selectGoods

        view?.showComments(images)
    }

    override fun destroy() {
        // The AMap client is released before the base presenter's teardown.
        locationClient?.onDestroy()
        super.destroy()
    }


}
