package app.mvp.home;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

public final class ProductPresenter extends BasePresenter implements ProductView {

    /**
     * Hands both arguments to BasePresenter unchanged; start below does no work.
     */
    public ProductPresenter(HomeModel model, HomeView view) {
        super(model, view);
    }

    @Override
    public void start() {

    }
}
