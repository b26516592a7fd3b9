/*
 * A single-line chip that shows one SkuAttribute's value as its text and keeps that attribute, so
 * SkuItemLayout can match chips by value when it sets their enabled and selected states.
 */
package com.android.solove.yuncang.view.sku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.android.solove.yuncang.App;
import com.android.solove.yuncang.entity.product.sku.SkuAttribute;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ScreenUtils;

import androidx.core.content.ContextCompat;

@SuppressLint("AppCompatCustomView")
public class SkuItemView extends TextView {
    private SkuAttribute attributeValue;

    public SkuItemView(Context context) {
        super(context);
        init(context);
    }

    public SkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundResource(2131231819);
        setTextColor(ContextCompat.getColor(App.getInstance(), 2131100610));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        // Long values stay on one line and end in an ellipsis; width is at least 60dp and at most
        // the screen width, so a chip never wraps onto several lines.
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER);
        setPadding(BaseUtil.dp2px(context, 10.0F), 0, BaseUtil.dp2px(context, 10.0F), 0);
        setMinWidth(BaseUtil.dp2px(context, 60.0F));
        setMaxWidth(ScreenUtils.getScreenWidth());
    }

    public SkuAttribute getAttributeValue() {
        return attributeValue;
    }

    /**
     * Sets the text from the attribute's value, so the attribute passed in must not be null.
     */
    public void setAttributeValue(SkuAttribute attributeValue) {
        this.attributeValue = attributeValue;
        setText(attributeValue.getValue());
    }
}
