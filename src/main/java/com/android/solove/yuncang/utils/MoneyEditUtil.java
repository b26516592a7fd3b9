package com.android.solove.yuncang.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Money input: an amount field takes at most two digits after the decimal point, and a leading
 * point becomes "0.".
 */
public class MoneyEditUtil {

    private MoneyEditUtil() {
    }

    /** Adds the two-decimals filter to the field, keeping the filters it has. */
    public static void afterDotTwo(EditText editText) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                if (result.startsWith(".") && dstart == 0 && source.toString().startsWith(".")) {
                    return "0" + source.subSequence(start, end);
                }
                int dot = result.indexOf('.');
                if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > 2)) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(filters);
    }
}
