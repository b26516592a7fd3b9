package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.android.solove.yuncang.R
import com.zy.multistatepage.MultiStateContainer
import statepage.BaseState
import statepage.StateConfig

/**
 * 失败、错误体状态页
 *
 */
class BaseActionTopState : BaseState() {

    private var actionListener: ActionClickListener? = null

    interface ActionClickListener

    /**
     * All setters need onViewCreated to have run first, or the lateinit views throw. An empty
     * message hides the action view.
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
     * Takes a drawable or colour resource id, unlike setBg in BaseActionState, which takes a
     * colour value.
     */
    fun setEmptyBg(res: Int) {
        llEmpty.setBackgroundResource(res)
    }

    // The listener is not kept, so taps on the action view do nothing.
    fun actionClick(listener: ActionClickListener) {
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        // Inflated unattached (attachToRoot false); the caller adds the returned view.
        return inflater.inflate(2131558444, container, false)
    }

    private lateinit var llEmpty: LinearLayout
    private lateinit var tvErrorMsg: TextView
    private lateinit var imgError: ImageView
    private lateinit var tvAction: TextView

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View) {
        // All four views are bound before the theme defaults are written to them.
        llEmpty = view.findViewById(R.id.ll_empty)
        tvErrorMsg = view.findViewById(R.id.tv_error_msg)
        imgError = view.findViewById(R.id.img_error)
        tvAction = view.findViewById(R.id.tv_action)
        val config = StateConfig
        // Defaults come from the theme on each view creation, replacing what a previous view
        // showed.
        setEmptyMsg(config.theme().emptyMsg())
        setEmptyIcon(config.theme().emptyIcon())
        tvAction.setOnClickListener {
        }
    }
}
