/*
 * Extension helpers that use view tags to attach a PoolingContainerListenerHolder and a
 * pooling-container flag, and that release holders across views. getOrCreateHolder lazily attaches
 * one holder per view, so every release call has a holder to act on.
 */
package app.pooling

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.customview.poolingcontainer.R

internal val poolingContainerListenerHolderTag =
    R.id.pooling_container_listener_holder_tag

internal val isPoolingContainerTag = R.id.is_pooling_container_tag

internal fun View.releaseViewTree() {
    // allViews includes the view itself and every descendant, unlike children below, which covers
    // direct children only.
    for (child in allViews) {
        child.getOrCreateHolder().release()
    }
}

internal fun ViewGroup.releaseChildViews() {
    for (child in children) {
        child.getOrCreateHolder().release()
    }
}

internal fun View.getOrCreateHolder(): PoolingContainerListenerHolder {
    val existingHolder =
        getTag(poolingContainerListenerHolderTag) as PoolingContainerListenerHolder?

    if (existingHolder != null) {
        return existingHolder
    } else {
        val newHolder = PoolingContainerListenerHolder()
        // The new holder is stored in the tag, so later calls on this view return the same
        // instance.
        setTag(poolingContainerListenerHolderTag, newHolder)
        return newHolder
    }
}

internal fun View.setPoolingContainer(value: Boolean) {
    setTag(isPoolingContainerTag, value)
}
