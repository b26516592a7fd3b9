/*
 * Shows a paged list of feedback records. The presenter loads a page and calls back into the
 * FeedbackView methods here to replace, append or end the list, or to show error and empty states.
 * The page field is shared by the first load, pull-to-refresh, load-more and retry. It is 0 to
 * start over, and for load-more it is the size of feedbacks, the list given to the adapter at
 * construction. Each callback also settles the refresh layout's indicators and its no-more-data
 * flag.
 */
package com.android.solove.yuncang.ui.mine.service.feedback.detail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityFeedbackDetailBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.feedback2.FeedbackAdapter;
import app.feedback2.FeedbackModelImpl;
import app.feedback2.FeedbackPresenter;
import app.feedback2.FeedbackPresenterImpl;
import app.feedback2.FeedbackView;

@Deprecated
public class FeedBackDetailActivity extends BaseMVPActivity<ActivityFeedbackDetailBinding, FeedbackPresenter> implements FeedbackView, View.OnClickListener {

    /**
     * page is an item offset, not a page number. For example, after 20 records have been loaded,
     * load-more requests offset 20.
     */
    public int page = 0;
    public List feedbacks = new ArrayList();
    public FeedbackAdapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, FeedBackDetailActivity.class));
    }

    @Override
    public FeedbackPresenterImpl createPresenter() {
        return new FeedbackPresenterImpl(this, new FeedbackModelImpl());
    }

    @Override
    public ActivityFeedbackDetailBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityFeedbackDetailBinding.inflate(layoutInflater);
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("反馈记录");
        binding.toolbar.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {

        setupRecyclerView();

        bindRetryListener();
    }

    @Override
    public void initData() {
        // The first request always uses offset 0, because page starts at 0.
        binding.statusView.showLoading();
        presenter.loadFeedbackList(page);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        }
    }

    public void setupRecyclerView() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        binding.refreshLayout.setPrimaryColors(0, -10066330);

        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FeedbackAdapter(this, feedbacks);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Overwriting page also makes a later retry reload from the start.
                page = 0;
                presenter.loadFeedbackList(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // the next page starts after the items already loaded
                page = feedbacks.size();
                presenter.loadFeedbackList(page);
            }
        });

    }

    @Override
    public void showFeedbacks(List list) {

        // resetNoMoreData re-enables load-more after an earlier showNoMoreData, since a refreshed
        // list may have further pages.
        adapter.replaceFeedbacks(list);
        binding.statusView.showContent();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.resetNoMoreData();

    }

    @Override
    public void appendFeedbacks(List list) {

        // The no-more flag is cleared before appending, so the footer can request the next offset
        // again.
        binding.refreshLayout.setNoMoreData(false);
        adapter.appendFeedbacks(list);
        binding.refreshLayout.finishLoadMore();
        binding.statusView.showContent();
    }

    @Override
    public void showNoMoreData() {
        // Load-more stays off until a refresh calls resetNoMoreData in showFeedbacks.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    @Override
    public void showLoadError() {
        // Both indicators are finished as failed, because the error may come from either a refresh
        // or a load-more.
        binding.statusView.showError();
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmpty() {
        binding.statusView.showEmpty();
    }

    private void bindRetryListener() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses the current page value. After a failed load-more, it re-requests
                // that same offset instead of starting over.
                switch (v.getId()) {
                    case 2131362279:
                    case R.id.btn_retry:
                        binding.statusView.showLoading();
                        presenter.loadFeedbackList(page);
                        break;
                    default:
                }
            }
        });
    }

}
