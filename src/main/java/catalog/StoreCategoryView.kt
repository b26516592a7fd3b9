package catalog

import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.product.StoreCategory

/**
 * The welfare catalog (WelfareCatalogActivity): a store's categories, none, or a failed load.
 */
interface StoreCategoryView : MvpView {
    fun showCategories(list: List<StoreCategory>)

    fun showEmpty()

    fun showError()
}
