/*
 * Fills a RecyclerView with a fixed number of placeholder rows. Each row inflates the given
 * layout, wraps it in a SkeletonLayout styled by the config and shows the skeleton at once, and
 * binding does nothing.
 */
package app.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.createSkeleton

/**
 * 骨架屏适配器
 * 写法类似于[RecyclerView.Adapter]
 */
class SkeletonAdapter(private val layoutRes: Int,
                      private val itemCount: Int,
                      private val config: SkeletonConfig) : RecyclerView.Adapter<SkeletonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val skeletonView = inflater.inflate(layoutRes, parent, false)
        // The cast requires createSkeleton to return a SkeletonLayout.
        val skeletonLayout = skeletonView.createSkeleton(config) as SkeletonLayout
        // The wrapper takes the inflated view's layout params, so the row keeps the item layout's
        // size.
        skeletonLayout.layoutParams = skeletonView.layoutParams
        skeletonLayout.showSkeleton()
        return SkeletonViewHolder(skeletonLayout)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        //毕竟骨架屏不用装载数据，只是显示一个布局
        //所以这里不用写绑定任何视图
    }
}
