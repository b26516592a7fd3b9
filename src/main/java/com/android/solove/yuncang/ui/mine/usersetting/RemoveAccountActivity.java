/*
 * Account-removal screen that switches between an application form and a reviewing panel, driven
 * by the HAD_REMOVE_ACCOUNT flag in the default MMKV store. initData reads the flag once to pick
 * the panel. Confirming a removal or a revoke shows the loading view, then waits one second on a
 * Handler. After the wait it flips the panel and writes the matching flag. The only input that is
 * checked is the trimmed reason text.
 */
package com.android.solove.yuncang.ui.mine.usersetting;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.tencent.mmkv.MMKV;

import app.databinding.RemoveAccountBinding;

public class RemoveAccountActivity extends BaseMVPActivity<RemoveAccountBinding, MvpPresenter> implements MvpView {

    /**
     * Both dialogs are reused across taps and dismissed in onDestroy.
     */
    public TwoButtonBlackDialog removeDialog;
    public TwoButtonBlackDialog revokeDialog;

    @Override
    public void initData() {
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing key reads as false, so a first visit shows the application form.
        boolean hadRemoveAccount = mmkv.decodeBool("HAD_REMOVE_ACCOUNT");

        if (hadRemoveAccount) {
            showRemovedView();
            return;
        }

        showActiveView();

    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("注销账号");
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The reason is trimmed before its length is checked, and 10 to 200 characters
                // inclusive pass. For example, a 9-character reason is rejected, 10 and 200 are
                // accepted, and 201 is rejected.
                String trim = binding.etReason.getText().toString().trim();

                if (TextUtils.isEmpty(trim)) {
                    showToastMsg("请输入注销原因");
                    return;
                }

                if (trim.length() < 10) {
                    showToastMsg("原因说明不得少于 10 个字");
                    return;
                }

                if (trim.length() > 200) {
                    showToastMsg("原因说明请不要大于 200 个字");
                    return;
                }

                showRemoveConfirm();
            }
        });

        binding.btnRevoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRevokeConfirm();
            }
        });

    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public RemoveAccountBinding getViewBinding(LayoutInflater inflater) {
        return RemoveAccountBinding.inflate(inflater);
    }

    public void showRemoveConfirm() {
        // The remove dialog is created once, but its title, text and confirm listener are set
        // again on every call. The revoke dialog, by contrast, is configured only when first
        // created.
        if (removeDialog == null) {
            removeDialog = new TwoButtonBlackDialog(this).builder();
        }

        removeDialog
                .setTitle("确认注销账号?")
                .setContent("注销后账号信息将完全删除并无法恢复, 账号将无法登录, 请深思熟虑后再操作")
                .setConfirmText("确认注销", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        showLoadingView();
                        // The panel switch and the stored flag both change after the one-second
                        // delay, so reopening the screen later shows the reviewing panel.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingView();
                                showRemovedView();
                                MMKV.defaultMMKV().encode("HAD_REMOVE_ACCOUNT", true);

                            }
                        }, 1000);

                    }
                }).setCancelText("取消")
                .show();
    }

    public void showRevokeConfirm() {
        if (revokeDialog == null) {
            revokeDialog = new TwoButtonBlackDialog(this).builder();
            revokeDialog
                    .setTitle("确认撤回?")
                    .setContent("撤回后账号将停止注销审核, 账号恢复正常使用状态")
                    .setConfirmText("确认撤回", new TwoButtonBlackDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            showLoadingView();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showToastMsg("撤回成功");
                                    hideLoadingView();
                                    showActiveView();
                                    // Clearing the reason makes the form start empty when shown
                                    // again. The flag is reset to false so a later visit opens the
                                    // form.
                                    binding.etReason.setText("");
                                    MMKV.defaultMMKV().encode("HAD_REMOVE_ACCOUNT", false);

                                }
                            }, 1000);

                        }
                    })
                    .setCancelText("取消");
        }
        revokeDialog.show();
    }

    /**
     * Hides the form and shows the reviewing panel; showActiveView does the reverse.
     */
    public final void showRemovedView() {
        binding.layoutApply.setVisibility(View.GONE);
        binding.layoutReviewing.setVisibility(View.VISIBLE);
    }

    public final void showActiveView() {
        binding.layoutApply.setVisibility(View.VISIBLE);
        binding.layoutReviewing.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {

        if (removeDialog != null) {
            removeDialog.dismiss();
        }

        if (revokeDialog != null) {
            revokeDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * Starts with no extras; which panel appears depends only on the stored flag.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RemoveAccountActivity.class);
        context.startActivity(intent);
    }
}
