/*
 * Shows one image per GroupsBean in a list, inflating R.layout.item_image_overlay directly and
 * finding its ImageView by id. onBindViewHolder loads the entry's image with Glide and sets a tap
 * on the image that passes the entry to the OnImageClickListener. A null list is treated as empty,
 * giving no rows.
 */
package ui.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.HomeData;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {
    private List<HomeData.GroupsBean> items;
    private OnImageClickListener listener;

    // 定义回调接口
    public interface OnImageClickListener {
        void onImageClick(HomeData.GroupsBean group); // 传递 GroupsBean
    }

    public ImageListAdapter(List<HomeData.GroupsBean> items, OnImageClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 使用现有的 XML 布局文件 item_image_overlay
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_overlay, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds ImageViewHolder.
        ImageViewHolder itemViewHolder = (ImageViewHolder) holder;

        // 使用 Glide 加载图片
        Glide.with(itemViewHolder.imageView)
                .load(items.get(position).getImageUrl())  // 加载网络图片
                .placeholder(R.drawable.banner_placeholder)  // 占位符图片
                .error(R.drawable.banner_placeholder)  // 错误时显示的图片
                .into(itemViewHolder.imageView);

        // 设置图片点击事件
        itemViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads items at tap time with the position captured at bind, so the reported
                // group is whatever the list holds at that index when tapped.
                listener.onImageClick(items.get(position));  // 回调传递 GroupsBean 对象
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never indexes into it.
        return items == null ? 0 : items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);  // 对应 item_image_overlay.xml 中的 ImageView
        }
    }
}
