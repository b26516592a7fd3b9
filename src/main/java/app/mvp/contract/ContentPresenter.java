/*
 * Wires a ModelViewContract view to a BaseViewContract model through BasePresenter; start does
 * nothing, so this presenter only holds the pair.
 */
package app.mvp.contract;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

public final class ContentPresenter extends BasePresenter implements ListViewContract {

    public ContentPresenter(ModelViewContract view, BaseViewContract model) {
        super(view, model);
    }

    @Override
    public void start() {
    }

}
