/*
 * Presenter actions for the card screen: holding its detail and goods list, opening views built
 * from them, and requesting card activation by id.
 */
package telmelix

import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail

interface TelmeLixContract : MvpPresenter {
    override fun start()
    fun setDetail(detail: UserTelmeLixDetail)
    fun showBaseInfo()
    fun showStoreGoods()
    fun showDetailImages()
    fun setGoodsList(goodsList: List<ProductBase>)
    fun refreshGoodsList()
    fun showGoodsDetail(productId: Long)
    fun activateCard(agentCardId: Long)
}
