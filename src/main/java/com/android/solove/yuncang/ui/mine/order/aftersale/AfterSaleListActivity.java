/*
 * Screen that lists after-sale orders under three status tabs, with pull-to-refresh and automatic
 * load-more, on top of BaseMVPActivity with an AfterSalesListPresenter. Every reload sets
 * orderStatus and pageIndex first and then calls loadOrders, which passes both to
 * presenter.loadPage. The presenter answers through showRefreshedList, showMoreList or
 * showEmptyList, which update the adapter and the loading and refresh layouts. orderList is the
 * same list object the adapter fills, so the row click handler reads the item from it before
 * opening AfterSaleDetailActivity. Reloads also come from the retry buttons, result code 1001 from
 * a started activity, and the AFTER_SALE_DETAIL_REFRESH EventBus event.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.mvp.aftersales.AfterSalesListPresenter;
import app.mvp.aftersales.AfterSalesListView;
import app.mvp.aftersales.AfterSalesModelImpl;
import app.mvp.aftersales.PagedListView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.android.solove.yuncang.entity.order.AfterSaleBase;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.ui.mine.order.aftersale.detail.AfterSaleDetailActivity;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import app.databinding.ActivityAfterSaleListBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class AfterSaleListActivity extends BaseMVPActivity<ActivityAfterSaleListBinding, PagedListView>
        implements AfterSalesListView, View.OnClickListener {
    public final String[] tabTitles = {"全部", "售后中", "已完成"};
    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public AfterSaleAdapter adapter;
    /**
     * An offset of already loaded rows, not a page number: 0 for a fresh load and orderList.size()
     * for load-more, so after 20 rows the next request starts at 20.
     */
    public int pageIndex = 0;
    /**
     * "" means no status filter (tab 0), "HANDING" is tab 1 and "FINISH" tab 2.
     */
    public String orderStatus = "";
    public List<AfterSaleBase> orderList = new ArrayList<>();
    /**
     * Works by position on orderList, which is valid because the adapter holds and fills this same
     * list; an order without a number opens nothing.
     */
    public AfterSaleAdapter.OnOrderItemClickListener adapterListener = (AfterSaleAdapter.OnOrderItemClickListener) position -> {
        String id = orderList.get(position).getAsOrderNo();
           if(!TextUtils.isEmpty(id)){
               AfterSaleDetailActivity.start(AfterSaleListActivity.this, id);
           }
    };

    private void setupRetryListener() {
        binding.loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Only the confirm buttons of the blank and failure dialogs reload; any other view
                // passed here is ignored.
                if (id == R.id.blankDialogConfirmText || id == R.id.failDialogConfirmText) {
                    binding.loadingLayout.showLoadingPage();
                    pageIndex = 0;
                    loadOrders();
                }
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AfterSaleListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public AfterSalesListPresenter createPresenter() {
        // The activity itself is passed as the view, so the presenter's results come back through
        // the show and hide methods below.
        return new AfterSalesListPresenter(this, new AfterSalesModelImpl());
    }

    public void loadOrders() {
        // Sends whatever filter and offset are set at call time, so each caller sets orderStatus
        // and pageIndex before calling it.
        presenter.loadPage(orderStatus, pageIndex);
    }

    @Override
    public ActivityAfterSaleListBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAfterSaleListBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // The loading page covers the list until one of the presenter callbacks calls
        // showContentPage.
        binding.loadingLayout.showLoadingPage();
        loadOrders();
    }

    @Override
    public void initToolBarTitle() {
        binding.titleBar.titleView.setText("售后订单");
        binding.titleBar.backView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // One tab entity per title, so tab positions match the indexes of tabTitles and the switch
        // in onTabReselect.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        binding.tabLayout.setTabData(tabEntities);
        // Selecting another tab and reselecting the current one both change the filter and reload.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabReselect(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Positions other than 0, 1 and 2 keep the previous orderStatus.
                binding.loadingLayout.showLoadingPage();
                switch (position) {
                    case 0:
                        orderStatus = "";
                        break;
                    case 1:
                        orderStatus = "HANDING";
                        break;
                    case 2:
                        orderStatus = "FINISH";
                        break;
                }
                binding.tabLayout.setCurrentTab(position);
                // Resetting the offset makes the new filter start from its first row rather than
                // from where the old list ended.
                pageIndex = 0;
                loadOrders();
            }
        });
        setupRefreshAndList();

        setupRetryListener();
    }

    public void setupRefreshAndList() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // Primary color 0 is fully transparent and the accent is opaque grey.
        binding.refreshLayout.setPrimaryColors(0, 0xff666666); //设置主色调
        // With auto load-more on, scrolling near the end triggers onLoadMore without a pull.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));

        // Animation
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets orderList itself, not a copy, which is what lets adapterListener index
        // into orderList.
        adapter = new AfterSaleAdapter(this, this.orderList, this.adapterListener);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //refresh data here
                pageIndex = 0;
                loadOrders();
            }

            // Uses the current row count as the next offset, so a list holding 15 rows requests
            // from 15.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //loadmore data here
                pageIndex = orderList.size();
                loadOrders();
            }
        });
    }


    @Override
    public void showLoading() {
        binding.loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        binding.loadingLayout.hideLoading();
    }

    /**
     * Appends the page to the shared list, closes the load-more footer and re-enables further
     * load-more.
     */
    @Override
    public void showRefreshedList(List list) {
        binding.refreshLayout.setNoMoreData(false);
        adapter.addOrders(list);
        binding.refreshLayout.finishLoadMore();
        binding.loadingLayout.showContentPage();
    }

    /**
     * Marks that no more data exists, so auto load-more stops, and leaves the rows as they are.
     */
    @Override
    public void showEmptyList() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.loadingLayout.showContentPage();
    }

    /**
     * Replaces all rows with the given list, ends a pull refresh and clears the no-more-data state
     * so load-more works again.
     */
    @Override
    public void showMoreList(List orders) {
        adapter.replaceOrders(orders);
        binding.loadingLayout.showContentPage();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.resetNoMoreData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 with non-null data reloads from offset 0; when isRefresh is false
        // the reload also requires a presenter.
        if (resultCode == 1001 && data != null) {
            if (data.getBooleanExtra("isRefresh", false)) {
                pageIndex = 0;
                loadOrders();
            } else if (presenter != null) {
                pageIndex = 0;
                loadOrders();
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleBar.backView) {
            finish();
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the binding can be touched here;
     * only the AFTER_SALE_DETAIL_REFRESH tag reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgEvent(BaseEvent event) {
        if (event.getEventTag().equals("AFTER_SALE_DETAIL_REFRESH")) {
            binding.loadingLayout.showLoadingPage();
            pageIndex = 0;
            loadOrders();
        }
    }

    /**
     * 如果画面关掉，要释放旧的resource
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription lasts until destroy, also one for a configuration change, so events
        // still arrive while the screen is in the background.
        EventBus.getDefault().unregister(this);

    }
}
