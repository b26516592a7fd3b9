package community

import com.android.solove.yuncang.architecture.mvp.BasePresenter

/**
 * Holds the community screen and its model so that both are released with the screen.
 */
class CommunityPresenterImpl(view: CommunityView, model: CommunityModel) :
    BasePresenter<CommunityView, CommunityModel>(view, model), CommunityPresenter {
    override fun start() {}
}
