package mvp

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import mvp.base.BaseActionView
import mvp.base.BaseListView

/**
 * Holds the pickup card cart screen and its model so that both are released with the screen; the
 * cart, card and goods requests go through the screen's other presenters.
 */
class TelmeLixBuyCarPresenter(view: BaseListView, model: TelmeLixBuyCarModel) :
    BasePresenter<BaseListView, TelmeLixBuyCarModel>(view, model), BaseActionView {
    override fun start() {}
}
