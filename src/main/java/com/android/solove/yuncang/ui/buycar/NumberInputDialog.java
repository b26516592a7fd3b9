/*
 * Asks the user for a whole-number quantity in a modal dialog and hands the validated value to a
 * callback. A caller constructs it, calls build() to inflate the views and create the dialog, then
 * chains setters that fill the views and raise show flags, and finally calls show(). show() turns
 * those flags into view visibility through updateVisibility() before displaying. Clicking the
 * positive button parses the trimmed input and checks it against the zeroable rule. A valid number
 * goes to the listener and closes the dialog, and a rejected one shows a toast. Every dismissal
 * first hides the soft keyboard.
 */
package com.android.solove.yuncang.ui.buycar;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.ToastUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Holder for the dialog and its views rather than a Dialog subclass, so every setter needs build()
 * to have run first or its view field is still null.
 */
public class NumberInputDialog {

    public Context context;
    public Dialog dialog;
    /**
     * Default display captured in the constructor, read only by build() to size the dialog width.
     */
    public Display display;

    public LinearLayout container;
    public TextView titleView;
    public EditText inputView;
    public Button positiveButton, negativeButton;
    public TextView messageView;

    /**
     * Show flags raised by the setters, cleared by reset() and read once per show() in
     * updateVisibility().
     */
    public boolean showTitle = false;
    public boolean showInput = false;
    public boolean showPosBtn = false;
    public boolean showNegBtn = false;
    public boolean showMessage = false;
    /**
     * When true, 0 is an accepted quantity; when false the minimum is 1. No method here changes
     * it, so callers set the public field directly, and reset() leaves it as it is.
     */
    public boolean zeroable = false;

    public NumberInputDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before any setter, because the setters dereference the view fields assigned here.
     */
    public NumberInputDialog build(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_number_input,null);
        container = (LinearLayout)view.findViewById(R.id.lLayout_bg);
        titleView = (TextView)view.findViewById(R.id.txt_title);
        inputView = (EditText)view.findViewById(R.id.et_number) ;
        negativeButton = (Button)view.findViewById(R.id.btn_neg);
        positiveButton = (Button)view.findViewById(R.id.btn_pos);

        // Runs after the views are found, so the title, input and both buttons start GONE and
        // every flag starts false.
        reset();
        // KeyboardDialog rather than a plain Dialog so that any dismissal also closes the soft
        // keyboard.
        dialog = new KeyboardDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Width is 80% of the display width, truncated to int: a 1080 px wide display gives 864
        // px. Height wraps the content.
        container.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Quietly does nothing if build() never ran or the activity behind the context is no longer
     * alive.
     */
    public void dismiss2() {
        if (dialog != null) {
            if (ActivityUtils.isActivityAlive(context)){
                dialog.dismiss();
            }
        }
    }

    /**
     * Before build() the container is still null, so only the flags are cleared.
     */
    public NumberInputDialog reset(){
        if (container != null){
            titleView.setVisibility(View.GONE);
            inputView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
            positiveButton.setVisibility(View.GONE);
        }
        
        showTitle = false;
        showInput = false;
        showPosBtn = false;
        showNegBtn = false;
        showMessage = false;
        return this;
    }

