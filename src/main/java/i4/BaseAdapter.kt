package i4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over items of any type, each row one ViewBinding: subclasses inflate the row in
 * createBinding and fill it in onBind. setItems replaces the items, updateItems appends a page.
 */
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val items = ArrayList<Any?>()

    open fun setItems(list: Collection<Any>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    open fun updateItems(list: Collection<Any>?) {
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding

    abstract fun onBind(holder: BaseViewHolder, item: Any?, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(createBinding(LayoutInflater.from(parent.context), parent, viewType))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        onBind(holder, items.getOrNull(position), position)
    }
}
