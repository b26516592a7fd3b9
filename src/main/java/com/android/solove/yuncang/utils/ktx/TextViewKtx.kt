/*
 * Extension functions on TextView that strike text through via a paint flag or switch between the
 * default and bold default typefaces.
 */
package com.android.solove.yuncang.utils.ktx

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

fun TextView.addDeleteLine() {
    // OR-ing keeps the paint's other flags set; none of these functions clears the strike-through
    // flag.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setTextAndDrawDeleteLine(text: String) {
    this.text = text
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setTypefaceBold() {
    typeface = Typeface.DEFAULT_BOLD
}

fun TextView.setTypefaceDefault() {
    typeface = Typeface.DEFAULT
}
