/*
 * Screen marked @Deprecated that shows a single sign button. initData reads the "url" extra from
 * the launching intent. Pressing the button opens FuxiaoSigningActivity with that url and a fixed
 * title, then finishes this screen, so pressing back from the signing page skips it. The toolbar
 * back button just finishes.
 */
package com.android.solove.yuncang.ui.mine.wallet;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.ui.webview.FuxiaoSigningActivity;

import databinding.ActivitySigningStartBinding;

/**
 *
 * 提现签约 - 点击按钮，跳转协议页
 */
@Deprecated
public class KingSigningStartActivity
    extends BaseMVPActivity<ActivitySigningStartBinding, MvpPresenter>
    implements MvpView, View.OnClickListener {

    public String url;

    @Override
    public void initData() {

        // Without a "url" extra this stays null, and null is forwarded to the signing page
        // unchanged.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public ActivitySigningStartBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySigningStartBinding.inflate(inflater);
    }

    @Override
    public MvpPresenter createPresenter() {
        // The screen has no presenter; all of its behaviour lives in onClick.
        return null;
    }

    @Override
    public void initToolBarTitle() {

        binding.toolbar.title.setText("提现签约");
        binding.toolbar.back.setOnClickListener(this);
    }

    @Override
    public void initView() {

        binding.signButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if(v == binding.toolbar.back) {

            finish();
        } else if(v == binding.signButton) {
            // 转去签约页

            Intent intent = new Intent(KingSigningStartActivity.this, FuxiaoSigningActivity.class);
            intent.putExtra("title", "福晓协议");
            intent.putExtra("url", url);
            startActivity(intent);

            // Finishing after startActivity removes this page from the back stack.
            finish();
        }
    }
}
