/*
 * Shows one substitute-payment order for a dealer, loaded by the order number passed in the launch
 * intent, and lets the user copy that number, cancel the order or pay it. initData reads the
 * number and asks the presenter to load it. showWaitPayInfo takes a record, keeps it in
 * waitPayInfo and agentLevelId, and fills the views. goPay and the cancel confirmation both read
 * waitPayInfo, so they depend on showWaitPayInfo having stored a non-null record first. A refresh
 * flag returned by a screen this one launched is passed back to this screen's caller before it
 * closes.
 */
package com.android.solove.yuncang.ui.mine.service.waitpay.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.account.WaitPayInfo;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.ui.buycar.pay.PayActivity;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.ClipboardUtils;

import app.databinding.WaitPayDetailBinding;
import app.waitpay.WaitPayPresenter;
import app.waitpay.WaitPayPresenterImpl;
import app.waitpay.WaitPayRepositoryImpl;
import app.waitpay.WaitPayView;

/**
 * 代支付单详情
 */
public class WaitPayDetailActivity extends BaseMVPActivity<WaitPayDetailBinding, WaitPayPresenter> implements WaitPayView, View.OnClickListener {

    /**
     * Kept as a field so onDestroy can dismiss it if it is still showing.
     */
    public TwoButtonBlackDialog confirmDialog;
    /**
     * Order number taken from the EXTRA_WAIT_PAY_NO extra and used only for the load request.
     */
    public String waitPayNo;
    /**
     * Last record passed to showWaitPayInfo. It is null until then, and a later null call leaves
     * the previous value in place.
     */
    public WaitPayInfo waitPayInfo;
    /**
     * Copied from the record. A value of 1 makes goPay refuse with a toast, and it stays 0 until a
     * record arrives.
     */
    public long agentLevelId;

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("代付订单详情");
        binding.toolbar.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        waitPayNo = getIntent().getStringExtra("EXTRA_WAIT_PAY_NO");
        presenter.loadSubstitutePayByOrderNo(waitPayNo);
    }

    @Override
    public void initView() {
        
        StatusBarUtil.setStatusBarModeFromRes(this, true, com.umeng.union.R.color.white);

        binding.btnCancel.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
    }


    @Override
    public WaitPayPresenter createPresenter() {
        return new WaitPayPresenterImpl(this, new WaitPayRepositoryImpl());
    }

    @Override
    public WaitPayDetailBinding getViewBinding(LayoutInflater inflater) {
        return WaitPayDetailBinding.inflate(inflater);
    }


    /**
     * Launch helper that puts the number under the same extra key initData reads, so the two keys
     * must stay in step.
     */
    public static void start(Context context, String waitPayNo) {
        Intent intent = new Intent(context, WaitPayDetailActivity.class);
        intent.putExtra("EXTRA_WAIT_PAY_NO", waitPayNo);
        context.startActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 10086 when the data has isRefresh true. In that case it
        // forwards the flag to this screen's caller with code 1054 and closes. Any other result
        // leaves the page open.
        if (resultCode == 10086) {
            // 需要刷新时回传刷新标记并关闭页面
            boolean isRefresh = data.getBooleanExtra("isRefresh", false);
            if (isRefresh) {
                Intent intent = new Intent();
                intent.putExtra("isRefresh", true);
                setResult(1054, intent);
                finish();
            }
        }
    }

    /**
     * Builds the payment request from the stored record and opens the payment screen, passing -1L
     * as the last argument. Dealers at level 1 are rejected first. If the fast-click check fails,
     * the method returns before anything is built.
     */
    private void goPay() {
        if (agentLevelId == 1) {
            showToastMsg("暂不支持代付经销商");
            return;
        }

        if (!TextUtil.isNotFastClick()) return;


        PayActivity.startPay(this, new PayLocal.Builder()
                .withPayType(2)
                .withPayTypeShow(2)
                .withPayScene("NEW_AGENT_OTHER_PAY")
                .withPayOtherOrderNo(waitPayInfo.getPayOtherOrderNo())
                .withCwareStoreId(waitPayInfo.getCwareStoreId())
                .withUpGradeLevel(waitPayInfo.getAgentLevelId())
                .withOrderFastFee(waitPayInfo.getOrderAmount())
                .build(), -1L);
    }

    public final void showCancelDialog() {
        // Each call creates a new dialog and replaces the field, so onDestroy can dismiss only the
        // latest one.
        confirmDialog = new TwoButtonBlackDialog(this).builder();
        confirmDialog
                .setContent("确认取消经销商订单？").setCancelText("取消").setConfirmText("确定")
                .setOnItemClickListener(new TwoButtonBlackDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // Cancels by the record's id, not by the order number shown on screen.
                        presenter.cancelAgentOrderById(waitPayInfo.getId());
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
            return;
        }

        if (v == binding.tvCopy) {
            // Copies whatever tvOrderNo currently shows, trimmed, so before any record fills it
            // this is the layout's own text.
            ClipboardUtils.copyText(binding.tvOrderNo.getText().toString().trim());
            showToastMsg("复制成功");
            return;
        }


        if (v == binding.btnCancel) {
            showCancelDialog();
            return;
        }

        if (v == binding.btnPay) {
            goPay();
        }

    }

    @Override
    public void showWaitPayInfo(WaitPayInfo waitPayInfo) {
        // A null record only shows an error toast; the views and stored fields keep their earlier
        // values.
        if (waitPayInfo == null) {
            showToastMsg("订单信息出错");
            return;
        }
        this.waitPayInfo = waitPayInfo;

        this.agentLevelId = waitPayInfo.getAgentLevelId();

        // 1、订单编号
        String payOtherOrderNo = this.waitPayInfo.getPayOtherOrderNo();
        // Each field below is written only when its text is non-empty, so an empty value leaves
        // the view's existing text rather than blanking it.
        if (!TextUtils.isEmpty(payOtherOrderNo))
            binding.tvOrderNo.setText(payOtherOrderNo);

        // 2、订单金额
        String moneyShowWithoutUnit = ProductUtil.getMoneyShowWithoutUnit(this.waitPayInfo.getOrderAmount());

        if (!TextUtils.isEmpty(moneyShowWithoutUnit)) {
            binding.tvOrderAmount.setText(moneyShowWithoutUnit);
            binding.tvPayAmount.setText(ProductUtil.getMoneyShow(this.waitPayInfo.getOrderAmount()));
        }

        // 3、普通金额
        String normalAmount = BigDecimalUtil.penny2dollar(this.waitPayInfo.getNormalAmount() + "").toString();
        if (!TextUtils.isEmpty(normalAmount))
            binding.tvNormalAmount.setText(normalAmount);

        // 4、押金金额
        String depositAmount = BigDecimalUtil.penny2dollar(this.waitPayInfo.getDepositAmount() + "").toString();
        if (!TextUtils.isEmpty(depositAmount))
            binding.tvDepositAmount.setText(depositAmount);

        // 5、经销商
        String agentName = this.waitPayInfo.getAgentName();
        if (!TextUtils.isEmpty(agentName))
            binding.tvAgentName.setText(agentName);

        // 6、创建时间
        String createTime = this.waitPayInfo.getCreateTime();
        if (!TextUtils.isEmpty(createTime))
            binding.tvCreateTime.setText(createTime);

        int status = this.waitPayInfo.getStatus();

        // The bottom bar is shown only for status 3. Because this runs on every call, a later
        // record with another status hides it again.
        if (status == 3) {
            binding.layoutBottom.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBottom.setVisibility(View.GONE);
        }

        // Maps status to label and description: 1 paid, 2 paying, 3 pending, -1 closed, -2 payment
        // error, anything else invalid. Only 1 and 3 build the description from the store name and
        // level name looked up by the record's store id and level id. The paid badge is visible
        // only for 1.
        switch (status) {
            case 1:
                // 已支付
                binding.tvStatus.setText("已支付");
                binding.viewPaid.setVisibility(View.VISIBLE);
                String msg = "您已为您的经销商激活"+ CloudStoreUtils.findStoreNameById(waitPayInfo.getCwareStoreId())+CloudStoreUtils.findLevelNameByStoreAndLevelId(waitPayInfo.getCwareStoreId(),waitPayInfo.getAgentLevelId())+"会员权益";
                binding.tvStatusDesc.setText(msg);
                break;
            case -1:
                // 已关闭
                binding.tvStatus.setText("已关闭");
                binding.viewPaid.setVisibility(View.GONE);
                binding.tvStatusDesc.setText("订单已关闭");
                break;
            case 2:
                // 支付中
                binding.tvStatus.setText("支付中");
                binding.viewPaid.setVisibility(View.GONE);
                binding.tvStatusDesc.setText("订单支付中");
                break;
            case 3:
                // 待支付
                binding.tvStatus.setText("待支付");
                binding.viewPaid.setVisibility(View.GONE);
                String msg1 = "您正在为您的经销商激活"+ CloudStoreUtils.findStoreNameById(waitPayInfo.getCwareStoreId())+CloudStoreUtils.findLevelNameByStoreAndLevelId(waitPayInfo.getCwareStoreId(),waitPayInfo.getAgentLevelId())+"会员权益";
                binding.tvStatusDesc.setText(msg1);
                break;
            case -2:
                // 支付异常
                binding.tvStatus.setText("支付异常");
                binding.viewPaid.setVisibility(View.GONE);
                binding.tvStatusDesc.setText("订单支付异常,请联系客服");
                break;

            default:
                // 无效代支付单
                binding.tvStatus.setText("无效代支付单");
                binding.viewPaid.setVisibility(View.GONE);
                binding.tvStatusDesc.setText("订单为无效代支付单");
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the confirmation window from outliving the
        // activity.
        if (confirmDialog != null)
            confirmDialog.dismiss();
        super.onDestroy();
    }
}
