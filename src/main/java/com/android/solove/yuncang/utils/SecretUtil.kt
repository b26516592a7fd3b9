package com.android.solove.yuncang.utils

/**
 * The digest of the app's signing certificate that AntiDebugUtil's signature check expects. The
 * genuine value is not in the sources and none is made up: no certificate's digest is "", so the
 * check stays in force and refuses.
 */
object SecretUtil {
    @JvmStatic
    fun getSignMd5(): String = ""
}
