/*
 * RecyclerView adapter that shows cloud-store levels as selectable cards and keeps a single
 * selected index. A tap on a card or a call to selectLevel stores the new index, reports it
 * through OnLevelSelectListener and refreshes every row, so only the card at that index is drawn
 * selected.
 */
package com.android.solove.yuncang.ui.cloudstore.activateorupgrade;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LevelItemBinding2;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.bumptech.glide.Glide;

import java.util.List;

public class ActivateLevelAdapter extends RecyclerView.Adapter<ActivateLevelAdapter.LevelViewHolder> {
    /**
     * Raw list whose elements are cast to CloudStoreLevel at bind time. setLevels clears and
     * refills this same object, so the list given to the constructor must be mutable.
     */
    public List levels;
    public OnLevelSelectListener listener;
    /**
     * Starts at 0, so the first card is highlighted before any tap. It is never range-checked: an
     * index outside the list matches no position, and then no card is highlighted.
     */
    public int selectedIndex;

    public interface OnLevelSelectListener {
        void onLevelSelected(int levelIndex);
    }

    public ActivateLevelAdapter(List levels, OnLevelSelectListener listener) {
        this.levels = levels;
        this.listener = listener;
        this.selectedIndex = 0;
    }

    /**
     * Replaces the contents in place instead of swapping the reference. selectedIndex is not
     * reset, so the same position stays highlighted in the new data.
     */
    public void setLevels(List levels) {
        this.levels.clear();
        this.levels.addAll(levels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (levels == null) {
            return 0;
        }
        return levels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        holder.bind((CloudStoreLevel) levels.get(position), position);
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LevelItemBinding2 binding = LevelItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LevelViewHolder(binding);
    }

    public class LevelViewHolder extends RecyclerView.ViewHolder {
        public LevelItemBinding2 binding;

        public LevelViewHolder(@NonNull LevelItemBinding2 itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(CloudStoreLevel level, int position) {
            // Sets the selected state on the card root, which a state-list background can react
            // to.
            if (selectedIndex == position) {
                binding.levelLayout.setSelected(true);
            } else {
                binding.levelLayout.setSelected(false);
            }
            binding.levelNameText.setText(level.getLevelName());
            // Only level id 1 gets the "TOP" tag, at 38dip. Other cards use INVISIBLE rather than
            // GONE, so the tag keeps its space and all cards share one layout.
            if (level.getAgentLevelId() == 1) {
                binding.topTagText.setVisibility(View.VISIBLE);
                binding.topTagText.setText("TOP");
                binding.topTagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38);
            } else {
                binding.topTagText.setVisibility(View.INVISIBLE);
            }
            // If the icon URL fails to load, Glide shows ic_agent_introduce instead.
            Glide.with(binding.levelIcon.getContext()).load(level.getIconUrl())
                    .error(R.drawable.ic_agent_introduce)
                    .into(binding.levelIcon);
            // The listener hears the tapped position before selectedIndex changes. A full refresh
            // is needed so the previously selected card also rebinds and loses its highlight.
            binding.levelLayout.setOnClickListener(v -> {
                ActivateLevelAdapter.this.listener.onLevelSelected(position);
                selectedIndex = position;
                notifyDataSetChanged();
            });

        }

    }

    /**
     * Programmatic selection that also fires the listener, so callers get the same side effects as
     * a tap.
     */
    public void selectLevel(int levelIndex) {
        selectedIndex = levelIndex;
        listener.onLevelSelected(selectedIndex);
        notifyDataSetChanged();
    }
}
