/*
 * Builds the whole input in code. A frame stacks a row of six equal-width bordered boxes under an
 * EditText of the same height whose text and background are transparent. Taps and typing therefore
 * reach the EditText, while the boxes show what was typed. Every text change runs onInputChanged,
 * which redraws all boxes and then tells the listener about a one-digit or a full input. Below the
 * frame sit a red tip line and a forgot-password link that stays hidden until showForgetPwd(true).
 */
package com.android.solove.yuncang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The six-digit pay password input: six boxes that show a dot for each digit typed (into an
 * EditText laid transparently over them), an error hint below, and an optional "forgot password"
 * link. The listener hears the first digit of a new input and the finished six digits.
 */
public class PassView extends LinearLayout {

    /**
     * This is the box count and the EditText's maximum length; the box array, the length filter
     * and the finish check all depend on it.
     */
    public static final int LENGTH = 6;

    public interface OnPasswordInputFinish {
        void inputFinish(String password);

        /**
         * This fires whenever the text becomes exactly one digit long, including when deleting
         * back from two digits to one.
         */
        void inputFirst();
    }

    public interface OnForgetClickListener {
        void onForgetClicked();
    }

    private final EditText input;
    private final TextView[] boxes = new TextView[LENGTH];
    private final TextView tvTips;
    private final TextView tvForget;
    private OnPasswordInputFinish onFinishInput;
    private OnForgetClickListener onForgetClickListener;

    public PassView(Context context) {
        this(context, null);
    }

    public PassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // Box height in pixels; the EditText gets the same height so that it covers the boxes
        // exactly.
        int box = (int) (44 * density);

        FrameLayout frame = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.BLACK);
            tv.setTextSize(20);
            GradientDrawable border = new GradientDrawable();
            // The stroke is at least one pixel, so the border still shows when density is below 1.
            border.setStroke(Math.max(1, (int) density), Color.GRAY);
            border.setColor(Color.WHITE);
            tv.setBackground(border);
            // A width of 0 with weight 1 shares the row equally among the six boxes.
            row.addView(tv, new LayoutParams(0, box, 1));
            boxes[i] = tv;
        }
        frame.addView(row, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, box));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter drops keystrokes past six digits, so onInputChanged never sees more than
        // LENGTH characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setCursorVisible(false);
        input.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text keeps the digits themselves invisible; only the dots in the boxes
        // reveal how many were typed.
        input.setTextColor(Color.TRANSPARENT);
        // the layout's android:hint names the field, as on a plain EditText
        TypedArray hint = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        // getText returns null when the layout sets no hint, which leaves the field without one.
        input.setHint(hint.getText(0));
        hint.recycle();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInputChanged(s.toString());
            }
        });
        // The EditText is added after the row, so it lies on top and receives the touches.
        frame.addView(input, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, box));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvTips = new TextView(context);
        tvTips.setTextColor(Color.RED);
        tvTips.setGravity(Gravity.CENTER);
        addView(tvTips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvForget = new TextView(context);
        tvForget.setText("忘记密码?");
        tvForget.setTextColor(Color.BLUE);
        tvForget.setGravity(Gravity.END);
        tvForget.setVisibility(GONE);
        tvForget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onForgetClickListener != null) {
                    onForgetClickListener.onForgetClicked();
                }
            }
        });
        addView(tvForget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Runs after every edit, including clearText. Boxes below the text's length get a dot and the
     * rest are emptied; for example, three digits fill boxes 0 to 2.
     */
    private void onInputChanged(String text) {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < text.length() ? "●" : "");
        }
        // The boxes are redrawn even when no listener is set.
        if (onFinishInput == null) {
            return;
        }
        if (text.length() == 1) {
            onFinishInput.inputFirst();
        } else if (text.length() == LENGTH) {
            onFinishInput.inputFinish(text);
        }
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    public void setOnForgetClickListener(OnForgetClickListener listener) {
        this.onForgetClickListener = listener;
    }

    public void showForgetPwd(boolean show) {
        tvForget.setVisibility(show ? VISIBLE : GONE);
    }

    public void setErrorHint(String hint) {
        tvTips.setText(hint);
    }

    public TextView getTvTips() {
        return tvTips;
    }

    /** Empties the input and the boxes. */
    public void clearText() {
        // Empty text triggers afterTextChanged, which clears the boxes; a length of zero calls
        // neither listener method.
        input.setText("");
    }
}
