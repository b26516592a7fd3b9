/*
 * Lists product specs as selectable text rows, with at most one selected at a time.
 * selectedPosition holds the chosen row, and -1 means none. Taps on valid specs toggle the
 * selection and report the new choice to the listener, or null when the selection is cleared.
 * Every change redraws all rows. setSelectedPosition sets the choice without notifying the
 * listener. Items arrive as Any and are cast to CrossProductSpec when bound.
 */
package product.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.SingleTextBinding
import com.android.solove.yuncang.entity.cross.CrossProductSpec
import com.android.solove.yuncang.utils.feature.CrossUtil
import com.android.solove.yuncang.utils.ktx.onClick
import adapter.BaseAdapter
import adapter.BaseViewHolder

class SpecAdapter : BaseAdapter<Any, ViewBinding>() {

    private var listener: ((CrossProductSpec?) -> Unit)? = null

    private var selectedPosition = -1

    fun setListener(listener: ((CrossProductSpec?) -> Unit)?) {
        this.listener = listener
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    // Clicking the selected spec again clears the selection
    private fun onSpecClick(position: Int, spec: CrossProductSpec, v: View) {
        // For example, with row 1 selected, tapping row 1 sets -1 and sends null, while tapping
        // row 2 sets 2 and sends row 2's spec.
        if (position == selectedPosition) {
            selectedPosition = -1
            listener?.invoke(null)
        } else {
            selectedPosition = position
            listener?.invoke(spec)
        }
        notifyDataSetChanged()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return SingleTextBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, item: Any?, position: Int) {
        bindSpec(holder, item as CrossProductSpec?, position)
    }

    /**
     * Null items are left untouched, so the recycled view keeps whatever it last showed.
     */
    private fun bindSpec(holder: BaseViewHolder<ViewBinding>, spec: CrossProductSpec?, position: Int) {
        if (spec != null) {
            (holder.binding as SingleTextBinding).text.also {
                it.text = spec.packageName
                // Each bind recomputes the selected state from selectedPosition, which is why a
                // selection change redraws every row.
                it.isSelected = position == selectedPosition
                it.isEnabled = CrossUtil.isSpecValid(spec.isValid)
            }

            // Invalid specs get no handler here and are shown disabled above.
            if (CrossUtil.isSpecValid(spec.isValid)) {
                (holder.binding as SingleTextBinding).text.onClick {
                    onSpecClick(position, spec, it)
                }
            }
        }
    }
}
