/*
 * Wraps a centered, fixed-size Dialog that lists task tracks through TrackAdapter, using
 * builder-style calls. build() must run first because it creates the lateinit binding that
 * setTrackList uses; showDialog comes afterwards. Showing and dismissing happen only while
 * ActivityUtils reports the context's activity as alive.
 */
package app.invitee2

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import app.databinding.RecyclerPageBinding
import com.android.solove.yuncang.entity.ellario.EllaRioInviteeTaskTrack
import com.android.solove.yuncang.utils.BaseUtil
import com.blankj.utilcode.util.ActivityUtils

class TrackDialog(private val context: Context) {

    /**
     * Reading this before build() throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerPageBinding
    private var dialog: Dialog? = null

    fun build(): TrackDialog {
        binding = RecyclerPageBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.DZYXDialogStyle).apply {
            setContentView(binding.root)
        }

        // Size, gravity and touch-outside behaviour are applied only if the activity is alive at
        // build time; otherwise the style defaults stay.
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.window?.let { window ->
                val lp = window.attributes
                lp.width = BaseUtil.dp2px(288f)
                lp.height = BaseUtil.getDialogHeightFromDp(345f)
                window.attributes = lp
                window.setGravity(Gravity.CENTER)
                dialog?.setCanceledOnTouchOutside(false)
            }
        }

        // Tapping the content view closes the dialog.
        binding.content.setOnClickListener(::onCloseClick)

        return this
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    /**
     * Does nothing if build() was never called or the activity is no longer alive.
     */
    fun dismissDialog() {
        dialog?.let {
            if (ActivityUtils.isActivityAlive(context)) {
                it.dismiss()
            }
        }
    }

    /**
     * Each call sets a new adapter and layout manager, which replaces any list shown before.
     */
    fun setTrackList(mode: Int, list: List<EllaRioInviteeTaskTrack>): TrackDialog {
        TrackAdapter(mode, list).also { adapter ->
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@TrackDialog.context)
                this.adapter = adapter
            }
        }
        return this
    }

    fun showDialog() {
        dialog?.let {
            if (ActivityUtils.isActivityAlive(context)) {
                it.show()
            }
        }
    }
}
