/*
 * Builds one alert from two lists of BuyCarLimitStore: setData stores them, then show writes one
 * line per entry, stock overruns first and then pickup limits, after dismissing any dialog still
 * showing.
 */
package skulimit;

import android.app.AlertDialog;
import android.content.Context;

import com.android.solove.yuncang.entity.product.BuyCarLimitStore;

import java.util.List;

/**
 * The limits that stop a cart settlement: the products past their cloud store's stock, then those
 * past what may be picked up.
 */
public class SkuLimitDialog {

    public Context context;
    public List<BuyCarLimitStore> limits;
    public List<BuyCarLimitStore> warnComs;
    public AlertDialog dialog;

    public SkuLimitDialog(Context context) {
        this.context = context;
    }

    /**
     * The raw lists are stored unchecked, so an element that is not a BuyCarLimitStore fails with
     * a ClassCastException only when show iterates over it.
     */
    public void setData(List limits, List warnComs) {
        this.limits = limits;
        this.warnComs = warnComs;
    }

    public void show() {
        dismiss();
        StringBuilder message = new StringBuilder();
        if (limits != null) {
            for (BuyCarLimitStore limit : limits) {
                message.append(limit.getCwareProductName()).append(": 超出库存 ")
                        .append(limit.getStockOutOfBoundNum()).append('\n');
            }
        }
        if (warnComs != null) {
            for (BuyCarLimitStore limit : warnComs) {
                message.append(limit.getCwareProductName()).append(": 可提 ")
                        .append(limit.getCanPickupNum()).append('\n');
            }
        }
        // Trimming drops the newline after the last entry; with both lists null or empty the
        // message is empty.
        dialog = new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(message.toString().trim())
                .setPositiveButton("我知道了", null)
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
