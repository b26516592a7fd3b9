/*
 * Shows a fee notice listing a total, a deposit and a payment amount, each handed over as a long
 * through start and formatted with ProductUtil. The toolbar back icon and the confirm button both
 * return to the login screen. There is no presenter.
 */
package com.android.solove.yuncang.ui.login.substitutepaynotice;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.SubstitutePayNoticeBinding;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.blankj.utilcode.util.ActivityUtils;

public class SubstitutePayNoticeActivity extends
		BaseMVPActivity<SubstitutePayNoticeBinding, MvpPresenter> implements View.OnClickListener {

	public static void start(Context context, long totalFee, long paymentFee, long depositFee){
		Intent intent = new Intent(context, SubstitutePayNoticeActivity.class);
		intent.putExtra("EXTRA_TOTAL_FEE", totalFee);
		intent.putExtra("EXTRA_PAYMENT_FEE", paymentFee);
		intent.putExtra("EXTRA_DEPOSIT_FEE", depositFee);
		context.startActivity(intent);
	}

	@Override
	public SubstitutePayNoticeBinding getViewBinding(LayoutInflater inflater) {
		return SubstitutePayNoticeBinding.inflate(inflater);
	}

	@Override
	public MvpPresenter createPresenter() {
		return null;
	}

	@Override
	public void initData() { }

	@Override
	public void initToolBarTitle() {
		binding.toolbar.tvTitle.setText("会员费代付");
		binding.toolbar.ivBack.setOnClickListener(this);
	}

	@Override
	public void initView() {

		// Missing extras read as 0. The total uses the unit-less formatter, while the deposit and
		// payment use getMoneyShow.
		long totalFee = getIntent().getLongExtra("EXTRA_TOTAL_FEE", 0);
		binding.tvTotalFee.setText(ProductUtil.getMoneyShowWithoutUnit(totalFee));

		long depositFee = getIntent().getLongExtra("EXTRA_DEPOSIT_FEE", 0);
		binding.tvDepositFee.setText(ProductUtil.getMoneyShow(depositFee));

		long paymentFee = getIntent().getLongExtra("EXTRA_PAYMENT_FEE", 0);
		binding.tvPaymentFee.setText(ProductUtil.getMoneyShow(paymentFee));

		binding.btnConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == binding.toolbar.ivBack){
			finishToLogin();
		}else if (v == binding.btnConfirm){
			finishToLogin();
		}
	}

	private void finishToLogin(){
		// Finishes the activities above LoginActivity in the stack but keeps LoginActivity itself,
		// because the include-self flag is false.
		ActivityUtils.finishToActivity(LoginActivity.class, false);
	}
}
