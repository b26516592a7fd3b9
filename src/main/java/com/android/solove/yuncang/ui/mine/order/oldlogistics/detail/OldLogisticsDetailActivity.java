/*
 * Shows the courier name, tracking number and trace timeline for one OldExpressBean passed in
 * through start(). initView reads the bean and order type and then builds the trace adapter.
 * initData shows the loading state and calls loadExpress, which picks a presenter request based on
 * the order type. The presenter replies through showTraces or showError, which set the status
 * view. Retry taps on the status view run loadExpress again. The copy button only acts once a
 * reply has set logisticCode.
 */
package com.android.solove.yuncang.ui.mine.order.oldlogistics.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.order.old.OldExpressBean;
import com.android.solove.yuncang.entity.order.old.OldExpressDetail;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import app.databinding.OldLogisticsDetailBinding;

import order.express.ExpressDetailView;
import order.express.ExpressPresenter;
import order.express.ExpressRepository;
import order.express.ExpressTraceAdapter;
import order.express.ExpressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OldLogisticsDetailActivity extends BaseMVPActivity<OldLogisticsDetailBinding, ExpressView> implements ExpressDetailView, View.OnClickListener {

    public ExpressTraceAdapter adapter;
    /**
     * Starts as an empty list given to the adapter; showTraces replaces it with the reply's list
     * and passes that to the adapter through setTraces.
     */
    public List<OldExpressDetail.TracesBean> traces = new ArrayList<>();
    public String orderType;
    public OldExpressBean bean;
    /**
     * Null until a reply is received, so the copy action has nothing to copy before then.
     */
    public String logisticCode;

    /**
     * The extra keys written here must match the ones read in initView.
     */
    public static void start(Context context, String orderType, OldExpressBean bean) {
        Intent intent = new Intent(context, OldLogisticsDetailActivity.class);
        intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        intent.putExtra("EXTRA_LOGISTICS_BASE", bean);
        context.startActivity(intent);
    }

    @Override
    public OldLogisticsDetailBinding getViewBinding(LayoutInflater inflater) {
        return OldLogisticsDetailBinding.inflate(inflater);
    }

    /**
     * The presenter receives this view and a new repository; results come back through the
     * ExpressDetailView callbacks showTraces and showError.
     */
    @Override
    public ExpressPresenter createPresenter() {
        return new ExpressPresenter(this, new ExpressRepository());
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.title.setText("查看物流");
        binding.toolbar.back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.statusView.showLoading();
        loadExpress();
    }

    public void loadExpress() {
        // Only these three order types send a request; for any other value no request is made and
        // the status view stays in its loading state.
        if (orderType.equals("PICK_UP")) {   // 自提
            presenter.showExpress(bean);
        } else if (orderType.equals("RETAIL")) { // 零售单
            presenter.showCmallExpress(bean);
        } else if (orderType.equals("AFTER_SALE")) {
            presenter.showAfterSaleExpress(bean);
        }
    }

    @Override
    public void showTraces(OldExpressDetail bean) {
        // A null reply is treated like a failure, so the error state with its retry button is
        // shown.
        if (null == bean) { // 暂无物流信息
            showError();
        } else {
            binding.expressNameText.setText("物流公司：" + bean.getExpressName());
            logisticCode = bean.getLogisticCode();
            binding.logisticCodeText.setText("物流单号：" + logisticCode);
            // Replaces the field with the reply's own list, so the insert and reverse below change
            // that list in place.
            traces = bean.getTraces();
            if (traces != null && traces.size() > 0) {
                binding.statusView.showContent();
                // Add a pending-pickup entry, then reverse the trace order
                OldExpressDetail.TracesBean tracesBean = new OldExpressDetail.TracesBean();
                tracesBean.setAcceptStation("等待揽收中");
                tracesBean.setAction("-1");
                // Example: a reply with traces [A, B, C] becomes [P, A, B, C] here and [C, B, A,
                // P] after the reverse, so the synthetic entry P, marked with action "-1", ends up
                // last.
                traces.add(0, tracesBean);
                Collections.reverse(traces);
                binding.statusView.showContent();
                adapter.setTraces(traces);
            } else { // 暂无物流信息
                // The courier name and tracking number set above stay visible in code, but the
                // status view switches to the empty state.
                binding.statusView.showEmpty();
            }
        }
    }

    @Override
    public void showError() {
        binding.statusView.showError();
    }

    @Override
    public void initView() {
        // Both extras are read before loadExpress can run, because it branches on orderType and
        // sends bean.
        bean = getIntent().getParcelableExtra("EXTRA_LOGISTICS_BASE");
        orderType = getIntent().getStringExtra("EXTRA_ORDER_TYPE");
        initRecyclerView();
        setupRetry();
        binding.copyLogisticCode.setOnClickListener(this);
    }

    public void initRecyclerView() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ExpressTraceAdapter(this, traces);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void setupRetry() {
        // Taps on btnRefresh and on icEmpty both show loading again and repeat the request; taps
        // on any other view id are ignored.
        binding.statusView.setOnRetryClickListener((View.OnClickListener) v -> {
            switch (v.getId()) {
                case R.id.btnRefresh:
                case R.id.icEmpty:
                    binding.statusView.showLoading();
                    loadExpress();
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This activity is the click listener for both the toolbar back button and the copy
        // button, so the clicked view decides which action runs.
        if (v == binding.toolbar.back) {
            finish();
        } else if (v == binding.copyLogisticCode) {
            // Skips copying while no tracking number has been received or the received one is
            // empty.
            if (!TextUtils.isEmpty(logisticCode)) {
                TextUtil.copyText(this, logisticCode);
            }
        }
    }

}
