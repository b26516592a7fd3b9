/*
 * Lists the shipments of one order, which the caller passes in as intent extras, with no presenter
 * and no network request. start packs an order type and a parcelable list, and initView reads them
 * back and shows either the list or the empty state. A tap on a row is routed by order type:
 * PICK_UP opens LogisticsDetailActivity with the order and express numbers, and RETAIL wraps the
 * same two numbers in an OldExpressBean for OldLogisticsDetailActivity. Taps for any other type do
 * nothing.
 */
package com.android.solove.yuncang.ui.mine.order.logistics;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.ExpressBean;
import com.android.solove.yuncang.entity.order.old.OldExpressBean;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.mine.order.logistics.detail.LogisticsDetailActivity;
import com.android.solove.yuncang.ui.mine.order.oldlogistics.detail.OldLogisticsDetailActivity;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import databinding.RefreshListBinding;

public class LogisticsListActivity extends BaseMVPActivity<RefreshListBinding, MvpPresenter> implements MvpView {
    private static final String EXTRA_ORDER_TYPE = "EXTRA_ORDER_TYPE";
    private static final String EXTRA_LOGISTICS_BASE_LIST = "EXTRA_LOGISTICS_BASE_LIST";
    public List<ExpressBean> logisticsList = new ArrayList<>();
    public String orderType;

    public LogisticsAdapter adapter;


    /**
     * The extra keys must match the ones read in initView, and the list must be an ArrayList
     * because putParcelableArrayListExtra requires one.
     */
    public static void start(Context context, String orderType, ArrayList<ExpressBean> list) {
        Intent intent = new Intent(context, LogisticsListActivity.class);
        intent.putExtra(EXTRA_ORDER_TYPE, orderType);
        intent.putParcelableArrayListExtra(EXTRA_LOGISTICS_BASE_LIST, list);
        context.startActivity(intent);
    }

    @Override
    public RefreshListBinding getViewBinding(LayoutInflater inflate) {
        return RefreshListBinding.inflate(inflate);
    }

    @Override
    public MvpPresenter createPresenter() {
        // No presenter is needed because every piece of data arrives through the intent.
        return null;
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.titleText.setText("查看物流");
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        orderType = getIntent().getStringExtra(EXTRA_ORDER_TYPE);
        // Replaces the empty initial list and can be null if the extra is absent; the check below
        // decides whether the adapter is built at all.
        logisticsList = getIntent().getParcelableArrayListExtra(EXTRA_LOGISTICS_BASE_LIST);
        if (NetUtil.isListNotEmpty(logisticsList)) {
            binding.content.showContent();
            setupRecyclerView();
        } else {
            binding.content.showEmpty();
        }
    }

    @Override
    public void initData() {

    }

    public void setupRecyclerView() {
        // Pull-to-refresh styling; both refresh and load-more are switched off further down
        // because the whole list is already in hand.
        binding.refresh.getLayout().setBackgroundResource(android.R.color.transparent);
        binding.refresh.setPrimaryColors(0, 0xff666666);

        binding.list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.list.setItemAnimator(new DefaultItemAnimator());
        // The listener indexes logisticsList, the same list object the adapter draws, so a
        // reported position points at the shipment that was tapped.
        adapter = new LogisticsAdapter(this, logisticsList, new LogisticsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The type is compared as a plain string, so a null orderType would fail here on
                // the first tap.
                if (orderType.equals("PICK_UP")) {
                    LogisticsDetailActivity.start(LogisticsListActivity.this, logisticsList.get(position).getOrderNo(), logisticsList.get(position).getExpressNo());
                } else if (orderType.equals("RETAIL")) {
                    // The RETAIL route carries only the express and order numbers and also passes
                    // the order type on.
                    OldExpressBean bean = new OldExpressBean();
                    bean.setExpressNo(logisticsList.get(position).getExpressNo());
                    bean.setOrderNo(logisticsList.get(position).getOrderNo());
                    OldLogisticsDetailActivity.start(LogisticsListActivity.this, orderType, bean);
                }
            }
        });
        binding.list.setAdapter(adapter);

        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
    }
}
