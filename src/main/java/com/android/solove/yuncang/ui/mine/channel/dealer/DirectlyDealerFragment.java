/*
 * Shows a paged list of dealers or distributors, chosen by type, with pull-to-refresh and two
 * bottom popups for picking a level or an upgrade store. A presenter built with a dealer requester
 * does the loading. initListeners gives it the type and asks for the open stores, and every resume
 * reloads the list from the start. The presenter calls back into the view methods, which fill the
 * list adapter, set the title and hint texts, switch the status view and close the refresh
 * spinners. The top bar opens the level list and the bottom bar the upgrade store list, and each
 * choice goes back to the presenter by index.
 */
package com.android.solove.yuncang.ui.mine.channel.dealer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderListBinding3;
import storeselect.DealerListAdapter;
import storeselect.DealerRequesterImpl;
import storeselect.StoreSelectPresenter;
import storeselect.StoreSelectPresenterImpl;
import storeselect.StoreSelectView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Lists direct dealers (type 1) or distributors (type 2). Create it through the two factory
 * methods, which set type and keep it in the arguments so it is restored on recreation.
 */
@Deprecated
@SuppressLint("ValidFragment")
public class DirectlyDealerFragment extends BaseMVPFragment<OrderListBinding3, StoreSelectPresenter> implements StoreSelectView,
        View.OnClickListener {
    /**
     * Passed unchanged to every load, together with pageSize; nothing here changes either from 0.
     */
    public long lastTime = 0;
    public int pageSize = 0;
    /**
     * Set to 0 for a fresh load and to the number of dealers held for load-more, so 15 rows held
     * gives 15.
     */
    public int pageNum = 0;
    /**
     * 1 or 2 as set by the factory methods; a fragment created by its constructor alone keeps 0.
     */
    public int type;
    public DealerListAdapter adapter;
    /**
     * Raw list handed to the list adapter; load-more reads its size.
     */
    public List dealers = new ArrayList();

    public PopupWindow popupWindow;

    /**
     * The field is set for immediate use, and the argument is set so onCreate can restore the
     * value after the system recreates the fragment without it.
     */
    public static DirectlyDealerFragment newDirectInstance() {
        DirectlyDealerFragment directlyFragment = new DirectlyDealerFragment();
        directlyFragment.type = 1;
        Bundle args = new Bundle();
        args.putInt("type", 1);
        directlyFragment.setArguments(args);
        return directlyFragment;
    }

    public static DirectlyDealerFragment newDistributorInstance() {
        DirectlyDealerFragment distributorFragment = new DirectlyDealerFragment();
        distributorFragment.type = 2;
        Bundle args = new Bundle();
        args.putInt("type", 2);
        distributorFragment.setArguments(args);
        return distributorFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the field's current value when the argument is absent.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public StoreSelectPresenterImpl createPresenter() {
        return new StoreSelectPresenterImpl(this, new DealerRequesterImpl());
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public OrderListBinding3 createBinding(LayoutInflater inflater, ViewGroup container) {
        return OrderListBinding3.inflate(inflater, container, false);
    }

    /**
     * Does a full reload on each resume: back to the first page, with the loading view shown.
     */
    @Override
    public void onFragmentResume() {
        LogUtils.a("onFragmentVisible");

        pageNum = 0;
        binding.statusView.showLoading();
        loadDealers();
    }

    @Override
    public void initListeners() {
        // The type is handed to the presenter before the open stores are requested.
        presenter.setInviteeType(type);
        presenter.loadOpenStores();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        initRecyclerView();
        bindRetryClick();

        binding.bottomBar.setOnClickListener(this);
        binding.topBar.setOnClickListener(this);
    }

    @Override
    public void showLevelLabel(String levelName) {
        binding.titleText.setText(levelName);
    }

    @Override
    public void showError() {
        binding.statusView.showError();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * The empty text depends on type; for any other value the status view is left as it was, but
     * both spinners are still closed.
     */
    @Override
    public void showEmptyState() {
        if (type == 1) {
            binding.statusView.showEmpty("暂无直属经销商");
        } else if (type == 2) {
            binding.statusView.showEmpty("暂无分销商");
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Load-more result: clears the no-more flag, appends the rows and shows the content.
     */
    @Override
    public void appendStores(List stores) {
        binding.refreshLayout.setNoMoreData(false);
        adapter.appendDealers(stores);
        binding.refreshLayout.finishLoadMore();

        binding.statusView.showContent();
    }

    @Override
    public void showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    /**
     * Refresh result replaces the rows and reopens load-more after an earlier end of data.
     */
    @Override
    public void showStores(List stores) {
        adapter.replaceDealers(stores);

        binding.statusView.showContent();

        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.resetNoMoreData();
    }

    @Override
    public void showStoreName(String storeName) {
        binding.hintText.setText(storeName);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.bottomBar) {
            presenter.showUpgradeStores();
        } else if (v == binding.topBar) {
            presenter.showLevelList();
        }
    }

    /**
     * Builds a bottom popup listing level names; tapping a row sends its index to the presenter
     * and closes the popup.
     */
    @Override
    public void showLevelNames(List names) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_level_dialog, null, false);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);

        // Local adapter for the popup rows, separate from the adapter field that backs the dealer
        // list.
        DealerAdapter adapter = new DealerAdapter(names, new DealerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.selectLevel(position);
                popupWindow.dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        LinearLayout cancel = (LinearLayout) popupView.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Focusable, full width and content height; it replaces the popupWindow field, so
        // onDestroyView dismisses the most recent popup.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Half opacity while the popup is open; the dismiss listener restores full opacity.
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        popupWindow.showAtLocation(getHostActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same popup as showLevelNames, but a tap sends the row index to selectStore instead.
     */
    @Override
    public void showUpgradeStoreList(List names) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_level_dialog, null, false);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recycler_view);

        DealerAdapter adapter = new DealerAdapter(names, new DealerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.selectStore(position);
                popupWindow.dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        LinearLayout cancel = (LinearLayout) popupView.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Dims the window the same way, and dismissing the popup undoes it.
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        popupWindow.showAtLocation(getHostActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void initRecyclerView() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // Transparent header and footer with a grey accent.
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new DealerListAdapter(getActivity(), dealers);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 0;
                loadDealers();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next request starts at the count already shown.
                pageNum = dealers.size();
                LogUtils.a("items.size() = " + dealers.size());
                loadDealers();
            }
        });
    }

    /**
     * Every load goes through here with the current pageNum, type, lastTime and pageSize.
     */
    public final void loadDealers() {
        presenter.loadStores(pageNum, type, lastTime, pageSize);
    }

    private void bindRetryClick() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two no-network views restart from the first page; a click with any
                // other id does nothing.
                switch (v.getId()) {
                    case R.id.show_no_net:
                    case R.id.nonetwork_layout_id:
                        pageNum = 0;
                        binding.statusView.showLoading();
                        loadDealers();
                        break;
                }
            }
        });
    }

    /**
     * Changes the opacity of the whole host window; getActivity() is dereferenced, so the fragment
     * must still be attached.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

        lp.alpha = alpha;

        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Dismissing the last popup also runs its listener, which puts the window back to full
        // opacity.
        super.onDestroyView();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
