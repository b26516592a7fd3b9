/*
 * Shows one row per task with an amount on a progress view, a status label and a top and bottom
 * connector line, and sends taps on the progress view to the given OnTaskTapListener. The view
 * holder is an inner class and reads the adapter's tasks list directly, both to find the last
 * position and to color the top line from the task before it. Status 3 draws a connector in the
 * theme color. Any other value, null included, draws it in grey.
 */
package com.android.solove.yuncang.ui.mine.ellario.invite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.TaskItemBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.ellario.EllaRioInvitee
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ProductUtil

// An adapter for a list of tasks
 class CartAdapter(private val tasks: List<EllaRioInvitee.AgentTasksBean>?,val listener:OnTaskTapListener) :
    RecyclerView.Adapter<CartAdapter.TaskViewHolder>() {

    /**
     * A null task list gives zero rows, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount(): Int = tasks?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = TaskItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(tasks?.get(position), position)
    }

    interface OnTaskTapListener{
        fun  onTaskTap(it: EllaRioInvitee.AgentTasksBean)
    }
    inner class TaskViewHolder(private val binding: TaskItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(task: EllaRioInvitee.AgentTasksBean?, position: Int) {
            task?.let {
                // Both lines are made visible again first because holders are recycled. A holder
                // that last showed position 0 would otherwise keep its top line hidden.
                binding.topLine.visibility = View.VISIBLE
                binding.bottomLine.visibility = View.VISIBLE
                // The first row hides its top line and the last row hides its bottom line. With a
                // single task only the first branch runs, so its bottom line stays visible.
                if (position == 0) {
                    binding.topLine.visibility = View.INVISIBLE
                } else if (position == tasks!!.size - 1) {
                    binding.bottomLine.visibility = View.INVISIBLE
                }
                binding.progressView.setText(
                    ProductUtil.getMoneyShowWithoutUnitTrimZero(task.prizeAmount.toLong()))
                val status = task.status
                // The top line takes the previous task's color. A connector between two rows
                // therefore matches the bottom line of the earlier row, which that row colored
                // from its own status.
                if (position > 0) {
                    val preTask =
                        tasks!![position - 1]
                    val preTaskStatus = preTask.status
                    binding.topLine.setBackgroundColor(
                        if ((preTaskStatus == null || preTaskStatus != 3)) BaseUtil.getColor(
                            R.color.color_d9d9d9
                        ) else BaseUtil.getColor(R.color.app_theme)
                    )
                }
                binding.bottomLine.setBackgroundColor(
                    if ((status == null || status != 3)) BaseUtil.getColor(
                        R.color.color_d9d9d9
                    ) else BaseUtil.getColor(R.color.app_theme)
                )
                // A null status, or a value other than 1, 2 or 3, leaves the label and progress as
                // the recycled holder last set them.
                if (status != null) {
                    if (status == 1) {
                        binding.statusText.text = "待解锁"
                        binding.progressView.setProgress(0)
                        binding.progressView.setTextEnable(false)
                    } else if (status == 2) {

                        binding.statusText.text =
                            "进行中(" + task.hadBuyNum + "/" + task.targetProductNum + ")"
                        // The percent uses integer math and multiplies first. For example, 3
                        // bought of 5 gives 300 / 5 = 60, where dividing first would give 0 for
                        // any count below the target.
                        val progress = task.hadBuyNum!! * 100 / task.targetProductNum!!
                        binding.progressView.setProgress(progress)
                        binding.progressView.setTextEnable(true)
                    } else if (status == 3) {
                        binding.statusText.text = "已完成"
                        binding.progressView.setProgress(100)
                        binding.progressView.setTextEnable(true)
                    }
                }
                // The task goes to the listener whatever its status, so any filtering by status is
                // up to the listener.
                binding.progressView.setOnClickListener{
                    listener.onTaskTap(task)
                }
            }

        }
    }
}
