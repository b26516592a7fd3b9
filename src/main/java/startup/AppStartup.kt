package startup

import android.app.Application
import com.android.solove.yuncang.utils.UmengUtil

/**
 * The start-up step that App runs whatever the privacy consent: UMeng's pre-init, which only
 * prepares the SDK and sends nothing (UmengUtil.init, after consent, does the rest).
 */
object AppStartup {
    @JvmStatic
    fun init(app: Application) {
        UmengUtil.preInit(app)
    }
}
