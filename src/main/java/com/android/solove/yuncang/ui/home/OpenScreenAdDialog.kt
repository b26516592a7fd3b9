/*
 * Shows one ad image in a centered dialog 290 dp wide with a close icon, and forwards taps on the
 * image to AdClickListener. buildDialog must run before bindAd, because it creates the lateinit
 * binding that bindAd uses. After that, bindAd can be called again to swap ads on the same dialog.
 * Showing and dismissing are skipped when the context's activity is no longer alive.
 */
package com.android.solove.yuncang.ui.home

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.databinding.IconPairBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.entity.OpenScreenAd
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ktx.setUrlWithoutPlaceHolder
import com.blankj.utilcode.util.ActivityUtils

class OpenScreenAdDialog (private val context: Context, private val listener: AdClickListener) {

    interface AdClickListener {
        fun onAdClicked(item : OpenScreenAd)
    }

    private var dialog: Dialog?=null
    private lateinit var binding : IconPairBinding


    fun buildDialog():OpenScreenAdDialog {

        binding = IconPairBinding.inflate(LayoutInflater.from(context))

        dialog = Dialog(context, R.style.style_dialog_center)    //居中
        dialog?.setContentView(binding.root)
        // Window size, gravity and outside-touch handling are set only when the activity is alive;
        // otherwise the dialog keeps its style defaults.
        if (ActivityUtils.isActivityAlive(context)) {
            val window = dialog?.window
            if (window != null) {
                val lp = window.attributes
                lp.width = BaseUtil.dp2px(290F) //这里改成规定的宽高
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT //这里改成规定的宽高
                window.attributes = lp
                window.setGravity(Gravity.CENTER)
                dialog?.setCanceledOnTouchOutside(false) //点击屏幕dialog不消失
            }
        }
        binding.iconRight.setOnClickListener { dismissDialog() }

        return this

    }

    fun dismissDialog(){
        if (ActivityUtils.isActivityAlive(context)) dialog?.dismiss()
    }

    fun bindAd(item : OpenScreenAd): OpenScreenAdDialog {
        binding.ivAd.setUrlWithoutPlaceHolder(item.imgCover)
        // The dialog is dismissed before the listener is told of the click.
        binding.ivAd.setOnClickListener {
            dismissDialog()
            listener.onAdClicked(item)
        }
        return this
    }

    fun showDialog(){
    if (ActivityUtils.isActivityAlive(context)) dialog?.show()
    }
}
