/*
 * Holds one main-thread dispatcher built on an asynchronous Handler over the main Looper. It
 * chooses how to create that Handler according to the API level.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Method

object MainDispatchers {
    /**
     * Any Throwable during construction, reflection errors included, leaves mainDispatcher null
     * instead of failing the object's initialisation.
     */
    val mainDispatcher: MainDispatcherBase? = try {
        HandlerDispatcher(createMainHandler(Looper.getMainLooper(), true))
    } catch (e: Throwable) {
        null
    }

    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)

        // From API 28, Handler.createAsync is looked up by reflection and invoked as a static
        // method, hence the null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            val method: Method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        }

        // Before API 28, use the (Looper, Callback, boolean) constructor via reflection
        val ctor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // If this constructor does not exist, the Handler falls back to synchronous messages.
            return Handler(looper) // Fallback to the sync version
        }
        return ctor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
