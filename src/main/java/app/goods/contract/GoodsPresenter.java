/*
 * Goods presenter that hands a GoodsModelContract view and a GoodsRequestContract model to
 * BasePresenter; its start() does nothing.
 */
package app.goods.contract;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

public final class GoodsPresenter extends BasePresenter implements GoodsViewContract {

    public GoodsPresenter(GoodsModelContract view, GoodsRequestContract model) {
        super(view, model);
    }


    @Override
    public void start() {

    }
}
