/*
 * Binds each element of a raw list to an ItemProfitBinding row. The cover is loaded through
 * MillClubImage, and the profit and transit amounts are formatted by ProductUtil without a unit.
 * The adapter keeps no copy: items is the caller's own list.
 */
package profitmvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.account.ProfitInfo;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.image.MillClubImage;

import java.util.List;

import databinding.ItemProfitBinding;

/**
 * The month's profit of each cloud store: its picture, name, profit and the part still in
 * transit. setData refills the list that the screen handed in.
 */
public class ProfitAdapter extends RecyclerView.Adapter<ProfitAdapter.ProfitViewHolder> {

    private final Context context;
    private final List items;

    public ProfitAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Clears the held list and then adds the new items; passing null leaves no rows. The list
     * given to the constructor must therefore support clear and addAll.
     */
    @SuppressWarnings("unchecked")
    public void setData(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProfitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProfitViewHolder(ItemProfitBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitViewHolder holder, int position) {
        // Each element must be a GainSaveListBean; any other type throws ClassCastException on
        // this cast.
        ProfitInfo.GainSaveListBean item = (ProfitInfo.GainSaveListBean) items.get(position);
        MillClubImage.load(holder.binding.ivCover, item.getCoverImage());
        holder.binding.tvName.setText(item.getCwareName());
        holder.binding.tvProfit.setText(ProductUtil.getMoneyShowWithoutUnit(item.getProfitAmount()));
        // The getTainsitAmount value is formatted the same way as the profit.
        holder.binding.tvTransit.setText(ProductUtil.getMoneyShowWithoutUnit(item.getTainsitAmount()));
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor counts as no rows.
        return items == null ? 0 : items.size();
    }

    static class ProfitViewHolder extends RecyclerView.ViewHolder {
        final ItemProfitBinding binding;

        ProfitViewHolder(ItemProfitBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
