/*
 * Screen for buying goods into a cloud store: it reads the goods passed by launch, lets the
 * presenter fill the list, and forwards every row quantity change to the presenter. The presenter
 * talks back through the view callbacks to fill the list, show errors, update the gift count and
 * raise a limit dialog. When that dialog is confirmed, the allowed amounts are written both into
 * the adapter rows and into the presenter before the presenter is called again.
 */
package com.android.solove.yuncang.ui.cloudstore.purchase;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ToolbarListBinding;
import app.purchase.GoodsListView;
import app.purchase.PurchasePresenterImpl;
import app.purchase.StorePurchasePresenterImpl;
import app.purchase.StorePurchaseView;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseLimitLocal;
import com.blankj.utilcode.util.LogUtils;
import purchase.limit.StorePurchaseLimitDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StorePurchaseActivity extends BaseMVPActivity<ToolbarListBinding, StorePurchaseView> implements GoodsListView, View.OnClickListener {

    /**
     * Created on first use and reused for later limit prompts.
     */
    public StorePurchaseLimitDialog inputDialog;

    /**
     * The only entry point; type and goods travel in extras that initData reads back under the
     * same keys.
     */
    public static void launch(Context context, int type, StorePurchaseGoods purchaseGoods) {
        Intent intent = new Intent(context, StorePurchaseActivity.class);
        intent.putExtra("EXTRA_ACTION_TYPE", type);
        intent.putExtra("EXTRA_PURCHASE_GOODS", purchaseGoods);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Without goods the screen cannot work, so it shows a message and closes.
        StorePurchaseGoods purchaseGoods = getIntent().getParcelableExtra("EXTRA_PURCHASE_GOODS");
        if (purchaseGoods == null) {
            showToastMsg("云仓商品信息为空, 请重新打开");
            finish();
            return;
        }
        presenter.showPurchaseGoods(purchaseGoods);
        // A missing type counts as 2; 1 gives the first-purchase title, and any other value leaves
        // the title unset.
        int type = getIntent().getIntExtra("EXTRA_ACTION_TYPE", 2);
        if (type == 1) {
            binding.toolbar.tvTitle.setText("经销商首次进货");
        } else if (type == 2) {
            binding.toolbar.tvTitle.setText(purchaseGoods.getCwareName() + "进货");
        }
        // Both calls use the same store id and run in this order.
        presenter.removeGoods(purchaseGoods.getCwareStoreId());
        presenter.selectGoods(purchaseGoods.getCwareStoreId());
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.btnBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        setupRecyclerView();
        binding.button.setOnClickListener(this);
    }

    @Override
    public StorePurchaseView createPresenter() {
        return new PurchasePresenterImpl(this, new StorePurchasePresenterImpl());
    }

    @Override
    public ToolbarListBinding getViewBinding(LayoutInflater inflater) {
        return ToolbarListBinding.inflate(inflater);
    }

    // 设置RecyclerView
    public void setupRecyclerView() {
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; showGoodsList later fills this same list through replaceGoods.
        PurchaseGoodsAdapter adapter = new PurchaseGoodsAdapter(new ArrayList<>(),
                (position, quantity) -> presenter.updateGoodsCount(position, quantity));

        binding.list.setAdapter(adapter);
    }

    // 提交修改
    public void submitQuantities() {
        // Submission passes true here; the limit dialog's confirm path passes false.
        presenter.showLoading(true);
    }

    /**
     * Redraws all rows from the adapter's current list.
     */
    @Override
    public void showOrderList(List list) {
        ((PurchaseGoodsAdapter) binding.list.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Replaces the rows with the presenter's goods.
     */
    @Override
    public void showGoodsList(List<StorePurchaseGoods.CwareProductsBean> goods) {
        ((PurchaseGoodsAdapter) binding.list.getAdapter()).replaceGoods(goods);
    }

    @Override
    public void showError(String message) {
        // Errors go to the subtitle line, not a toast.
        binding.subtitle.setText(message);
    }

    @Override
    public void showPresentHints(List<StorePurchaseLimitLocal> limits, boolean showCancel) {
        // Builds the limit dialog only once and reuses it for later prompts.
        if (inputDialog == null) {
            inputDialog = new StorePurchaseLimitDialog(this).build();
        }
        inputDialog.setData(limits)
                .setShowCancel(showCancel)
                .setConfirm("继续进货", () -> {
                    LogUtils.a("onConfirm 2");
                    PurchaseGoodsAdapter adapter =
                            (PurchaseGoodsAdapter) binding.list.getAdapter();
                    int listSize = limits.size();
                    for (int i = 0; i < listSize; i++) {
                        // Negative allowed amounts are skipped, e.g. limits for rows 2 (3) and 4
                        // (-1) change only row 2, to 3.
                        if (limits.get(i).getCanQuantity() >= 0) {
                            double quantity = limits.get(i).getCanQuantity();
                            int position = limits.get(i).getPosition();
                            adapter.updateQuantity(position, quantity);
                            presenter.updateGoodsCount(position, quantity);
                        }
                    }
                    // Called with false after the limit quantities have been applied.
                    presenter.showLoading(false);
                }).show();
    }

    @Override
    public void showCount(int count) {
        // Zero or a negative count hides the gift line; 2 shows it with 2 filled in.
        if (count >= 1) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(String.format(Locale.getDefault(), "送%d箱试用装", count));
        } else {
            binding.title.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both clickable views share this handler, so views are told apart by identity.
        if (v == binding.toolbar.btnBack) {
            // back
            StorePurchaseActivity.this.finish();
        } else if (v == binding.button) {
            // 提交进货
            submitQuantities();
        }
    }

    @Override
    public void onDestroy() {
        // 关闭数量受限弹窗
        if (inputDialog != null) {
            // Closed before super.onDestroy so no dialog window outlives the screen.
            inputDialog.dismiss();
        }
        super.onDestroy();
    }
}
