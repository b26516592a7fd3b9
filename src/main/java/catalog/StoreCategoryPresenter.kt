package catalog

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * The welfare catalog's presenter (app.storecategory2.StoreCategoryPresenterImpl): loads the
 * categories of a store.
 */
interface StoreCategoryPresenter : MvpPresenter {
    fun loadCategories(cwareStoreId: Long)
}
