/*
 * Builds each carousel page in code as a full-size ImageView, loads the group's image into it with
 * Glide, and wires a tap to the listener on every bind. setBanners swaps the list and redraws all
 * pages.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.HomeData;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Carousel of group banners: one full-size image per group, and a tap hands that group to the
 * listener. setBanners swaps the groups in place of creating a new adapter.
 */
public class GroupImageBannerAdapter extends BannerAdapter<HomeData.GroupsBean, GroupImageBannerAdapter.ImageHolder> {

    /**
     * Must be non-null: each tap calls it with no check.
     */
    private final OnBannerItemClickListener listener;

    public GroupImageBannerAdapter(List<HomeData.GroupsBean> banners, OnBannerItemClickListener listener) {
        super(banners);
        this.listener = listener;
    }

    public void setBanners(List<HomeData.GroupsBean> banners) {
        // notifyDataSetChanged then redraws every page for the new list.
        setDatas(banners);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The item view is the image itself, with no layout file; MATCH_PARENT fills the page and
        // CENTER_CROP covers it, cropping any overflow.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setId(R.id.image_banner);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, HomeData.GroupsBean data, int position, int size) {
        // The same placeholder shows while loading and after a failed load, so a broken image
        // looks like one still loading.
        Glide.with(holder.imageView)
                .load(data.getImageUrl())
                .placeholder(R.drawable.banner_placeholder)
                .error(R.drawable.banner_placeholder)
                .into(holder.imageView);
        // Reset on each bind, so a recycled view reports the group it shows now, not an earlier
        // one.
        holder.imageView.setOnClickListener(v -> listener.onBannerItemClick(data));
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public interface OnBannerItemClickListener {
        void onBannerItemClick(HomeData.GroupsBean group);
    }
}
