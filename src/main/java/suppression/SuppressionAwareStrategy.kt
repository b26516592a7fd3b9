/*
 * Marks one throwable as suppressed by another. It calls Throwable.addSuppressed when the SDK
 * level allows it and uses the PlatformHelper fallback otherwise.
 */
package suppression

import app.base2.PlatformHelper

/**
 * Uses Throwable.addSuppressed when the Android SDK level is 19 or higher,
 * or when the SDK level cannot be determined.
 */
abstract class SuppressionAwareStrategy : PlatformHelper() {
    object SdkVersionHolder {
        /**
         * The level is read once by reflection. A failed lookup, a non-Int value or a value of 0
         * or less all become null.
         */
        val sdkInt: Int? =
            try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null)
                    .let { value -> if (value is Int) value else null }
            } catch (e: Throwable) {
                null
            }?.takeIf { value -> value > 0 }
    }

    override fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(sdkInt: Int): Boolean {
        val currentSdk = SdkVersionHolder.sdkInt
        // An unknown level counts as new enough, so level 18 uses the fallback, while level 19 or
        // a null level calls addSuppressed directly.
        return currentSdk == null || currentSdk >= sdkInt
    }
}
