package telmelix

import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail

interface TelmeLixPresenterContract {
    fun start()
    /**
     * Call this before the show methods, since they do nothing while detail is null.
     */
    fun setDetail(detail: UserTelmeLixDetail)
    fun showBaseInfo()
    fun showStoreGoods()
    fun showDetailImages()
    fun setGoodsList(goodsList: List<*>)
    fun refreshGoodsList()
    fun showCardDetail(agentCardId: Long)
    fun activateCard(agentCardId: Long)
}
