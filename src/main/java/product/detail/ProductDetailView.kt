package product.detail

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.product.WechatTitle

/**
 * The cross-border product detail (CrossProductDetailActivity): the share title, the loaded detail,
 * and the end of a load that brought no detail.
 */
interface ProductDetailView : MvpView {
    fun setTitle(wechatTitle: WechatTitle?)

    fun showDetail(productDetail: CrossProductDetail)

    fun dismissLoading()
}
