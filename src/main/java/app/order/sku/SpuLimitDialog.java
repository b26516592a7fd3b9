/*
 * Bottom-anchored dialog where the user adjusts per-SKU buy counts under a total limit for each
 * SPU. Callers construct it, call build to inflate the layout and set up the window, then call
 * setSpuLimits to attach the data, and finally call show. setSpuLimits and onClick rely on the
 * binding that build creates. Plus and minus taps change buyNum directly on the caller's list
 * objects and redraw the whole list. Confirm rechecks each SPU's total against its limit and hands
 * the list to the listener only when every SPU fits.
 */
package app.order.sku;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DialogSpuLimitBinding;
import com.android.solove.yuncang.entity.confirmorder.SpuLimitBean;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class SpuLimitDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private OnConfirmListener confirmListener;
    private DialogSpuLimitBinding binding;
    private List<SpuLimitBean> spuLimits;

    public SpuLimitDialog(Context context) {
        this.context = context;
    }

    public SpuLimitDialog build() {
        binding = DialogSpuLimitBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());
        // Window settings are applied only while the activity is alive and a window exists;
        // otherwise the dialog keeps its default layout.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width with a fixed height converted from 470 dp, anchored to the bottom edge.
            lp.height = BaseUtil.getDialogHeightFromDp(470.0F);
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }
        // Both buttons route into onClick, which tells them apart by view identity.
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        return this;
    }

    public void dismiss() {
        // Showing or dismissing a dialog whose activity has finished can throw, so both dismiss
        // and show check that the activity is alive.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    /**
     * Keeps the list for the confirm-time check and edits its SkuBase entries in place, so the
     * caller's objects end up holding the final counts.
     */
    public SpuLimitDialog setSpuLimits(List<SpuLimitBean> list) {
        spuLimits = list;
        SpuLimitAdapter adapter = new SpuLimitAdapter(list);
        adapter.setQuantityListener(new SpuLimitAdapter.OnQuantityChangeListener() {
            @Override
            public void onIncrease(int position, int index) {
                // position: spu pos, index: sku pos
                int buyNum = list.get(position).getSkus().get(index).getBuyNum();
                // For example, buyNum 2 becomes 3. SkuAdapter's button states keep each SKU within
                // 0 to maxNum, but not within the SPU total, which only confirm checks.
                list.get(position).getSkus().get(index).setBuyNum(buyNum + 1);
                // Rebinds every block so the new count and button states appear.
                adapter.refresh();
            }

            @Override
            public void onDecrease(int position, int index) {
                int buyNum = list.get(position).getSkus().get(index).getBuyNum();
                list.get(position).getSkus().get(index).setBuyNum(buyNum - 1);
                adapter.refresh();
            }
        });
        binding.spuLimitList.setLayoutManager(new LinearLayoutManager(context));
        binding.spuLimitList.setAdapter(adapter);
        return this;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.cancelButton) {
            dismiss();
        } else if (v == binding.confirmButton) {
            // 再次校验是否超限
            int size = spuLimits.size();
            // For each SPU, the buy counts of its SKUs are summed. Counts of 2 and 3 under a limit
            // of 4 give 5, which is over 4, so a toast names the first SKU's product, the list
            // scrolls to that block, and confirm stops at this first offending SPU.
            for (int i = 0; i < size; i++) {
                SpuLimitBean spuLimit = spuLimits.get(i);
                int buyTotal = 0;
                for (SpuLimitBean.SkuBase sku : spuLimit.getSkus()) {
                    buyTotal += sku.getBuyNum();
                }
                if (buyTotal > spuLimit.getSpuLimitNum()) {
                    ToastUtil.showShort(spuLimit.getSkus().get(0).getProductName() + "购买数量超出限制");
                    binding.spuLimitList.scrollToPosition(i);
                    return;
                }
            }
            // The dialog closes only after a listener has received the checked list; without a
            // listener, confirm leaves it open.
            if (confirmListener != null) {
                confirmListener.onConfirm(spuLimits);
                dismiss();
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm(List<SpuLimitBean> spuLimits);
    }
}
