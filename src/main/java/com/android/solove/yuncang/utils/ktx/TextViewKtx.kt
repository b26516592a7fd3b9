package com.android.solove.yuncang.utils.ktx

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView

fun TextView.addDeleteLine() {
    // Assigning rather than adding leaves strike-through as the only flag on this paint.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setTextAndDrawDeleteLine(text: String) {
    this.text = text
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setTypefaceBold() {
    typeface = Typeface.DEFAULT_BOLD
}

fun TextView.setTypefaceDefault() {
    typeface = Typeface.DEFAULT
}
