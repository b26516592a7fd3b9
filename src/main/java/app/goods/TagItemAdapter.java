/*
 * Lists tag names in a RecyclerView and reports taps by position. Each row's text view gets its
 * tag name and a click listener that passes the bound position to the supplied listener, which can
 * map it back into the items list.
 */
package app.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.TagItem;

import java.util.List;

import app.databinding.TagItemBinding;

/**
 * Description: 标签adapter
 */
public class TagItemAdapter extends RecyclerView.Adapter<TagItemAdapter.TagItemViewHolder> {

    /**
     * Receives the adapter position of the tapped tag, not the tag itself.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public List<TagItem> items;
    /**
     * Called with no null check, so it must be set whenever a tag can be tapped.
     */
    public OnItemSelectedListener listener;

    public TagItemAdapter(List<TagItem> items, OnItemSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public TagItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TagItemBinding binding = TagItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TagItemViewHolder(binding);
    }

    public class TagItemViewHolder extends RecyclerView.ViewHolder {

        public TagItemBinding binding;

        public TagItemViewHolder(@NonNull TagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTag(TagItem model, final int position) {
            binding.tagText.setText(model.getTagName());
            // Each bind replaces the click listener, so a recycled holder reports the position it
            // was last bound to.
            binding.tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemSelected(position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TagItemViewHolder holder, int position) {
        holder.bindTag(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null == items ? 0 : items.size();
    }
}
