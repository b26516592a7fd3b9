/*
 * Wraps a single banner carousel in a RecyclerView adapter that always reports one row. On the
 * first bind the view holder builds a BannerImageAdapter from items, routes its image taps to the
 * OnItemClickListener, and configures the banner with the autoLoop flag, a 3000 ms loop time, a
 * rectangle indicator and centered indicator gravity. Later binds reuse that banner adapter and
 * only push items to it again through updateDatas.
 */
package com.android.solove.yuncang.ui.community.infos

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import databinding.BannerItemBinding

import com.android.solove.yuncang.entity.community.CommunityInfoGroup
import com.android.solove.yuncang.view.MyRectangleIndicator
import com.blankj.utilcode.util.LogUtils
import com.youth.banner.config.IndicatorConfig

class CommunityBannerAdapter(
    val items: List<CommunityInfoGroup.DetailListDTO>,
    val autoLoop:Boolean,
     val listener: OnItemClickListener
) :
    RecyclerView.Adapter<CommunityBannerAdapter.BannerViewHolder>() {


    /**
     * Held on the outer adapter rather than the holder, so it persists across rebinds; null means
     * the banner has not been set up yet.
     */
    private var bannerAdapter: BannerImageAdapter? = null

    interface OnItemClickListener {
        fun onItemClick(item: CommunityInfoGroup.DetailListDTO)
    }

    /**
     * Always one row, the whole carousel, whatever the size of items, including zero.
     */
    override fun getItemCount(): Int {
        return  1
    }

    fun isAutoLoop2(): Boolean {
        return  autoLoop
    }

    private fun bindHolder(myViewHolder: BannerViewHolder, i: Int) {
        myViewHolder.bind()
    }

    inner class BannerViewHolder(var binding: BannerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            LogUtils.a("list size = ${items.size }")
            // Only the first bind builds the banner adapter and runs the chained banner setters.
            if (bannerAdapter ==null) {

                bannerAdapter = BannerImageAdapter(
                    items,
                    object : BannerImageAdapter.OnImageClickListener {
                        override fun onImageClick(item: CommunityInfoGroup.DetailListDTO) {
                            listener.onItemClick(item)
                        }

                    }
                )
                binding.banner.setAdapter(bannerAdapter)
                    .isAutoLoop(isAutoLoop2())
                    .setLoopTime(3000)
                    .setIndicator(MyRectangleIndicator(binding.root.context))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            }else {
                // Rebinds pass the same items list again, so changes to that list's contents are
                // redrawn.
                bannerAdapter!!.updateDatas(items)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup,  i: Int): BannerViewHolder {
        val binding: BannerItemBinding =
            BannerItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: BannerViewHolder, i: Int) {
        bindHolder(myViewHolder, i)
    }

}
