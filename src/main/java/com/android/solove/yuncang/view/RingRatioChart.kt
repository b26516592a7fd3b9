package com.android.solove.yuncang.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.android.solove.yuncang.R

/**
 * 环形图
 */
class RingRatioChart @JvmOverloads constructor(
    val mContext: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : View(mContext, attrs, defStyleAttr, defStyleRes) {
    val TAG = RingRatioChart::class.java.simpleName

    private val paint = Paint()
    private val textPaint = Paint()
    private val textBounds = Rect()
    private val arcRectF = RectF()

    /**
     * maxProgress
     * the max value of the progress, default is 100
     */
    private var maxProgress = 100

    /**
     * default setting for progress direction [.progressDirection].
     * clockwise.
     */
    val DIRECTION_CLOCKWISE = 0
    val DIRECTION_ANTI_CLOCKWISE = 1
    val DEFAULT_DIRECTION = DIRECTION_CLOCKWISE

    /**
     * textEnable
     * weather text content can be display.
     */
    private var textEnable = true

    val TEXT_TYPE_PROGRESS = 1

    /**
     * Computed once from the initial maxProgress (360 / 100 = 3.6 degrees per unit). Changing
     * maxProgress later does not update it.
     */
    private var anglePerProgress = 360f / maxProgress // the angle of each progress

    /**
     * default value for default background color
     */
    val DEFAULT_BG_COLOR = 0xFF00ffff.toInt()

    /**
     * default setting for default progress bar width
     */
    val DEFAULT_PROGRESS_BAR_WIDTH = 15

    /**
     * default setting for text content [.textContent] and [.DEFAULT_TEXT_SIZE]
     * [.DEFAULT_TEXT_COLOR] and [.DEFAULT_TEXT_STYLE]
     * text style: normal type.
     */
    val DEFAULT_TEXT_CONTENT = ""
    val DEFAULT_TEXT_SIZE = 15
    val DEFAULT_TEXT_COLOR = -0x1000000
    val DEFAULT_TEXT_STYLE = Typeface.NORMAL

    val DEFAULT_TEXT_TYPE = TEXT_TYPE_PROGRESS

    /**
     * default setting for default progress start angle
     * [0 360)
     */
    val DEFAULT_START_ANGLE = 0


    /**所有圆环数据集合*/
    var list: List<Ring> = ArrayList()

    /**
     * progress bar width.
     * default value is 15px.
     */
    private var progressBarWidth: Int = 0

    /**
     * background color
     * the progress bar background color
     */
    private var bgCakeColor: Int = 0

    /**
     * the background color of progress bar
     */
    private var progressBarColor: Int = 0

    private var progress: Int = 0

    /**
     * start angle of progress bar, 0 is to the right of the horizontal line (the start point), counterclockwise is negative, clockwise is positive
     */
    private var startAngle: Int = 0

    /**
     * progress direction
     * clockwise and anti-clockwise
     * clockwise:默认
     */
    private var progressDirection: Int = 0

    /**
     * text string content
     * if it is progress type, the progress string will display in the middle of circle
     */
    private var textContent: String? = null

    /**
     * weather draw line through text
     */
    private var strikeThruText: Boolean = false

    /**
     * weather draw underline of text
     */
    private var underlineText: Boolean = false

    /**
     * text size, default value is 15px
     */
    private var textSize: Int = 0

    /**
     * text color and color of [.textColorDisable]
     * text color can be set if condition text is set to false ,then the color will be change to disable color.
     */
    private var textColor: Int = 0
    private var textColorDisable: Int = 0

    /**
     * text style, default value is [.DEFAULT_TEXT_STYLE]
     * text style can be normal, bold, italic
     */
    private var textStyle: Int = 0

    /**
     * progress text type
     * normal type
     * the string of progress type will display in the middle of circle
     */
    private var progressTextType: Int = 0

    /**
     * private member value for debugging
     */
    private var DEBUG = false

    //region set get
    fun setDebug(debug: Boolean) {
        DEBUG = debug
    }

    /**
     * This replaces the whole ring set and schedules a redraw. The list is kept by reference, not
     * copied.
     */
    fun setRingList(list: List<Ring>) {
        this.list = list
        invalidate()
    }

    fun setText(content: String?) {
        this.textContent = content ?: DEFAULT_TEXT_CONTENT
        invalidate()
    }

    // endregion

    init {
        val array =
                context.obtainStyledAttributes(attrs, R.styleable.RingRatioChart, defStyleAttr, defStyleRes)
        if (DEBUG) {
            val scale = Resources.getSystem().displayMetrics.density
        }

        bgCakeColor = array.getColor(R.styleable.RingRatioChart_bg_cake_color, DEFAULT_BG_COLOR)
        progressBarWidth =
                array.getDimensionPixelSize(R.styleable.RingRatioChart_progressBarWidth, DEFAULT_PROGRESS_BAR_WIDTH)
        startAngle = array.getInt(R.styleable.RingRatioChart_startAngle, DEFAULT_START_ANGLE)
        progressDirection =
                array.getInt(R.styleable.RingRatioChart_progressDirection, DEFAULT_DIRECTION)
        textColor = array.getColor(R.styleable.RingRatioChart_textColor, DEFAULT_TEXT_COLOR)
        textSize = array.getDimensionPixelSize(R.styleable.RingRatioChart_textSize, DEFAULT_TEXT_SIZE)
        textStyle = array.getInt(R.styleable.RingRatioChart_textStyle, DEFAULT_TEXT_STYLE)
        progressTextType = array.getInt(R.styleable.RingRatioChart_textStyle, DEFAULT_TEXT_TYPE)
        textContent = array.getString(R.styleable.RingRatioChart_text_content)
        if (TextUtils.isEmpty(textContent)) {
            textContent = DEFAULT_TEXT_CONTENT
        }
        // The typed array has to be recycled once every attribute has been read. Reading from it
        // after this line is not allowed.
        array.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mWidth = width
        val mHeight = height
        // Integer division happens before the conversion, so an odd width of 201 gives a centre of
        // 100.
        val centreX = (mWidth / 2).toFloat()
        val centreY = (mHeight / 2).toFloat()
        var progress = 0
        // region 背景灰色
        paint.color = bgCakeColor
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND
        // The fill is inset by half the bar width so its edge meets the centre line of the ring
        // strokes drawn below.
        val padding = progressBarWidth / 2
        canvas.drawOval(
                padding.toFloat(), padding.toFloat(), (mWidth - padding).toFloat(), (
                (mHeight - padding).toFloat()
                ), paint
        )
        // endregion

        // region 中心文字
        textPaint.style = Paint.Style.FILL
        // set the text size
        textPaint.textSize = textSize.toFloat()
        // set the text color
        textPaint.color = if (textEnable) textColor else textColorDisable
        val typeface = Typeface.create(Typeface.DEFAULT, textStyle)
        textPaint.typeface = typeface
        // setText stores an empty string for null. Init stores an empty string when the attribute is
        // missing or empty.
        textPaint.getTextBounds(
                textContent, 0, textContent!!.length, textBounds
        )
        val textWidth = (textBounds.right - textBounds.left).toFloat()
        val textHeight = (textBounds.bottom - textBounds.top).toFloat()
        // The y value is the text baseline. Adding half the measured glyph height centres the ink
        // vertically rather than the font line box.
        canvas.drawText(
                textContent!!, centreX - textWidth / 2,
                centreY + textHeight / 2, textPaint
        )

        // endregion

        // region 操作数据
        var startAngle = this.startAngle.toFloat()
        val num = list.size
        for (ring in list) {
            ring.toString()
            paint.color = strToHexColor(ring.color)
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.BUTT
            paint.strokeWidth = progressBarWidth.toFloat()
            // A stroke is centred on the arc path. Insetting the oval by half the width keeps the
            // outer half of the stroke inside the view bounds.
            val offset = (progressBarWidth / 2).toFloat() // 由于真实显示圆弧的时候，宽带是居中显示的，会有一半超出矩形
            arcRectF.set(
                    offset, offset, mWidth - offset,
                    mHeight - offset
            )
            // With maxProgress at 100 this leaves the percent unchanged, and the cast truncates
            // toward zero. Example: percent 25 gives progress 25 and a 90 degree sweep.
            progress = (1.0 * ring.percent / maxProgress * 100).toInt()
            val sweepAngle = angleProgress(progress).toFloat()
            canvas.drawArc(arcRectF, startAngle, sweepAngle, false, paint)
            // Each arc starts where the previous one ended, so segments appear in list order.
            // Percents summing to 100 close the ring exactly, for example 30 and 70.
            startAngle += sweepAngle // 每段圆的起始角度累加
        }
        // endregion
    }

    /**
     * return the angle for a progress
     *
     * @param progress the progress different in [0 maxProgress.toFloat()];
     * @return the angle
     */
    private fun angleProgress(progress: Int): Float {
        return anglePerProgress * progress
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }

    /**环形图Bean*/
    data class Ring(val color: String, val percent: Int)

    /**
     * @param colorStr 传入的16进制的颜色值
     */
    fun strToHexColor(colorStr: String): Int {
        return strToHexColor(colorStr, "#81D8D0")
    }

    /**
     * @param colorStr     传入的16进制的颜色值
     * @param defaultColor 默认颜色
     */
    fun strToHexColor(colorStr: String, defaultColor: String?): Int {
        // An empty input falls back to the default colour. Only strings with '#' and a length of 7
        // or 9 (#RRGGBB or #AARRGGBB) are parsed. Color.parseColor still throws
        // IllegalArgumentException on non-hex digits.
        if (TextUtils.isEmpty(colorStr)) return Color.parseColor(defaultColor)
        if (!TextUtils.isEmpty(colorStr) && colorStr.contains("#")
                    && (colorStr.length == 7 || colorStr.length == 9)
        ) return Color.parseColor(colorStr)
        // Any other format, such as a missing '#' or a short form like "#FFF", gets the default
        // colour.
        return Color.parseColor(defaultColor)
    }

}
