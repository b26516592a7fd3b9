/*
 * Swaps a RecyclerView between its own adapter and a SkeletonAdapter, and takes its style from the
 * config by delegation.
 */
package app.skeleton

import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonStyle

/**
 * 骨架屏绑定器
 * 绑定RecyclerView和Skeleton, 用于骨架屏的显示和隐藏
 */
class SkeletonBinder(recyclerView: RecyclerView, layoutRes: Int, skeletonItemCount: Int,
                     val config: SkeletonConfig) : Skeleton, SkeletonStyle by config {

    private val hideSkeleton: RecyclerView = recyclerView
    /**
     * This is captured once at construction, so an adapter set on the RecyclerView later is not
     * the one showOriginal restores.
     */
    private val originalAdapter: RecyclerView.Adapter<*>? = hideSkeleton.adapter

    var skeletonAdapter: SkeletonAdapter = SkeletonAdapter(layoutRes, skeletonItemCount, config)

    // 显示骨架屏
    override fun showSkeleton() {
        hideSkeleton.adapter = skeletonAdapter
    }
    // 恢复原始适配器
    override fun showOriginal() {
        hideSkeleton.adapter = originalAdapter
    }

    /**
     * Compares by identity, so it is true only while the skeleton adapter is attached.
     */
    override fun isSkeleton(): Boolean = hideSkeleton.adapter === skeletonAdapter

    init {
        //刷新骨架屏
        config.addValueObserver {
            // Any change to a config value redraws all skeleton rows.
            skeletonAdapter.notifyDataSetChanged()
        }
    }

}
