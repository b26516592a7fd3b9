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

class BaseEmptyTopState : BaseState() {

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
        return inflater.inflate(2131558446, container, false)
    }

    private lateinit var tvErrorMsg: TextView
    private lateinit var imgError: ImageView
    private lateinit var llEmpty: LinearLayout

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View) {
        // Views are bound before the theme defaults below are written to them.
        tvErrorMsg = view.findViewById(R.id.tv_error_msg)
        imgError = view.findViewById(R.id.img_error)
        llEmpty = view.findViewById(R.id.ll_empty)
        val config = StateConfig
        // Message and icon come from the theme on every view creation.
        setEmptyMsg(config.theme().emptyMsg())
        setEmptyIcon(config.theme().emptyIcon())
    }
}
