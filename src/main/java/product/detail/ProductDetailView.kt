package product.detail

import com.android.solove.yuncang.entity.cross.CrossProductDetail
import com.android.solove.yuncang.entity.product.WechatTitle
import com.android.solove.yuncang.architecture.mvp.MvpView

/**
 * The cross-border product detail screen as its presenter sees it.
 */
interface ProductDetailView : MvpView {
    fun showProductDetail(productDetail: CrossProductDetail)

    fun showShareInfo(title: WechatTitle?)

    fun showErrorView()
}
