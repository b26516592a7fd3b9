package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter on view bindings: a subclass inflates the row's binding in createBinding and fills
 * it in onBindViewHolder with the item at that position (null when there is none).
 */
abstract class BaseAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseViewHolder<VB>>() {

    private val items = ArrayList<T?>()

    /** The items shown, in order. */
    val data: List<T?> get() = items

    /**
     * Replaces the items and redraws the list. A null list empties it.
     */
    fun setData(list: Collection<T>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** Appends the items after the ones shown. */
    fun addData(list: Collection<T>) {
        items.addAll(list)
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    /** Removes the item's row; an item not listed changes nothing. */
    fun remove(item: T?) {
        val position = items.indexOf(item)
        if (position >= 0) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB

    abstract fun onBindViewHolder(holder: BaseViewHolder<VB>, item: T?, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> =
        BaseViewHolder(createBinding(LayoutInflater.from(parent.context), parent, viewType))

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        onBindViewHolder(holder, items.getOrNull(position), position)
    }
}
