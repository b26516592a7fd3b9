/*
 * Shows the tracking history of one parcel: the carrier name, the tracking number and a list of
 * trace steps. start() passes the carrier code, tracking number and carrier name as extras.
 * initData reads them, shows the loading state and asks the presenter for the trace, and the
 * presenter answers through showExpressDetail or showError. The status view switches between the
 * loading, error, empty and content states, and its retry buttons run the same query again.
 * Tapping the content area passes the tracking number to TextUtil.copyText once a number is known.
 */
package com.android.solove.yuncang.ui.home.cross.order.logistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.order.ExpressDetail;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.RefreshListBinding12;

import app.express.ui.ExpressDetailView;
import app.express.ui.ExpressModelImpl;
import app.express.ui.ExpressPresenter;
import app.express.ui.ExpressPresenterView;
import app.express.ui.ExpressTraceAdapter;

public class CrossLogisticsDetailActivity
        extends BaseMVPActivity<RefreshListBinding12, ExpressPresenterView>
        implements ExpressDetailView, View.OnClickListener {

    // 参数
    public String expressCode;
    public String expressNo;
    /**
     * Filled from the query result and null until the first successful response, so a tap on the
     * content does nothing before then.
     */
    public String logisticCode;

    public ExpressTraceAdapter adapter;
    /**
     * Starts empty and is the list the adapter is built with; showExpressDetail replaces it with
     * the result list and hands that list to the adapter.
     */
    public List traces = new ArrayList();

    private void setupRetry() {
        binding.status.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network-error and empty-state retry buttons do the same thing: show loading
                // and query again with the stored code and number.
                switch (v.getId()) {
                    case R.id.bt_net_error_retry:
                        binding.status.showLoading();
                        loadExpress();
                        break;

                    case R.id.bt_empty_retry:
                        binding.status.showLoading();
                        loadExpress();
                        break;
                }
            }
        });
    }

    public static void start(Context context, String expressCode,
                             String expressNo, String name) {
        Intent starter = new Intent(context, CrossLogisticsDetailActivity.class);
        starter.putExtra("EXTRA_EXPRESS_CODE", expressCode);
        starter.putExtra("EXTRA_EXPRESS_NO", expressNo);
        starter.putExtra("EXTRA_EXPRESS_NAME", name);
        context.startActivity(starter);
    }

    @Override
    public ExpressPresenterView createPresenter() {
        return new ExpressPresenter(this, new ExpressModelImpl());
    }

    @Override
    public RefreshListBinding12 getViewBinding(LayoutInflater inflater) {
        return RefreshListBinding12.inflate(inflater);
    }

    @Override
    public void initView() {
        initList();
        setupRetry();

        binding.content.setOnClickListener(this);
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.titleText.setText("查看物流");
        binding.toolbar.backButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.status.showLoading();
        expressCode = getIntent().getStringExtra("EXTRA_EXPRESS_CODE");
        expressNo = getIntent().getStringExtra("EXTRA_EXPRESS_NO");
        // The name from the intent is shown at once and is replaced only if the result carries a
        // non-empty carrier name.
        String expressName = getIntent().getStringExtra("EXTRA_EXPRESS_NAME");
        binding.text1.setText(expressName);

        loadExpress();
    }

    public void loadExpress() {
        // Both values are read from the intent in initData, so this must run after it; retries
        // reuse the same values.
        presenter.queryExpress(expressCode, expressNo);
    }

    public void initList() {
        binding.refresh.getLayout().setBackgroundResource(android.R.color.transparent);
        binding.refresh.setPrimaryColors(0, Color.parseColor("#ff666666"));
        binding.list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.list.setItemAnimator(new DefaultItemAnimator());
        adapter = new ExpressTraceAdapter(this, traces);
        binding.list.setAdapter(adapter);
        // Pull-to-refresh and load-more are both turned off, so the page loads once, plus any
        // retries.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
    }

    @Override
    public void showError() {
        binding.status.showError();
    }

    @Override
    public void showExpressDetail(ExpressDetail detail) {
        // A null detail goes to the error state through showError.
        if (detail == null) {
            showError();
            return;
        }

        // 物流公司
        if (!TextUtils.isEmpty(detail.getExpressName())) {
            binding.text1.setText(detail.getExpressName());
        }
        // 物流单号
        logisticCode = detail.getLogisticCode();
        binding.text2.setText("物流单号：" + logisticCode);

        // 物流轨迹 详情
        if (detail.getTraces() == null || detail.getTraces().size() <= 0) {
            binding.status.showEmpty();
            return;
        }

        traces = detail.getTraces();
        binding.status.showContent();

        // A placeholder step with action "-1" is added at the head of the list returned by
        // detail.getTraces(), and then the whole list is reversed, so the placeholder ends up last
        // and the server's order is flipped. Example: server traces [A, B, C] become [W, A, B, C]
        // and then [C, B, A, W].
        ExpressDetail.TracesBean bean = new ExpressDetail.TracesBean();
        bean.setAcceptStation("等待揽收中");
        bean.setAction("-1");
        traces.add(0, bean);
        Collections.reverse(traces);
        binding.status.showContent();
        adapter.replaceTraces(traces);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.backButton) {
            finish();
        } else if (v == binding.content) {
            if (!TextUtils.isEmpty(logisticCode)) {
                TextUtil.copyText(this, logisticCode);
            }
        }
    }
}
