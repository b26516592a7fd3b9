/*
 * Goods list bridge presenter that hands its view and model to BasePresenter and does nothing on
 * start.
 */
package goodslist;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

public final class ConcreteGoodsListPresenter extends BasePresenter implements GoodsListPresenterBridge {
    public ConcreteGoodsListPresenter(GoodsListViewBridge view, GoodsListModelBridge model) {
        super(view, model);
    }

    @Override
    public void start() {
    }
}
