/*
 * Drives a list whose first row is a Banner carousel of the banners list and whose later rows each
 * show one entry of groups as an image. getItemViewType marks position 0 as type 1 and every other
 * position as type 2, and onCreateViewHolder and onBindViewHolder branch on that type. Carousel
 * taps and image taps both reach the single OnGroupClickListener with the tapped GroupsBean. Each
 * bind of the banner row builds a new carousel adapter and stores it in bannerAdapter.
 */
package ui.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.HomeData;
import com.android.solove.yuncang.view.MyRectangleIndicator;
import com.bumptech.glide.Glide;
import com.youth.banner.config.IndicatorConfig;

import app.databinding.BannerBinding;
import app.databinding.ImageOverlayBinding;

import adapter.GroupImageBannerAdapter;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten on every banner bind, so it holds only the most recently created carousel
     * adapter.
     */
    private GroupImageBannerAdapter bannerAdapter;
    private List<HomeData.GroupsBean> banners;
    /**
     * Rows 1 to n map to groups 0 to n-1; the list must be non-null because getItemCount reads its
     * size directly.
     */
    private List<HomeData.GroupsBean> groups;
    private OnGroupClickListener listener;

    public interface OnGroupClickListener {
        void onGroupClick(HomeData.GroupsBean group);
    }

    public GroupAdapter(List<HomeData.GroupsBean> banners, List<HomeData.GroupsBean> groups, OnGroupClickListener listener) {
        this.banners = banners;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 yields type 1, so the list holds at most one banner row.
        return position == 0 ? 1 : 2; // 1 是 Banner，2 是普通图片
    }

    @Override
    public int getItemCount() {
        // With three groups there are four rows: row 0 is the banner and rows 1 to 3 show groups 0
        // to 2; an empty groups list still leaves the banner row.
        return groups.size() + 1; // 包括第一个 Banner 和其余 Group
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type, which always matches the class
        // onCreateViewHolder built for it, so the casts below hold.
        switch (holder.getItemViewType()) {
            case 1:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bannerViewHolder.bindBanner(banners);
                break;
            case 2:
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                // Subtracts one to skip the banner row, so position 2 shows groups.get(1).
                groupViewHolder.bind(groups.get(position - 1));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 falls through to the image layout, which covers type 2.
        if (viewType == 1) {
            BannerBinding binding = BannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BannerViewHolder(binding);
        } else {
            ImageOverlayBinding binding = ImageOverlayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GroupViewHolder(binding);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private BannerBinding binding;

        public BannerViewHolder(BannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Creates a fresh GroupImageBannerAdapter on every call and assigns it to the outer field,
         * so rebinding the banner row replaces the previous carousel adapter instead of updating
         * it.
         */
        public void bindBanner(List<HomeData.GroupsBean> banners) {
            // 初始化 BannerAdapter
            bannerAdapter = new GroupImageBannerAdapter(banners, new GroupImageBannerAdapter.OnBannerItemClickListener() {
                @Override
                public void onBannerItemClick(HomeData.GroupsBean banner) {
                    listener.onGroupClick(banner); // 直接传递 HomeData.GroupsBean
                }
            });

            // 设置 Banner 的适配器
            binding.banner.setVisibility(View.VISIBLE);
            // Loops every 3000 ms, and a new indicator is built on each bind.
            binding.banner.setAdapter(bannerAdapter)
                    .isAutoLoop(true)  // 是否自动循环
                    .setLoopTime(3000) // 设置轮播时间
                    .setIndicator(new MyRectangleIndicator(binding.getRoot().getContext())) // 设置自定义矩形指示器
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER); // 指示器居中
        }
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        private ImageOverlayBinding binding;

        public GroupViewHolder(ImageOverlayBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * group is captured per bind, so a recycled holder's click listener reports the entry it
         * currently shows; the placeholder covers both loading and a failed load.
         */
        public void bind(HomeData.GroupsBean group) {

            // 使用Glide加载图片
            Glide.with(binding.getRoot().getContext())
                    .load(group.getImageUrl())
                    .placeholder(R.drawable.banner_placeholder)  // 占位符图片
                    .error(R.drawable.banner_placeholder)  // 错误时图片
                    .into(binding.imageView);

            // 设置点击事件
            binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGroupClick(group); // 触发点击事件，传递当前组的数据
                }
            });
        }
    }
}
