/*
 * A RecyclerView that refuses all touch input, so users can neither scroll it nor touch its items.
 */
package com.android.solove.yuncang.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoScrollRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        RecyclerView(context, attrs, defStyleAttr) {


    /**
     * Returning false without calling super means neither the list nor its children see the event,
     * and the parent is told it was not consumed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
       return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

}
