/*
 * Real-name verification screen: the user picks a document type from a bottom dialog, enters name
 * and number, and submits to the presenter. idcardType starts at 0, meaning nothing chosen, and is
 * set only through the dialog callback, which also shows the chosen type's name. When the
 * presenter answers through showIdentityResult, the returned token and step plus the locally
 * entered name, number and type are saved, then the step decides between the main screen and the
 * login screen. realName and idCardNo are captured at submit time and reused in that callback.
 */
package com.android.solove.yuncang.ui.login.account.identity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.user.IdentityBean;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.ui.login.applyagent.IdTypeDialog;
import com.android.solove.yuncang.utils.AgeUtil;
import com.android.solove.yuncang.utils.IdCardUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import databinding.IdentityBinding;
import app.db.BuyCarManager;
import user.identity.IdentityModelImpl;
import user.identity.IdentityPresenter;
import user.identity.IdentityPresenterImpl;
import user.identity.IdentityView;

public class IdentityActivity extends BaseMVPActivity<IdentityBinding, IdentityPresenter>
        implements IdentityView, View.OnClickListener {

    /**
     * Filled by submitIdentity and read again in showIdentityResult.
     */
    public String realName;
    public String idCardNo;
    /**
     * Stays 0 until the dialog reports a code; IdTypeDialog supplies 1, 4, 5, 6 or 19.
     */
    public int idcardType = 0;

    /**
     * Created on the first tap and reused afterwards, so the listener is attached once.
     */
    public IdTypeDialog idTypeDialog;

    public static void launch(Context ctx) {
        ctx.startActivity(new Intent(ctx, IdentityActivity.class));
    }

    @Override
    public IdentityPresenterImpl createPresenter() {
        return new IdentityPresenterImpl(this, new IdentityModelImpl());
    }

    @Override
    public IdentityBinding getViewBinding(LayoutInflater inflater) {
        return IdentityBinding.inflate(inflater);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("实名认证");
        binding.toolbar.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.btnSubmit.setOnClickListener(this);
        binding.layoutIdType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        } else if (v == binding.layoutIdType) {
            // The keyboard is closed first so it does not stay open over the dialog.
            hideSoftInput();
            showIdTypeDialog();
        } else if (v == binding.btnSubmit) {
            submitIdentity();
        }
    }

    /***
     * 提交实名认证信息校验
     */
    private void submitIdentity() {
        // The type is checked before any field is read, so a blank form with no type reports the
        // missing type first.
        if(idcardType == 0){
            showToastMsg("请先选择证件类型");
            return;
        }

        // 姓名
        realName = binding.etRealName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            showToastMsg("请输入姓名");
            return;
        }

        // 证件号码
        idCardNo = binding.etIdCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(idCardNo)) {
            showToastMsg("请输入证件号码");
            return;
        }

        // Only the ID card type (code 1) gets the length and age checks; the other types accept
        // any non-empty number.
        if(idcardType == 1) {
            // 身份证号码长度校验
            if (!IdCardUtil.isLengthValid(idCardNo)) {
                showToastMsg("请输入正确的身份证号码");
                return;
            }
            // 当前只支持18-60周岁
            int age = AgeUtil.getAgeByIDNumber(idCardNo);
            if(AgeUtil.isAgeOutOfBound(age)){
                showToastMsg("目前只支持18到60周岁的用户使用");
                return;
            }
        }
        presenter.verifyIdentity(realName, idCardNo, idcardType);
    }

    @Override
    public void showIdentityResult(IdentityBean bean, String phone) {
        // The token and step are stored before the step is inspected, so they are kept even when
        // the flow returns to login.
        ShareUtil.saveAccessToken(bean.getAccessToken());
        kv.encode("stepType", bean.getStepType());
        UserInfo info = ShareUtil.getUserInfo();
        // A missing stored profile is replaced with a fresh one so the entered details are still
        // saved.
        if(info == null){
            info = new UserInfo();
        }
        info.setIdCardNo(idCardNo);
        info.setIdcardType(idcardType);
        info.setRealName(realName);
        info.setAgentPhone(phone);
        ShareUtil.saveUserInfo(info);
        String stepType = bean.getStepType();
        // Only FINISH leads toward the main screen; every other value clears back to login. For
        // FINISH with canEnterMain false, neither branch navigates and this screen stays open.
        switch (stepType) {
            case "FINISH":
                // 实名成功
                if(BuyCarManager.getInstance().canEnterMain()){
                    startActivity(new Intent(IdentityActivity.this, MainActivity.class));
                    finish();
                }
                break;
            default:
                LoginActivity.launchClearTop(this);
                finish();
                break;
        }
    }

    /***
     * 显示证件类型选择框
     */
    public final void showIdTypeDialog() {
        if (null == idTypeDialog) {
            idTypeDialog = new IdTypeDialog(this)
                    .build()
                    .setOnTypeSelectedListener(new IdTypeDialog.OnTypeSelectedListener() {
                        @Override
                        public void onTypeSelected(int code, String name) {
                            idcardType = code;
                            binding.tvIdType.setText(name);
                        }
                    });
        }
        idTypeDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is closed while the activity is
        // torn down.
        if (idTypeDialog != null) {
            idTypeDialog.dismiss();
        }
        super.onDestroy();
    }

    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet; then there is no window
        // token and nothing to hide.
        View localView = getWindow().peekDecorView();
        if (localView != null) {
            inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }
}
