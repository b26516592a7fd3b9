package payment;

import android.app.Activity;
import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.WechatPreOrder;

/**
 * The screen that PaymentPresenter pays from: it hosts the pay dialogs and hears about the
 * pre-order, a payment that ended without success, and a successful payment.
 */
public interface PayChannelView extends MvpView {
    Activity getHostActivity();

    Context getHostContext();

    void onPreOrderCreated(WechatPreOrder preOrder);

    /** The payment was cancelled, failed or is still unknown; the screen stays. */
    void onDismiss();

    void onPayResultReceived(String preOrderNo);
}
