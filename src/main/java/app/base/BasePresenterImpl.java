/*
 * Presenter that only binds a BaseView to a SimpleModel through BasePresenter; its start hook does
 * nothing.
 */
package app.base;

public final class BasePresenterImpl extends com.android.solove.yuncang.architecture.mvp.BasePresenter implements SimplePresenter {
    public BasePresenterImpl(BaseView view, SimpleModel model) {
        super(view, model);
    }

    @Override
    public void start() {}
}
