package catalogresource

import com.android.solove.yuncang.architecture.mvp.BasePresenter

/**
 * Holds the material feed screen and its model so that both are released with the screen.
 */
class CommunityFeedCatalogGoodsResourcePresenterImpl(
    view: CommunityFeedCatalogGoodsResourceView,
    model: CommunityFeedCatalogGoodsResourceModel
) : BasePresenter<CommunityFeedCatalogGoodsResourceView, CommunityFeedCatalogGoodsResourceModel>(view, model), CommunityFeedCatalogGoodsResourcePresenter {
    override fun start() {}
}
