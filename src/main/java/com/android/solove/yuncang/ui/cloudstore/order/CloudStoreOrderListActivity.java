/*
 * Shows the stock-in and stock-out order list for one cloud-store goods item passed in through the
 * intent, filtered by month and by a type code, with pull-to-refresh and paged load-more. Month
 * picks, type choices, pull-to-refresh, load-more and network retry write selectedMonth,
 * statusType or pageOffset and then call loadOrders. loadOrders passes those values, with the
 * goods' store id and type, to the presenter. The presenter answers through the view callbacks
 * setItems, appendItems, showEmpty, showNoMoreData and showError, which update the adapter, the
 * state layout and the refresh layout. The goods' cwareType chooses which of two lazily built
 * bottom dialogs sets the type filter, and both write the single statusType field.
 */
package com.android.solove.yuncang.ui.cloudstore.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.ui.cloudstore.order.history.CloudStoreHistoryOrderListActivity;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import app.databinding.ActivityCloudStoreOrderListBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import cloudorder.CloudStoreOrderAdapter;
import cloudorder.CloudStoreOrderBasePresenter;
import cloudorder.CloudStoreOrderModel;
import cloudorder.CloudStoreOrderPresenter;
import cloudorder.CloudStoreOrderView;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CloudStoreOrderListActivity extends BaseMVPActivity<ActivityCloudStoreOrderListBinding, CloudStoreOrderBasePresenter>
        implements CloudStoreOrderView, View.OnClickListener {

    /**
     * Created in initRecyclerView over orderList, and the presenter callbacks below use it, so
     * they need initRecyclerView to have run first.
     */
    public CloudStoreOrderAdapter orderAdapter;
    /**
     * The list handed to the adapter, whose size is used as the load-more offset.
     */
    public List orderList = new ArrayList<>();

    /**
     * The month shown to the user, which DateUtil.transferYearMonthParam turns into the request
     * parameter. It starts from DateUtil.getSaleDataTimeShow in initView and is later replaced by
     * the date picker.
     */
    public String selectedMonth;
    /**
     * Type filter code sent to the presenter, where 0 means all. Codes 1 and up mean different
     * types depending on whether the status dialog (cwareType 1) or the trial dialog (cwareType 3)
     * set them.
     */
    public int statusType = 0;

    /**
     * Built on first use and then reused, so its listener is attached only once.
     */
    public TrialFilterDialog trialDialog;

    /**
     * Built by showDatePicker from initData, and stays null when no goods extra was supplied.
     */
    public TimePickerView timePicker;
    public StatusFilterDialog statusDialog;


    /**
     * Row offset of the next request: 0 restarts from the first page, and orderList.size()
     * continues after the rows already listed.
     */
    public int pageOffset = 0;

    /**
     * Goods read from the intent extra; loadOrders and the type selector read its store id and
     * type, so it must be non-null before either runs.
     */
    public StorePurchaseGoods goods;

    /**
     * Retry from the network error view reloads from row 0. The empty view only resets the offset
     * without a new request, so the next refresh or filter change starts from the first page.
     */
    private void setupRetryListener() {
        binding.stateLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.network_error_view) {
                    pageOffset = 0;
                    loadOrders();
                } else if (id == R.id.empty_view) {
                    pageOffset = 0;
                }
            }
        });
    }


    /**
     * Puts the goods under the same key that initData reads back with getParcelableExtra.
     */
    public static void start(Context context, StorePurchaseGoods goods) {
        Intent starter = new Intent(context, CloudStoreOrderListActivity.class);
        starter.putExtra("EXTRA_PURCHASE_GOODS", goods);
        context.startActivity(starter);
    }

    @Override
    public void showError() {

        // Both indicators are stopped because the failing request may have been either a refresh
        // or a load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.stateLayout.showError();
    }

    @Override
    public void showEmpty() {
        binding.refreshLayout.finishRefresh();
        binding.stateLayout.showEmpty();
    }

    @Override
    public void appendItems(List data) {
        // Clears an earlier no-more-data state, so load-more can fire again after this page is
        // added.
        binding.refreshLayout.setNoMoreData(false);
        orderAdapter.appendData(data);
        binding.refreshLayout.finishLoadMore();
        binding.stateLayout.showContent();
    }

    @Override
    public CloudStoreOrderPresenter createPresenter() {
        return new CloudStoreOrderPresenter(this, new CloudStoreOrderModel());
    }

    /**
     * The no-more-data footer stays until setItems calls resetNoMoreData or appendItems clears it.
     */
    @Override
    public void showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.stateLayout.showContent();
    }

    /**
     * Reads the month, type code, offset and goods fields at call time, so callers set them first.
     * For example, choosing 进货 sets statusType 1 and pageOffset 0, then requests the first page of
     * that type for the selected month.
     */
    public final void loadOrders(){
        String param = DateUtil.transferYearMonthParam(selectedMonth);
        presenter.loadOrderList(statusType, param, goods.getCwareStoreId(), goods.getCwareType(), pageOffset);
    }

    /**
     * Replaces the whole list with a first page and its total, then resets no-more-data so
     * load-more works again after an earlier end of list.
     */
    @Override
    public void setItems(List data, int total) {
        orderAdapter.setData(data, total);
        binding.stateLayout.showContent();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.resetNoMoreData();

    }

    @Override
    public ActivityCloudStoreOrderListBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityCloudStoreOrderListBinding.inflate(layoutInflater);
    }

    /**
     * Binds the adapter to orderList and hooks pull-to-refresh and load-more; auto load-more
     * requests the next page when the list is scrolled to its end.
     */
    public void initRecyclerView() {

        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // The first colour is the header background (0 is fully transparent ARGB), and the second
        // is the opaque grey accent used for the header's foreground.
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        orderAdapter = new CloudStoreOrderAdapter(0, orderList);
        binding.recyclerView.setAdapter(orderAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // 下拉刷新
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageOffset = 0;
                loadOrders();
            }

            // 上拉加载更多
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Continues after the rows already listed; for example, 20 shown rows give offset
                // 20 for the next request.
                pageOffset = orderList.size();
                loadOrders();
            }
        });
    }


    /**
     * Builds the month picker once; it is only shown later, when onClick handles the month
     * selector.
     */
    public final void showDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so this is 1 January 2016, the earliest selectable
        // month.
        startDate.set(2016, 0, 1);
        endDate.set(DateUtil.getThisYear(),
                DateUtil.getThisMonth(),
                DateUtil.getToday());

        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedMonth = DateUtil.getYearAndMonth(date);
                binding.monthText.setText(selectedMonth);
                // A new month restarts from row 0, so pages from the old month are not appended
                // to.
                pageOffset = 0;
                loadOrders();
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
                .setLineSpacingMultiplier(2.0f)
                .setRangDate(startDate, endDate)
                .isCenterLabel(true)
                .build();

        // The picker is built as a dialog, so its container is laid out full width and pinned to
        // the bottom.
        Dialog dialog = timePicker.getDialog();

        // 设置对话框大小和位置
        if (dialog != null) {
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            );
            params.leftMargin = 0;   // 左边距
            params.rightMargin = 0;  // 右边距
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            // 设置窗口特性
            Window window = dialog.getWindow();
            if (window != null) {
                // 窗口动画样式资源
                window.setWindowAnimations(2132018361);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
    }


    @Override
    public void initData() {

        Intent intent = getIntent();
        goods = intent.getParcelableExtra("EXTRA_PURCHASE_GOODS");

        // Without the goods extra, the method returns before building the picker or loading
        // anything, leaving the list empty.
        if (goods == null) {
            return;
        }
        showDatePicker();
        binding.titleBar.title.setText("出入库明细");


        // Only store id 1 offers the history link; other stores hide the right title text.
        if (goods.getCwareStoreId() == 1) {
            binding.titleBar.rightText.setText("历史记录");
            binding.titleBar.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudStoreHistoryOrderListActivity.start(CloudStoreOrderListActivity.this, goods);
                }
            });
        } else {
            binding.titleBar.rightText.setVisibility(View.GONE);

        }
        // Initial request with the current filters; statusType and pageOffset start at 0.
        loadOrders();
    }

    @Override
    public void initToolBarTitle() {
        binding.titleBar.back.setOnClickListener(this);
    }


    @Override
    public void initView() {
        // The label reads 本月 while selectedMonth already holds the DateUtil value used for
        // requests.
        selectedMonth = DateUtil.getSaleDataTimeShow();
        binding.monthText.setText("本月");
        binding.typeText.setText("全部");

        initRecyclerView();
        setupRetryListener();
        binding.monthSelector.setOnClickListener(this);
        binding.typeSelector.setOnClickListener(this);
    }


    /**
     * Status codes set here are 0 全部, 1 进货, 2 提货, 3 售后 and 4 下级出货; each choice also updates the
     * label, resets the offset and reloads.
     */
    public void showStatusDialog() {
        if (statusDialog == null) {
            statusDialog = new StatusFilterDialog(this).create();
            statusDialog.setListener(new StatusFilterDialog.StatusSelectListener() {
                @Override
                public void onAllStatusSelected() {
                    binding.typeText.setText("全部");
                    statusType = 0;
                    pageOffset = 0;

                    loadOrders();
                }

                @Override
                public void onInboundSelected() {
                    binding.typeText.setText("进货");
                    statusType = 1;
                    pageOffset = 0;
                    loadOrders();
                }

                @Override
                public void onOutboundSelected() {
                    binding.typeText.setText("提货");
                    statusType = 2;
                    pageOffset = 0;
                    loadOrders();
                }

                @Override
                public void onAfterSaleSelected() {
                    binding.typeText.setText("售后");
                    statusType = 3;
                    pageOffset = 0;
                    loadOrders();
                }

                @Override
                public void onDownlineSelected() {
                    binding.typeText.setText("下级出货");
                    statusType = 4;
                    pageOffset = 0;
                    loadOrders();
                }
            });
        }
        statusDialog.show();
    }



    /**
     * 显示试用装筛选对话框
     */
    public void showTrialDialog() {
        // Trial codes are 0 全部, 1 试用装赠送, 2 试用装提货 and 3 售后. They reuse statusType, so the same
        // number stands for a different type than in the status dialog.
        if (trialDialog == null) {
            trialDialog = new TrialFilterDialog(this).create();
            trialDialog.setListener(new TrialFilterDialog.TrialSelectListener() {
                @Override
                public void onTrialAllSelected() {
                    binding.typeText.setText("全部");
                    statusType = 0;
                    pageOffset = 0;

                    loadOrders();
                }

                @Override
                public void onTrialGiftSelected() {
                    binding.typeText.setText("试用装赠送");
                    statusType = 1;
                    pageOffset = 0;
                    loadOrders();
                }

                @Override
                public void onTrialPickupSelected() {
                    binding.typeText.setText("试用装提货");
                    statusType = 2;
                    pageOffset = 0;
                    loadOrders();
                }

                @Override
                public void onTrialAfterSaleSelected() {
                    binding.typeText.setText("售后");
                    statusType = 3;
                    pageOffset = 0;
                    loadOrders();
                }
            });
        }
        trialDialog.show();
    }





    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onClick(View v) {
        if (v == binding.titleBar.back) {
            finish();
        } else if (v == binding.monthSelector) {
            // timePicker stays null when initData returned early for missing goods.
            if (timePicker != null) {
                timePicker.show(binding.monthSelector);
            }
        } else if (v == binding.typeSelector) {
            // cwareType picks the filter dialog: 1 opens the status dialog and 3 the trial dialog;
            // any other type leaves the selector without effect.
            if (goods.getCwareType() == 1) {
                showStatusDialog();
            } else if (goods.getCwareType() == 3) {
                showTrialDialog();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Each dialog's own dismiss is used, and it skips the call when the activity is no longer
        // alive.
        if (statusDialog != null) {
            statusDialog.dismiss();
        }
        if (trialDialog != null) {
            trialDialog.dismiss();
        }
        super.onDestroy();
    }
}
