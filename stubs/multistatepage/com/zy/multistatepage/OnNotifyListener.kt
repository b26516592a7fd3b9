package com.zy.multistatepage

/** Stand-in for MultiStatePage's listener, told of the state that was just shown. */
fun interface OnNotifyListener<T : MultiState> {
    fun onNotify(multiState: T)
}
