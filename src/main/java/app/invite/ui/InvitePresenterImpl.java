package app.invite.ui;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

public class InvitePresenterImpl extends BasePresenter implements InvitePresenter {

    public InvitePresenterImpl(InviteView view, InviteModel model) {
        super(view, model);
    }

    /**
     * No setup is needed; start intentionally does nothing here.
     */
    @Override
    public void start() {

    }
}
