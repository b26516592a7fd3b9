/*
 * Receives the order presenter's results: refund detail display, receipt and cancel outcomes,
 * status changes and failure dialogs.
 */
package order.action;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.RefundDetail;

public interface OrderActionView extends MvpView {
    public void showRefundDetail(RefundDetail refundDetail);

    public void onReceiptConfirmed();

    public void onOrderStatusChanged();

    public void showFailureDialog(String msg);

    public void onOrderCancelled();
}
