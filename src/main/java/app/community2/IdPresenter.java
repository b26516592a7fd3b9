/*
 * Presenter built from a TopicViewContract view and a ViewContract model; its start hook does
 * nothing.
 */
package app.community2;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

public final class IdPresenter extends BasePresenter implements IdViewContract {
    public IdPresenter(TopicViewContract view, ViewContract model) {
        super(view, model);
    }

    @Override
    public void start() {

    }

}
