/*
 * A bottom-anchored dialog that lists purchase limits through PurchaseLimitAdapter and offers
 * close, cancel, confirm and OK buttons. It is used in chained calls, and build() must come first
 * because it creates the binding, the Dialog and the adapter that the setters use. setData must be
 * called before show(), which reads limitList to pick the height. Every button dismisses the
 * dialog, and confirm then notifies the ConfirmListener.
 */
package purchase.limit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.entity.store.StorePurchaseLimitLocal;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogStorePurchaseLimitBinding;

public class StorePurchaseLimitDialog implements View.OnClickListener {
    public Context context;
    public ConfirmListener confirmListener;

    public DialogStorePurchaseLimitBinding binding;
    public Dialog dialog;
    /**
     * Set by setData; show() reads its size, so a null value there throws.
     */
    public List<StorePurchaseLimitLocal> limitList;


    public StorePurchaseLimitDialog(Context context) {
        this.context = context;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public StorePurchaseLimitDialog build() {
        binding = DialogStorePurchaseLimitBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());

        // Width and height are applied only while the activity is alive and the window exists; the
        // 490dp height set here is recomputed in show().
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
            window.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.height = BaseUtil.getDialogHeightFromDp(490f);
            dialog.getWindow().setAttributes(window);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }

        binding.btnClose.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);

        // The adapter starts with its own empty ArrayList, which gives refreshData a modifiable
        // list to clear and refill.
        PurchaseLimitAdapter adapter = new PurchaseLimitAdapter(context, new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        return this;
    }

    public void dismiss() {
        // Skips dismissal when the activity is no longer alive, as well as before build().
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    public StorePurchaseLimitDialog setConfirm(String confirmText, ConfirmListener listener) {
        binding.btnConfirm.setText(confirmText);
        this.confirmListener = listener;
        return this;
    }

    public StorePurchaseLimitDialog setData(List<StorePurchaseLimitLocal> list) {
        // Logging calls toString on the list, so a null list throws here before anything is
        // stored.
        LogUtils.a(list.toString());

        this.limitList = list;
        // The cast relies on build() having installed a PurchaseLimitAdapter on this RecyclerView.
        PurchaseLimitAdapter adapter = (PurchaseLimitAdapter) binding.recyclerView.getAdapter();
        adapter.refreshData(list);

        return this;
    }

    public StorePurchaseLimitDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public StorePurchaseLimitDialog setShowCancel(boolean showCancel) {
        if (showCancel) {
            showCancelAndConfirm();
        } else {
            showConfirmOnly();
        }
        return this;
    }

    public void showConfirmOnly() {
        binding.btnOk.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden buttons' space in the layout.
        binding.btnCancel.setVisibility(View.INVISIBLE);
        binding.btnConfirm.setVisibility(View.INVISIBLE);
    }

    public void showCancelAndConfirm() {
        binding.btnOk.setVisibility(View.INVISIBLE);
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.btnConfirm.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnClose) {
            dismiss();
        } else if (v == binding.btnCancel) {
            dismiss();
        } else if (v == binding.btnOk) {
            dismiss();
        } else if (v == binding.btnConfirm) {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closed.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }

    public void show() {
        if (ActivityUtils.isActivityAlive(context) && dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
            window.width = WindowManager.LayoutParams.MATCH_PARENT;
            // One row gives a 370dp height; any other count, including zero, gives 490dp. Example:
            // two limits use 490dp.
            if (limitList.size() == 1) {
                window.height = BaseUtil.getDialogHeightFromDp(370f);
            } else {
                window.height = BaseUtil.getDialogHeightFromDp(490f);
            }
            dialog.getWindow().setAttributes(window);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
}
