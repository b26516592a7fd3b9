/*
 * View side of the upgrade flow: shows payment information and exposes the host activity and
 * context used for navigation.
 */
package store.upgrade;

import android.app.Activity;
import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.KingPaymentMsg;

public interface PaymentView extends MvpView {
    public void showKingPayment(KingPaymentMsg msg);

    public Activity getHostActivity();

    public Context getHostContext();
}
