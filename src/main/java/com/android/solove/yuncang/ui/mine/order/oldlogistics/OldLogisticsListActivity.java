/*
 * Shows the OldExpressBean list passed in through start() as a static, non-refreshable list, with
 * no presenter and no network loading. initView reads the order type and the list from the intent.
 * If the list holds anything, it shows the content and builds the adapter; otherwise it shows the
 * empty state. Tapping a row opens OldLogisticsDetailActivity with the same order type and the
 * bean at that position.
 */
package com.android.solove.yuncang.ui.mine.order.oldlogistics;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.old.OldExpressBean;
import com.android.solove.yuncang.ui.mine.order.oldlogistics.detail.OldLogisticsDetailActivity;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OldLogisticsListBinding;

public class OldLogisticsListActivity extends BaseMVPActivity<OldLogisticsListBinding, MvpPresenter> implements MvpView, OldLogisticsAdapter.OnItemClickListener {

    public OldLogisticsAdapter adapter;
    /**
     * Starts empty but is replaced in initView by the list read from the intent; both the adapter
     * and onItemClick index into that replacement.
     */
    public List<OldExpressBean> items = new ArrayList<>();
    public String orderType;

    /**
     * The extra keys written here must match the ones initView reads; orderType is not checked
     * here and is passed unchanged to the detail screen.
     */
    public static void start(Context context, String orderType, ArrayList<OldExpressBean> items) {
        Intent intent = new Intent(context, OldLogisticsListActivity.class);
        intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        intent.putParcelableArrayListExtra("EXTRA_LOGISTICS_BASE_LIST", items);
        context.startActivity(intent);
    }

    @Override
    public OldLogisticsListBinding getViewBinding(LayoutInflater inflater) {
        return OldLogisticsListBinding.inflate(inflater);
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.title.setText("查看物流");
        binding.toolbar.back.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        orderType = getIntent().getStringExtra("EXTRA_ORDER_TYPE");
        // Null when the extra is absent; the check below sends both null and empty lists to the
        // empty state, and in that case the RecyclerView is never set up.
        items = getIntent().getParcelableArrayListExtra("EXTRA_LOGISTICS_BASE_LIST");
        if (items != null && items.size() > 0) {
            binding.statusView.showContent();
            initRecyclerView();
        } else {
            binding.statusView.showEmpty();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClick(int position) {
        // The adapter was built on this same list, so the clicked position selects the bean shown
        // in that row.
        OldLogisticsDetailActivity.start(this, orderType, items.get(position));
    }

    @Override
    public MvpPresenter createPresenter() {
        // No presenter is needed because all data arrives in the intent, which is also why
        // initData does nothing.
        return null;
    }

    public void initRecyclerView() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // Sets a fully transparent first colour (0) and an opaque grey second colour (0xff666666)
        // on the refresh layout.
        binding.refreshLayout.setPrimaryColors(0, 0xff666666);
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new OldLogisticsAdapter(this, items, this);
        binding.recyclerView.setAdapter(adapter);
        // Refresh and load-more are both turned off because the list is fixed by the intent and
        // cannot be reloaded.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }
}
