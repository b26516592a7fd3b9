package com.android.solove.yuncang.architecture.mvp

import com.blankj.utilcode.util.LogUtils

abstract class BasePresenter(
    @JvmField protected var view: MvpView?,
    @JvmField protected var model: Clearable?
) : MvpPresenter {
    override fun stop() {}
    /**
     * Clears the model, then drops both references so the view can be collected. A second call
     * only logs.
     */
    override fun destroy() {
        LogUtils.v("presenter destroy()")
        //Model 直接为 null ，GC自己回收
        if (model != null) {
            model!!.clear()
            model = null
        }
        if (view != null) {
            view = null
        }
    }

}
