/*
 * Final presenter that joins a BaseView and a BaseModel through the framework base class; start
 * does nothing.
 */
package app.basemvp;

public final class BasePresenterImpl extends com.android.solove.yuncang.architecture.mvp.BasePresenter implements BasePresenter {
    public BasePresenterImpl(BaseView view, BaseModel model) {
        super(view, model);
    }

    @Override
    public void start() {
    }
}
