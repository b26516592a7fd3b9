/*
 * Shows a rule's change products as a multi-choice list. The rule and listener are set through
 * chained setters, and showDialog builds the names and initial ticks. Only the confirm button
 * writes the ticks back into the rule's products.
 */
package w4;

import android.app.AlertDialog;
import android.content.Context;

import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.utils.feature.ProductUtil;

import java.util.List;

/**
 * Picks the low-price change products of a cart row's rule: each checked product is taken (at
 * least one piece), each unchecked one is dropped (0); the confirm button hands the changed rule to
 * the listener, and cancelling keeps the row's own rule.
 */
public class ChangeRuleDialog {

    public Context context;
    public ProductChangeRule rule;
    public OnRuleChangedListener listener;
    public AlertDialog dialog;

    public ChangeRuleDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns the same instance and does no work; the dialog is built in showDialog.
     */
    public ChangeRuleDialog build() {
        return this;
    }

    public ChangeRuleDialog setChangeRule(ProductChangeRule rule) {
        this.rule = rule;
        return this;
    }

    public ChangeRuleDialog setOnRuleChangedListener(OnRuleChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        // A rule must be set first; its product list is read here and again on confirm, matched by
        // index.
        List<ProductChangeRule.ChangeProductListBean> products = rule.getChangeProductList();
        String[] names = new String[products.size()];
        boolean[] checked = new boolean[products.size()];
        for (int i = 0; i < names.length; i++) {
            ProductChangeRule.ChangeProductListBean product = products.get(i);
            // A null spec leaves two spaces between the name and the price.
            names[i] = product.getProductName() + " " + (product.getSpec() == null ? "" : product.getSpec())
                    + " " + ProductUtil.getMoneyShowWithoutUnit(product.getAgentLevelPrice());
            checked[i] = product.getProductNum() > 0;
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(rule.getRemark())
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // Ticks are written back only here; taps change just the local array, so
                    // cancelling leaves every product count untouched.
                    for (int i = 0; i < checked.length; i++) {
                        ProductChangeRule.ChangeProductListBean product = products.get(i);
                        // For example, a ticked product with count 3 keeps 3, a ticked one with 0
                        // becomes 1, and an unticked one becomes 0.
                        product.setProductNum(checked[i] ? Math.max(1, product.getProductNum()) : 0);
                    }
                    if (listener != null) {
                        // The listener gets the same rule object, already changed in place.
                        listener.onRuleChanged(rule);
                    }
                })
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnRuleChangedListener {
        void onRuleChanged(ProductChangeRule rule);
    }
}
