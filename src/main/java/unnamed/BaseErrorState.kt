/*
 * Shows an error page with a message, an icon and an optional action that reports taps to a
 * listener. onCreateView inflates the layout, onViewCreated binds the views and wires the action
 * view's click, and actionClick stores the listener that the click reads. No theme defaults are
 * applied here, so the text and icon stay as the layout has them until set.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.umeng.union.R
import com.zy.multistatepage.MultiStateContainer
import statepage.BaseState

/**
 * 失败、错误体状态页
 *
 */
class BaseErrorState : BaseState() {

    private var actionListener: ActionClickListener? = null

    fun interface ActionClickListener {
        fun onActionClick()
    }

    fun setActionMsg(actionMsg: String) {
        tvAction.text = actionMsg
        tvAction.visibility = if (TextUtils.isEmpty(actionMsg)) View.GONE else View.VISIBLE
    }

    fun setEmptyMsg(errorMsg: String) {
        tvErrorMsg.text = errorMsg
    }

    fun setEmptyIcon(@DrawableRes iconRes: Int) {
        imgError.setImageResource(iconRes)
    }

    /**
     * Replaces any earlier listener. Since the click reads the field at tap time, this may be
     * called before or after the view exists.
     */
    fun actionClick(listener: ActionClickListener) {
        actionListener = listener
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return inflater.inflate(2131558447, container, false)
    }

    private lateinit var tvErrorMsg: TextView
    private lateinit var imgError: ImageView
    private lateinit var tvAction: TextView

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View) {
        tvErrorMsg = view.findViewById(R.id.tv_error_msg)
        imgError = view.findViewById(R.id.img_error)
        tvAction = view.findViewById(R.id.tv_action)
        tvAction.setOnClickListener {
            actionListener?.let {
                it.onActionClick()
            }
        }
    }
}
