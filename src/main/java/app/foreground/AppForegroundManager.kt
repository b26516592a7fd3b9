package app.foreground

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

/**
 * Tells its listeners when the app comes to the foreground or goes to the background, from
 * utilcode's app status (the count of started activities).
 */
class AppForegroundManager private constructor() : Utils.OnAppStatusChangedListener {

    interface AppStateListener {
        fun onAppForeground()
        fun onAppBackground()
    }

    private val listeners = ArrayList<AppStateListener>()

    fun addListener(listener: AppStateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: AppStateListener) {
        listeners.remove(listener)
    }

    override fun onForeground(activity: android.app.Activity?) {
        ArrayList(listeners).forEach { it.onAppForeground() }
    }

    override fun onBackground(activity: android.app.Activity?) {
        ArrayList(listeners).forEach { it.onAppBackground() }
    }

    companion object {
        private val instance: AppForegroundManager by lazy {
            AppForegroundManager().also { AppUtils.registerAppStatusChangedListener(it) }
        }

        @JvmStatic
        fun get(): AppForegroundManager = instance
    }
}
