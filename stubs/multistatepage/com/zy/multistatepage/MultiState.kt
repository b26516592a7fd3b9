package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * Stand-in for MultiStatePage (com.zy.multistatepage), which Maven Central does not serve: one
 * state page that a MultiStateContainer shows in place of its target view.
 */
abstract class MultiState {

    abstract fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onViewCreated(view: View)

    open fun onHiddenChanged(hidden: Boolean) {}
}
