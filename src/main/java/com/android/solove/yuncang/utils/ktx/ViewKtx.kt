package com.android.solove.yuncang.utils.ktx

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/**
 * A burst of taps runs block once, delayMillis after the last tap, and only while the view is
 * still attached (see DebounceAction).
 */
fun View.onDebounceClick(delayMillis: Long = 500L, block: (View) -> Unit) {
    val action = DebounceAction(this, block)
    setOnClickListener {
        removeCallbacks(action)
        postDelayed(action, delayMillis)
    }
}

/**
 * Shrinks the view to scale while it is pressed and restores it on release; the touch is not
 * consumed, so the click listener still runs.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.addClickScale(scale: Float = 0.9f, duration: Long = 150L) {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN ->
                view.animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(duration).start()
        }
        false
    }
}

fun RecyclerView.dividerGridSpace(spanCount: Int, spacing: Int, includeEdge: Boolean) {
    addItemDecoration(GridLayoutItemDecoration(spanCount, spacing, includeEdge))
}

/**
 * Scrolls smoothly until the item at position sits in the middle of the list.
 */
fun RecyclerView.smoothScrollInCenterTo(position: Int) {
    val manager = layoutManager ?: return
    val scroller = object : LinearSmoothScroller(context) {
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
            (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
    }
    scroller.targetPosition = position
    manager.startSmoothScroll(scroller)
}
