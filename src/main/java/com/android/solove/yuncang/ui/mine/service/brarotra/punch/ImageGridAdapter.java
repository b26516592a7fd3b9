package com.android.solove.yuncang.ui.mine.service.brarotra.punch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Grid of the media picked for a form. While fewer than maxCount are picked, a last cell (view
 * type 1) offers to add more, so it is counted in getItemCount.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    private static final int TYPE_MEDIA = 0;
    private static final int TYPE_ADD = 1;

    private final Context context;
    private final ArrayList<LocalMedia> data;
    private int maxCount = 9;
    private boolean deleteEnabled = true;
    private boolean addEnabled = true;
    private boolean addBesidePicked = true;
    private boolean dragEnabled;
    private ImageAdapterListener listener;
    private PunchItemLongClickListener longClickListener;

    /** Clicks on the add cell and on a picked item. */
    public interface ImageAdapterListener {
        void onAddClick();

        void onItemClick(View view, int position);
    }

    /** A long press on any cell, with its holder (a drag starts from it) and its position. */
    public interface PunchItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
    }

    public ImageGridAdapter(Context context, ArrayList<LocalMedia> data) {
        this.context = context;
        this.data = data;
    }

    /** The picked media, held by reference: changes show after a notify. */
    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMaxImages(int maxImages) {
        setMaxCount(maxImages);
    }

    /** Whether each picked item shows a delete mark that removes it. */
    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    public void setShowDelete(boolean showDelete) {
        setDeleteEnabled(showDelete);
    }

    /** Whether the add cell is offered while fewer than maxCount are picked. */
    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
    }

    public void setShowAdd(boolean showAdd) {
        setAddEnabled(showAdd);
    }

    /**
     * Whether the add cell stays beside picked media; without it, the add cell is offered only
     * while nothing is picked.
     */
    public void setShowAddButton(boolean showAddButton) {
        this.addBesidePicked = showAddButton;
    }

    /** Whether a long press reaches the long-click listener, which starts a drag. */
    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setDraggable(boolean draggable) {
        setDragEnabled(draggable);
    }

    public void setListener(ImageAdapterListener listener) {
        this.listener = listener;
    }

    public void setImageAdapterListener(ImageAdapterListener listener) {
        setListener(listener);
    }

    public void setPunchItemLongClickListener(PunchItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setItemLongClickListener(PunchItemLongClickListener longClickListener) {
        setPunchItemLongClickListener(longClickListener);
    }

    public void removeItem(int position) {
        data.remove(position);
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        return addEnabled && data.size() < maxCount && (addBesidePicked || data.isEmpty()) ? data.size() + 1 : data.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        boolean isAdd = getItemViewType(position) == TYPE_ADD;
        holder.deleteView.setVisibility(deleteEnabled && !isAdd ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(v -> {
            removeItem(holder.getAdapterPosition());
            notifyDataSetChanged();
        });
        if (isAdd) {
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.photo_icon_btn);
        } else {
            Glide.with(context).load(data.get(position).getAvailablePath()).into(holder.imageView);
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            int at = holder.getAdapterPosition();
            if (getItemViewType(at) == TYPE_ADD) {
                listener.onAddClick();
            } else {
                listener.onItemClick(v, at);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener == null || !dragEnabled) {
                return false;
            }
            longClickListener.onItemLongClick(holder, holder.getAdapterPosition(), v);
            return true;
        });
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            deleteView = itemView.findViewById(R.id.iv_delete);
        }
    }
}
