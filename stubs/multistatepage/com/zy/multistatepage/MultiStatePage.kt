package com.zy.multistatepage

import android.view.View
import android.view.ViewGroup

/**
 * Stand-in for MultiStatePage's binding (not served by Maven Central): puts a MultiStateContainer
 * where this view stands in its parent, with the same layout parameters, and this view inside it.
 */
fun View.bindMultiState(): MultiStateContainer {
    val parent = parent as? ViewGroup
    val params = layoutParams
    val index = parent?.indexOfChild(this) ?: -1
    parent?.removeView(this)
    val container = MultiStateContainer(context, this)
    if (parent != null) {
        if (params != null) parent.addView(container, index, params) else parent.addView(container, index)
    }
    return container
}
