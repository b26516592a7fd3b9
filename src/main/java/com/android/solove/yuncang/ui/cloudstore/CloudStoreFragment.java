/*
 * Shows the user's cloud stores as a list with a status view for loading errors and empty results.
 * The presenter is built by createPresenter, and this fragment implements PurchaseView, so it
 * receives showGoods, showLoadError, showEmpty and showPayDialog. Each resume asks the presenter
 * for user info and goods. The adapter's row callbacks are turned into launches of purchase,
 * pick-up, order list, manage and activate-or-upgrade screens, using the position to index the
 * list shared with the adapter.
 */
package com.android.solove.yuncang.ui.cloudstore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.ui.cloudstore.activateorupgrade.AgentActivateOrUpgradeActivity;
import com.android.solove.yuncang.ui.cloudstore.manage.StoreManageActivity;
import com.android.solove.yuncang.ui.cloudstore.order.CloudStoreOrderListActivity;
import com.android.solove.yuncang.ui.cloudstore.pickup.CloudStorePickUpActivity;
import com.android.solove.yuncang.ui.cloudstore.purchase.StorePurchaseActivity;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.view.dialog.OneButtonDescDialog;
import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.StatusRecyclerBinding;
import app.store.purchase.PurchaseModelImpl;
import app.store.purchase.PurchasePresenter;
import app.store.purchase.PurchasePresenterImpl;
import app.store.purchase.PurchaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库Fragment
 */
public class CloudStoreFragment extends BaseMVPFragment<StatusRecyclerBinding, PurchasePresenter> implements PurchaseView, View.OnClickListener {
    public static final int MODE_MY_STORE = 1;
    public CloudStoreAdapter adapter;
    /**
     * The same instance is handed to the adapter, and replaceData refills it in place, so
     * positions from row callbacks index this list.
     */
    public List<StorePurchaseGoods> goodsList = new ArrayList<>();

    /**
     * Kept only in this field, not in fragment arguments, so a fragment rebuilt by the system
     * through the no-arg constructor starts at 0.
     */
    public int mode = 0;

    public static CloudStoreFragment newInstance(int mode) {
        final CloudStoreFragment storeFragment = new CloudStoreFragment();
        storeFragment.mode = mode;
        return storeFragment;
    }

    private void setupRetryListener() {
        // Both retry buttons of the status view reload goods. Any other view id is ignored.
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.click_retry_status:
                        presenter.loadGoods();
                        break;

                    case R.id.click_retry_finish_status:
                        presenter.loadGoods();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void setupAdapter() {
        adapter = new CloudStoreAdapter(goodsList, new CloudStoreAdapter.CloudStoreActionListener() {
            @Override
            public void onProductChanged() {
                showNoBonusDialog();
            }

            @Override
            public void onPurchaseClick(int position) {
                StorePurchaseActivity.launch(getHostContext(), 2, goodsList.get(position));
            }

            @Override
            public void onBonusStockClick(int position) {
                // Bonus stock taps pass false and no-bonus stock taps pass true. What happens next
                // is up to the presenter.
                presenter.requestPay(position, false);
            }

            @Override
            public void onNoBonusStockClick(int position) {
                presenter.requestPay(position, true);
            }

            @Override
            public void onPickUpClick(int position) {
                CloudStorePickUpActivity.launch(getHostContext(), goodsList.get(position).getCwareName(), goodsList.get(position).getCwareStoreId());
            }

            @Override
            public void onOrderListClick(int position) {
                CloudStoreOrderListActivity.start(getHostContext(), goodsList.get(position));
            }

            @Override
            public void onManageClick(int position) {
                StoreManageActivity.openStore(getContext(), goodsList.get(position).getCwareStoreId());
            }
        });
        // The adapter is created once per view here, and later data arrives only through
        // replaceData in showGoods.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
    }

    private void goBackToMain() {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            MainActivity.Companion.start(requireActivity());
        }
        getActivity().finish();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public PurchasePresenterImpl createPresenter() {
        return new PurchasePresenterImpl(this, new PurchaseModelImpl());
    }

    @Override
    public void initData() {
        binding.hintText.setText("我的云仓");
        binding.iconImage.setOnClickListener(this);
    }

    @Override
    public StatusRecyclerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return StatusRecyclerBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        setupRetryListener();
        setupAdapter();
        // The home icon is shown only in my-store mode. In that mode, a tap goes through onClick
        // to goBackToMain.
        if (mode == MODE_MY_STORE) {
            binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            binding.iconImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoods(List<StorePurchaseGoods> goodsList) {
        // The content state is shown before the data is replaced, so the list is not left under an
        // error or empty overlay.
        binding.statusView.showContent();
        adapter.replaceData(goodsList);
    }

    @Override
    public void showLoadError() {
        binding.statusView.showError();
    }

    @Override
    public void showEmpty() {
        binding.statusView.showEmpty();
    }

    public Context getHostContext() {
        return getActivity();
    }

    public OneButtonDescDialog descDialog;

    /**
     * The dialog is built on first use and reused afterwards. Its title and text are set once,
     * when it is built.
     */
    public final void showNoBonusDialog() {
        if (descDialog == null) {
            descDialog = new OneButtonDescDialog(requireActivity())
                    .builder()
                    .setTitle("无业绩库存说明")
                    .setContent("无业绩库存指的是您在成为经销商之前的云仓库存，这部分云仓库存之前已经计算过业绩（归属上级），所以不再重复计算业绩。谢谢您的支持，如有疑问，详询客服。");
        }
        descDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.iconImage) {
            goBackToMain();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so the dialog does not stay on screen after its
        // fragment view is gone.
        if (descDialog != null) {
            descDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Runs on every resume, so returning from a purchase, pick-up or upgrade screen reloads user
     * info and stock.
     */
    @Override
    public void onFragmentResume() {
        StatusBarUtil.reset(requireActivity());
        presenter.loadUserInfo();
        presenter.loadGoods();
    }

    @Override
    public void showPayDialog(StorePurchaseGoods goods, boolean isUpgrade) {
        // The flag selects which of the two AgentActivateOrUpgradeActivity entry points is used
        // for the given goods.
        if (isUpgrade) {
            AgentActivateOrUpgradeActivity.startActivate(getHostContext(), goods);
        } else {
            AgentActivateOrUpgradeActivity.startUpgrade(getHostContext(), goods);
        }
    }
}
