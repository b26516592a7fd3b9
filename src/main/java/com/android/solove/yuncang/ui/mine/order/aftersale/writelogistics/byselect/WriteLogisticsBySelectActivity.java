/*
 * Lets the user pick an express company and enter a tracking number for an after-sale order, then
 * submits both through the presenter. The order number comes from an intent extra read in
 * initData. Tapping the company field opens the selecting screen for a result, and
 * onActivityResult shows the returned name and keeps the code in companyCode. Submit checks both
 * inputs and shows a reusable confirm dialog, and only its confirm button calls submitExpress. On
 * success the detail screen is told to refresh and the stack is unwound back to it.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics.byselect;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.ui.mine.order.aftersale.detail.AfterSaleDetailActivity;
import com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics.LogisticsConfirmDialog;
import com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics.selecting.WriteLogisticsSelectingActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import app.databinding.ActivityWriteLogisticsBySelectBinding;
import org.greenrobot.eventbus.EventBus;
import app.express2.ExpressInfoModel;
import app.express2.ExpressModelImpl;
import app.express2.ExpressPresenter;
import app.express2.ExpressView;

/**
 * 售后单 -> 填写物流 -> 选择物流方式填写物流单号
 */
public class WriteLogisticsBySelectActivity extends BaseMVPActivity<ActivityWriteLogisticsBySelectBinding, ExpressInfoModel> implements View.OnClickListener, ExpressView {

    /**
     * Set from the launching intent and passed unchanged to submitExpress.
     */
    public String orderNo;
    /**
     * Holds the code of the last chosen company and stays null until the selecting screen returns
     * one.
     */
    public String companyCode;
    /**
     * Created on the first submit and reused for later ones.
     */
    public LogisticsConfirmDialog confirmDialog;

    public static void start(Context context, String orderNo) {
        Intent starter = new Intent(context, WriteLogisticsBySelectActivity.class);
        starter.putExtra("EXTRA_AS_ORDER_NO", orderNo);
        context.startActivity(starter);
    }

    @Override
    public ActivityWriteLogisticsBySelectBinding getViewBinding(LayoutInflater inflater) {
        return ActivityWriteLogisticsBySelectBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        orderNo = getIntent().getStringExtra("EXTRA_AS_ORDER_NO");
    }

    @Override
    public void initView() {

    }

    @Override
    public ExpressInfoModel createPresenter() {
        return new ExpressPresenter(this, new ExpressModelImpl());
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("填写单号");
        binding.toolbar.ivBack.setOnClickListener(this);
        binding.tvCompany.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, matching the 0x01 that the selecting screen sets in
        // returnResult; a back press gives a different code and keeps the earlier choice.
        if (resultCode == 0x01) {
            if (data != null) {
                String companyName = data.getStringExtra("EXTRA_COMPANY");
                companyCode = data.getStringExtra("EXTRA_COMPANY_CODE");
                binding.tvCompany.setText(companyName);
                LogUtils.a("快递公司:" + companyName + ", 编码:" + companyCode);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        } else if (v == binding.tvCompany) {
            WriteLogisticsSelectingActivity.launchForResult(this);
        } else if (v == binding.btnSubmit) {
            // The shown company name acts as the "selected" check, since it is only written in
            // onActivityResult.
            String company = binding.tvCompany.getText().toString().trim();
            if (TextUtils.isEmpty(company)) {
                showToastMsg("请先选择快递公司");
                return;
            }

            String expressNo = binding.etExpressNo.getText().toString().trim();
            if (TextUtils.isEmpty(expressNo)) {
                showToastMsg("请填写快递单号");
                return;
            }
            // Nothing is sent yet; the request goes out only from the dialog's confirm action.
            showConfirmDialog(expressNo, companyCode, company);

        }
    }

    /**
     * 显示确认物流信息弹框
     *
     * @param expressNo   物流单号
     * @param companyCode 快递公司编号
     * @param companyName 快递公司名称
     */
    public final void showConfirmDialog(String expressNo, String companyCode, String companyName) {
        // Each call rebinds title, text and confirm lambda, so a reused dialog still submits the
        // latest number and company.
        if (confirmDialog == null)
            confirmDialog = new LogisticsConfirmDialog(this).create();
        confirmDialog.setTitle("确认快递信息").setExpressInfo(companyName, expressNo).setCancelText("取消").setConfirmText("确定", () -> presenter.submitExpress(expressNo, companyCode, companyName, orderNo)).show();
    }

    @Override
    public void onExpressSubmitted() {
        // 刷新售后详情
        EventBus.getDefault().post(new BaseEvent("AFTER_SALE_DETAIL_REFRESH", ""));
        // With false, activities above the detail screen are finished but the detail screen stays,
        // and it receives the refresh event posted just before.
        ActivityUtils.finishToActivity(AfterSaleDetailActivity.class, false);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (confirmDialog != null)
            confirmDialog.dismiss();
        super.onDestroy();
    }
}
