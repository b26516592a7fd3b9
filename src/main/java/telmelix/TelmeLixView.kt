package telmelix

import app.base.BaseView
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail

interface TelmeLixView : BaseView {

    fun showBaseInfo(base: Any?)
    fun hideLoading()
    fun showStoreGoods(storeGoodsList: List<*>?)
    fun showDetailImageList(imgUrls: List<String>)
    fun onDetailImagesShown()
    fun showGoodsList(goodsList: List<*>?)
    fun clearGoodsList()
    /**
     * Called only while the presenter holds a detail.
     */
    fun openCardDetail(agentCardId: Long, agentCardDetail: UserTelmeLixDetail)
    /**
     * qrcodeUrl is null when the activate payload or its qrcodeUrl is null.
     */
    fun showCardQrcode(agentCardId: Long, qrcodeUrl: String?)
}
