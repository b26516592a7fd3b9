package com.android.solove.yuncang.architecture.mvp

import com.blankj.utilcode.util.LogUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 持有订阅，clear() 时清除
 */
abstract class BaseModel constructor() : Clearable {
    /**
     * Created in init, so it is never null after construction; only this class can replace it.
     */
    var disposables: CompositeDisposable? = null
        private set

    init {
        initDisposables()
    }

    fun initDisposables() {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
    }

    /**
     * clear() disposes every held subscription but keeps the container usable, so the logged size
     * should be 0.
     */
    override fun clear() {
        if (disposables != null) {
            disposables!!.clear()
            val size = disposables!!.size()
            LogUtils.i("clear" + disposables + ".size() = " + size)
        }
    }
}
