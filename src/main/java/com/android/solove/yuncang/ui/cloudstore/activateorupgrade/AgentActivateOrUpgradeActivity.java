/*
 * MVP view for the screen that activates or upgrades an agent's cloud-store level. It builds a
 * horizontal level list and a vertical goods list, then reads the purchase goods and action type
 * from the launching intent. Loading and upgrade decisions are left to UpgradePresenter, which
 * calls back the show methods to fill the lists, set hints, swap the protocol link and enable or
 * disable confirmation. Confirmation reaches the presenter only while the agreement checkbox is
 * checked.
 */
package com.android.solove.yuncang.ui.cloudstore.activateorupgrade;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.ActivityUrls;
import app.databinding.AgentActivateOrUpgradeBinding;
import app.store.upgrade.UpgradeGoodsAdapter;
import app.store.upgrade.UpgradeModelImpl;
import app.store.upgrade.UpgradePresenter;
import app.store.upgrade.UpgradePresenterImpl;
import app.store.upgrade.UpgradeView;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.ui.login.applyagent.waitpay.AgentWaitPayActivity;
import com.android.solove.yuncang.ui.webview.ProtocolWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AgentActivateOrUpgradeActivity extends BaseMVPActivity<AgentActivateOrUpgradeBinding, UpgradePresenter> implements UpgradeView {
    /**
     * Action type 2 marks activation. The parcelable goods are required, since initData stops
     * without them.
     */
    public static void startActivate(Context context, StorePurchaseGoods purchaseGoods) {
        Intent intent = new Intent(context, AgentActivateOrUpgradeActivity.class);
        intent.putExtra("EXTRA_STORE_ACTION_TYPE", 2);
        intent.putExtra("EXTRA_GOODS", purchaseGoods);
        context.startActivity(intent);
    }

    /**
     * Same launch as startActivate, but with action type 3 for an upgrade.
     */
    public static void startUpgrade(Context context, StorePurchaseGoods purchaseGoods) {
        Intent intent = new Intent(context, AgentActivateOrUpgradeActivity.class);
        intent.putExtra("EXTRA_STORE_ACTION_TYPE", 3);
        intent.putExtra("EXTRA_GOODS", purchaseGoods);
        context.startActivity(intent);
    }

    @Override
    public AgentActivateOrUpgradeBinding getViewBinding(LayoutInflater inflater) {
        return AgentActivateOrUpgradeBinding.inflate(inflater);
    }

    @Override
    public UpgradePresenter createPresenter() {
        return new UpgradePresenterImpl(this, new UpgradeModelImpl());
    }

    @Override
    public void initView() {
        // Both adapters are installed here because the level and goods callbacks fetch them back
        // with getAdapter() and cast them.
        initLevelList();
        initGoodsList();

        // The whole agreement row toggles the checkbox, so tapping the label text works too.
        binding.agreementLayout.setOnClickListener(v -> {
            binding.agreementCheckBox.setChecked(!binding.agreementCheckBox.isChecked());
        });
    }


    public void initLevelList() {
        // Starts with an empty ArrayList that setLevels later fills in place. Each selection goes
        // to the presenter, and the list scrolls so the chosen card is visible.
        ActivateLevelAdapter adapter = new ActivateLevelAdapter(new ArrayList<>(),
                new ActivateLevelAdapter.OnLevelSelectListener() {
                    @Override
                    public void onLevelSelected(int levelIndex) {
                        presenter.selectLevel(levelIndex);
                        binding.levelList.smoothScrollToPosition(levelIndex);
                    }
                }
        );
        binding.levelList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.levelList.setAdapter(adapter);
    }

    public void initGoodsList() {
        UpgradeGoodsAdapter adapter = new UpgradeGoodsAdapter(new ArrayList<>());
        binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
        binding.goodsList.setAdapter(adapter);
    }




    @Override
    public void initData() {
        StorePurchaseGoods goods = getIntent().getParcelableExtra("EXTRA_GOODS");
        // With no goods or no products, the method shows a toast and returns early. No confirm
        // listener is attached and nothing is loaded, so the screen stays inert.
        if (goods == null || goods.getCwareProducts() == null || goods.getCwareProducts().isEmpty()) {
            showToastMsg("该云仓没有可进货商品,请先配置");
            return;
        }
        // Falls back to -1 when the activity was started without an action type extra.
        int actionType = getIntent().getIntExtra("EXTRA_STORE_ACTION_TYPE",-1);
        presenter.onGoodsSelected(actionType,goods);

        // An unchecked agreement only produces a toast asking the user to tick it. The presenter
        // is never called in that case.
        binding.confirmButton.setOnClickListener(v -> {
            if (!binding.agreementCheckBox.isChecked()) {
                showToastMsg("请勾选同意协议");
            } else {
                presenter.onUpgradeClick();
            }
        });

        // The store id together with the current agent level id selects which upgrade levels load.
        // The goods are loaded by store id alone.
        long storeId = goods.getCwareStoreId();
        presenter.loadUpgradeLevels(storeId, goods.getAgentLevelId());
        presenter.loadUpgradeGoods(storeId);
    }

    @Override
    public void initToolBarTitle() {
        binding.titleBar.backButton.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void showTitle(String title) {
        binding.titleBar.titleText.setText(title);
    }

    /**
     * 显示升级等级列表
     */
    @Override
    public void showUpgradeLevels(List<CloudStoreLevel> levels) {
        ((ActivateLevelAdapter) binding.levelList.getAdapter()).setLevels(levels);
    }

    @Override
    public void showUpgradeGoods(List goods) {
        // Arriving goods switch the status view to content before the adapter gets its items.
        binding.statusView.showContent();
        ((UpgradeGoodsAdapter) binding.goodsList.getAdapter()).setItems(goods);
    }

    /**
     * Hands the level index to the goods adapter as its selected position, so the level and goods
     * lists share one index.
     */
    @Override
    public void showSelectedLevel(int levelIndex) {
        ((UpgradeGoodsAdapter) binding.goodsList.getAdapter()).setSelectedPosition(levelIndex);
    }

    @Override
    public void showLoading() {
        binding.statusView.showLoading();
    }

    @Override
    public void hideLoading() {
        binding.statusView.showContent();
    }

    @Override
    public void showGoodsHint(String hint) {
        // The goods hint replaces the confirm button's text.
        binding.confirmButton.setText(hint);
    }

    @Override
    public void showPriceHint(String s) {
        binding.priceHintText.setText(s);
    }

    /**
     * Once an upgrade option is chosen, the chosen level id and level are passed on to
     * AgentWaitPayActivity.
     */
    @Override
    public void showUpgradeOption(int upgradeLevelId, CloudStoreLevel cloudStoreLevel) {
        AgentWaitPayActivity.start(this, upgradeLevelId, cloudStoreLevel);
    }

    /**
     * Enables confirmation and shows the protocol row. Level id 1 links the regional dealer
     * agreement, and any other id links the distributor agreement, each opened in
     * ProtocolWebViewActivity.
     */
    @Override
    public void showUpgradeLimit(long cwareStoreLevelId) {
        binding.levelTipText.setVisibility(View.GONE);
        binding.confirmButton.setEnabled(true);
        binding.protocolLayout.setVisibility(View.VISIBLE);
        if (cwareStoreLevelId == 1) {
            binding.protocolNameText.setText("《\"区域经销商\"合作(经销)协议》");
            binding.protocolLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = ActivityUrls.protocolLinks.getAreaTeamworkUrl();
                    ProtocolWebViewActivity.start(AgentActivateOrUpgradeActivity.this, url, "协议");
                }
            });
        } else {
            binding.protocolNameText.setText("《分销商管理协议》");
            binding.protocolLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = ActivityUrls.protocolLinks.getDistributionUrl();
                    ProtocolWebViewActivity.start(AgentActivateOrUpgradeActivity.this, url, "协议");
                }
            });
        }
    }

    /**
     * Counterpart of showUpgradeLimit: shows a tip that the user already holds currentLevelName
     * and must pick a higher level. It also hides the protocol row and disables confirmation.
     */
    @Override
    public void showLevelUpMessage(String currentLevelName) {
        binding.levelTipText.setVisibility(View.VISIBLE);
        String msg = String.format("您目前已是%s，请选择更高等级进行升级", currentLevelName);
        binding.levelTipText.setText(msg);
        binding.protocolLayout.setVisibility(View.GONE);
        binding.confirmButton.setEnabled(false);

    }

}
