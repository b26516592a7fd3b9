package i4

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of i4.BaseAdapter: holds the row's binding, which the adapter casts to its own type. */
class BaseViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
