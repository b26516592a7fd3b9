/*
 * Supplies a RecyclerView with exactly one row, a Banner carousel showing the group list given at
 * construction. The carousel's GroupImageBannerAdapter is built lazily on the first bind and kept
 * in a field, so every holder shares the one instance. A tap on a carousel item goes from that
 * adapter through an anonymous listener to the OnBannerClickListener passed to the constructor.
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
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;

import adapter.GroupImageBannerAdapter;

import java.util.List;

public class BannerHeaderAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is held by reference; later binds hand this same list to setBanners, so
     * its changes reach the carousel when the row is rebound.
     */
    private List<HomeData.GroupsBean> banners;
    /**
     * Null until the first bindBanner call; from then on one instance serves every holder this
     * adapter creates.
     */
    private GroupImageBannerAdapter bannerAdapter;
    private OnBannerClickListener listener;

    // 定义接口
    public interface OnBannerClickListener {
        void onBannerClick(HomeData.GroupsBean group); // 传递 GroupsBean
    }

    public BannerHeaderAdapter(List<HomeData.GroupsBean> banners, OnBannerClickListener listener) {
        this.banners = banners;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because there is one view type and onCreateViewHolder only ever builds
        // BannerViewHolder.
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        bindBanner(bannerViewHolder, position);  // 动态绑定数据
    }

    /**
     * The count is fixed at one whatever the list size, so even an empty banners list yields a
     * header row, always bound at position 0.
     */
    @Override
    public int getItemCount() {
        // 确保返回 1
        return 1;
    }

    private void bindBanner(BannerViewHolder holder, int position) {
        // The carousel adapter is created once. setAdapter runs for each holder whose carousel
        // does not have it yet; later binds only pass the list to the existing adapter.
        if (bannerAdapter == null) {
            // 第一次初始化适配器时创建
            bannerAdapter = new GroupImageBannerAdapter(banners, new GroupImageBannerAdapter.OnBannerItemClickListener() {
                @Override
                public void onBannerItemClick(HomeData.GroupsBean group) {
                    listener.onBannerClick(group);  // 回调传递 GroupsBean 对象
                }
            });
        }
        if (holder.banner.getAdapter() != bannerAdapter) {
            // This chain runs only when a carousel first receives the shared adapter: it loops
            // every 5000 ms with a centered rectangle indicator.
            holder.banner.setAdapter(bannerAdapter)
                    .isAutoLoop(true)
                    .setLoopTime(5000)
                    .setIndicator(new MyRectangleIndicator(holder.itemView.getContext()))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        } else {
            // 不需要创建新适配器，只更新数据
            bannerAdapter.setBanners(banners);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        Banner banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder; bindBanner relies on R.layout.banner holding a Banner
            // with id banner.
            banner = itemView.findViewById(R.id.banner);
        }
    }
}
