package points

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.points.PointsGoodsDetail

/**
 * The points goods detail screen: the loaded detail, its empty and failed states, and the step on
 * to the order confirmation once a config is settled.
 */
interface GoodsDetailView : MvpView {
    fun showDetail(goods: PointsGoodsDetail)

    fun showEmpty()

    fun showNoData()

    fun openConfirmOrder(goods: PointsGoodsDetail)
}
