package product.detail

import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.product.WechatTitle

/**
 * Loads a cross-border product's detail by SKU id and hands the share title on to the view.
 */
interface ProductDetailPresenter : MvpPresenter {
    fun loadDetail(skuId: Long)

    fun showTitle(wechatTitle: WechatTitle?)
}
