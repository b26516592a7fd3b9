package app.mvp.detail2;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

public final class DetailListPresenter extends BasePresenter implements DetailListView {

    /**
     * Hands both arguments to BasePresenter unchanged; start below does no work.
     */
    public DetailListPresenter(DetailModel model, DetailView view) {
        super(model, view);
    }

    @Override
    public void start() {

    }
}
