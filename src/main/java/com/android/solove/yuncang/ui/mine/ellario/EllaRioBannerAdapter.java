/*
 * Feeds a youth banner carousel with BannerDataBean items that mix still images and videos.
 * getItemViewType reads each item's own view type, onCreateHolder inflates the image or video
 * layout for it, and bindItem fills the holder. For images, Glide loads the picture and a click
 * passes the position to itemClickListener. For videos, the GSY player gets the URL and a
 * thumbnail built from it. Holders bound as type 1 or 2 are kept in holders by position, and the
 * last video player bound stays reachable through currentVideoPlayer.
 */
package com.android.solove.yuncang.ui.mine.ellario;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.ImageViewHolder;
import app.banner.VideoViewHolder;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.BannerDataBean;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.view.MyStandardGSYVideoPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 支持视频+图片混合轮播
 */
public class EllaRioBannerAdapter extends BannerAdapter {
    public Context context;
    /**
     * Maps a bound position to its holder; SparseArray.append falls back to put for an existing
     * key, so rebinding a position replaces its entry.
     */
    public SparseArray holders = new SparseArray();
    public EllaRioBannerAdapter.OnBannerItemClickListener itemClickListener;
    /**
     * Overwritten by every video bind, so with several video items it points at the player bound
     * most recently.
     */
    public MyStandardGSYVideoPlayer currentVideoPlayer;
    public MyStandardGSYVideoPlayer.OnClickWhenPlayingListener playingClickListener;

    public EllaRioBannerAdapter(Context context, List<BannerDataBean> mDatas,
                                  EllaRioBannerAdapter.OnBannerItemClickListener itemClickListener,
                                  MyStandardGSYVideoPlayer.OnClickWhenPlayingListener playingClickListener) {
        super(mDatas);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.playingClickListener = playingClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's adapter position, which a looping banner offsets, back to
        // the item in the data list.
        BannerDataBean banner = (BannerDataBean) this.getRealData(position);
        return banner.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // View type 1 is an image and 2 a video; any other value still gets the image layout.
        switch (viewType) {
            case 1:
                return new ImageViewHolder(BannerUtils.getView(parent, R.layout.banner_image_layout));
            case 2:
                return new VideoViewHolder(BannerUtils.getView(parent, R.layout.banner_video_layout));
            default:
                return new ImageViewHolder(BannerUtils.getView(parent, R.layout.banner_image_layout));
        }
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // 绑定数据
        bindItem((RecyclerView.ViewHolder) holder, (BannerDataBean) data, position, size);
    }

    public void bindItem(RecyclerView.ViewHolder holder, BannerDataBean data,
                         final int position, int size) {
        // Switches on the holder's own view type, so a holder created through the default branch
        // for another type value is not filled here.
        switch (holder.getItemViewType()) {
            case 1:
                ImageViewHolder imgHolder = (ImageViewHolder) holder;
                holders.append(position, imgHolder);
                // skipMemoryCache(true) with DiskCacheStrategy.ALL means each bind reads from the
                // disk cache or the network rather than from memory.
                Glide.with(imgHolder.imageView)
                        .load(data.getImageUrl())
                        .placeholder(R.drawable.ic_product_list_place_holder)
                        .error(R.drawable.ic_product_list_place_holder)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imgHolder.imageView);

                // The listener is checked at click time, so a null itemClickListener passed to the
                // constructor only makes image clicks do nothing.
                imgHolder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
                break;
            case 2:
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                holders.append(position, videoHolder);
                videoHolder.videoPlayer.setUp(data.getVideoUrl(), true, null);
                videoHolder.videoPlayer.getBackButton().setVisibility(View.GONE);
                // A fresh ImageView is made on every video bind; ProductUtil fills it from the
                // video URL and it becomes the player's thumbnail.
                ImageView imageView = new ImageView(this.context);
                ProductUtil.setNetVideoBitmap(imageView, data.getVideoUrl());
                videoHolder.videoPlayer.setThumbImageView(imageView);
                currentVideoPlayer = videoHolder.videoPlayer;
                // The playing-click listener is attached only to the player just bound, which is
                // also the one now held in currentVideoPlayer.
                currentVideoPlayer.setOnClickWhenPlayingListener(playingClickListener);
                break;
        }
    }

    /* 定义轮播图监听器 */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
