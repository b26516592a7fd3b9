/*
 * Presenter with an empty start() that passes a DetailViewContract view and a ViewContract model
 * to BasePresenter.
 */
package common;

public final class CommonPresenter extends com.android.solove.yuncang.architecture.mvp.BasePresenter implements ListViewContract {
    public CommonPresenter(DetailViewContract view, ViewContract model) {
        super(view, model);
    }

    @Override
    public void start() {

    }
}
