/*
 * Wraps a bottom-anchored Dialog that hosts a PassView for entering a payment password and reports
 * the outcome through OnPayConfirmClick. The caller constructs it with a Context, calls builder()
 * to inflate the layout and wire every listener, and then calls show(). Setters that touch binding
 * need builder() to have run first, because binding is null until then. A finished entry goes to
 * onPayPassword, the close button goes to closePayDialog, and the forget link dismisses the dialog
 * and opens ForgetPayPasswordActivity. The caller reports a rejected password back through
 * setPasswordError, which clears the entry and shows the message.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.forget.ForgetPayPasswordActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.VibrateUtil;
import com.android.solove.yuncang.view.PassView;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.DialogPasswordInputBinding;

public class PasswordInputDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;
    private DialogPasswordInputBinding binding;

    public static final int TYPE_PAY = 1;
    public static final int TYPE_WITHDRAWAL = 3; //提现密码
    public static final int TYPE_TRANSFER = 4; //转账密码
    private int type;


    public interface OnPayConfirmClick {
        void closePayDialog();

        void onPayPassword(String password);
    }

    /**
     * The field is read only when input finishes or the close button is tapped, so it may be set
     * before or after builder(). When it is null, a finished entry and a close tap notify no
     * caller.
     */
    public OnPayConfirmClick onPayConfirmClick;

    public PasswordInputDialog(Context context) {
        this.context = context;
    }

    public PasswordInputDialog builder() {
        // 获取Dialog布局
        binding=DialogPasswordInputBinding.inflate(LayoutInflater.from(context));

        dialog = new Dialog(context, R.style.BottomMenuDialogTheme);
        dialog.setContentView(binding.getRoot());

        // 调整dialog背景大小
        if(ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The requested height is 384 + 86 = 470 dp, converted by BaseUtil.
            layoutParams.height = BaseUtil.getDialogHeightFromDp(384 + 86);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
        }

        binding.closeButton.setOnClickListener(this);

        // Back presses and outside taps close the dialog without going through dismiss(), so this
        // listener repeats the reset. The next show() then starts with an empty field and no error
        // text.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.passView.clearText();
                binding.passView.setErrorHint("");
            }
        });

        binding.passView.showForgetPwd(true);
        binding.passView.setOnForgetClickListener(new PassView.OnForgetClickListener() {
            @Override
            public void onForgetClicked() {
                // dismiss() clears the field before the activity opens. If the activity behind
                // context is no longer alive, dismiss() does nothing, but the launch still runs.
                dismiss();
                //跳转到修改交易密码页面
                ForgetPayPasswordActivity.launch(context);
            }
        });
        binding.passView.setOnFinishInput(new PassView.OnPasswordInputFinish() {
            @Override
            public void inputFinish(String payPassword) {
                // An empty result only shows a toast. A non-empty one is passed on unchanged, and
                // the field keeps its digits until the caller clears it or the dialog is
                // dismissed.
                if (TextUtils.isEmpty(payPassword)) {
                    ToastUtil.showShort("请输入密码");
                } else if (onPayConfirmClick != null) {
                    onPayConfirmClick.onPayPassword(payPassword);
                }
            }
            @Override
            public void inputFirst() {
                // Typing the first digit after an error removes the old error hint.
                binding.passView.setErrorHint("");
            }
        });
        return this;
    }

    public void clearText() {
        binding.passView.clearText();
    }

    public void dismiss() {
        // Does nothing if builder() was never called or the activity is gone. Otherwise the field
        // and hint are reset before the dialog closes.
        if(dialog != null && ActivityUtils.isActivityAlive(context)) {
            binding.passView.clearText();
            binding.passView.setErrorHint("");
            dialog.dismiss();
        }
    }

    public void show() {
        if(dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    public PasswordInputDialog setOnPayConfirmClick(OnPayConfirmClick onPayConfirmClick) {
        this.onPayConfirmClick = onPayConfirmClick;
        return this;
    }

    public PasswordInputDialog setType(int type) {
        this.type = type;
        return this;
    }

    public PasswordInputDialog setPasswordError(int code, String message) {
        // The entered digits are cleared before the message is shown, so the user retypes from the
        // start. The tips view is also given a shake animation from VibrateUtil.
        binding.passView.clearText();
        binding.passView.setErrorHint(message);
        Animation animation = VibrateUtil.getShakeAnimation(5);
        binding.passView.getTvTips().setAnimation(animation);
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before notifying, so closePayDialog runs after the field has
        // been cleared.
        if(v == binding.closeButton) {
            dismiss();
            if (onPayConfirmClick != null) {
                onPayConfirmClick.closePayDialog();
            }
        }
    }
}
