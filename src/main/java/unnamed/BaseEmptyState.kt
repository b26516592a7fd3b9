package unnamed

import android.content.Context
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

class BaseEmptyState : BaseState() {

    /**
     * Setters need onViewCreated to have run; before that the lateinit views throw.
     */
    fun setEmptyMsg(errorMsg: String) {
        tvErrorMsg.text = errorMsg
    }

    fun setEmptyIcon(@DrawableRes iconRes: Int) {
        imgError.setImageResource(iconRes)
    }

    /**
     * Takes a colour value, not a resource id.
     */
    fun setBgColor(@ColorInt color: Int) {
        llEmpty.setBackgroundColor(color)
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        // Inflated unattached (attachToRoot false), for the caller to add.
        return inflater.inflate(2131558445, container, false)
    }

    private lateinit var tvErrorMsg: TextView
    private lateinit var imgError: ImageView
    private lateinit var llEmpty: LinearLayout

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View) {
        tvErrorMsg = view.findViewById(R.id.tv_error_msg)
        imgError = view.findViewById(R.id.img_error)
        llEmpty = view.findViewById(R.id.ll_empty)
        // Uses noDataMsg and a fixed icon resource, not the theme's emptyMsg and emptyIcon that
        // BaseEmptyTopState uses.
        setEmptyMsg(StateConfig.theme().noDataMsg())
        setEmptyIcon(2131231151)
    }
}
