/*
 * Shows the user's retail orders under five status tabs, with pull-to-refresh and automatic
 * load-more paging. A tab choice turns into a statusFilter string, which the presenter's
 * loadOrders receives along with pageSize and an offset. A refresh, tab change or retry uses
 * offset 0, while load-more uses the size of the orders list shared with the adapter. Results come
 * back through the view callbacks, which drive the adapter, the status view and the refresh
 * layout. Tapping an order opens its detail screen for a result, and a returned cancel or complete
 * flag updates or removes that single row locally without reloading.
 */
package com.android.solove.yuncang.ui.mine.order.retail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.TabEntity;
import com.android.solove.yuncang.entity.order.RetailOrderInfo;
import com.android.solove.yuncang.ui.mine.order.retail.detail.RetailOrderDetailActivity;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.OneButtonDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;

import java.util.ArrayList;
import java.util.List;

import databinding.RetailOrderListBinding;

import app.order2.OrderModel;
import app.order2.OrderPresenter;
import app.order2.OrderPresenterContract;
import app.order2.OrderViewContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.flyco.tablayout.listener.OnTabSelectListener;

import orderlist.OrderListModel;
import orderlist.OrderListPresenter;
import orderlist.OrderListView;

public class RetailOrderListActivity extends BaseMVPActivity<RetailOrderListBinding, OrderPresenterContract>
        implements OrderViewContract, RetailOrderAdapter.OrderItemListener, OrderListView {

    private OneButtonDialog oneButtonDialog;
    private TwoButtonBlackDialog twoButtonDialog;
    private OrderListPresenter listPresenter;
    private RetailOrderAdapter orderAdapter;

    /**
     * The index order must match the switch in onTabSelect, which maps each index to its filter
     * string.
     */
    private String[] tabTitles = {"全部", "待发货", "已发货", "已完成", "已取消"};
    /**
     * Raw list of TabEntity objects, filled once in initTabs and handed to the tab layout.
     */
    private ArrayList tabEntities = new ArrayList<>();
    /**
     * Null until a tab is picked, so initData loads with a null filter; TextUtils.isEmpty treats
     * null the same as "" in the mark methods below.
     */
    private String statusFilter;    //筛选条件，分别是["", "WAIT_SEND_GOODS", "WAIT_TAKE_GOODS", "FINISHED", "CANCEL"]
    private List<RetailOrderInfo> orders = new ArrayList<>();
    /**
     * Number of orders requested per loadOrders call.
     */
    private int pageSize = 2;
    /**
     * 0 for a fresh first page; set to orders.size() before a load-more request.
     */
    private int offset = 0;
    /**
     * Index of the last tapped row, kept so onActivityResult's mark methods know which order to
     * change.
     */
    private int selectedPosition;   //外部传进来的数据

    public static void start(Context context){
        Intent intent = new Intent(context, RetailOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter(this, new OrderModel());
    }

    @Override
    public RetailOrderListBinding getViewBinding(LayoutInflater inflater) {
        return RetailOrderListBinding.inflate(inflater);
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.titleText.setText("零售订单");
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // A second presenter kept apart from the base presenter; here it is only destroyed, in
        // onDestroy.
        listPresenter = new OrderListPresenter(this, new OrderListModel());
        initTabs();
        initRecycler();
        initRetry();
    }

    //订单列表tab选择
    public final void initTabs() {
        for (int i=0; i< tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0,0));
        }
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setCurrentTab(0);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0 to 4 match tabTitles; any other position leaves the previous filter
                // in place.
                switch(position){
                    case 0:
                        statusFilter = "";
                        break;
                    case 1:
                        statusFilter = "WAIT_SEND_GOODS";
                        break;
                    case 2:
                        statusFilter = "WAIT_TAKE_GOODS";
                        break;
                    case 3:
                        statusFilter = "FINISHED";
                        break;
                    case 4:
                        statusFilter = "CANCEL";
                        break;
                }
                // Shows the loading state and resets the offset so the new filter starts from its
                // first page.
                binding.statusView.showLoading();
                binding.tabLayout.setCurrentTab(position);
                offset = 0;
                loadOrders();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRecycler() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        binding.refreshLayout.setPrimaryColors(0, 0xFF666666);
        // Load-more fires by itself when the list is scrolled to the bottom.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        orderAdapter = new RetailOrderAdapter(this, orders, this);
        binding.recyclerView.setAdapter(orderAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                offset = 0;
                loadOrders();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page starts after the rows already held; for example, with 4 orders
                // loaded and pageSize 2, the request uses offset 4.
                offset = orders.size();
                loadOrders();
            }
        });
    }

    @Override
    public void initData() {
        // First load: loading state, offset 0, and a null filter, since no tab has been selected
        // yet.
        binding.statusView.showLoading();
        loadOrders();
    }

    private void loadOrders(){
        presenter.loadOrders(pageSize, statusFilter, offset);
    }

    @Override
    public void appendOrders(List list) {
        // The no-more flag is cleared before appending because this page arrived, then the
        // load-more indicator is stopped.
        binding.refreshLayout.setNoMoreData(false);
        orderAdapter.appendItems(list);
        binding.refreshLayout.finishLoadMore();
        binding.statusView.showContent();
    }

    @Override
    public void setOrders(List list) {
        orderAdapter.replaceItems(list);
        binding.statusView.showContent();
        binding.refreshLayout.finishRefresh();
        // After a fresh page, the no-more flag is reset so load-more works again under the current
        // filter.
        binding.refreshLayout.resetNoMoreData();
    }

    @Override
    public void showEmptyPage() {
        binding.statusView.showEmpty();
    }

    @Override
    public void showLoadFailed() {
        binding.statusView.showError();
    }

    @Override
    public void showNoMore() {
        // Ends load-more with the no-more state, which the next setOrders or appendOrders clears.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    @Override
    public void onItemClick(int position) {
        // The index is stored before the orderNo check; an empty orderNo shows a toast and opens
        // nothing.
        selectedPosition = position;
        RetailOrderInfo info = orders.get(position);
        String orderNo = info.getOrderNo();
        if(TextUtils.isEmpty(orderNo)){
            showToastMsg("系统异常");
            return;
        }
        Intent intent = new Intent(this, RetailOrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        // Request code 1001; onActivityResult checks only the result code, so the detail screen
        // must finish with result code 1001 to trigger an update.
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 1001 && data != null){
            // A missing extra gives -1, which matches no case, so nothing changes.
            int type = data.getIntExtra("isRefresh", -1); //0：取消订单; 1：完成订单
            switch(type){
                case 0:
                    if(orderAdapter == null){
                        return;
                    }
                    markOrderCancelled();
                    break;
                case 1:
                    if(orderAdapter == null){
                        return;
                    }
                    markOrderCompleted();
                    break;
            }
        }
    }

    private void initRetry() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the retry and the empty-text views reload from offset 0 under the current
                // filter.
                switch(v.getId()){
                    case R.id.retry:
                    case R.id.empty_text:
                        binding.statusView.showLoading();
                        offset = 0;
                        loadOrders();
                }
            }
        });
    }

    @Override
    public void onListEmpty() {
        binding.statusView.showEmpty();
    }

    @Override
    public void onDestroy() {
        // listPresenter is destroyed, and any created dialog dismissed, before the base class
        // tears down.
        listPresenter.destroy();
        if(twoButtonDialog != null){
            twoButtonDialog.dismiss();
        }
        if(oneButtonDialog != null){
            oneButtonDialog.dismiss();
        }
        super.onDestroy();
    }

    public void markOrderCancelled() {
        // Sets status 8 on the tapped order. With no filter the row is updated in place; under any
        // specific filter it is removed from the list.
        RetailOrderInfo info = orders.get(selectedPosition);
        info.setStatus(8);
        if (TextUtils.isEmpty(statusFilter)){
            orderAdapter.updateItem(selectedPosition, info);
        }else{
            orderAdapter.removeItem(selectedPosition, info);
        }
    }

    public void markOrderCompleted() {
        RetailOrderInfo info = orders.get(selectedPosition);
        // Sets status 3 on the tapped order. The row stays and is updated when there is no filter
        // or the filter is WAIT_SEND_GOODS; under WAIT_TAKE_GOODS, FINISHED or CANCEL it is
        // removed.
        info.setStatus(3);
        if(!TextUtils.isEmpty(statusFilter) && !statusFilter.equals("WAIT_SEND_GOODS")){
            orderAdapter.removeItem(selectedPosition, info);
        }else{
            orderAdapter.updateItem(selectedPosition, info);
        }
    }
}
