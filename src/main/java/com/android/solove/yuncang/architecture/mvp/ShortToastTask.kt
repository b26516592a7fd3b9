/*
 * Wraps a short toast in a Runnable so activities can pass it to runOnUiThread.
 */
package com.android.solove.yuncang.architecture.mvp

import com.android.solove.yuncang.utils.ToastUtil

class ShortToastTask(private val message: String) : Runnable {
    override fun run() {
        ToastUtil.showShort(message)
    }
}
