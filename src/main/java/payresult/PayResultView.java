package payresult;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * The pay result screen: the paying state, the success or share-order view, the failure and
 * unknown-result dialogs, and where the user goes next.
 */
public interface PayResultView extends MvpView {
    void showShareOrderView();

    void showPayResultView(boolean goToOrderDetailVisible);

    void hideResultViews();

    void showPayFailedDialog();

    void showUnknownResultDialog();

    void resetToPayView();

    void navigateToOrderDetail();

    void toMainActivity();
}
