/*
 * Waiting screen shown after a dealer application is submitted. It reads a CloudStoreLevel and an
 * origin code from the launch intent and shows a fixed message, with the store and level names put
 * in when both are present. Back, the toolbar back button and a tap on the subtitle all unwind the
 * activity stack to the login or main screen, as the origin code decides. It has no presenter, so
 * createPresenter returns null.
 */
package com.android.solove.yuncang.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.Locale;

import app.databinding.ItemInfoBinding2;

/**
 * 经销商资格审核界面
 */
public class AgentWaitReviewActivity extends BaseMVPActivity<ItemInfoBinding2, MvpPresenter> implements MvpView {

    /**
     * The extra keys must match those read in onResume; fromWhere 1 or 2 selects the back target.
     */
    public static void launch(Context context, CloudStoreLevel cloudStoreLevel, int fromWhere){
        Intent intent =  new Intent(context,AgentWaitReviewActivity.class);
        intent.putExtra("EXTRA_STORE_LEVEL",cloudStoreLevel);
        intent.putExtra("EXTRA_FROM_WHERE",fromWhere);
        context.startActivity(intent);
    }

    /**
     * Defaults to 1, the login origin, until onResume reads the extra, which also falls back to 1
     * when it is missing.
     */
    public int fromWhere = 1;

    @Override
    public ItemInfoBinding2 getViewBinding(LayoutInflater inflater) {
        return ItemInfoBinding2.inflate(inflater);
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void initToolBarTitle() {
        binding.includedLayout.tvTitle.setText("经销商待审核");
        binding.includedLayout.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AgentWaitReviewActivity.this.navigateBack();
            }
        });
        // The subtitle acts as a second back control with the same stack handling.
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AgentWaitReviewActivity.this.navigateBack();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action so the system back key unwinds the stack the same way
        // as the toolbar.
        navigateBack();
    }

    private void navigateBack() {
        // finishToActivity with false closes every activity above the target and keeps the target
        // open; a fromWhere other than 1 or 2 does nothing, so back then stays on this screen.
        if(fromWhere == 1){
            LogUtils.a("fromWhere == FROM_LOGIN_ACTIVITY");
            ActivityUtils.finishToActivity(LoginActivity.class,false);
        }else if(fromWhere == 2){
            LogUtils.a("fromWhere == FROM_KING_ACTIVITY");
            // For origin 2, login is the target while it is still in the stack; otherwise the main
            // screen is.
            if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                // Stack contains LoginActivity, finish up to it
                ActivityUtils.finishToActivity(LoginActivity.class, false);
            } else {
                // LoginActivity is not in the stack, finish up to MainActivity
                ActivityUtils.finishToActivity(MainActivity.class, false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume rather than in initView, so the values come from the current intent.
        fromWhere = getIntent().getIntExtra("EXTRA_FROM_WHERE",1);
        CloudStoreLevel cloudStoreLevel =  getIntent().getParcelableExtra("EXTRA_STORE_LEVEL");
        // Either name being empty picks the message with no name in it; a cware name "A" with an
        // empty level name takes this branch.
        if(TextUtils.isEmpty(cloudStoreLevel.getCwareName()) || TextUtils.isEmpty(cloudStoreLevel.getLevelName())){

            binding.titleText.setText("\u60a8\u7684\u7533\u8bf7\u5df2\u7ecf\u63d0\u4ea4\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\u5ba1\u6838\u7ed3\u679c\uff0c\u5ba1\u6838\u7ed3\u679c\u5c06\u4ee5\u77ed\u4fe1\u5f62\u5f0f\u53d1\u9001\u7ed9\u60a8\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536\uff01");
        }else{
            // The names are joined with no separator, so "Store" and "Gold" give "StoreGold",
            // which fills the %s slot of the message.
            String title = cloudStoreLevel.getCwareName() + cloudStoreLevel.getLevelName();
            binding.titleText.setText(String.format(Locale.getDefault(),"\u60a8\u7684%s\u7533\u8bf7\u5df2\u7ecf\u63d0\u4ea4\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\u5ba1\u6838\u7ed3\u679c\uff0c\u5ba1\u6838\u7ed3\u679c\u5c06\u4ee5\u77ed\u4fe1\u5f62\u5f0f\u53d1\u9001\u7ed9\u60a8\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536\uff01", title));
        }
    }
}
