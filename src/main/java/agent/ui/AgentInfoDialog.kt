/*
 * Shows a centered, fixed-size modal card with an agent's avatar, name and list of store levels,
 * which stays open until its close icon is tapped. Callers chain build(), then setAgentInfo(),
 * then show(). build() creates the binding and Dialog that the later calls dereference, so calling
 * either of them first throws. Window changes, show and dismiss are all skipped when the context
 * is not a live activity, so in that case the dialog stays hidden.
 */
package agent.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.solove.yuncang.R
import app.databinding.DialogAgentInfoBinding
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.ktx.setUrlHeader
import com.blankj.utilcode.util.ActivityUtils

class AgentInfoDialog(val context: Context) {
    private var binding: DialogAgentInfoBinding? = null
    private var dialog: Dialog? = null

    fun build(): AgentInfoDialog {
        binding = DialogAgentInfoBinding.inflate(LayoutInflater.from(context))
        dialog = Dialog(context, R.style.NormalDialog)
        dialog!!.setContentView(binding!!.root)
        // Size, gravity and outside-touch behavior are set only for a live activity; otherwise the
        // dialog keeps whatever its style gives it.
        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog!!.window != null) {
                val window = dialog!!.window
                val params = window!!.attributes
                params.width = BaseUtil.dp2px(270f)
                params.height = BaseUtil.dp2px(430f)
                window.attributes = params
                window.setGravity(Gravity.CENTER)
                dialog!!.setCanceledOnTouchOutside(false) //禁止移出框外
            }
        }
        // The close icon goes through dismiss(), so it also does nothing once the activity is
        // gone.
        binding!!.ivClose.setOnClickListener { dismiss() }
        return this
    }


    fun setAgentInfo(icon: String?,name: String?,levels: List<UserInfo.CwareStoreLevelsBean>?): AgentInfoDialog {
        binding!!.apply {
            ivHead.setUrlHeader(icon)
            tvName.text = name

            levels?.let {
                val adapter = StoreLevelAdapter(it)
                rvLevels.layoutManager = LinearLayoutManager(context)
                rvLevels.adapter = adapter
                if (ActivityUtils.isActivityAlive(context)) {
                    if (dialog!!.window != null) {
                        val params = dialog!!.window!!.attributes
                        params.width = BaseUtil.dp2px(270f)
                        // Resizes once the list is known: up to two levels keep the 430dp height
                        // from build(), and three or more grow it to 500dp. A null list leaves the
                        // list empty and the size as build() set it.
                        if (levels.size <= 2) {
                            params.height = BaseUtil.dp2px(430f)
                        } else {
                            params.height = BaseUtil.dp2px(500f)
                        }
                        dialog!!.window?.attributes = params
                        dialog!!.window?.setGravity(Gravity.CENTER)
                        dialog!!.setCanceledOnTouchOutside(false) //禁止移出框外
                    }
                }
            }
        }
        return this
    }

    fun show() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.show()
        }
    }

    fun dismiss() {
        if (ActivityUtils.isActivityAlive(context)) {
            dialog?.dismiss()
        }
    }
}
