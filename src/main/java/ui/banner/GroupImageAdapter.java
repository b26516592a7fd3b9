/*
 * Shows a flat list of group images, one row per GroupsBean, with no header row. Each bind loads
 * the entry's image URL with Glide, using the placeholder drawable both while loading and on
 * failure, and sets the row container's tap to report that entry to the OnItemClickListener. A
 * null list is treated as empty.
 */
package ui.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.HomeData;
import com.bumptech.glide.Glide;

import app.databinding.ImageOverlayBinding;

import java.util.List;

public class GroupImageAdapter extends RecyclerView.Adapter {
    private List<HomeData.GroupsBean> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(HomeData.GroupsBean group);
    }

    public GroupImageAdapter(List<HomeData.GroupsBean> items, OnItemClickListener listener) {

        this.items = items;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {

        // A null list counts as empty, so no row is ever bound and items.get is never reached.
        return items == null ? 0 : items.size();
    }
    @NonNull
    @Override
    public GroupItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ImageOverlayBinding binding = ImageOverlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GroupItemViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        GroupItemViewHolder itemViewHolder = (GroupItemViewHolder) holder;
        // The cast holds because onCreateViewHolder only builds GroupItemViewHolder.
        itemViewHolder.bind(items.get(position), position);
    }

    public class GroupItemViewHolder extends RecyclerView.ViewHolder {
        private ImageOverlayBinding binding;

        public GroupItemViewHolder(ImageOverlayBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * The tap target is binding.container, the whole row, and the listener captures this
         * bind's group, so a recycled holder reports its current entry.
         */
        public void bind(HomeData.GroupsBean group, int position) {

            // 使用Glide加载图片
            Glide.with(binding.getRoot().getContext())
                    .load(group.getImageUrl())
                    .placeholder(R.drawable.banner_placeholder)  // 占位符图片
                    .error(R.drawable.banner_placeholder)  // 错误时图片
                    .into(binding.imageView);

            // 设置点击事件
            binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(group); // 触发点击事件，传递当前组的数据
                }
            });
        }
    }

}
