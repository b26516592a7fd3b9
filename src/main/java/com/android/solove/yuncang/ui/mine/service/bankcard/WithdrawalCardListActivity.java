/*
 * Displays one withdrawal bank card, passed in through an intent extra, with its logo, bank name
 * and masked card number, and lets the user unbind it. The unbind button opens a reusable
 * two-button confirmation, and confirming sends the unbind request. A successful reply closes the
 * page and posts a MINE_REFRESH_BANK_CARD event on EventBus. A failed reply keeps the page open
 * and shows the server or network message as a toast.
 */
package com.android.solove.yuncang.ui.mine.service.bankcard;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.WithdrawalBankCard;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import app.databinding.ActivityWithdrawalCardListBinding;
import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

public class WithdrawalCardListActivity extends BaseMVPActivity<ActivityWithdrawalCardListBinding, MvpPresenter>
        implements MvpView, View.OnClickListener {

    /**
     * Built lazily on the first unbind tap and reused on later taps.
     */
    public TwoButtonBlackDialog confirmDialog;

    /**
     * Set from the extra in initView and used here only for display.
     */
    public String bankCardNo;

    /**
     * The extra key must match the one read in initView. The card travels as a Parcelable.
     */
    public static void start(Context context, WithdrawalBankCard card) {
        Intent intent = new Intent(context, WithdrawalCardListActivity.class);
        intent.putExtra("EXTRA_WITHDRAWAL_BANK_CARD", card);
        context.startActivity(intent);
    }

    @Override
    public ActivityWithdrawalCardListBinding getViewBinding(LayoutInflater inflater) {
        return ActivityWithdrawalCardListBinding.inflate(inflater);
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("提现银行卡");
        binding.toolbar.ivBack.setOnClickListener(this);

        binding.btnUnbind.setOnClickListener(this);
    }

    @Override
    public void initView() {
        WithdrawalBankCard card = getIntent().getParcelableExtra("EXTRA_WITHDRAWAL_BANK_CARD");
        // Without a card, the views keep their layout defaults.
        if (card == null) return;

        String logoUrl = card.getLogoUrl();
        String bankName = card.getBankName();
        bankCardNo = card.getBankCardNo();
        // Each field is filled only when its value is non-empty, so missing data leaves the
        // layout's own image or text.
        if (!TextUtils.isEmpty(logoUrl)) {
            Glide.with(this)
                    .load(logoUrl)
                    .into(binding.ivBankLogo);
        }

        if (!TextUtils.isEmpty(bankName)) {
            binding.tvBankName.setText(bankName);
        }

        if (!TextUtils.isEmpty(bankCardNo)) {
            // Show only the last four digits; fall back to the full number if that fails
            try {
                // For example, 6222021234567890 gives ****7890. A number shorter than four
                // characters makes substring throw on a negative index, and the catch then shows
                // the number unmasked.
                String numLast4 = bankCardNo.substring(bankCardNo.length() - 4);
                String numText = "****" + numLast4;
                binding.tvCardNo.setText(numText);
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvCardNo.setText(bankCardNo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        } else if (v == binding.btnUnbind) {
            // The same dialog instance is reconfigured on every tap before it is shown.
            if (confirmDialog == null) {
                confirmDialog = new TwoButtonBlackDialog(this).builder();
            }
            confirmDialog.setTitle("解绑银行卡")
                    .setContent("确认解绑该银行卡么?")
                    .setCancelText("我再想想")
                    .setConfirmText("确认解绑")
                    .setOnItemClickListener(new TwoButtonBlackDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            // The dialog is closed before the request starts.
                            confirmDialog.dismiss();
                            requestUnbind();
                        }
                    })
                    .show();
        }
    }


    public final void requestUnbind() {
        // The request body comes from ApiUtil's common base fields. ResponseTransformer is applied
        // before subscribing.
        ApiManager.getAccountApi().unBindFuxiaoBank(ApiUtil.getBaseRequestBody())
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        // Only a response that passes NetUtil.isHttpSuccess counts as unbound.
                        // Otherwise its msg is shown and the page stays open.
                        if (NetUtil.isHttpSuccess(response)) {
                            // The page finishes first and then posts the refresh key for any
                            // EventBus subscriber listening for it.
                            finish();
                            EventBus.getDefault().post(new BaseEvent("MINE_REFRESH_BANK_CARD"));
                        } else {
                            showToastMsg(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Request errors only show the message; the card stays bound and the page
                        // stays open.
                        showToastMsg(msg);
                    }
                });
    }
}
