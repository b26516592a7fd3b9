/*
 * RecyclerView adapter that lists gift rules, each with a title, a gift count and a nested
 * single-column list of its gifts shown through GiftItemAdapter. Every bind builds a new layout
 * manager, animator and GiftItemAdapter for the nested list, so recycled rows never keep a
 * previous rule's gifts.
 */
package app.ixlezo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.view.MyGridLayoutManager;

import java.util.List;
import java.util.Locale;

import databinding.ItemPresentRuleBinding;

public class IxleZoAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ProductIxleZo> rules;

    public IxleZoAdapter(Context context, List<ProductIxleZo> rules) {
        this.context = context;
        this.rules = rules;
    }

    @Override
    public RuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPresentRuleBinding binding = ItemPresentRuleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RuleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RuleViewHolder) holder, position);
    }

    public void bindItem(RuleViewHolder holder, int position) {
        holder.bind(rules.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null rule list counts as empty.
        return rules == null ? 0 : rules.size();
    }

    public class RuleViewHolder extends RecyclerView.ViewHolder {
        public ItemPresentRuleBinding binding;

        public RuleViewHolder(ItemPresentRuleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProductIxleZo rule, int position) {
            // With one rule the title is plain "赠品"; with several it is numbered from 1, so
            // position 0 of 3 reads "赠品1".
            if (rules.size() == 1) {
                binding.tvTitle.setText("赠品");
            } else {
                binding.tvTitle.setText("赠品" + (position + 1));
            }
            // Formatted with the default locale, so a send count of 2 gives "2件赠品".
            binding.tvCount.setText(String.format(Locale.getDefault(), "%d件赠品", rule.getSendNum()));

            MyGridLayoutManager manager = new MyGridLayoutManager(context, 1);
            manager.setScrollEnabled(false);
            binding.rvGifts.setLayoutManager(manager);
            binding.rvGifts.setItemAnimator(new DefaultItemAnimator());
            GiftItemAdapter adapter = new GiftItemAdapter(context, rule.getList());
            binding.rvGifts.setAdapter(adapter);
        }
    }
}
