/*
 * Runs a bottom dialog in which the user picks gift quantities for several rules and can confirm
 * only when every rule's selected total equals its required number. The caller must call build
 * first, because setRules and show use the inflated binding and dialog. setRules clones the rules,
 * sorts each gift list by stock, and connects an IxleZoAdapter whose callbacks change quantity and
 * check state on those clones. When confirm is pressed, every rule is checked and the reasons for
 * any mismatch are shown together. Otherwise the edited clones go to the confirm listener and the
 * dialog closes.
 */
package app.dorvenex;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.VibrateUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.databinding.IxleZoBinding;

import u4.IxleZoUtil;

public class IxleZoDialog implements View.OnClickListener {
    public Animation shakeAnimation;
    public OnConfirmListener confirmListener;
    public Context context;
    public IxleZoBinding binding;
    public Dialog dialog;
    /**
     * Clones of the rules passed to setRules. All edits and the confirm result use this list.
     */
    public List<ProductIxleZo> rules;

    public interface OnConfirmListener {
        void onConfirm(List<ProductIxleZo> result);
    }

    public IxleZoDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the binding and the Dialog, and wires close and confirm to onClick. It has to run
     * before setRules, show or dismiss, since those use binding and dialog.
     */
    public IxleZoDialog build() {
        this.binding = IxleZoBinding.inflate(LayoutInflater.from(this.context));
        // The second argument is the theme resource used by the Dialog(Context, int) constructor.
        Dialog dialog = new Dialog(this.context, 2132017448);
        this.dialog = dialog;
        dialog.setContentView(this.binding.getRoot());
        // The window is sized only when the activity is alive and a window exists. Width -1 is
        // MATCH_PARENT, the height comes from 470dp, and gravity 80 is Gravity.BOTTOM.
        if (ActivityUtils.isActivityAlive(this.context) && this.dialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
            attributes.width = -1;
            attributes.height = BaseUtil.getDialogHeightFromDp(470.0f);
            this.dialog.getWindow().setAttributes(attributes);
            this.dialog.getWindow().setGravity(80);
            this.dialog.setCanceledOnTouchOutside(true);
        }
        this.binding.close.setOnClickListener(this);
        this.binding.confirm.setOnClickListener(this);
        return this;
    }

    /**
     * Does nothing if build was never called or the activity is gone. Each show hides any error
     * text left from an earlier confirm attempt.
     */
    public void show() {
        if (this.dialog == null || !ActivityUtils.isActivityAlive(this.context)) {
            return;
        }
        this.dialog.show();
        hideErrorView();
    }

    public final void hideErrorView() {
        this.binding.errorTip.setVisibility(View.GONE);
    }

    /**
     * Uses the same guards as show, so it is a no-op after the activity has finished.
     */
    public void dismiss() {
        if (this.dialog == null || !ActivityUtils.isActivityAlive(this.context)) {
            return;
        }
        this.dialog.dismiss();
    }

