package brand

import com.android.solove.yuncang.architecture.mvp.MvpPresenter

/**
 * The welfare brand list's presenter (BrandPresenter): loads the page that starts at page.
 */
interface BrandPresenterContract : MvpPresenter {
    fun loadPage(page: Int)
}
