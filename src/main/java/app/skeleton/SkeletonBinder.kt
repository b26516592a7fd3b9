package app.skeleton

import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.d_2

/**
 * 骨架屏绑定器
 * 绑定RecyclerView和Skeleton, 用于骨架屏的显示和隐藏
 */
class SkeletonBinder(recyclerView: RecyclerView, layoutRes: Int, skeletonItemCount: Int,
                     val config: d_2) : com.faltenreich.skeletonlayout.b_2 {

    private val hideSkeleton: RecyclerView = recyclerView
    private val originalAdapter: RecyclerView.Adapter<*>? = hideSkeleton.adapter

    var skeletonAdapter: SkeletonAdapter = SkeletonAdapter(layoutRes, skeletonItemCount, config)

    // 显示骨架屏
    override fun a() {
        hideSkeleton.adapter = skeletonAdapter
    }
    // 恢复原始适配器
    override fun b() {
        hideSkeleton.adapter = originalAdapter
    }

    init {
        //刷新骨架屏
        config.b {
            skeletonAdapter.notifyDataSetChanged()
        }
    }

}
