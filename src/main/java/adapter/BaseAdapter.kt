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

    /** Replaces the items, as setData; callers hand over untyped lists of T. */
    @Suppress("UNCHECKED_CAST")
    fun setList(list: Collection<*>?) = setData(list as Collection<T>?)

    /** The item at position, or null past the end. */
    fun getItemOrNull(position: Int): T? = items.getOrNull(position)

    /** Appends the items (each a T) after the ones shown. */
    @Suppress("UNCHECKED_CAST")
    fun addData(list: Collection<*>) {
        items.addAll(list as Collection<T>)
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    /** Removes the item's row; an item not listed changes nothing. */
    fun remove(item: T?) {
        val position = items.indexOf(item)
        if (position >= 0) {
            removeAt(position)
        }
    }

    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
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
