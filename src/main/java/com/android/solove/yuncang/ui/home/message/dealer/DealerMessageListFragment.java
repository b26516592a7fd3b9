/*
 * Shows a paged, pull-to-refresh list of dealer messages. setupRefreshAndList wires the list and
 * the refresh gestures, the presenter fetches pages by offset, and the DealerMessageView callbacks
 * move the status view between loading, error, empty and content while closing the refresh or
 * load-more state. The messages list is the same instance handed to the adapter, and its size
 * becomes the offset for the next page.
 */
package com.android.solove.yuncang.ui.home.message.dealer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.utils.feature.decoration.MyItemDecoration;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import app.dealer.DealerMessageAdapter;
import app.dealer.DealerMessageModelImpl;
import app.dealer.DealerMessagePresenter;
import app.dealer.DealerMessagePresenterImpl;
import app.dealer.DealerMessageView;

import app.databinding.RecyclerRefreshBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DealerMessageListFragment extends BaseMVPFragment<RecyclerRefreshBinding, DealerMessagePresenter>
        implements DealerMessageView {

    public DealerMessageAdapter adapter;
    /**
     * Offset sent to the presenter. 0 means the first page, so refresh and retry both reset it.
     */
    public int pageOffset = 0;
    /**
     * Same list instance given to the adapter. onLoadMore reads its size as the next offset, so
     * that count is only right while the adapter adds into this list.
     */
    public List messages = new ArrayList<>();

    @Override
    public DealerMessagePresenterImpl createPresenter() {
        return new DealerMessagePresenterImpl(this, new DealerMessageModelImpl());
    }

    @Override
    public void initViews() {
        // Must run before any presenter callback, because appendItems and setItems use adapter,
        // which is created here.
        setupRefreshAndList();
        setupRetryListener();
    }

    private void setupRetryListener() {
        binding.statusView.setOnRetryClickListener(v -> {
            // Only the retry and empty buttons reload, and other clicks inside the status view are
            // ignored. A reload restarts from offset 0 and shows the loading state first.
            if (v.getId() == com.android.solove.yuncang.R.id.button_retry
                    || v.getId() == com.android.solove.yuncang.R.id.button_empty) {
                pageOffset = 0;
                binding.statusView.showLoading();
                presenter.loadMessages(pageOffset);
            }
        });
    }

    @Override
    public void initListeners() {
        // Starts the first load with the current pageOffset, which is 0 on a fresh fragment.
        presenter.loadMessages(pageOffset);
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoadError() {
        binding.statusView.showError();
    }

    @Override
    public void showEmpty() {
        binding.statusView.showEmpty();
    }

    @Override
    public void appendItems(List messages) {
        // Clears any earlier no-more-data state so auto load-more keeps firing after this page.
        binding.refreshLayout.setNoMoreData(false);
        adapter.addItems(messages);
        binding.refreshLayout.finishLoadMore();
        binding.statusView.showContent();
    }

    @Override
    public void showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    @Override
    public void setItems(List messages) {
        adapter.setItems(messages);
        binding.statusView.showContent();
        binding.refreshLayout.finishRefresh();
        // A refresh restarts from page one. The no-more-data state from an earlier end of list is
        // reset so load-more works again.
        binding.refreshLayout.resetNoMoreData();
    }

    @Override
    public RecyclerRefreshBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerRefreshBinding.inflate(inflater, container, false);
    }


    public void setupRefreshAndList() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // 修改刷新控件的颜色
        binding.refreshLayout.setPrimaryColors(0, 0xFF666666);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new MyItemDecoration(getContext()));
        adapter = new DealerMessageAdapter(getActivity(), messages);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageOffset = 0;
                presenter.loadMessages(pageOffset);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with 20 messages shown, the next request asks from offset 20, while
                // onRefresh goes back to 0.
                pageOffset = messages.size();
                presenter.loadMessages(pageOffset);
            }
        });
    }



}
