/*
 * Runnable that calls block with view only while view stays attached to a window.
 */
package com.android.solove.yuncang.utils.ktx

import android.view.View

class DebounceAction(val view : View,var block : (View) -> Unit): Runnable {
    override fun run() {
        //判断控件是否已近被销毁了
        if (view.isAttachedToWindow)
            block.invoke(view)
    }

}
