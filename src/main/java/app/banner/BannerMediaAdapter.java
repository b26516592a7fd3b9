/*
 * Feeds a carousel banner with a mix of image and video slides. getItemViewType reads the view
 * type from the data item, onCreateHolder turns that type into a holder, and onBindView fills the
 * holder and records it in holders under its position. Binding a video slide also stores its
 * player in currentPlayer, which getCurrentPlayer returns, so that field always refers to the
 * video player bound most recently.
 */
package app.banner;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.BannerDataBean;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.view.MyStandardGSYVideoPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import imageload.ImageTransitions;

public class BannerMediaAdapter extends BannerAdapter<BannerDataBean, RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Maps a banner position to the holder bound there; SparseArray.append replaces the entry when
     * the position is already present, so a rebind keeps one holder per position.
     */
    public SparseArray holders = new SparseArray();
    /**
     * Null until a video slide has been bound; overwritten by every later video bind.
     */
    public MyStandardGSYVideoPlayer currentPlayer;

    public OnBannerClickListener clickListener;
    public MyStandardGSYVideoPlayer.OnClickWhenPlayingListener playingListener;

    public BannerMediaAdapter(Context context, List<BannerDataBean> bannerBeanList,
                              OnBannerClickListener clickListener,
                              MyStandardGSYVideoPlayer.OnClickWhenPlayingListener playingListener) {
        super(bannerBeanList);
        this.context = context;
        this.clickListener = clickListener;
        this.playingListener = playingListener;
    }

    /**
     * getRealData maps the raw adapter position to its data item, whose own view type (1 for
     * image, 2 for video) drives holder creation.
     */
    @Override
    public int getItemViewType(int position) {
        // 根据 position 获取真实的数据
        BannerDataBean bannerBean = getRealData(position);
        return bannerBean.getViewType();
    }

    public MyStandardGSYVideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the video layout; type 1 and any other value use the image layout.
        switch (viewType) {
            case 1:
                return new ImageViewHolder(BannerUtils.getView(parent, R.layout.yc_banner_image_item));
            case 2:
                return new VideoViewHolder(BannerUtils.getView(parent, R.layout.yc_banner_video_item));
            default:
                return new ImageViewHolder(BannerUtils.getView(parent, R.layout.yc_banner_image_item));
        }

    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerDataBean data, int position, int size) {
        // Only types 1 and 2 are filled in; a holder of any other type keeps its inflated layout
        // unbound.
        switch (holder.getItemViewType()) {
            case 1:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                holders.append(position, imageViewHolder);
                // Both memory and disk caching are skipped, so every bind loads the URL again; the
                // same default drawable shows while loading and on error.
                Glide.with(imageViewHolder.imageView).load(data.getImageUrl())
                        .placeholder(R.drawable.image_default_series)
                        .error(R.drawable.image_default_series)
                        .transition(ImageTransitions.defaultTransition())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageViewHolder.imageView);
                // The listener captures the position given to this bind and reports only that
                // value.
                imageViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickListener != null) {
                            clickListener.onBannerClick(position);
                        }
                    }
                });
                break;
            case 2:
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                holders.append(position, videoViewHolder);
                videoViewHolder.videoPlayer.setUp(data.getVideoUrl(), true, null);
                videoViewHolder.videoPlayer.getBackButton().setVisibility(View.GONE);
                // A new ImageView is made on each bind and filled by ProductUtil from the video
                // URL, then set as the player's thumbnail.
                ImageView imageView = new ImageView(context);
                ProductUtil.setNetVideoBitmap(imageView, data.getVideoUrl());
                videoViewHolder.videoPlayer.setThumbImageView(imageView);
                currentPlayer = videoViewHolder.videoPlayer;
                if (playingListener != null) {
                    currentPlayer.setOnClickWhenPlayingListener(playingListener);
                }
                // The fullscreen button is hidden again on each bind, as well as in
                // VideoViewHolder's constructor.
                videoViewHolder.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reports taps on image slides; video slides do not call it.
     */
    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

}
