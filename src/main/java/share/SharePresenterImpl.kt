package share

import com.android.solove.yuncang.architecture.mvp.BasePresenter

/**
 * Holds the recommend tab and its model so that both are released with the tab.
 */
class SharePresenterImpl(view: ShareView, model: ShareDataSource) : BasePresenter<ShareView, ShareDataSource>(view, model),
    SharePresenter {
    override fun start() {}
}
