/*
 * String helpers for emptiness checks, display truncation and display length.
 */
package com.android.solove.yuncang.utils.feature

object MillStringUtil {
    fun isEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    fun isNotEmpty(str: String?): Boolean {
        return str != null && str.isNotEmpty()
    }

    //显示超出 maxlength 的话,字符串末尾用...代替多出的部分
    fun getShowMaxLength(originStr: String, maxlength: Int): String {
        return if (originStr.length <= maxlength) {
            originStr
        }else{
            "${originStr.substring(0, maxlength)}..."
        }
    }

    /**
     * Printable ASCII (33..126) counts as half a unit, rounded up: ab中 gives 3 - (2+1)/2 = 2.
     */
    fun getStringCountSpecialLetterAndNumber(str: String): Int {
        var count = 0
        for (ch in str.toCharArray()) {
            if (ch.toInt() in 33..126) {
                count++
            }
        }
        return (str.length - (count + 1) / 2)
    }
}
