package telmelix

import app.base.BaseView
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail

interface TelmeLixView : BaseView {

    fun openBuyCar(userCardBase: UserTelmeLixBase)
    fun showOperationNoDataRecord()
    fun openStoreGoodsOrder(storeGoodsList: List<BuyCarStoreGoods>)
    fun showDetailImages(images: List<String>)
    fun hideGoodsList()
    fun showGoodsList(goods: List<ProductBase>)
    fun hideInfoList()
    /**
     * Called only while the presenter holds a detail.
     */
    fun openGoodsDetail(id: Long, telmeLixDetail: UserTelmeLixDetail)
    /**
     * remark, the QR code's url, is null when the activate payload or its qrcodeUrl is null.
     */
    fun updateCardRemark(agentCardId: Long, remark: String?)
}
