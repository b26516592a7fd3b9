/*
 * Wraps a full-screen Android Dialog that shows a gifted card, set up through a fluent chain.
 * build must run first: it inflates the binding, creates the dialog and wires the close view. The
 * bind and set methods then fill in text and images and return this, so calls can be chained. show
 * and dismiss act only while the context's activity is alive. Before build, the setters do nothing
 * because binding is null, and show does nothing because dialog is null.
 */
package dravofen

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.solove.yuncang.R
import databinding.DialogMillCardBinding
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.utils.ktx.setUrl
import com.android.solove.yuncang.utils.ktx.setUrlHeader
import com.blankj.utilcode.util.ActivityUtils

class TelmeLixDialog(private val context: Context) {

    var dialog: Dialog? = null
    var binding: DialogMillCardBinding? = null


    fun build(): TelmeLixDialog {
        binding = DialogMillCardBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.mill_club_dialog_theme)
        dialog!!.setContentView(binding!!.root)
        // Full-screen size, centering, no outside-touch cancel and the transparent background are
        // applied only for a live activity; otherwise these settings are skipped.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog?.window != null) {
                val params = dialog?.window?.attributes
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                params?.height = ViewGroup.LayoutParams.MATCH_PARENT
                dialog?.window?.attributes = params
                dialog?.window?.setGravity(Gravity.CENTER)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // The close view goes through dismissOnClick, so it gets the same alive-activity check as
        // dismiss.
        binding?.closeView?.setOnClickListener { v -> dismissOnClick(this) }
        return this
    }


    fun dismiss() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.dismiss()
        }
    }

    fun bindCardDetail(userTelmeLix : UserTelmeLixDetail): TelmeLixDialog{
        binding?.let {
            it.coverImage.setUrl(userTelmeLix.imgCover)
            // The card name is placed inside the brackets of the fixed greeting text.
            it.cardNameText.text = "送你一张【${userTelmeLix.name}】"
        }
        return this
    }
    fun setAvatarUrl(url : String?): TelmeLixDialog{
        binding?.avatarImage?.setUrlHeader(url)
        return this
    }
    fun setMyName(myName:String): TelmeLixDialog{
        binding?.myNameText?.text =myName
        return this
    }

    fun setWish(presentWish:String): TelmeLixDialog{
        binding?.wishText?.text = presentWish
        return this
    }

    fun setPresentName(presentName:String): TelmeLixDialog{
        // The present name follows the fixed greeting prefix.
        binding?.presentNameText?.text = "亲爱的 ${presentName}"
        return this
    }





    fun show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog!!.show()
        }
    }


    private fun dismissOnClick(dialog: TelmeLixDialog) {
        dialog.dismiss()
    }
}
