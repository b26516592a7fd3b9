/*
 * Loads and shows the tracking trace of one shipment, identified by an order number and an express
 * number passed through the intent. initView reads the numbers and builds the list with an empty
 * trace list. initData shows the loading state and asks the presenter to query; the result comes
 * back through showExpressDetail or showError. The status view's retry and close buttons repeat
 * the query, the back button closes the screen, and a tap on the content area copies the logistics
 * number once it is known.
 */
package com.android.solove.yuncang.ui.mine.order.logistics.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.order.ExpressDetail;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import order.logistics.ExpressTraceAdapter;
import order.logistics.LogisticsModelImpl;
import order.logistics.LogisticsPresenter;
import order.logistics.LogisticsPresenterImpl;
import order.logistics.LogisticsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.RefreshListBinding12;

public class LogisticsDetailActivity extends BaseMVPActivity<RefreshListBinding12, LogisticsPresenter> implements LogisticsView, android.view.View.OnClickListener {

    private static final String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";
    private static final String EXTRA_EXPRESS_NO = "EXTRA_EXPRESS_NO";
    /**
     * Filled only after a non-null detail arrives; before that, taps on the content area copy
     * nothing.
     */
    public String logisticNo;

    public ExpressTraceAdapter adapter;
    public List<ExpressDetail.TracesBean> traces = new ArrayList<>();
    public String orderNo;
    public String expressNo;


    public static void start(Context context, String orderNo, String expressNo) {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_EXPRESS_NO, expressNo);
        context.startActivity(intent);
    }

    @Override
    public RefreshListBinding12 getViewBinding(LayoutInflater inflate) {
        return RefreshListBinding12.inflate(inflate);
    }

    @Override
    public LogisticsPresenter createPresenter() {
        // The presenter gets this screen as its LogisticsView plus a fresh model instance.
        return new LogisticsPresenterImpl(this, new LogisticsModelImpl());
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.titleText.setText("查看物流");
        binding.toolbar.backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        expressNo = getIntent().getStringExtra(EXTRA_EXPRESS_NO);
        // The adapter is created here because showExpressDetail hands it the traces and needs it
        // to exist.
        setupRecyclerView();
        setupRetryListener();
        binding.content.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Loading is shown before every request; the retry path does the same.
        binding.status.showLoading();
        loadDetail();
    }

    public void loadDetail() {
        presenter.queryExpress(orderNo, expressNo);
    }

    @Override
    public void showExpressDetail(ExpressDetail bean) {
        // A null result is treated as a failure, not as an empty trace.
        if (bean == null) {
            showError();
            return;
        }
        binding.text1.setText(bean.getExpressName());
        logisticNo = bean.getLogisticCode();
        binding.text2.setText("物流单号：" + logisticNo);
        if (bean.getTraces() != null && bean.getTraces().size() > 0) {
            // Keeps the bean's own list, which the next steps change in place.
            traces = bean.getTraces();
            binding.status.showContent();
            // Adds a "等待揽收中" (waiting for pickup) entry with action "-1" at the front, then
            // reverses the whole list, so that entry ends up last. For example, traces [A, B]
            // become [P, A, B] and then [B, A, P].
            ExpressDetail.TracesBean tracesBean = new ExpressDetail.TracesBean();
            tracesBean.setAcceptStation("等待揽收中");
            tracesBean.setAction("-1");
            traces.add(0, tracesBean);
            Collections.reverse(traces);
            binding.status.showContent();
            adapter.replaceTraces(traces);
        } else {
            binding.status.showEmpty();
        }
    }

    @Override
    public void showError() {
        binding.status.showError();
    }

    @Override
    public void onClick(android.view.View v) {
        // One listener serves both the back button and the content area and tells them apart by
        // view identity.
        if (v == binding.toolbar.backButton) {
            finish();
        } else if (v == binding.content && !TextUtils.isEmpty(logisticNo)) {
            TextUtil.copyText(this, logisticNo);
        }
    }

    public void setupRecyclerView() {
        binding.refresh.getLayout().setBackgroundResource(android.R.color.transparent);
        binding.refresh.setPrimaryColors(0, 0xff666666);

        binding.list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.list.setItemAnimator(new DefaultItemAnimator());
        adapter = new ExpressTraceAdapter(this, traces);
        binding.list.setAdapter(adapter);

        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
    }


    private void setupRetryListener() {
        binding.status.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The close and retry ids both reload the detail, and clicks with any other id are
                // ignored.
                switch (v.getId()) {
                    case R.id.status_close:
                    case R.id.status_retry:
                        binding.status.showLoading();
                        loadDetail();
                        break;
                }
            }
        });
    }
}
