/*
 * Builds and shows an AlertDialog whose message is the tip text, followed by one line for each
 * stock-out item, with a cancel button and a confirm button. Callers chain the setters and then
 * call show. Each show first dismisses any dialog this object still has open, then builds a new
 * one from the current fields, so a setter called after show only changes the next show. The one
 * exception is the listener, which is read when the confirm button is tapped.
 */
package x4;

import android.app.AlertDialog;
import android.content.Context;

import com.android.solove.yuncang.entity.confirmorder.ConfirmStockOut;

import java.util.List;

/**
 * The stock tip of the confirm-order screen: the tip text, then one line a product that its store
 * lacks (name, quantity, unit, rule remark), and a button that goes on with the order.
 */
public class ConfirmDialog {

    /**
     * Dialog from the last show; it stays set after dismiss.
     */
    public Context context;
    public AlertDialog dialog;
    /**
     * Tip text placed first in the message; null is treated like empty.
     */
    public String content = "";
    public List<ConfirmStockOut> stockOutList;
    public String confirmText = "";
    /**
     * Read at click time, so it may be null or replaced after show.
     */
    public OnConfirmListener listener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * Changes nothing; it lets a chain start with builder().
     */
    public ConfirmDialog builder() {
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialog setStockOutList(List<ConfirmStockOut> stockOutList) {
        this.stockOutList = stockOutList;
        return this;
    }

    public ConfirmDialog setConfirmText(String text, OnConfirmListener listener) {
        this.confirmText = text;
        this.listener = listener;
        return this;
    }

    public void show() {
        // Closing any open dialog first keeps repeated shows from stacking dialogs.
        dismiss();
        // new StringBuilder((String) null) would throw, so a null content starts the message
        // empty.
        StringBuilder message = new StringBuilder(content == null ? "" : content);
        if (stockOutList != null) {
            for (ConfirmStockOut item : stockOutList) {
                // No space goes between the quantity and the unit: name "Tea", quantity 2 and unit
                // "box" give "Tea x2box".
                message.append('\n').append(item.getCwareProductName()).append(" x")
                        .append(item.getPurchaseNum()).append(item.getUnit());
                // A null rule remark adds nothing, not even the space.
                if (item.getRuleRemark() != null) {
                    message.append(' ').append(item.getRuleRemark());
                }
            }
        }
        // The cancel button has no listener and only closes the dialog.
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(confirmText, (d, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .show();
    }

    /**
     * Does nothing before the first show or after the dialog has closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
