package points

import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.points.PointsGoodsBase

/**
 * Loads a points goods detail and takes the exchange on with the chosen config.
 */
interface GoodsDetailPresenter : MvpPresenter {
    fun loadGoodsDetail(skuId: Long)

    fun onConfigSelected(config: PointsGoodsBase.ConfigVOList)

    fun refreshView()
}
