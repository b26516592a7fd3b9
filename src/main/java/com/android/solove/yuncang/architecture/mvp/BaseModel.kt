package com.android.solove.yuncang.architecture.mvp

import com.blankj.utilcode.util.LogUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 持有订阅，clear() 时清除
 */
abstract class BaseModel constructor() : Clearable {
    /**
     * Created with the model, so it is never null; subclasses (Java too) read the field.
     */
    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()

    /** The same container, under the name that some models read. */
    protected val mDisposables: CompositeDisposable get() = disposables

    /**
     * clear() disposes every held subscription but keeps the container usable, so the logged size
     * should be 0.
     */
    override fun clear() {
        disposables.clear()
        val size = disposables.size()
        LogUtils.i("clear" + disposables + ".size() = " + size)
    }
}
