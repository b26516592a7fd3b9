/*
 * Shows a timeline of named time nodes, one row per TimeStreamBean, each as its name with a colon
 * beside its time value. Rows are built with view binding, and updateData swaps the contents of
 * the list given to the constructor before redrawing every row.
 */
package app.order.pickup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.TimeStreamBean;

import java.util.List;

import databinding.ItemTimeStreamBinding;

public class TimeStreamAdapter extends RecyclerView.Adapter {

    public List<TimeStreamBean> items;

    public TimeStreamAdapter(List<TimeStreamBean> items) {
        this.items = items;
    }

    /**
     * Clears and refills the constructor's list in place, so it must be non-null and the caller's
     * list changes too; passing the adapter's own list empties it.
     */
    public void updateData(List<TimeStreamBean> newData) {
        this.items.clear();
        this.items.addAll(newData);
        notifyDataSetChanged();
    }

    @Override
    public TimeStreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTimeStreamBinding binding = ItemTimeStreamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TimeStreamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeStreamViewHolder viewHolder = (TimeStreamViewHolder) holder;
        viewHolder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class TimeStreamViewHolder extends RecyclerView.ViewHolder {

        public ItemTimeStreamBinding binding;

        public TimeStreamViewHolder(@NonNull ItemTimeStreamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TimeStreamBean item, int position) {
            // The colon is added here, so node names arrive without one.
            binding.tvTimeNodeName.setText(item.getTimeNodeName() + ":");
            binding.tvTimeValue.setText(item.getTimeValue());
        }

    }
}
