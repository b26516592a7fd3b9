/*
 * Lists points tasks in a RecyclerView and reports taps on unfinished tasks to the listener given
 * at construction. Each row shows the task's name, memo, integralConfig and icon, plus a label
 * whose text and enabled state depend on whether the task is finished. A null task list is treated
 * as empty.
 */
package app.points2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemInfoBinding
import com.android.solove.yuncang.entity.points.PointsTask
import com.android.solove.yuncang.utils.image.MillClubImage

class PointsTaskAdapter(
    private val tasks: List<PointsTask>?,
    val listener: OnTaskClickListener
) : RecyclerView.Adapter<PointsTaskAdapter.TaskViewHolder>() {
    
    interface OnTaskClickListener {
        fun onTaskClick(task: PointsTask)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = ItemInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaskViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(tasks?.get(position), position)
    }
    
    /**
     * A null list gives zero rows, so onBindViewHolder is never asked for a position.
     */
    override fun getItemCount(): Int = tasks?.size ?: 0
    
    inner class TaskViewHolder(private val binding: ItemInfoBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(task: PointsTask?, position: Int) {
            task?.let {
                binding.detailText.text = it.name
                binding.extraText.text = it.memo
                binding.valueText.text = it.integralConfig
                
                // Finished tasks have their click listener removed as well as being disabled,
                // because holders are reused and could otherwise still carry a listener set for an
                // unfinished task.
                if (it.finishFlag) {
                    binding.infoContainer.isEnabled = false
                    binding.infoContainer.setOnClickListener(null)
                    binding.labelText.text = it.finishButtonName
                    binding.labelText.isEnabled = false
                } else {
                    binding.infoContainer.isEnabled = true
                    binding.infoContainer.setOnClickListener {
                        listener.onTaskClick(task)
                    }
                    binding.labelText.text = it.initButtonName
                    binding.labelText.isEnabled = true
                }
                
                MillClubImage.load(binding.iconImage, it.iconUrl)
            }
        }
    }
}
