/*
 * Shows a RecyclerView list of EllaRioTask items, each row built from ItemCardBinding2 with a
 * cover image and memo text. The adapter keeps the list it was given and changes it in place:
 * replaceAll empties and refills that same list and then redraws every row. A null list gives zero
 * rows, and replaceAll then only redraws.
 */
package app.ellario

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.entity.ellario.EllaRioTask
import com.android.solove.yuncang.utils.image.MillClubImage
import app.databinding.ItemCardBinding2

class EllaRioTaskAdapter(private val tasks: MutableList<EllaRioTask>?) :
    RecyclerView.Adapter<EllaRioTaskAdapter.MyViewHolder>() {

    /**
     * Because the list is shared by reference, the caller's list is changed too.
     */
    fun replaceAll(newList: List<EllaRioTask>) {
        tasks?.clear()
        tasks?.addAll(newList)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: ItemCardBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bindTask(item: EllaRioTask?, position: Int) {
            // A null item skips binding, so the row keeps whatever image and text it showed
            // before.
            if (item != null) {
                MillClubImage.load(binding.imageView, item.lockImgCover)
                // With no taskMemo, the text is left empty.
                binding.textView.text = null
                if (item.taskMemo != null) {
                    binding.textView.text = item.taskMemo!!.taskLockMemo
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * With a null list the count is 0, so onBindViewHolder is never asked for a row.
     */
    override fun getItemCount(): Int = tasks?.size ?: 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindTask(tasks?.get(position), position)
    }
}
