/*
 * Shows a list of TagItem labels as a single-choice tag row, backed by a boolean array that runs
 * parallel to the tag list. Each selection path (constructor, selectFirst, selectPosition, a tap)
 * first rebuilds checkedStates as all false and then sets one entry, so at most one tag is marked.
 * notifyDataSetChanged then rebinds every row, and each row reads its selected state from that
 * array. Only a tap reports the tag id to OnTagSelectedListener; the programmatic selections stay
 * silent.
 */
package com.android.solove.yuncang.ui.mine.wallet.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.TagItem;

import java.util.List;

import databinding.ItemTagBinding;

/**
 * 余额账户标签适配器
 */
public class BalanceTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TagItem> tags;
    /**
     * Has the same length as tags after initSelection. It stays null only when tags is null, which
     * also makes getItemCount return 0.
     */
    private boolean[] checkedStates;
    private OnTagSelectedListener listener;

    public BalanceTagAdapter(List<TagItem> tags, OnTagSelectedListener listener) {
        this.tags = tags;
        this.listener = listener;
        selectFirst();
    }

    /**
     * Clears all marks and then marks position. A position at or beyond the tag count leaves every
     * tag unselected. The listener is not called.
     */
    public void selectPosition(int position) {
        initSelection();
        if (checkedStates != null && checkedStates.length > position) {
            checkedStates[position] = true;
        }
        notifyDataSetChanged();
    }

    public void selectFirst() {
        initSelection();
        // With an empty list the fresh array has length 0, so nothing is marked.
        if (checkedStates != null && checkedStates.length > 0) {
            checkedStates[0] = true;
        }
        notifyDataSetChanged();
    }

    private void initSelection() {
        if (tags != null) {
            checkedStates = new boolean[tags.size()];
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTagBinding binding = ItemTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        tagViewHolder.bind(tags.get(position), position);
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        private ItemTagBinding binding;

        public TagViewHolder(@NonNull ItemTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final TagItem tagInfo, final int position) {
            binding.tvTag.setText(tagInfo.getTagName());
            binding.tvTag.setSelected(checkedStates[position]);

            binding.tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reallocating the array drops the previous choice, which keeps the selection
                    // single. For example, tapping position 2 after position 0 gives [false,
                    // false, true, ...].
                    initSelection();
                    checkedStates[position] = true;
                    // 通知RecyclerView刷新选中状态
                    notifyDataSetChanged();
                    listener.onTagSelected(tagInfo.getTagId());
                }
            });
        }
    }

    /**
     * Returns the first marked tag, or null when nothing is marked or the array was never built.
     * Under the single-selection rule this is the only marked tag.
     */
    public TagItem getSelectedItem() {
        int size = checkedStates == null ? 0 : checkedStates.length;
        for (int i = 0; i < size; i++) {
            if (checkedStates[i]) {
                return tags.get(i);
            }
        }
        return null;
    }

    // 点击事件回调
    public interface OnTagSelectedListener {
        void onTagSelected(String tags);
    }
}
