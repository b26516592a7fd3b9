/*
 * Shows the media of one feed post. A single item gets a full-size holder chosen by its mediaType,
 * and two or more items get grid cells. Every holder passes the bean's mediaUrl through
 * MillClubImageUtil.getFormatUrl, loads the result with MillClubImage and sends a tap to
 * MediaClickListener with the bound position and bean.
 */
package community.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.GridImageBinding
import app.databinding.ImageBinding
import app.databinding.ImagePairBinding
import com.android.solove.yuncang.entity.community.CommunityMediaBean
import com.android.solove.yuncang.utils.image.MillClubImage
import com.android.solove.yuncang.utils.image.MillClubImageUtil

class MediaGridAdapter(
    private val mediaList: List<CommunityMediaBean>,
    var mListener: MediaClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val MEDIA_TYPE_IMAGE = 1

        private const val MEDIA_TYPE_VIDEO = 2

        private const val MEDIA_TYPE_GRID = 3
    }

    /**
     * The type depends only on the list size and the first bean, so every row of one list shares
     * it. One bean with mediaType 1 gives MEDIA_TYPE_VIDEO, which means a SingleImageViewHolder
     * that loads the url as it is. One bean of any other mediaType gives MEDIA_TYPE_IMAGE and a
     * VideoViewHolder that loads a snapshot. Two or more beans give MEDIA_TYPE_GRID.
     */
    override fun getItemViewType(position: Int): Int {
        if (mediaList.size == 1) {
            return if (mediaList[0].mediaType == MEDIA_TYPE_IMAGE) MEDIA_TYPE_VIDEO else MEDIA_TYPE_IMAGE
        }
        return MEDIA_TYPE_GRID
    }

    override fun getItemCount(): Int = mediaList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the holder that onCreateViewHolder builds for the same view type.
        when (holder.itemViewType) {
            MEDIA_TYPE_IMAGE -> {
                val videoHolder = holder as VideoViewHolder
                val bean = mediaList[position]
                videoHolder.bindMedia(bean, position)
            }

            MEDIA_TYPE_VIDEO -> {
                val imageHolder = holder as SingleImageViewHolder
                val bean = mediaList[position]
                imageHolder.bindMedia(bean, position)
            }

            MEDIA_TYPE_GRID -> {
                val gridHolder = holder as GridImageViewHolder
                val bean = mediaList[position]
                gridHolder.bindMedia(bean, position)
            }
        }
    }

    /**
     * MEDIA_TYPE_GRID, and any other value, falls to the else branch and inflates a grid cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            MEDIA_TYPE_IMAGE -> VideoViewHolder(
                ImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            MEDIA_TYPE_VIDEO -> SingleImageViewHolder(
                ImagePairBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> GridImageViewHolder(
                GridImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

    /**
     * The feed adapter implements this and maps the tap to its own media click, which carries the
     * post's full url list.
     */
    interface MediaClickListener {
        fun onMediaSelected(index: Int, mediaBean: CommunityMediaBean)
    }

    inner class GridImageViewHolder(private val binding: GridImageBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * A null bean leaves the cell as it was last bound. The click reports the position
         * captured at this bind.
         */
        fun bindMedia(bean: CommunityMediaBean?, position: Int) {
            if (bean == null) {
                return
            }
            val suffix = MillClubImageUtil.getFormatUrl(bean.mediaUrl)
            MillClubImage.load(this.binding.imageView, suffix)
            this.binding.root.setOnClickListener { v: View? ->
                mListener.onMediaSelected(position, bean)
            }
        }
    }

    inner class SingleImageViewHolder(private val binding: ImagePairBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bindMedia(bean: CommunityMediaBean?, position: Int) {
            if (bean == null) {
                return
            }
            MillClubImage.load(
                this.binding.imageView,
                MillClubImageUtil.getFormatUrl(bean.mediaUrl)
            )
            this.binding.root.setOnClickListener { v: View? ->
                this@MediaGridAdapter.mListener.onMediaSelected(position, bean)
            }
        }
    }

    inner class VideoViewHolder(private val binding: ImageBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        fun bindMedia(bean: CommunityMediaBean?, position: Int) {
            if (bean == null) {
                return
            }
            // Use the first video frame as the preview image
            val url = bean.mediaUrl + "?x-oss-process=video/snapshot,t_0,f_jpg,ar_auto"
            // The snapshot parameters are added before formatting, so getFormatUrl receives the
            // complete snapshot request.
            val suffix = MillClubImageUtil.getFormatUrl(url)
            MillClubImage.load(this.binding.imageView, suffix)
            this.binding.root.setOnClickListener { v: View? ->
                this@MediaGridAdapter.mListener.onMediaSelected(position, bean)
            }
        }
    }
}
