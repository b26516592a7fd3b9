package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

/** Stand-in for MultiStatePage's success state: the container shows its target view itself. */
class SuccessState : MultiState() {

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View = View(context)

    override fun onViewCreated(view: View) {}
}
