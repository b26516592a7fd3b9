/*
 * Builds an alert from a list of BuyCarLimitStore, worded by type, and offers a purchase button
 * only when both a callback and data are present; show first dismisses any dialog still showing.
 */
package stocklimit;

import android.app.AlertDialog;
import android.content.Context;

import com.android.solove.yuncang.entity.product.BuyCarLimitStore;

import java.util.List;

/**
 * The cart's limit list: mode 1 lists what each cloud store lets be picked up (can-pickup
 * quantity); mode 2 lists what exceeds a store's stock and offers to purchase for that store
 * (type 22 marks a list of products of type 3).
 */
public class CartListDialog {

    public Context context;
    public int type;
    public StoreLimitCallback callback;
    public List<BuyCarLimitStore> data;
    public AlertDialog dialog;

    public CartListDialog(Context context, int type) {
        // Without a callback, show only ever offers the acknowledge button.
        this(context, type, null);
    }

    public CartListDialog(Context context, int type, StoreLimitCallback callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setData(List data) {
        this.data = data;
    }

    public void show() {
        dismiss();
        StringBuilder message = new StringBuilder();
        if (data != null) {
            for (BuyCarLimitStore limit : data) {
                // A newline goes before each line but the first, so two entries give exactly two
                // lines with nothing after the last.
                if (message.length() > 0) {
                    message.append('\n');
                }
                // Type 1 shows the can-pickup quantity; every other type, 2 and 22 included, shows
                // the stock overrun.
                message.append(limit.getCwareProductName()).append(": ").append(type == 1
                        ? "可提 " + limit.getCanPickupNum()
                        : "超出库存 " + limit.getStockOutOfBoundNum());
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(type == 1 ? "超出可提额度" : "超出云仓库存")
                .setMessage(message);
        if (callback != null && data != null && !data.isEmpty()) {
            // The purchase button passes the store id of the first entry only, captured when the
            // dialog is built.
            long storeId = data.get(0).getCwareStoreId();
            builder.setNegativeButton("取消", null)
                    .setPositiveButton("去采购", (d, which) -> callback.onStoreSelected(storeId));
        } else {
            builder.setPositiveButton("我知道了", null);
        }
        dialog = builder.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface StoreLimitCallback {
        void onStoreSelected(long id);
    }
}