    /**
     * The argument must be non-null. The dialog works on clones of each rule and keeps no
     * reference to the list it was given.
     */
    public IxleZoDialog setRules(List<ProductIxleZo> rules) {
        this.rules = new ArrayList();
        Iterator<ProductIxleZo> it = rules.iterator();
        while (it.hasNext()) {
            this.rules.add(it.next().clone());
        }
        // Gifts that are out of stock go to the end of each rule's list
        Iterator<ProductIxleZo> it2 = this.rules.iterator();
        while (it2.hasNext()) {
            // The comparator returns 1 when only the left item is out of stock, -1 when only the
            // right one is, and 0 otherwise. Collections.sort is stable, so gifts keep their order
            // within the in-stock group and within the out-of-stock group; for example, stocks [0,
            // 5, 0, 3] become [5, 3, 0, 0].
            Collections.sort(it2.next().getList(), new Comparator() {
                public int compareByStock(ProductIxleZo.ListBean listBean, ProductIxleZo.ListBean other) {
                    if (listBean.getStockNum() <= 0 && other.getStockNum() > 0) {
                        return 1;
                    }
                    if (listBean.getStockNum() <= 0 || other.getStockNum() > 0) {
                        return 0;
                    }
                    return -1;
                }

                @Override
                public int compare(Object o1, Object o2) {
                    return compareByStock((ProductIxleZo.ListBean) o1, (ProductIxleZo.ListBean) o2);
                }
            });
        }
        // A new adapter is built on every setRules call, and its listener closes over this adapter
        // so it can refresh it after edits.
        IxleZoAdapter ixleZoAdapter = new IxleZoAdapter(this.context, this.rules);
        LogUtils.a("list.size = " + this.rules.size());
        this.binding.ruleList.setLayoutManager(new LinearLayoutManager(this.context));
        this.binding.ruleList.setAdapter(ixleZoAdapter);
        final IxleZoAdapter ixleZoAdapter2 = ixleZoAdapter;
        ixleZoAdapter.setCountListener(new IxleZoAdapter.OnCountChangeListener() {
            @Override // app.dorvenex.IxleZoAdapter.OnCountChangeListener
            public void onCountChanged(int parentPosition, int itemPosition, boolean isAdd) {
                IxleZoDialog.this.hideErrorView();
                int productNum = ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getList().get(itemPosition).getProductNum();
                if (isAdd) {
                    int stockNum = ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getList().get(itemPosition).getStockNum();
                    // One gift cannot exceed the rule's total or its own stock, and the total is
                    // tested first. For example, with sendNum 3, stock 2 and productNum 2, an
                    // increase shows the stock toast and changes nothing.
                    if (productNum >= ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getSendNum()) {
                        ToastUtil.showShort("不能超过共可选数量");
                        return;
                    } else if (productNum >= stockNum) {
                        ToastUtil.showShort("不能超过该赠品库存数量");
                        return;
                    } else {
                        ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getList().get(itemPosition).setProductNum(productNum + 1);
                        ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getList().get(itemPosition).setChecked(true);
                    }
                } else if (productNum == 0) {
                    ToastUtil.showShort("数量不能再少了");
                    return;
                } else {
                    int i = productNum - 1;
                    ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getList().get(itemPosition).setProductNum(i);
                    // Unchecking at 0 keeps check state and quantity in step, so a checked gift
                    // always has a quantity of at least 1.
                    if (i == 0) {
                        ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getList().get(itemPosition).setChecked(false);
                    }
                }
                // Only successful changes reach this line; the refused cases return earlier
                // without rebinding.
                ixleZoAdapter2.refresh();
            }

            @Override // app.dorvenex.IxleZoAdapter.OnCountChangeListener
            public void onCheckedChanged(int parentPosition, int itemPosition, boolean isChecked) {
                IxleZoDialog.this.hideErrorView();
                ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getList().get(itemPosition).setChecked(isChecked);
                if (isChecked && ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getList().get(itemPosition).getProductNum() <= 0) {
                    ((ProductIxleZo) IxleZoDialog.this.rules.get(parentPosition)).getList().get(itemPosition).setProductNum(1);
                }
                ixleZoAdapter2.refresh();
            }
        });
        return this;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        IxleZoBinding ixleZoBinding = this.binding;
        if (v == ixleZoBinding.close) {
            dismiss();
        } else if (v == ixleZoBinding.confirm) {
            StringBuilder sb = new StringBuilder();
            int size = this.rules.size();
            // Each rule is summed the same way as IxleZoAdapter.countChecked, and the rule must
            // match sendNum exactly.
            for (int i = 0; i < size; i++) {
                ProductIxleZo productIxleZo = this.rules.get(i);
                int sendNum = productIxleZo.getSendNum();
                int checkedCount = 0;
                for (ProductIxleZo.ListBean listBean : productIxleZo.getList()) {
                    if (listBean.isChecked()) {
                        checkedCount += listBean.getProductNum();
                    }
                }
                if (checkedCount != sendNum) {
                    String storeNameById = CloudStoreUtils.findStoreNameById(productIxleZo.getCwareStoreId());
                    String ixleZoConditionDesc = IxleZoUtil.describeRule(this.rules, i);
                    // The message says the selection may be no more than sendNum when the total is
                    // over it, and no less than sendNum when it is under.
                    if (checkedCount > sendNum) {
                        appendMessage(sb, String.format(Locale.getDefault(), "%s%s数量选择不能多于%d", storeNameById, ixleZoConditionDesc, Integer.valueOf(sendNum)));
                    } else {
                        appendMessage(sb, String.format(Locale.getDefault(), "%s%s数量选择不能少于%d", storeNameById, ixleZoConditionDesc, Integer.valueOf(sendNum)));
                    }
                }
            }
            LogUtils.a("errorMsg = " + ((Object) sb));
            // If any rule failed, all the messages are shown at once with the shared shake
            // animation, and the method returns without calling the listener.
            if (!TextUtils.isEmpty(sb)) {
                this.binding.errorTip.setText(sb);
                this.binding.errorTip.setVisibility(View.VISIBLE);
                this.binding.errorTip.clearAnimation();
                if (this.shakeAnimation == null) {
                    this.shakeAnimation = VibrateUtil.getShakeAnimation(4, 500L);
                }
                this.binding.errorTip.setAnimation(this.shakeAnimation);
                this.shakeAnimation.start();
                return;
            }
            hideErrorView();
            // With no confirm listener set, a valid confirm only hides the error and the dialog
            // stays open.
            if (this.confirmListener != null) {
                this.confirmListener.onConfirm(this.rules);
                dismiss();
            }
        }
    }

    /**
     * Adds ", " only when the builder already has text, so the first message has no leading
     * separator.
     */
    public final void appendMessage(StringBuilder errorMsg, String msg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            errorMsg.append(", ");
        }
        errorMsg.append(msg);
    }
}
