/*
 * Shows a paged list of cloud-store history orders filtered by month and order type, reloading
 * from the presenter whenever a filter, refresh or retry changes the query. Three fields,
 * selectedMonth, orderType and pageNumber, make up the query; every trigger updates them first and
 * then calls requestOrders, which hands them to presenter.loadHistory. Results come back through
 * the CloudStoreHistoryView callbacks, which fill the adapter and end the refresh or load-more
 * animation. The month comes from a bottom-sheet time picker and the type from an
 * OrderFilterDialog, which is built on first use and reused after that.
 */
package com.android.solove.yuncang.ui.cloudstore.order.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import app.cloudstore.CloudStoreHistoryAdapter;
import app.cloudstore.CloudStoreHistoryModelImpl;
import app.cloudstore.CloudStoreHistoryPresenter;
import app.cloudstore.CloudStoreHistoryPresenterImpl;
import app.cloudstore.CloudStoreHistoryView;
import app.databinding.CloudStoreHistoryOrderBinding;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 历史订单列表页
 */
public class CloudStoreHistoryOrderListActivity extends
        BaseMVPActivity<CloudStoreHistoryOrderBinding, CloudStoreHistoryPresenter>
        implements CloudStoreHistoryView, View.OnClickListener {

    /**
     * Goods passed in by start under the EXTRA_PURCHASE_GOODS key and read back in initData.
     */
    public StorePurchaseGoods purchaseGoods;
    /**
     * Backing list given to the adapter; its size is used as the offset for load-more requests.
     */
    public List orders = new ArrayList<>();
    public CloudStoreHistoryAdapter orderAdapter;

    public TimePickerView timePicker;
    /**
     * Month text in year.month form; it is shown in tvDate and converted by DateUtil on each
     * request.
     */
    public String selectedMonth;
    public int orderType = 0;//订单类型
    /**
     * An item offset, not a page index: 0 starts a fresh list, while load-more sets it to the
     * current row count (20 rows shown gives 20).
     */
    public int pageNumber = 0;//分页起始位置


    /**
     * Built lazily in showFilterDialog, then reused, and dismissed in onDestroy.
     */
    public OrderFilterDialog filterDialog;

    /**
     * The extra key must match the one read in initData.
     */
    public static void start(Context context, StorePurchaseGoods goods) {
        Intent starter = new Intent(context, CloudStoreHistoryOrderListActivity.class);
        starter.putExtra("EXTRA_PURCHASE_GOODS", goods);
        context.startActivity(starter);
    }

    @Override
    public CloudStoreHistoryPresenter createPresenter() {
        // Wires the presenter to this activity as its view, with a new model instance.
        return new CloudStoreHistoryPresenterImpl(this, new CloudStoreHistoryModelImpl());
    }

    @Override
    public CloudStoreHistoryOrderBinding getViewBinding(LayoutInflater layoutInflater) {
        return CloudStoreHistoryOrderBinding.inflate(layoutInflater);
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Same key that start writes the goods under.
        purchaseGoods = getIntent().getParcelableExtra("EXTRA_PURCHASE_GOODS");

        //设置标题
        binding.toolbar.title.setText("历史记录");
        //请求
        requestOrders();
    }

    /**
     * 请求历史订单
     */
    private void requestOrders(){
        // The picker text is converted to the request's month format here, so selectedMonth must
        // always hold a value DateUtil can parse.
        String month = DateUtil.transferYearMonthParam(selectedMonth);
        presenter.loadHistory(orderType,month, pageNumber);
    }


    @Override
    public void initView() {
        initDatePicker();
        // tvDate is given the same text so the label and the first request agree.
        selectedMonth = "2021.11";
        binding.tvDate.setText("2021.11");
        binding.tvType.setText("全部");
        initRecyclerView();
        initRetryButton();
        binding.dateLayout.setOnClickListener(this);
        binding.typeLayout.setOnClickListener(this);
    }


    private void initRetryButton() {
        // The load layout's retry button restarts from offset 0 and reloads; the empty-state
        // button only resets the offset.
        binding.loadLayout.setOnRetryClickListener(view -> {
            switch (view.getId()) {
                case R.id.button_retry:
                    pageNumber = 0;
                    requestOrders();
                    break;
                case R.id.button_empty:
                    pageNumber = 0;
                    break;
            }
        });
    }

    private void initDatePicker(){

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置时间范围
        startDate.set(2016,0,1);
        // Calendar months are zero-based, so 10 here is the eleventh month; the two bounds limit
        // how far the picker scrolls.
        endDate.set(2021,10,30);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked month replaces the label, and the offset goes back to 0 because a new
                // month starts a fresh list.
                selectedMonth = DateUtil.getYearAndMonth(date);
                binding.tvDate.setText(selectedMonth);
                pageNumber=0;
                requestOrders();

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }


                })
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .setRangDate(startDate,endDate)
                .isCenterLabel(true)
                .build();
        // The picker builds its dialog because isDialog(true) was set; the null check keeps the
        // layout tweaks from running without one.
        final Dialog mPopupWindow = timePicker.getDialog();
        //设置宽度
        if (mPopupWindow!=null){
            // Full width, zero side margins and bottom gravity make the picker span the screen as
            // a bottom sheet.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            //设置宽度
            timePicker.getDialogContainerLayout().setLayoutParams(layoutParams);

            Window window  = mPopupWindow.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AnimTop);
                window.setGravity(Gravity.BOTTOM);
                // Dims the activity behind the picker to 30%.
                window.setDimAmount(0.3f);
            }
        }

    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showEmpty() {
        binding.loadLayout.showEmpty();
    }

    @Override
    public void appendItems(List list) {
        // Clears any earlier no-more-data state, so further pull-up loads can still fire after
        // this page.
        binding.refreshLayout.setNoMoreData(false);
        orderAdapter.addItems(list);
        binding.refreshLayout.finishLoadMore(); // finish loading
        binding.loadLayout.showContent();
    }

    @Override
    public void setItems(List list) {
        // Replaces the whole list and then resets the no-more-data flag, so a new query can page
        // again.
        orderAdapter.setItems(list);
        binding.loadLayout.showContent();
        binding.refreshLayout.finishRefresh(); // finish refreshing
        binding.refreshLayout.resetNoMoreData(); // reset no more data
    }

    @Override
    public void showLoadError() {
        // Passing false ends the refresh and load-more states as failed before the error view is
        // shown.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
        binding.loadLayout.showError();
    }

    @Override
    public void showNoMoreData() {
        // Stops further auto load-more until setItems resets the flag.
        binding.refreshLayout.finishLoadMoreWithNoMoreData(); // set no more data
        binding.loadLayout.showContent();
    }

    public void initRecyclerView() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // Two colours are passed: 0 for the header background and grey for its accent.
        binding.refreshLayout.setPrimaryColors(0, 0xFF666666);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // The adapter and orders list are created before the listeners, so the view callbacks
        // always have an adapter to use.
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        orderAdapter = new CloudStoreHistoryAdapter(this, orders);
        binding.recyclerView.setAdapter(orderAdapter);

        // 下拉刷新和上拉加载事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageNumber = 0;
                requestOrders();
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Continues after the rows already held in orders, so the presenter returns the
                // next slice.
                pageNumber = orders.size();
                requestOrders();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // One listener serves the back button, the date row and the type row, dispatched by view
        // identity.
        if (v == binding.toolbar.back) {
            finish();
        }else if (v==binding.dateLayout){
            if (timePicker != null) {
                // timePicker is set in initView, so the null check only matters if a click arrives
                // before that.
                timePicker.show(binding.dateLayout);
            }
        }else if (v==binding.typeLayout){
            showFilterDialog();
        }
    }

    public void showFilterDialog(){
        // The listener is attached once with the dialog, and each handler sets the label text, the
        // type code and offset 0, then reloads.
        if (filterDialog==null){
            filterDialog = new OrderFilterDialog(this).build();
            filterDialog.setListener(new OrderFilterDialog.OrderFilterListener() {
                @Override
                public void onAllSelected() {
                    binding.tvType.setText("全部");
                    // Type codes sent to the presenter: all 0, in stock 1, delivery 2, lower-level
                    // shipment 3, trial gift 4, trial delivery 5.
                    orderType = 0;
                    pageNumber = 0;
                    requestOrders();
                }

                @Override
                public void onInStockSelected() {
                    binding.tvType.setText("进货");
                    orderType = 1;
                    pageNumber = 0;
                    requestOrders();
                }

                @Override
                public void onDeliverySelected() {
                    binding.tvType.setText("提货");
                    orderType = 2;
                    pageNumber = 0;
                    requestOrders();
                }

                @Override
                public void onTrialDeliverySelected() {
                    binding.tvType.setText("试用装提货");
                    orderType = 5;
                    pageNumber = 0;
                    requestOrders();
                }

                @Override
                public void onLowerLevelSelected() {
                    binding.tvType.setText("下级出货");
                    orderType = 3;
                    pageNumber = 0;
                    requestOrders();
                }

                @Override
                public void onTrialGiftSelected() {
                    binding.tvType.setText("试用装赠送");
                    orderType = 4;
                    pageNumber = 0;
                    requestOrders();
                }
            });
        }
        filterDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismisses the filter dialog while its window can still be removed, before the activity
        // tears down.
        if (filterDialog!=null){
            filterDialog.dismiss();
        }
        super.onDestroy();
    }
}
