/*
 * Final presenter that only passes its view and model to BasePresenter, and whose start does
 * nothing.
 */
package app.mvp.wrap;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

public final class AppPresenterImpl extends BasePresenter implements AppPresenterContract {
    // 构造函数将view和model交给父类
    public AppPresenterImpl(AppViewContract contract, AppModelContract model) {
        super(contract, model);
    }

    @Override
    public void start() {

    }
}
