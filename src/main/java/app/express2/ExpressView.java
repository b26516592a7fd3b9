package app.express2;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * Called only when the server accepts the submission. Failures reach the view through showToastMsg
 * instead.
 */
public interface ExpressView extends MvpView {
    /**
     * Handle with the submit express response
     */
    void onExpressSubmitted();
}
