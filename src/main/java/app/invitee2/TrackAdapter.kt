/*
 * Lists invitee task tracks as two-text rows, one per track, with the purchase time in the second
 * text and a label in the first. The mode only changes the label of the final row.
 */
package app.invitee2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding
import com.android.solove.yuncang.entity.ellario.EllaRioInviteeTaskTrack

class TrackAdapter(
    val mode: Int,
    val tracks: List<EllaRioInviteeTaskTrack>
) : RecyclerView.Adapter<TrackAdapter.TrackViewHolder>() {

    override fun getItemCount(): Int = tracks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val binding = TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        holder.bind(tracks[position], position)
    }

    inner class TrackViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null track leaves the row's previous texts in place, which a recycled holder may still
         * show.
         */
        fun bind(track: EllaRioInviteeTaskTrack?, position: Int) {
            if (track == null)
                return

            binding.secondText.text = track.buyTime

            // In mode 3 the last entry marks the completed task
            if (mode == 3 && position == itemCount - 1) {
                // For example, in mode 3 with four tracks, position 3 reads "完成任务" instead of a
                // purchase count.
                binding.firstText.text = "完成任务"
            } else {
                // Builds the label from buyNum; a buyNum of 5 gives "购买5箱".
                binding.firstText.text = "购买${track.buyNum}箱"
            }
        }
    }
}
