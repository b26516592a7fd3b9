package product.detail

import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.product.WechatTitle

/**
 * The cross-border product detail's presenter (ProductDetailPresenter2): passes the share title on
 * to the view and loads the detail of a SKU.
 */
interface ProductDetailPresenter : MvpPresenter {
    fun showTitle(wechatTitle: WechatTitle?)

    fun loadDetail(skuId: Long)
}
