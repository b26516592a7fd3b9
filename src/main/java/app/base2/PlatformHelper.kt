/*
 * Base class for platform helpers: subclasses must supply a time source, and may override the
 * suppressed-exception and default-random methods. The suppression path uses reflection on
 * Throwable. That lookup happens once, when SuppressedMethods is first used.
 */
package app.base2

import java.lang.reflect.Method
import kotlin.random.Random

internal abstract class PlatformHelper {
    abstract fun timeSource(): kotlin.time.TimeSource

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When the lookup found no matching method, the ?. call skips invoke, so the exception is
        // quietly not attached.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun defaultRandom(): Random = kotlin.random.b_2()

    // Throwable's suppression methods, looked up by reflection; null when not found
    object SuppressedMethods {
        // getMethods returns public methods only, inherited ones included.
        private val methods = Throwable::class.java.getMethods()
        @JvmField
        val addSuppressedMethod: Method? = methods.find { method ->
            method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
        }
        @JvmField
        val getSuppressedMethod: Method? = methods.find { method ->
            method.name == "getSuppressed"
        }
    }
}
