/*
 * Lists orders that others pay on the user's behalf, split into three status tabs, with
 * pull-to-refresh and load-more paging. Every load goes through presenter.loadOrders(pageOffset,
 * statusFilter). The AgentOrderView callbacks below replace rows, append rows or switch the status
 * view between content, empty and error. orderList is the same list the adapter edits, so its size
 * is the offset of the next page. Row taps open WaitPayDetailActivity by the row's order number.
 * The cancel action asks for confirmation before calling presenter.markPaidByOther.
 */
package com.android.solove.yuncang.ui.mine.service.waitpay;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.App;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.TabEntity;
import com.android.solove.yuncang.entity.account.WaitPayInfo;
import com.android.solove.yuncang.ui.mine.service.waitpay.detail.WaitPayDetailActivity;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityWaitPayBinding;

import app.order.agent.AgentOrderPresenterContract;
import app.order.agent.AgentOrderView;
import app.order.agent.AgentOrderPresenterImpl;
import app.order.agent.AgentOrderModelImpl;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class WaitPayActivity extends BaseMVPActivity<ActivityWaitPayBinding, AgentOrderPresenterContract>
    implements AgentOrderView, View.OnClickListener,
    WaitPayAdapter.OrderActionListener {

  public WaitPayAdapter adapter;

  public TwoButtonBlackDialog cancelDialog;
  public String[] tabTitles;

  /**
   * One TabEntity per tab title, filled in initTabs and handed to the tab layout.
   */
  public ArrayList tabEntities = new ArrayList();

  // 分页相关
  public int pageOffset = 0;
  /**
   * Shared with WaitPayAdapter, which clears and fills this same object in setItems and
   * appendItems. Keep the reference, or the adapter and the load-more offset would read different
   * lists.
   */
  public List orderList = new ArrayList();

  // 状态筛选
  public int statusFilter = -100;

  @Override
  public ActivityWaitPayBinding getViewBinding(LayoutInflater inflater) {
    return ActivityWaitPayBinding.inflate(inflater);
  }

  @Override
  public AgentOrderPresenterContract createPresenter() {
    return new AgentOrderPresenterImpl(this, new AgentOrderModelImpl());
  }

  @Override
  public void initView() {
    initRecyclerView();
    initRetryListener();
  }

  @Override
  public void initData() {
    // The loading state stays up until a view callback shows content, empty or error.
    binding.statusView.showLoading();
    initTabs();
  }

  @Override
  public void initToolBarTitle() {
    binding.toolbar.tvTitle.setText("代付订单列表");
    binding.toolbar.ivBack.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (v == binding.toolbar.ivBack) {
      finish();
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    // Reloads from the first row with the current filter every time the screen returns. initData does not
    // load, so the first fetch also starts here.
    pageOffset = 0;
    loadOrders();
  }


  /**
   * 刷新事件
   */
  public void initRecyclerView() {
    binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
    binding.refreshLayout.setPrimaryColors(0, 0xFF666666);
    binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    // The adapter gets orderList itself, so rows the adapter adds are counted by onLoadMore.
    adapter = new WaitPayAdapter(App.getInstance(), orderList, this);
    binding.recyclerView.setAdapter(adapter);

    binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // 下拉刷新
        pageOffset = 0;
        presenter.loadOrders(pageOffset, statusFilter);
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // 上拉加载更多
        pageOffset = orderList.size();
        presenter.loadOrders(pageOffset, statusFilter);
      }
    });
  }

  public final void initTabs() {
    // Tab order fixes the index mapping used in onTabSelect below: 0 全部, 1 待支付, 2 已支付.
    tabTitles = new String[]{"全部", "待支付", "已支付",};

    for (int i = 0; i < tabTitles.length; i++) {
      tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
    }
    binding.tabLayout.setTabData(tabEntities);
    binding.tabLayout.setCurrentTab(0);
    binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int index) {
        binding.statusView.showLoading();
        // Index 0 sends -100, index 1 sends 3 and index 2 sends 1, matching the adapter's 待支付 and
        // 已支付 labels for 3 and 1. With no default branch, any other index would keep the previous
        // filter.
        switch (index) {
          case 0: {
            statusFilter = -100;
            break;
          }
          case 1: {
            statusFilter = 3;
            break;
          }
          case 2: {
            statusFilter = 1;
            break;
          }
        }
        binding.tabLayout.setCurrentTab(index);
        // Switching tabs restarts at the first row, so the new filter never inherits the old
        // offset.
        pageOffset = 0;
        loadOrders();
      }

      @Override
      public void onTabReselect(int index) {

      }
    });
  }

  private void initRetryListener() {

    binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int id = v.getId();
        switch (id) {
          // Both retry buttons of the status view do the same full reload from offset 0 with the
          // current filter.
          case R.id.RetryButton2: {
            //再试一次
            pageOffset = 0;
            binding.statusView.showLoading();
            presenter.loadOrders(pageOffset, statusFilter);
            break;
          }
          case R.id.RetryButton3: {
            //再试一次
            pageOffset = 0;
            binding.statusView.showLoading();
            presenter.loadOrders(pageOffset, statusFilter);
            break;
          }
        }
      }
    });
  }

  @Override
  public void showOrders(List orders) {
    // Replaces all rows and clears any earlier no-more-data mark, so load-more works again after a
    // refresh.
    adapter.setItems(orders);
    binding.statusView.showContent();
    binding.refreshLayout.finishRefresh();
    binding.refreshLayout.resetNoMoreData();
  }

  @Override
  public void appendOrders(List orders) {
    // An appended page means more may follow, so the footer's no-more flag is lifted before the
    // rows are added.
    binding.refreshLayout.setNoMoreData(false);
    adapter.appendItems(orders);
    binding.refreshLayout.finishLoadMore();
    binding.statusView.showContent();
  }

  @Override
  public void showNoMore() {
    binding.refreshLayout.finishLoadMoreWithNoMoreData();
    binding.statusView.showContent();
  }

  @Override
  public void showEmpty() {
    binding.statusView.showEmpty();
    binding.statusView.showEmptyMessage("暂无待激活经销商");
  }

  @Override
  public void onCancelOrder(long orderId) {
    if (cancelDialog == null) {
      // Built once and reused. Each call sets the content again and a new confirm listener bound
      // to this orderId.
      cancelDialog = new TwoButtonBlackDialog(this).builder();
    }
    cancelDialog.setContent("确认取消经销商订单？")
        .setCancelText("取消", null)
        .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
          @Override
          public void onConfirm() {
            // Runs only after the user confirms, with the id passed in from the adapter row.
            presenter.markPaidByOther(orderId);
          }
        }).show();
  }


  @Override
  public void onOrderClick(int position) {
    // Position indexes orderList, the list the adapter shows, so it matches the tapped row.
    WaitPayDetailActivity.start(this, ((WaitPayInfo) orderList.get(position))
        .getPayOtherOrderNo());
  }

  @Override
  public void onDetailClick(int position) {
    WaitPayDetailActivity.start(this, ((WaitPayInfo) orderList.get(position))
        .getPayOtherOrderNo());
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, WaitPayActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void hideLoading() {
    // Shows the error state, whose retry buttons reload from offset 0.
    binding.statusView.showError();
  }

  @Override
  public void onCancelled() {
    // Closes whichever of the refresh header or the load-more footer is still open.
    if (binding.refreshLayout != null) {
      binding.refreshLayout.closeHeaderOrFooter();
    }
  }

  @Override
  public void onDestroy() {
    // Dismissed before super.onDestroy, so the dialog's window is not left on a finished activity.
    if (cancelDialog != null) {
      cancelDialog.dismiss();
    }

    super.onDestroy();
  }

  private void loadOrders() {
    presenter.loadOrders(pageOffset, statusFilter);
  }
}
