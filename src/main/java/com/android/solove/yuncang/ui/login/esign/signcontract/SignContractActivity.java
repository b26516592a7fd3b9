/*
 * Shows the contract-signing step of the login flow. Both the tappable agreement title in the tip
 * text and the start button ask the presenter for signing info, and the presenter answers through
 * onSignStatus. A sign step of "2" finishes signing, saves the user and opens MainActivity in a
 * fresh task. Any other step opens the returned sign URL in WvNativeMsgActivity. Leaving through
 * the toolbar back icon or the back key goes through a confirmation dialog, which sends the user
 * to LoginActivity.
 */
package com.android.solove.yuncang.ui.login.esign.signcontract;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.SignContractBinding;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.account.ESignBean;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.ui.webview.WvNativeMsgActivity;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;

import esign.SignContractPresenter;
import esign.SignContractPresenterImpl;
import esign.SignContractModel;
import esign.SignContractView;

@Deprecated
public class SignContractActivity extends BaseMVPActivity<SignContractBinding, SignContractPresenter>
		implements SignContractView, View.OnClickListener {

	public TwoButtonBlackDialog confirmDialog;
	public UserInfo userInfo;

	@Override
	public SignContractPresenterImpl createPresenter() {
		return new SignContractPresenterImpl(this, new SignContractModel());
	}

	@Override
	public SignContractBinding getViewBinding(LayoutInflater inflater) {
		return SignContractBinding.inflate(inflater);
	}

	@Override
	public void initData() { }

	@Override
	public void initToolBarTitle() {
		binding.toolbar.tvTitle.setText("用户签约");
		binding.toolbar.ivBack.setOnClickListener(this);
	}

	@Override
	public void initView() {
		binding.btnStartSign.setOnClickListener(this);
		// Read once here. onSignStatus only completes signing when this is non-null, so a missing
		// stored user leaves the screen where it is.
		userInfo = ShareUtil.getUserInfo();

		SpannableStringBuilder spannableString = new SpannableStringBuilder();
		spannableString.append("您已完成认证，接下来将进行最后一步，请您仔细阅读《“区域供应商”经销协议》并根据指示完成协议签署，点击蓝字或者下方【开始签约】开始协议签署流程");
		// Offsets 24 to 37 (end exclusive) cover the bracketed agreement title in the text above,
		// from the opening 《 through the closing 》. Rewording that text means moving both spans.
		spannableString.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				presenter.requestSignInfo();
			}
		}, 24, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.tvSignTip.setText(spannableString);
		spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#108EE9")),
				24, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// LinkMovementMethod is what lets taps reach the ClickableSpan. The text is set again so
		// the view also shows the colour span added after the first setText.
		binding.tvSignTip.setMovementMethod(LinkMovementMethod.getInstance());
		binding.tvSignTip.setText(spannableString);

	}

	@Override
	public void onClick(View v) {
		if (v == binding.toolbar.ivBack) {
			showExitDialog();
		} else if (v == binding.btnStartSign) {
			presenter.requestSignInfo();
		}
	}

	@Override
	public void onSignStatus(ESignBean bean) {
		// Step "2" takes the finishing path. Every other step value goes to the web signing page.
		if (bean.getSignStep().equals("2")) {
			if (userInfo != null) {
				// Marks the stored step as finished before leaving. The clear-task flags drop this
				// screen and the login stack, so the back key cannot return here.
				kv.encode("stepType", "FINISH");
				ShareUtil.saveUserInfo(userInfo);
				Intent intent = new Intent(SignContractActivity.this, MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}
		} else {
			String url = bean.getSignUrl();
			// With an empty URL nothing happens and the user stays on this screen.
			if (!TextUtils.isEmpty(url)) {
				Intent intent = new Intent(this, WvNativeMsgActivity.class);
				intent.putExtra("title","经销协议");
				intent.putExtra("url",url);
				startActivity(intent);
				finish();
			}
		}
	}

	private void showExitDialog(){
		// Built once and reused. The title, texts and confirm listener are set again on each show.
		if (confirmDialog == null){
			confirmDialog = new TwoButtonBlackDialog(this).builder();
		}
		confirmDialog.setTitle("温馨提示")
				.setContent("您还没有完成签约，退出签约流程需要重新登录账号")
				.setCancelText("继续签约")
				.setConfirmText("退出登录", new TwoButtonBlackDialog.OnConfirmClickListener() {
					@Override
					public void onConfirm() {
						Intent intent = new Intent(SignContractActivity.this, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						finish();
					}
				}).show();
	}

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so leaving with it always goes through the exit
		// dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		// Dismissed before destruction so the dialog window is not left attached to a finished
		// activity.
		if (confirmDialog != null){
			confirmDialog.dismiss();
		}
		super.onDestroy();
	}
}
