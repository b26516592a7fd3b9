/*
 * Shows a list of gift rules, each with its store name, the required total, the currently selected
 * total and a nested product list, and warns when a rule's selection exceeds that total. Taps in a
 * nested list are passed to countListener together with the rule position; the listener edits the
 * shared rules list and calls refresh to rebind every row. focusedRule records which rule was
 * touched last, so that on rebind only that rule's warning shakes, using one shared animation.
 */
package app.dorvenex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.utils.VibrateUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;

import java.util.List;

import app.databinding.IxleZoItemBinding;

import u4.IxleZoUtil;

public class IxleZoAdapter extends RecyclerView.Adapter<IxleZoAdapter.RuleViewHolder> {
    public Context context;
    /**
     * Position of the rule whose product count or check state changed last; bind shakes the
     * over-limit tip only for this rule.
     */
    public int focusedRule;
    /**
     * One animation shared by all rows, created the first time a row needs to shake.
     */
    public Animation shakeAnimation;
    public ProductPresentAdapter productAdapter;
    /**
     * The same list object the dialog edits, so rebinding after refresh shows the dialog's
     * changes.
     */
    public List<ProductIxleZo> rules;
    public OnCountChangeListener countListener;

    public interface OnCountChangeListener {
        void onCheckedChanged(int position, int listPos, boolean checked);

        void onCountChanged(int position, int listPos, boolean increase);
    }

    public IxleZoAdapter(Context context, List<ProductIxleZo> rules) {
        this.context = context;
        this.rules = rules;
    }

    @Override
    public RuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RuleViewHolder(IxleZoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RuleViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        if (this.rules == null) {
            return 0;
        }
        return this.rules.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void bindHolder(RuleViewHolder holder, int position) {
        holder.bind(this.rules.get(position), position);
    }

    public void setCountListener(OnCountChangeListener countListener) {
        this.countListener = countListener;
    }

    public class RuleViewHolder extends RecyclerView.ViewHolder {
        public IxleZoItemBinding binding;

        public RuleViewHolder(IxleZoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills one rule row from the rules list. It rebuilds the nested product list on every
         * bind, and the nested adapter's callbacks capture this rule's position.
         */
        public void bind(ProductIxleZo rule, int position) {
            this.binding.ruleDesc.setText(IxleZoUtil.describeRule(rules, position));
            this.binding.storeName.setText(CloudStoreUtils.findStoreNameById(rule.getCwareStoreId()));
            int sendNum = rule.getSendNum();
            this.binding.sendNum.setText(sendNum + "");
            // This is the sum of quantities, not the number of checked items; for example, two
            // checked gifts with quantities 2 and 1 give 3.
            int checkedCount = countChecked(rule.getList());
            this.binding.selectedNum.setText(checkedCount + "");
            // Continuing the example, a selected total of 3 against a sendNum of 2 makes the tip
            // visible; a total equal to sendNum hides it.
            if (checkedCount > sendNum) {
                this.binding.overLimitTip.setVisibility(View.VISIBLE);
                // Only the rule that was just edited shakes its warning
                if (focusedRule == position) {
                    this.binding.overLimitTip.clearAnimation();
                    if (shakeAnimation == null) {
                        shakeAnimation = VibrateUtil.getShakeAnimation(4, 500L);
                    }
                    this.binding.overLimitTip.setAnimation(shakeAnimation);
                    shakeAnimation.start();
                }
            } else {
                this.binding.overLimitTip.setVisibility(View.GONE);
            }
            // Every bind installs a new layout manager on the nested list.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            this.binding.productList.setLayoutManager(linearLayoutManager);
            List<ProductIxleZo.ListBean> list = rule.getList();
            // Clearing the adapter stops a recycled row from still showing another rule's
            // products. The early return skips creating a nested adapter.
            if (list.isEmpty()) {
                this.binding.productList.setAdapter(null);
                return;
            }
            // countListener is called without a null check, so it must be set before any product
            // row is tapped. notifyDataSetChanged only schedules the rebind, so setting
            // focusedRule after the listener call still takes effect on that rebind.
            productAdapter = new ProductPresentAdapter(context, list, new ProductPresentAdapter.OnProductActionListener() {
                @Override
                public void changeCount(int listPos, boolean isAdd) {
                    countListener.onCountChanged(position, listPos, isAdd);
                    focusedRule = position;
                }

                @Override
                public void toggleChecked(int listPos, boolean checked) {
                    countListener.onCheckedChanged(position, listPos, checked);
                    focusedRule = position;
                }
            });
            this.binding.productList.setAdapter(productAdapter);
        }
    }

    /**
     * Adds up getProductNum over the checked items only; an empty list gives 0.
     */
    public final int countChecked(List<ProductIxleZo.ListBean> productPresentList) {
        int checkedCount = 0;
        for (ProductIxleZo.ListBean listBean : productPresentList) {
            if (listBean.isChecked()) {
                checkedCount += listBean.getProductNum();
            }
        }
        return checkedCount;
    }
}
