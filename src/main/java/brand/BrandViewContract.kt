package brand

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.product.welfare.WelfareBrand

/**
 * The welfare brand list (WelfareBrandFragment): the first page replaces the list, later pages
 * are appended; an empty first page, an empty later page and a failure each end the loading.
 */
interface BrandViewContract : MvpView {
    fun onBrandsLoaded(dataBeans: List<WelfareBrand>)

    fun onMoreBrandsLoaded(dataBeans: List<WelfareBrand>)

    fun onRefreshError()

    fun onLoadMoreError()

    fun showLoading()
}
