package app.skeleton

import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout

/**
 * 骨架屏的视图容器
 */
class SkeletonViewHolder(itemView: SkeletonLayout) : RecyclerView.ViewHolder(itemView)
