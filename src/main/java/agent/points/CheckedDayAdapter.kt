/*
 * Shows a list of LocalCheckedDay entries as day cells in a RecyclerView and styles each cell from
 * its dayStatus and checkStatus values. The adapter keeps the list it was given, and replaceDays
 * refills that same list in place before redrawing, so callers holding a reference see the new
 * contents. onBindViewHolder passes each entry to DayViewHolder.bindDay, which sets the
 * visibility, background, icons, text colour and points label.
 */
package agent.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemCheckedDayBinding

import com.android.solove.yuncang.entity.points.LocalCheckedDay
import com.android.solove.yuncang.utils.BaseUtil

/**
 * A null days list leaves the adapter permanently empty: getItemCount returns 0, and replaceDays
 * has nothing to add to.
 */
class CheckedDayAdapter(val days: MutableList<LocalCheckedDay>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun replaceDays(newDays: List<LocalCheckedDay>?) {
        // A null argument keeps the current days and skips the redraw, while an empty list clears
        // every cell.
        if (newDays == null) return
        days?.clear()
        days?.addAll(newDays)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = ItemCheckedDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayViewHolder(binding)
    }

    override fun getItemCount(): Int = days?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a DayViewHolder.
        val dayViewHolder = holder as DayViewHolder
        dayViewHolder.bindDay(days?.get(position), position)
    }

    class DayViewHolder( val binding: ItemCheckedDayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindDay(day: LocalCheckedDay?, position: Int) {
            // Returning early leaves a recycled holder showing whatever its previous binding set.
            if (day == null) return
            val text = day.dayShow
            if (text.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the cell's space, so a blank entry still fills
                // its slot in the layout.
                binding.dayContainer.visibility = View.INVISIBLE
                return
            }
            // This has to be reset here because a recycled holder may have been hidden by an
            // earlier blank entry.
            binding.dayContainer.visibility = View.VISIBLE
            binding.dayText.text = text
            // Only dayStatus values 1, 0 and -1 are styled. Any other value, or a checkStatus
            // other than -1 or 1 in the inner branches, keeps the background, icons and colours
            // from the previous binding.
            when (day.dayStatus) {
                1 -> {
                    binding.dayContainer.setBackgroundColor(BaseUtil.getColor("#26C3A431"))
                    binding.uncheckedIcon.visibility = View.GONE
                    binding.checkedIcon.visibility = View.GONE
                    binding.pointsText.visibility = View.VISIBLE
                    binding.pointsText.text = day.points.toString()
                    // mutate() gives this cell its own drawable state, so the tint does not reach
                    // other cells that share the same background.
                    binding.pointsText.background.mutate().setTint(BaseUtil.getColor("#E1CC95"))
                    binding.dayText.setTextColor(BaseUtil.getColor("#FFE1CC95"))
                }

                0 -> {
                    // 今天
                    binding.dayText.text = "今日"
                    binding.uncheckedIcon.visibility = View.GONE
                    // With checkStatus -1 the points label stays visible, and with 1 it is hidden
                    // and the checked icon is shown.
                    if (day.checkStatus == -1) {
                        binding.dayContainer.setBackgroundColor(BaseUtil.getColor("#33FFD435"))
                        binding.checkedIcon.visibility = View.GONE
                        binding.pointsText.visibility = View.VISIBLE
                        binding.pointsText.text = day.points.toString()
                        binding.pointsText.background.mutate().setTint(BaseUtil.getColor("#FDBE26"))
                        binding.dayText.setTextColor(BaseUtil.getColor("#FFAF00"))
                    } else if (day.checkStatus == 1) {
                        binding.dayContainer.setBackgroundColor(BaseUtil.getColor("#26C3A431"))
                        binding.checkedIcon.visibility = View.VISIBLE
                        binding.pointsText.visibility = View.GONE
                        binding.dayText.setTextColor(BaseUtil.getColor("#FFC39531"))
                    }
                }

                -1 -> {
                    binding.dayContainer.setBackgroundColor(BaseUtil.getColor("#26C3A431"))
                    // A cell with dayStatus -1 never shows points, and only the unchecked or
                    // checked icon reflects its checkStatus.
                    binding.pointsText.visibility = View.GONE
                    if (day.checkStatus == -1) {
                        binding.uncheckedIcon.visibility = View.VISIBLE
                        binding.checkedIcon.visibility = View.GONE
                        binding.dayText.setTextColor(BaseUtil.getColor("#E1CC95"))
                    } else if (day.checkStatus == 1) {
                        binding.uncheckedIcon.visibility = View.GONE
                        binding.checkedIcon.visibility = View.VISIBLE
                        binding.dayText.setTextColor(BaseUtil.getColor("#FFC39531"))
                    }
                }
            }
        }
    }
}
