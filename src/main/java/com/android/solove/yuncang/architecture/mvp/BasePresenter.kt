package com.android.solove.yuncang.architecture.mvp

import com.blankj.utilcode.util.LogUtils

/**
 * Holds the view V and the model M of a screen. Java subclasses may use it raw; Kotlin ones name
 * both types. The model is cleared on destroy when it is Clearable.
 */
abstract class BasePresenter<V : MvpView?, M>(
    @JvmField var view: V?,
    @JvmField protected var model: M?
) : MvpPresenter {
    /** The same view and model under the names that some presenters read. */
    protected val mView: V? get() = view
    protected val mvpView: V? get() = view
    protected val mModel: M? get() = model

    override fun start() {}

    override fun stop() {}

    /** Hook for presenters that hold more than the view and the model. */
    open fun release() {}

    /**
     * Clears the model, then drops both references so the view can be collected. A second call
     * only logs.
     */
    override fun destroy() {
        LogUtils.v("presenter destroy()")
        //Model 直接为 null ，GC自己回收
        if (model != null) {
            (model as? Clearable)?.clear()
            model = null
        }
        if (view != null) {
            view = null
        }
    }

}
