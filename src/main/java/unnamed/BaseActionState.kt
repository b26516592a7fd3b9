package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.android.solove.yuncang.R
import com.zy.multistatepage.MultiStateContainer
import statepage.BaseState
import statepage.StateConfig

/**
 * 失败、错误体状态页
 *
 */
class BaseActionState : BaseState() {

    private var actionListener: ActionClickListener? = null

    interface ActionClickListener

    /**
     * Every setter here needs onViewCreated to have run; before that the lateinit views throw
     * UninitializedPropertyAccessException. An empty message hides the action view.
     */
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
     * Takes a colour value, not a resource id.
     */
    fun setBg(@ColorInt color: Int) {
        llEmpty.setBackgroundColor(color)
    }

    // The listener is not kept, so taps on the action view do nothing.
    fun actionClick(listener: ActionClickListener) {
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        // Inflated unattached (attachToRoot false), so the returned view is left for the caller to
        // add.
        return inflater.inflate(2131558443, container, false)
    }

    private lateinit var llEmpty: LinearLayout
    private lateinit var tvErrorMsg: TextView
    private lateinit var tvAction: TextView
    private lateinit var imgError: ImageView

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View) {
        // Views must be bound before the theme defaults below, since the setters write to them.
        tvErrorMsg = view.findViewById(R.id.tv_error_msg)
        imgError = view.findViewById(R.id.img_error)
        tvAction = view.findViewById(R.id.tv_action)
        llEmpty = view.findViewById(R.id.ll_empty)
        val config = StateConfig
        // Theme message and icon are applied on every view creation, so a recreated view starts
        // from these defaults again.
        setEmptyMsg(config.theme().emptyMsg())
        setEmptyIcon(config.theme().emptyIcon())
        tvAction.setOnClickListener {
        }
    }
}
