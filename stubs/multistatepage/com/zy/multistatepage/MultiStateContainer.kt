package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

/**
 * Stand-in for MultiStatePage's container (not served by Maven Central): holds the target view
 * and one view per state class, created on first show; SuccessState shows the target view.
 */
class MultiStateContainer(context: Context, private val originTargetView: View) : FrameLayout(context) {

    private val states = HashMap<Class<out MultiState>, MultiState>()
    private val stateViews = HashMap<MultiState, View>()
    private var currentState: MultiState? = null

    init {
        addView(originTargetView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean = true, onNotifyListener: OnNotifyListener<T>? = null) {
        @Suppress("UNCHECKED_CAST")
        val state = states.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() } as T
        val view = if (state is SuccessState) originTargetView else stateViews.getOrPut(state) {
            state.onCreateView(context, LayoutInflater.from(context), this).also {
                addView(it)
                state.onViewCreated(it)
            }
        }
        // the target view may since stand inside another (a skeleton layout that wraps it): its child here shows
        var shown = view
        while (shown.parent !== this && shown.parent is View) {
            shown = shown.parent as View
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child == shown) View.VISIBLE else View.GONE
        }
        if (currentState !== state) {
            currentState?.onHiddenChanged(true)
            state.onHiddenChanged(false)
            currentState = state
            if (enableAnimator) {
                view.alpha = 0f
                view.animate().alpha(1f).start()
            }
        }
        onNotifyListener?.onNotify(state)
    }

    inline fun <reified T : MultiState> show(enableAnimator: Boolean = true, noinline notify: (T) -> Unit = {}) {
        show(T::class.java, enableAnimator, OnNotifyListener(notify))
    }
}
