/*
 * Screen where a user enters the return express number for an after-sale order, picks its carrier
 * and submits both. The number is typed or filled in by a barcode scan, then taken in by the
 * search button or the keyboard search action. A search switches the page from the input layout to
 * a carrier list and asks the presenter to look up carriers for that number. The presenter answers
 * through showShippers or onShippersUnavailable. Choosing a carrier opens a confirm dialog, and
 * confirming submits the number, carrier code, carrier name and order number. On success it posts
 * an AFTER_SALE_DETAIL_REFRESH event and closes.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.order.WriteAfterExpressList;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics.byselect.WriteLogisticsBySelectActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper;
import com.android.solove.yuncang.view.EditTextWithDelete;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SearchPageBinding;
import org.greenrobot.eventbus.EventBus;
import express.ExpressModelImpl;
import express.ExpressPresenter;
import express.ExpressPresenterImpl;
import express.ExpressView;

public class WriteLogisticsActivity extends BaseMVPActivity<SearchPageBinding, ExpressPresenter> implements ExpressView, View.OnClickListener {

    /**
     * After-sale order number read from the launch intent. It is sent with the submit and passed
     * to the select-by-list screen.
     */
    public String orderNo;
    /**
     * Set only by a search, so a scanned or edited value is not used until the user searches
     * again.
     */
    public String expressNo;
    public LogisticsConfirmDialog shipperDialog;
    /**
     * Backing list shared with the adapter, which clears and refills this same list object in
     * replaceData.
     */
    public List<WriteAfterExpressList.ShippersData> shippers = new ArrayList<>();

    @Override
    public void initToolBarTitle() {
        binding.toolbar.title.setText("填写运单号");
        binding.toolbar.back.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);
        binding.scanButton.setOnClickListener(this);
        binding.selectShipperText.setOnClickListener(this);
    }

    @Override
    public void initView() {

        // The key must match the one written in start. A missing extra leaves orderNo null.
        orderNo = getIntent().getStringExtra("EXTRA_AS_ORDER_NO");

        TextUtil.addUnderLine(binding.selectShipperText);
        binding.expressNoInput.setEditHintText("输入快递单号");
        // The keyboard search action follows the same steps as the search button: store the text,
        // reject an empty value with a toast, then confirm.
        binding.expressNoInput.setOnEditor(new EditTextWithDelete.OnSearchListener() {
            @Override
            public void doSearch(String content) {
                expressNo = content;
                if (TextUtils.isEmpty(expressNo)) {
                    showToastMsg("请输入物流单号");
                    return;
                }
                confirmExpressNo(expressNo);
            }

            @Override
            public void doClear() {

            }

            @Override
            public void setContent(String s) {

            }
        });

        // Plain text input, so letters as well as digits can be entered.
        binding.expressNoInput.setInputType(InputType.TYPE_CLASS_TEXT);

        initShipperList();
    }

    @Override
    public void initData() {

    }

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, WriteLogisticsActivity.class);
        intent.putExtra("EXTRA_AS_ORDER_NO", orderNo);
        context.startActivity(intent);
    }

    @Override
    public ExpressPresenterImpl createPresenter() {
        return new ExpressPresenterImpl(this, new ExpressModelImpl());
    }

    @Override
    public void showShippers(List shippers) {
        // The presenter passes the carriers it found. The adapter copies them into its list, which
        // is also the shippers field.
        binding.shipperList.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        ((WriteLogisticsAdapter) binding.shipperList.getAdapter()).replaceData(shippers);
    }

    @Override
    public void onShippersUnavailable() {
        binding.shipperList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmitSuccess() {
        // Posts the refresh event with an empty payload string before finishing.
        EventBus.getDefault().post(new BaseEvent("AFTER_SALE_DETAIL_REFRESH", ""));
        finish();
    }

    public final void confirmExpressNo(String expressNo) {
        // Switches from number entry to the carrier list and hides the keyboard. Then the
        // presenter's lookup starts, and its result arrives through showShippers or
        // onShippersUnavailable.
        binding.toolbar.title.setText("确认退货快递信息");
        binding.inputLayout.setVisibility(View.GONE);
        binding.shipperLayout.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(binding.expressNoInput);
        presenter.queryShippers(expressNo);
    }

    public final void initShipperList() {

        WriteLogisticsAdapter adapter = new WriteLogisticsAdapter(shippers, new WriteLogisticsAdapter.ShipperSelectListener() {
            @Override
            public void onSelect(WriteAfterExpressList.ShippersData shipper) {
                // A carrier can only be confirmed when a searched number exists and the tapped row
                // has a carrier. Otherwise a toast asks for a new query.
                if (!TextUtils.isEmpty(expressNo) && null != shipper) {
                    showConfirmDialog(expressNo, shipper);
                } else {
                    ToastUtil.showShort("单号错误,请重新查询");
                }
            }
        });
        binding.shipperList.setLayoutManager(new LinearLayoutManager(this));
        binding.shipperList.setAdapter(adapter);
    }

    public final void showConfirmDialog(final String expressNo, final WriteAfterExpressList.ShippersData shipper) {
        // One dialog is created lazily and reused. Each call rewrites its texts and listener, so
        // confirm submits the number and carrier from the latest selection.
        if (null == shipperDialog) {
            shipperDialog = new LogisticsConfirmDialog(this).create();
        }
        shipperDialog
                .setTitle("确认快递信息")
                .setExpressInfo(shipper.getShipperName(), expressNo)
                .setCancelText("取消")
                .setConfirmText("确定", new LogisticsConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.submitExpress(expressNo, shipper.getShipperCode(), shipper.getShipperName(), orderNo);
                    }
                })
                .show();
    }

    /**
     * 权限申请
     */
    public final void requestScanPermission() {

        // Message text from a string resource, passed to PermissionHelper along with the camera
        // permission request.
        String message = BaseUtil.getString(2131951926);

        PermissionHelper.INSTANCE.request(this, message, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(WriteLogisticsActivity.this, CaptureActivity.class);
                // The scanner also decodes barcodes, vibrates and stays silent on a hit.
                ZxingConfig config = new ZxingConfig();
                config.setPlayBeep(false);
                config.setShake(true);
                config.setDecodeBarCode(true);
                intent.putExtra("zxingConfig", config);
                // onActivityResult checks this same request code 10086 to recognise the scan
                // result.
                startActivityForResult(intent, 10086);
            }

            @Override
            public void onDenied() {
                showToastMsg("授权失败,扫描快递单需要权限");
            }
        }, "CAMERA");
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.back) {
            finish();
        } else if (v == binding.searchButton) {
            // Reads whatever the input holds now, so a scanned number takes effect once the user
            // taps search.
            expressNo = binding.expressNoInput.getEditText();
            if (TextUtils.isEmpty(expressNo)) {
                showToastMsg("请输入物流单号");
                return;
            }
            confirmExpressNo(expressNo);
        } else if (v == binding.scanButton) {
            requestScanPermission();
        } else if (v == binding.selectShipperText) {
            // Opens the alternative screen for choosing a carrier from a list, for the same order
            // number.
            WriteLogisticsBySelectActivity.start(this, orderNo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // scanned express number from the capture screen
        if (requestCode == 10086 && resultCode == RESULT_OK && null != data) {
            String content = data.getStringExtra("codedContent");
            // The scanned content only fills the input. A search is still needed before it is
            // used.
            binding.expressNoInput.setEditText(content);
        }
    }

    @Override
    public void onDestroy() {
        if (null != shipperDialog) {
            shipperDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public SearchPageBinding getViewBinding(LayoutInflater inflater) {
        return SearchPageBinding.inflate(inflater);
    }
}
