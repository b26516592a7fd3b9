/*
 * Wraps an Android Dialog that shows a reward image and a close button. The calls must run in
 * order: build, then bindTask, then show. build inflates the lateinit binding and creates the
 * dialog, and bindTask throws if build has not run. show and dismiss act only while the context's
 * activity is alive, and do nothing before build.
 */
package app.ellario

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.android.solove.yuncang.entity.ellario.EllaRioTask
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.image.MillClubImage
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.DialogRewardBinding

class RewardDialog(private val context: Context) {
    private lateinit var binding: DialogRewardBinding
    private var dialog: Dialog? = null

    fun build(): RewardDialog {
        binding = DialogRewardBinding.inflate(LayoutInflater.from(context))
        // dialog theme style resource
        dialog = Dialog(context, 2132017448)
        dialog!!.setContentView(binding.root)
        // The 360dp width, centring and the ban on closing by touching outside are set only when
        // the activity is alive and the window exists; otherwise the dialog keeps its default
        // layout.
        if (ActivityUtils.isActivityAlive(context) && dialog!!.window != null) {
            val window = dialog!!.window
            val layoutParams = window!!.attributes
            layoutParams.width = BaseUtil.dp2px(360f)
            window.attributes = layoutParams
            window.setGravity(Gravity.CENTER)
            dialog!!.setCanceledOnTouchOutside(false)
        }
        // Closing goes through dismiss, so the same alive-activity check applies.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        return this
    }

    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context))
            dialog!!.dismiss()
    }

    fun bindTask(item: EllaRioTask): RewardDialog {
        // Sets only the image; the task's other fields are not shown.
        MillClubImage.load(binding.rewardImage, item.fuliBgImg)
        return this
    }

    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context))
            dialog!!.show()
    }
}
