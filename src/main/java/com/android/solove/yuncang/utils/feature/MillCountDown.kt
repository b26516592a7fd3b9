/*
 * Counts down from max to zero once per second. The RxJava interval is subscribed in the
 * constructor, so counting starts as soon as the object is built. cancel clears the held
 * disposable, so no further callbacks fire after it.
 */
package com.android.solove.yuncang.utils.feature

import com.blankj.utilcode.util.LogUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import transformer.ResponseTransformer
import java.util.concurrent.TimeUnit

/**
 * 倒计时, 每秒回调剩余秒数, 归零时回调 onFinished
 */
class MillCountDown(max: Int, callback: CallBack) {
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    fun cancel() {
        compositeDisposable?.clear()
    }

    interface CallBack {
        fun onTick(time: Int)
        fun onFinished()
    }

    init {
        val max = max.toLong()
        // interval emits 0, 1, 2 and so on, starting at once, and take(max + 1) stops after the
        // zero step; for max = 3, onTick gets 3, 2, 1 at 0s, 1s and 2s, and onFinished runs at 3s.
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(max + 1)
            .compose(ResponseTransformer())
            .subscribe(object: Consumer<Long>{
                override fun accept(aLong: Long) {
                    val remain: Int = (max - aLong).toInt()
                    if (remain > 0) {
                        callback.onTick(remain)
                    } else {
                        LogUtils.w("计时结束 callback.onFinished(), remain = $remain")
                        callback.onFinished()
                    }
                }
            })
        compositeDisposable?.add(disposable)
    }
}
