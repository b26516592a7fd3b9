package com.android.solove.yuncang.utils.image

import android.text.TextUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * Reads a size written after '=' as "W*H" and rescales it to the screen width.
 */
object MillClubImageUtil {

    private const val defaultWidth = 100// px

    private const val defaultHeight = 100// px

    /**
     * @param url String?
     * @return Size ，宽与高
     */
    @JvmStatic
    fun getFullWidthHeight(url: String?): Size {
        // Null or blank gives 0×0, unlike the 100×100 used for urls that can't be parsed.
        if (url == null || url.isBlank()) {
            return Size(0, 0) // 解决输入null报错问题
        }
        // 1.根据’=‘裁剪
        val substring = url.substring(
            url.indexOf("=") + 1
        )
        // indexOf returns -1 when there is no '=', so the whole url is checked. "a?s=750*1000"
        // yields "750*1000".
        if (TextUtils.isEmpty(substring) || !substring.contains("*")) {
            return Size(
                defaultWidth,
                defaultHeight
            )
        }
        // 2.根据‘*’裁剪
        val substrings = substring.split(Regex("\\*")).toTypedArray()
        // "750*1000" splits into two parts. "1*2*3" gives three and falls back.
        if (substrings.size != 2) {
            return Size(
                defaultWidth,
                defaultHeight
            )
        }
        // A part that is not a number, such as "1000&x=1", falls back to the default size.
        val width = substrings[0].toIntOrNull()
        val height = substrings[1].toIntOrNull()
        if (width == null || height == null) {
            return Size(
                defaultWidth,
                defaultHeight
            )
        }
        // 3.换成屏幕宽度
        val width_full = ScreenUtils.getScreenWidth()
        // 4.计算高度
        val height_full = width_full * height / width
        // height_full keeps the aspect ratio with integer truncation. 750*1000 on a 1080 px screen
        // gives 1080*1000/750 = 1440. A parsed width of 0 throws ArithmeticException.
        return Size(
            width_full,
            height_full
        )
    }

    class Size(var width: Int, var height: Int)

    /**
     * @param url 字符串
     * @return 原样返回url
     */
    fun getFormatUrl(url: String?): String? {
        return url
    }
}
