/*
 * Wraps a bottom-anchored Dialog that lists a change rule's products under its remark text. Calls
 * must go build, then bind, then show. build inflates the binding and creates the dialog, and bind
 * fills them from a ProductChangeRule. show and dismiss act only when the dialog exists and the
 * context's activity is alive, and each setup method returns this so the calls can be chained.
 */
package app.productchange.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import databinding.DialogProductChangeBinding;

public class ProductChangeDialog implements View.OnClickListener{

    public Context context;
    public Dialog dialog;
    public DialogProductChangeBinding binding;

    public ProductChangeDialog(Context context) {
        this.context = context;
    }

    public ProductChangeDialog build() {
        // bind reads this binding, so calling bind before build throws NullPointerException.
        binding = DialogProductChangeBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.BaseDialogHori);
        dialog.setContentView(binding.getRoot());

        // Window sizing and outside-touch cancelling are applied only when the activity is alive
        // and a window exists; otherwise these settings are skipped.
        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null){
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The dialog spans the full width, with a height that BaseUtil derives from 470.
            params.height = BaseUtil.getDialogHeightFromDp(470);
            dialog.getWindow().setAttributes(params);

            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }

        binding.closeButton.setOnClickListener(this);
        binding.closeArea.setOnClickListener(this);

        return this;
    }

    public void dismiss(){
        // This does nothing when build has not run or the activity is gone.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            this.dialog.dismiss();
        }
    }

    public ProductChangeDialog bind(ProductChangeRule rule) {
        // The remark is shown after a fixed whitespace prefix.
        binding.remarkText.setText("　　   " + rule.getRemark());

        // When NetUtil.isListNotEmpty rejects the list, no adapter is set and no products are
        // shown.
        if (NetUtil.isListNotEmpty(rule.getChangeProductList())) {
            ProductChangeAdapter adapter = new ProductChangeAdapter(rule.getChangeProductList(), new ProductChangeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    LogUtils.a(rule.getChangeProductList().get(position).toString());
                    // Opens product detail for the tapped item's product id, passing 1 as the
                    // third argument.
                    ProductDetailActivity.startWithFrag(context,
                            ((ProductChangeRule.ChangeProductListBean) rule.getChangeProductList().get(position)).getProductId(),
                            1);
                }
            });
            binding.productList.setLayoutManager(new LinearLayoutManager(context));
            binding.productList.setAdapter(adapter);
        }

        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            this.dialog.show();
        }
    }


    @Override
    public void onClick(View view) {
        // Only the two close views registered in build are handled, and both dismiss the dialog.
        if (view == binding.closeButton || view == binding.closeArea) {
            dismiss();
        }
    }
}