    /**
     * Only adds visibility. Hiding comes from reset() in build(), so calling setters and show()
     * again never hides a view that was shown earlier.
     */
    public final void updateVisibility() {
        //防止没有标题,title不显示
        if(!showTitle && !showInput) {
            // The text is cleared, so the title occupies its space blank.
            titleView.setText("");
            titleView.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            titleView.setVisibility(View.VISIBLE);
        }

        if (showInput) {
            inputView.setVisibility(View.VISIBLE);
        }

        if (showMessage) {
            messageView.setVisibility(View.VISIBLE);
        }

        //防止没有按钮时,dialog点不了取消
        if (!showPosBtn && !showNegBtn) {
            // The fallback button gets empty text and a listener that only dismisses.
            positiveButton.setText("");
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss2();
                }
            });
        }
        // Exactly one of these three branches fires once at least one button was requested.
        if (showPosBtn && showNegBtn) {
            positiveButton.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
        }
        if (showPosBtn && !showNegBtn) {
            positiveButton.setVisibility(View.VISIBLE);
        }
        if (!showPosBtn && showNegBtn) {
            negativeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty title falls back to the default prompt text.
     */
    public NumberInputDialog setTitle(String title) {
        showTitle = true;
        if (TextUtils.isEmpty(title)) {
            titleView.setText("提示");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    public NumberInputDialog setInputText(String text) {
        showInput = true;
        if (TextUtils.isEmpty(text)) {
            inputView.setText("");
        } else {
            inputView.setText(text);
        }
        if (!TextUtils.isEmpty(text)) {
            // Moves the cursor past the preset text, so for "12" the selection is 2 and typing
            // appends.
            inputView.setSelection(text.length());
        }
        return this;
    }


    public NumberInputDialog setNegativeButton(String text, final OnNumberChangeListener listener) {
        // Delegates with color -1 and a null listener.
        return setNegativeButton(text, -1, null);
    }

    /**
     * Marks the negative button for display. Clicking it only dismisses the dialog.
     */
    public NumberInputDialog setNegativeButton(String text, final int color, final OnNumberChangeListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            negativeButton.setText("");
        } else {
            negativeButton.setText(text);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss2();
            }
        });
        return this;
    }

    public NumberInputDialog setPositiveButton(String text, final OnNumberChangeListener listener) {
        // Delegates with color -1 and the same listener.
        return setPositiveButton(text, -1, listener);
    }

    public NumberInputDialog setPositiveButton(String text, final int color, final OnNumberChangeListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            positiveButton.setText("");
        } else {
            positiveButton.setText(text);
        }
        // With a null listener, clicking does nothing and the dialog stays open. Otherwise an
        // empty entry, or a number below the minimum, shows the error toast and keeps the dialog
        // open. With zeroable false, "0" is rejected and "3" calls onChangeNumber(3) and then
        // dismisses.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Trimming lets " 5 " parse as 5, and turns an input of only spaces into the
                    // empty case.
                    String numStr = inputView.getText().toString().trim();
                    if (!TextUtils.isEmpty(numStr)) {
                        int num = Integer.parseInt(numStr);
                        if (zeroable) {
                            if (num >= 0) {
                                // The listener runs before dismissal, while the input view still
                                // holds the text.
                                listener.onChangeNumber(num);
                                dismiss2();
                            } else {
                                ToastUtil.showShort("数量输入有误,请重新输入");
                            }
                        } else {
                            if (num >= 1) {
                                listener.onChangeNumber(num);
                                dismiss2();
                            } else {
                                ToastUtil.showShort("数量输入有误,请重新输入");
                            }
                        }
                    } else {
                        ToastUtil.showShort("数量输入有误,请重新输入");
                    }
                }
            }
        });
        return this;
    }

    /**
     * Applies the flags just before displaying. Nothing happens if build() was not called or the
     * activity is not alive.
     */
    public void show() {
        if (dialog != null) {
            if (ActivityUtils.isActivityAlive(context)){
                updateVisibility();
                dialog.show();
            }
        }
    }

    /**
     * No-op before build(), since inputView is still null.
     */
    public void showKeyboard(){
        if (inputView != null){
            KeyboardUtils.showSoftInput(inputView);
        }
    }

    /**
     * Receives the quantity only after it has passed the zeroable or minimum-1 check.
     */
    public interface OnNumberChangeListener {
        void onChangeNumber(int number);
    }

    /**
     * An inner class rather than a static one, so it can reach the enclosing dialog's inputView
     * when closing.
     */
    public class KeyboardDialog extends Dialog{
        public KeyboardDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public void dismiss() {
            // Hiding happens here, so dismiss2(), both buttons and any other dismiss() path all
            // close the keyboard.
            if (inputView != null){
                KeyboardUtils.hideSoftInput(inputView);
            }
            super.dismiss();
        }
    }
}
