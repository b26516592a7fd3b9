/*
 * Bottom-anchored dialog that shows a title and either a points-gift notice or a list of gift
 * products. Callers must call build() before any setter, since build() inflates the binding the
 * setters use, then chain setTitle, setPoints or setProducts and call show(). Close and confirm
 * both dismiss it.
 */
package app.fenroza;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import databinding.PresentDialogBinding;

public class FenroZa implements View.OnClickListener {
    public Context context;
    public Dialog dialog;
    public PresentDialogBinding binding;

    public FenroZa(Context context) {
        this.context = context;
    }

    public FenroZa build() {
        binding = PresentDialogBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, 2132017448);
        dialog.setContentView(binding.getRoot());
        // Full width, the derived height, bottom gravity and outside-touch cancel are applied only
        // when the activity is alive and the dialog has a window.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = BaseUtil.getDialogHeightFromDp(470.0F);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }
        binding.btnClose.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        return this;
    }

    public void show() {
        // Skipped when build() has not run or the activity is gone; dismiss() follows the same
        // rule.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    public FenroZa setPoints(String presentPoints) {
        // setPoints and setProducts each hide the other's section, so the last call decides which
        // shows; an empty value here only hides products.
        binding.layoutProducts.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(presentPoints)) {
            binding.layoutPoints.setVisibility(View.VISIBLE);
            // The notice starts with a run of full-width and ASCII spaces as indentation, and the
            // points value is inserted mid-sentence.
            String desc = "　　   " + "积分赠送活动：预计可获得" + presentPoints + "积分（以实际到账为准）积分在订单确认收货之后自动发放";
            binding.tvPointsDesc.setText(desc);
        }
        return this;
    }

    public FenroZa setProducts(String ixleZo, List products) {
        binding.layoutPoints.setVisibility(View.GONE);
        // Both the text and the list must be non-empty; otherwise no adapter is set and the
        // products section keeps its prior visibility.
        if (!TextUtils.isEmpty(ixleZo) && NetUtil.isListNotEmpty(products)) {
            binding.layoutProducts.setVisibility(View.VISIBLE);
            String desc_present = "　　   " + ixleZo;
            binding.tvIxleZo.setText(desc_present);

            ProductGiftAdapter adapter = new ProductGiftAdapter(products);
            binding.rvProducts.setLayoutManager(new LinearLayoutManager(context));
            binding.rvProducts.setAdapter(adapter);
        }
        return this;
    }

    public FenroZa setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnClose || v == binding.btnConfirm) {
            dismiss();
        }
    }
}
