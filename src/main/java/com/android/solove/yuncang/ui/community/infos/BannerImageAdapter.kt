package com.android.solove.yuncang.ui.community.infos

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.solove.yuncang.entity.community.CommunityInfoGroup
import com.android.solove.yuncang.utils.BaseUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.android.solove.yuncang.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import app.api.contract.DisplayFormatter

/**
 * Banner pages, one per DetailListDTO, each showing its cover, name and creation date.
 */
class BannerImageAdapter(
    mDatas: List<CommunityInfoGroup.DetailListDTO>,
    private val listener: OnImageClickListener
) :
    BannerAdapter<CommunityInfoGroup.DetailListDTO, BannerImageAdapter.BannerImageViewHolder>(mDatas) {

    interface OnImageClickListener {
        fun onImageClick(item: CommunityInfoGroup.DetailListDTO)
    }

     /**
      * Replaces the backing list and redraws every page; there is no diffing, so all bound pages
      * rebind.
      */
     fun updateDatas(mDatas: List<CommunityInfoGroup.DetailListDTO>) {
        super.setDatas(mDatas)
        notifyDataSetChanged()
    }

     override fun onBindView(holder: BannerImageViewHolder, data: CommunityInfoGroup.DetailListDTO, i: Int, size: Int) {

        // The cover is centre-cropped, then rounded by 8 dp. The same drawable is shown while
        // loading and when loading fails.
        Glide.with(holder.imageView)
            .load(data.imgCover).placeholder(2131231084).error(2131231084)
            .transform(CenterCrop(), RoundedCorners(BaseUtil.dp2px(8f)))
            .into(holder.imageView)
        holder.titleView.text = data.name
        // A full-width bar precedes the formatted date so it reads as a separator after the title.
        holder.timeView.text = "｜" + DisplayFormatter.formatListDate(data.createTime)
        // Only the image is clickable; the listener receives this page's item.
        holder.imageView.setOnClickListener { listener.onImageClick(data) }
    }

    class BannerImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
        var titleView: TextView = view.findViewById(R.id.title)
        var timeView: TextView = view.findViewById(R.id.time)

    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageViewHolder {
        //创建的布局要与自定义的 ViewHolder 中的对应
        val view = BannerUtils.getView(parent, 2131558499)
        return BannerImageViewHolder(view)
    }

}
