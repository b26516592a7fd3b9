package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogPointsTaskBinding
import app.points2.PointsTaskAdapter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.points.PointsTask

/**
 * The points tasks, at the bottom of the screen: each unfinished task's button hands the task to
 * the listener; a finished one shows its finished label. builder() must run before the rest.
 */
class PointsTaskDialog(private val context: Context) {

    private lateinit var binding: DialogPointsTaskBinding
    private var dialog: Dialog? = null
    private var onTaskClick: ((PointsTask) -> Unit)? = null

    fun builder(): PointsTaskDialog {
        binding = DialogPointsTaskBinding.inflate(LayoutInflater.from(context))
        binding.rvTask.layoutManager = LinearLayoutManager(context)
        binding.ivClose.setOnClickListener { dismiss() }
        dialog = Dialog(context, R.style.ActionSheetDialogStyle).apply {
            setContentView(binding.root)
            window?.let {
                it.setGravity(Gravity.BOTTOM)
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
        return this
    }

    fun setOnTaskClickListener(listener: (PointsTask) -> Unit): PointsTaskDialog {
        onTaskClick = listener
        return this
    }

    /** Shows these tasks; the list is read, not copied, so refresh() redraws changes made to it. */
    fun setTasks(tasks: List<PointsTask>) {
        binding.rvTask.adapter = PointsTaskAdapter(tasks, object : PointsTaskAdapter.OnTaskClickListener {
            override fun onTaskClick(task: PointsTask) {
                onTaskClick?.invoke(task)
            }
        })
    }

    /** Redraws the tasks, after one of them was finished. */
    fun refresh() {
        binding.rvTask.adapter?.notifyDataSetChanged()
    }

    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
