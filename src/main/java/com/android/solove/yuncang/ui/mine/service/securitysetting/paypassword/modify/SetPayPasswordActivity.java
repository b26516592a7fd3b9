/*
 * Hosts a two-page pay password flow in a NoScrollViewPager. Page 0 is SetPayPasswordFragment, and
 * page 1 is ConfirmPayPasswordFragment, built from the currentPassword and type extras. The
 * activity keeps the entered password and the current password as public state with a getter and
 * setter. Returning to page 0 either shows a mismatch error or clears the input, depending on
 * isConfirmPage. The hardware back key asks for confirmation in a dialog, while the toolbar arrow
 * finishes at once.
 */
package com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.solove.yuncang.R;
import app.databinding.SetPayPasswordBinding;
import setpassword.SetPayPasswordAdapter;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.confirm.ConfirmPayPasswordFragment;
import com.android.solove.yuncang.ui.mine.service.securitysetting.paypassword.modify.set.SetPayPasswordFragment;
import com.android.solove.yuncang.view.NoScrollViewPager;
import com.android.solove.yuncang.view.ViewPagerScroller;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;

import java.util.ArrayList;
import java.util.List;

public class SetPayPasswordActivity extends BaseMVPActivity<SetPayPasswordBinding, MvpPresenter> implements MvpView {

    public NoScrollViewPager viewPager;
    public List<Fragment> fragments = new ArrayList<>();
    public boolean update;
    public int passwordType;
    /**
     * Overwritten in initView by the extra, which becomes null if the starting intent leaves it
     * out.
     */
    public String currentPassword = "";
    public String password = "";
    public boolean isConfirmPage;

    @Override
    public void initView() {
        update = getIntent().getBooleanExtra("update", false);
        currentPassword = getIntent().getStringExtra("currentPassword");
        // Defaults to -1 when the extra is missing; the check and forgot screens send 1 and 2.
        passwordType = getIntent().getIntExtra("type", -1);

        setupViewPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("支付密码设置");
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setupViewPager() {
        isConfirmPage = false;
        viewPager = findViewById(R.id.viewPager);
        // Order matters here, because onPageSelected casts index 0 to SetPayPasswordFragment.
        fragments.add(SetPayPasswordFragment.newInstance());
        fragments.add(ConfirmPayPasswordFragment.newInstance(currentPassword, passwordType));
        viewPager.setAdapter(new SetPayPasswordAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only a return to page 0 is handled. There, the public isConfirmPage flag chooses
                // a mismatch error over a plain clear.
                if (position == 0) {
                    SetPayPasswordFragment fragment = (SetPayPasswordFragment) fragments.get(0);
                    if (isConfirmPage) {
                        fragment.showMismatchError();
                    } else {
                        fragment.clearInput();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        new ViewPagerScroller(this).initViewPagerScroll(viewPager);
    }

    @Override
    public MvpPresenter createPresenter() {
        // Returns no presenter; this screen makes no presenter calls of its own.
        return null;
    }

    @Override
    public SetPayPasswordBinding getViewBinding(LayoutInflater inflater) {
        return SetPayPasswordBinding.inflate(inflater);
    }

    /**
     * Holds the new password entered on the pages; only another call to this setter replaces it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public TwoButtonBlackDialog exitDialog;

    /**
     * Does not call super, so the back key never finishes the screen directly. Only the dialog's
     * confirm button or the toolbar arrow does.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    public void showExitDialog() {
        // Built once and reused; the content and buttons are set again each time it is shown.
        if (exitDialog == null) {
            exitDialog = new TwoButtonBlackDialog(this).builder();
        }

        exitDialog.setContent("确认放弃设置支付密码吗?").setCancelText("取消").setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        }).show();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so a dialog left open does not outlive the activity's
        // window.
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        super.onDestroy();
    }
}
