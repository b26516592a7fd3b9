/*
 * Shows a failure notice for either account opening or a transfer, chosen by the type passed to
 * start. The user can dial the phone number passed with it from either of two call controls. There
 * is no presenter, and all setup happens in initData from the intent extras.
 */
package com.android.solove.yuncang.ui.login.payfail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.PayFailBinding;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.blankj.utilcode.util.IntentUtils;

@Deprecated
public class PayFailActivity extends BaseMVPActivity<PayFailBinding, MvpPresenter> implements MvpView, View.OnClickListener {

	public String phoneNumber = "";

	/**
	 * Type 1 shows the account-opening failure view and type 2 the transfer failure view. The
	 * phone number is what dialPhone later dials.
	 */
	public static void start(Context context, int type, String phoneNumber){
		Intent intent = new Intent(context, PayFailActivity.class);
		intent.putExtra("EXTRA_TYPE", type);
		intent.putExtra("EXTRA_PHONE", phoneNumber);
		context.startActivity(intent);
	}

	@Override
	public PayFailBinding getViewBinding(LayoutInflater inflater) {
		return PayFailBinding.inflate(inflater);
	}

	@Override
	public MvpPresenter createPresenter() {
		return null;
	}

	@Override
	public void initData() {
		int type = getIntent().getIntExtra("EXTRA_TYPE", -1);
		// Replaces the empty default. If the extra is absent, this becomes null.
		phoneNumber = getIntent().getStringExtra("EXTRA_PHONE");

		// Any other type, including the -1 default, sets no title and leaves both views as the
		// layout declares them.
		if (type == 1){
			binding.toolbar.tvTitle.setText("开户失败");
			binding.openAccountFailView.setVisibility(View.VISIBLE);
			binding.transferFailView.setVisibility(View.GONE);
		}else if(type == 2){
			binding.toolbar.tvTitle.setText("划账失败");
			binding.openAccountFailView.setVisibility(View.GONE);
			binding.transferFailView.setVisibility(View.VISIBLE);
		}

		binding.toolbar.ivBack.setOnClickListener(this);
		binding.tvCallPhone.setOnClickListener(this);
		binding.btnCallPhone.setOnClickListener(this);
	}

	@Override
	public void initToolBarTitle() { }

	@Override
	public void initView() {

	}

	@Override
	public void onClick(View v) {
		if (v == binding.toolbar.ivBack){
			finish();
		}else if(v == binding.tvCallPhone){
			dialPhone();
		}else if (v == binding.btnCallPhone){
			dialPhone();
		}
	}

	// 拨打电话
	public final void dialPhone() {
		// Opens the dialer with the number filled in rather than placing the call.
		startActivity(IntentUtils.getDialIntent(phoneNumber));
	}

}
