package com.android.solove.yuncang.utils;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.solove.yuncang.R;
import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Small helpers for texts and text views.
 */
public class TextUtil {

    /** True when the last click was long enough ago (see BaseUtil.isNotFastClick). */
    public static boolean isNotFastClick() {
        return BaseUtil.isNotFastClick();
    }

    /** Copies the text to the clipboard and tells the user. */
    public static void copyText(Context context, String text) {
        ClipboardUtils.copyText(text);
        ToastUtil.showShort("复制成功");
    }

    /** Paints the text with a left-to-right gradient of the app's warm colours. */
    public static void setTextViewColorGradient(TextView textView) {
        float width = textView.getPaint().measureText(textView.getText().toString());
        Shader shader = new LinearGradient(0, 0, width, 0, BaseUtil.getColor(R.color.color_FC7847),
                BaseUtil.getColor(R.color.color_FF504E), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    /** True when the text is a whole number made of digits only. */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static void addUnderLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }
}
