/*
 * Wraps an Android Dialog that asks for one quantity, set up in a fixed order: construct, build()
 * to inflate the views, reset(), the chained setters, then show(). Setters only record text and
 * raise has-flags; show() turns those flags into visibility through updateButtons. A text watcher
 * keeps the input to a decimal number with at most two fraction digits, and the confirm button
 * rejects empty, negative or over-1000 values before calling back. Dismissing always hides the
 * soft keyboard first.
 */
package com.android.solove.yuncang.ui.cloudstore.purchase;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 自定义对话框
 */
public class QuantityInputDialog {

    public Context context;
    public Dialog dialog;
    public LinearLayout container;
    public TextView titleView;
    public EditText editText;
    public Button cancelButton;
    public Button confirmButton;
    public Display display;
    /**
     * Flags set by the setters and read by updateButtons at show time; reset clears them.
     */
    public boolean hasTitle = false;
    public boolean hasEditText = false;
    public boolean hasConfirm = false;
    public boolean hasCancel = false;

    /**
     * Reads the default display so build can size the dialog to its width.
     */
    public QuantityInputDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.
                getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before any setter, since the setters write to the views found here.
     */
    public QuantityInputDialog build() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_quantity_input, null);

        container = view.findViewById(R.id.container);
        titleView = view.findViewById(R.id.dialog_title);
        editText = view.findViewById(R.id.dialog_edit_text);
        cancelButton = view.findViewById(R.id.dialog_cancel_button);
        confirmButton = view.findViewById(R.id.dialog_confirm_button);

        // Starts from the hidden state; container is now non-null, so the views are really hidden.
        reset();

        // setText inside onTextChanged fires this watcher again; the second pass finds valid text
        // and changes nothing.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 以0开头时只能接小数点
                if (s.toString().startsWith("0") &&
                        s.toString().trim().length() > 1 &&
                        !s.toString().substring(1, 2).equals(".")) {
                    // A leading zero may only be followed by a dot, e.g. typing "05" turns back
                    // into "0".
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
                // 输入小数点时补上一个零
                if (s.toString().startsWith(".")) {
                    // A leading dot becomes "0." with the cursor after it.
                    editText.setText("0.");
                    editText.setSelection(2);
                    return;
                }
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Cuts beyond two fraction digits, e.g. "1.234": length 5, dot at 1, 5-1-1=3 >
                    // 2, so it becomes "1.23".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 定义Dialog布局和参数
        dialog = new KeyboardDismissDialog(context, R.style.AlertDialogStyle);
        // Using the subclass means every dismiss path hides the keyboard.
        dialog.setContentView(view);

        // 调整dialog背景大小
        container.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));
        // Width is 80 percent of the display, e.g. 900 wide gives 720; height wraps its content.
        return this;
    }

    /**
     * Hides the soft input before the window closes, whatever triggered the dismiss.
     */
    public class KeyboardDismissDialog extends Dialog{

        public KeyboardDismissDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public void dismiss() {
            // Guards a dismiss that happens before build has found the views.
            if (editText != null) {
                KeyboardUtils.hideSoftInput(editText);
            }
            super.dismiss();
        }
    }

    public void dismissDialog() {
        // Skips dismissing when ActivityUtils reports the context's activity as no longer alive.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    // 重置Dialog
    public QuantityInputDialog reset() {
        // Before build the views do not exist yet, so only the flags are cleared.
        if (container != null) {
            titleView.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
        }
        hasTitle = false;
        hasEditText = false;
        hasConfirm = false;
        hasCancel = false;
        return this;
    }

    // 更新按钮状态
    public final void updateButtons() {
        // 1.若标题和数量栏都没设置，显示空标题
        if (!hasTitle && !hasEditText) {
            // With neither title nor input, an empty title is still shown so the layout is not
            // bare.
            titleView.setText("");
            titleView.setVisibility(View.VISIBLE);
        }
        // 设置标题和数量栏
        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (hasEditText) {
            editText.setVisibility(View.VISIBLE);
        }
        // 2.若没有取消和确定按钮设置任何信息则添加默认按钮
        if (!hasConfirm && !hasCancel) {
            // 默认只有一个按钮，设置按钮文本
            confirmButton.setText("");
            // With no button configured, a blank confirm button is shown that only closes the
            // dialog.
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
        }
        // 3.如果两个都设置了
        if (hasConfirm && hasCancel) {
            confirmButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
        // 4.如果只设置了确定按钮
        if (hasConfirm && !hasCancel) {
            confirmButton.setVisibility(View.VISIBLE);
        }
        // 5.如果只设置了取消按钮
        if (!hasConfirm && hasCancel) {
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    // 设置文本内容
    public QuantityInputDialog setEditText(String text) {
        hasEditText = true;
        if (TextUtils.isEmpty(text)) {
            editText.setText("");
        } else {
            editText.setText(text);
            if (!TextUtils.isEmpty(text)) {
                // Puts the cursor at the end of the pre-filled value so typing appends to it.
                editText.setSelection(text.length());
            }
        }
        return this;
    }

    // 设置取消按钮，点击后关闭弹窗
    public QuantityInputDialog setCancelButton(String text, int colorRes, final QuantityConfirmListener listener) {
        hasCancel = true;
        if ("".equals(text)) {
            cancelButton.setText("");
        } else {
            cancelButton.setText(text);
        }
        // Clicking only dismisses the dialog.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        return this;
    }

    // 设置只有文本的取消按钮
    public QuantityInputDialog setCancelButtonSimple(String text, final QuantityConfirmListener listener) {
        return setCancelButton(text, -1, null);
    }

    // 设置数量确认按钮和对应的点击事件监听器
    public QuantityInputDialog setConfirmButton(String text, int colorRes, final QuantityConfirmListener listener) {
        // Marks confirm as configured so updateButtons makes it visible.
        hasConfirm = true;
        if ("".equals(text)) {
            confirmButton.setText("");
        } else {
            confirmButton.setText(text);
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks do nothing, not even dismiss.
                if (listener != null) {
                    String input = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(input)) {
                        final double finQuantity = ProductUtil.replaceCommaToDouble(input);
                        // Exactly 1000 passes; 1000.01 is refused and the dialog stays open for
                        // correction.
                        if (finQuantity > 1000) {
                            ToastUtil.showShort("进货数量不能超过1000, 请重新输入");
                            return;
                        }
                        if (finQuantity < 0) {
                            ToastUtil.showShort("数量输入有误, 请重新输入");
                            return;
                        }
                        // The callback runs before dismissing, so the caller sees the value while
                        // the dialog is still up.
                        listener.onQuantityConfirmed(finQuantity);
                        dismissDialog();
                    } else {
                        ToastUtil.showShort("数量输入有误, 请重新输入");
                    }
                }
            }
        });
        return this;
    }

    // 设置只有文本的确认按钮
    public QuantityInputDialog setConfirmButtonSimple(String text, final QuantityConfirmListener listener) {
        return setConfirmButton(text, -1, listener);
    }

    // 设置弹窗提示
    public QuantityInputDialog setTitle(String title) {
        hasTitle = true;
        // An empty title falls back to the default prompt text.
        if (TextUtils.isEmpty(title)) {
            titleView.setText("提示");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    // 展示弹窗
    public void show() {
        // updateButtons applies the collected flags here, so all setters must be called before
        // show.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            // 展示前重新更新按钮
            updateButtons();
            dialog.show();
        }
    }

    // 展示键盘
    public void showKeyboard() {
        // Does nothing before build, when no input exists yet.
        if (editText != null) {
            KeyboardUtils.showSoftInput(editText);
        }
    }

    // 数量确认监听
    public interface QuantityConfirmListener {
        void onQuantityConfirmed(double quantity);
    }
}
