/*
 * Shows cloud-store history records in a RecyclerView, one MultiTextItemBinding row per record.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the record at that position to
 * HistoryViewHolder.bind. bind fills six labels and picks the quantity sign and type label from
 * the order type. The adapter keeps the caller's list reference, not a copy, so setItems and
 * addItems change that same list in place and then redraw every row.
 */
package app.cloudstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiTextItemBinding;

import com.android.solove.yuncang.entity.order.CloudStoreHistory;

import java.util.List;

public class CloudStoreHistoryAdapter extends RecyclerView.Adapter<CloudStoreHistoryAdapter.HistoryViewHolder> {

    public Context context;
    /**
     * This is the list the caller passed in. setItems and addItems call clear and addAll on it, so
     * the caller must supply a mutable list.
     */
    public List<CloudStoreHistory> items;

    public CloudStoreHistoryAdapter(Context context, List<CloudStoreHistory> items) {
        this.context = context;
        this.items = items;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public MultiTextItemBinding binding;

        public HistoryViewHolder(MultiTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The order number, time and unit name are written on every bind. The remaining labels
         * depend on orderType, because a recycled holder may still show another record's values.
         */
        public void bind(CloudStoreHistory history, int position) {
            binding.labelThree.setText("订单号:" + history.getOrderNo());
            binding.labelFive.setText("订单时间:" + history.getCreateTime());
            binding.labelTwo.setText(history.getUnitName());

            // status is only read for order type 2.
            int status = history.getStatus();
            int orderType = history.getOrderType();
            // Types 1 and 4 add stock and show "+n", while types 2, 3 and 5 remove stock and show
            // "-n". For example, itemNum 3 with type 2 gives "-3". labelFour is set to GONE in
            // each matched case except a type-2 order whose status is -1.
            switch (orderType) {
                case 1:
                    binding.labelFour.setVisibility(View.GONE);
                    binding.labelOne.setText("+" + history.getItemNum());
                    binding.labelSix.setText("进货");
                    break;
                case 2:
                    binding.labelOne.setText("-" + history.getItemNum());
                    binding.labelSix.setText("提货");
                    // A status of -1 shows the cancelled marker. VISIBLE is set explicitly because
                    // a recycled row may have hidden the view earlier.
                    if (status == -1) {
                        binding.labelFour.setVisibility(View.VISIBLE);
                        binding.labelFour.setText("已取消");
                    } else {
                        binding.labelFour.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    binding.labelOne.setText("-" + history.getItemNum());
                    binding.labelFour.setVisibility(View.GONE);
                    binding.labelSix.setText("下级出货");
                    break;
                case 4:
                    binding.labelOne.setText("+" + history.getItemNum());
                    binding.labelFour.setVisibility(View.GONE);
                    binding.labelSix.setText("试用装赠送");
                    break;
                case 5:
                    binding.labelOne.setText("-" + history.getItemNum());
                    binding.labelFour.setVisibility(View.GONE);
                    binding.labelSix.setText("试用装提货");
                    break;
            }
        }
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        MultiTextItemBinding binding = MultiTextItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows instead of
        // failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Appends to the shared list and redraws every row. It returns this so calls can be chained.
     */
    public CloudStoreHistoryAdapter addItems(List<CloudStoreHistory> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Empties the shared list, refills it from the argument, and redraws every row.
     */
    public CloudStoreHistoryAdapter setItems(List<CloudStoreHistory> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        return this;
    }
}
