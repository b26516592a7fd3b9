/*
 * Shows the company message list with pull-to-refresh, load-more and a status view for the
 * loading, error, empty and content states. Requests go to a NorvoVioPresenter built with a
 * NorvoVioModelImpl. The presenter answers through the NorvoVioView callbacks here, which update
 * the shared messages list through the adapter and close the refresh or load-more animation.
 * pageNum carries the offset for each request: 0 on first load, refresh and retry, and the current
 * item count on load-more. Tapping a row opens NorvoVioDetailActivity for that message.
 */
package com.android.solove.yuncang.ui.home.message.company;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.databinding.StatusListBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.entity.user.NorvoVio;
import com.android.solove.yuncang.ui.home.message.company.detail.NorvoVioDetailActivity;
import com.android.solove.yuncang.utils.feature.decoration.MyItemDecoration;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import norvovio.NorvoVioPresenter;
import norvovio.NorvoVioView;
import norvovio.NorvoVioModelImpl;
import norvovio.NorvoVioPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class NorvoVioListFragment extends BaseMVPFragment<StatusListBinding, NorvoVioPresenter>
        implements NorvoVioView, NorvoVioAdapter.OnItemClickListener {

    /**
     * Null until setupRecyclerView runs, so the list callbacks below must not arrive before
     * initViews.
     */
    public NorvoVioAdapter adapter;
    /**
     * The same list object is handed to the adapter, so rows the adapter adds or clears also show
     * up here, and onItemClick can index it by row position.
     */
    public List<NorvoVio> messages = new ArrayList<>();

    public int pageNum = 0;

    @Override
    public NorvoVioPresenterImpl createPresenter() {
        return new NorvoVioPresenterImpl(this, new NorvoVioModelImpl());
    }

    @Override
    public StatusListBinding createBinding(LayoutInflater layoutInflater, @Nullable ViewGroup container) {
        return StatusListBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public void initViews() {
        setupRecyclerView();
        setupRetryClick();
    }

    @Override
    public void initListeners() {
        // First request, made while pageNum is still 0.
        presenter.loadMessagePage(pageNum);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onFragmentResume() {

    }

    private void setupRetryClick() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two retry views in the status layout trigger a reload; clicks from any
                // other view id do nothing.
                switch (v.getId()) {
                    case R.id.tv_status_report:
                    case R.id.tvRefresh:
                        // Retry starts over from the first page and shows the loading state until
                        // a callback replaces it.
                        pageNum = 0;
                        binding.statusView.showLoading();
                        presenter.loadMessagePage(pageNum);
                        break;
                    default:
                }
            }
        });
    }

    @Override
    public void showError() {
        binding.statusView.showError();
    }

    @Override
    public void showEmpty() {
        binding.statusView.showEmpty();
    }

    @Override
    public void appendMessages(List messages) {
        // Clears any earlier no-more-data state before adding rows, so load-more stays available
        // after a successful page.
        binding.refreshLayout.setNoMoreData(false);
        adapter.appendMessages(messages);
        binding.refreshLayout.finishLoadMore();
        binding.statusView.showContent();
    }

    @Override
    public void showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    /**
     * 刷新后用新的一页替换列表
     */
    @Override
    public void replaceMessages(List messages) {
        adapter.replaceMessages(messages);
        binding.statusView.showContent();
        binding.refreshLayout.finishRefresh();
        // Reset after a refresh so that load-more works again if an earlier load had reached the
        // end.
        binding.refreshLayout.resetNoMoreData();
    }


    public void setupRecyclerView(){
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // The first color is the header background, here 0 (transparent), and the second is its
        // accent color.
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new MyItemDecoration(getContext()));
        adapter = new NorvoVioAdapter(messages, this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                presenter.loadMessagePage(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The offset is the number of items already held, not a page index: with 20 rows
                // loaded, the next request passes 20.
                pageNum = messages.size();
                presenter.loadMessagePage(pageNum);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), NorvoVioDetailActivity.class);
        intent.putExtra("companyMsgId", messages.get(position).getId());
        // The title extra is added only when it is non-empty, while the id is always sent.
        if (!TextUtils.isEmpty(messages.get(position).getTitle())) {
            intent.putExtra("title", messages.get(position).getTitle());
        }
        startActivity(intent);
    }
}
