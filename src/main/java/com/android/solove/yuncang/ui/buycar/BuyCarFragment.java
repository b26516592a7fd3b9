/*
 * Shows the shopping cart as a list of stores and their cart items, with select-all, delete and
 * settle controls. Two presenters share the work: `presenter` (from createPresenter) loads the
 * cart, tracks selection and handles settling, and `buyCarPresenter` (built in onFirstVisible)
 * loads product detail so an item's spec can be changed through the SKU dialog. EventBus events
 * posted elsewhere trigger a cart reload; the fragment registers in initViews and unregisters in
 * onDestroyView. Each dialog is built on first use, reused after that, and dismissed in onStop
 * once the hosting activity is no longer alive.
 */
package com.android.solove.yuncang.ui.buycar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.confirmorder.SpuLimitBean;
import com.android.solove.yuncang.entity.product.BuyCarLimitStore;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.sku.SkuBean;
import com.android.solove.yuncang.entity.product.sku.SkuProduct;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.cloudstore.CloudStoreActivity;
import com.android.solove.yuncang.ui.cloudstore.purchase.StorePurchaseActivity;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.RecyclerViewUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonCenterDialog;
import com.android.solove.yuncang.view.sku.ProductSkuDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import app.buycar.checkout.BuyCarCheckPresenter;
import app.buycar.checkout.BuyCarModelImpl;
import app.buycar.checkout.BuyCarPresenter;
import app.buycar.checkout.BuyCarView;
import app.databinding.BuyCarBinding;
import app.db.BuyCarManager;
import app.order.sku.SpuLimitDialog;
import app.product.buycart.CartActionView;
import app.product.buycart.ProductDetailModel;
import app.product.buycart.ProductDetailView;
import app.product.buycart.ProductSkuPresenter;
import skulimit.SkuLimitDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import stocklimit.CartListDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
@SuppressLint("ValidFragment")
public class BuyCarFragment extends
        BaseMVPFragment<BuyCarBinding, BuyCarPresenter> implements BuyCarView, View.OnClickListener, ProductDetailView {

    /**
     * Built on the first showSkuSelected call; later calls refresh and reshow the same instance.
     */
    public ProductSkuDialog skuDialog;
    // 入口类型，为 1 时显示返回按钮
    public int entryType = 0;
    /**
     * These dialog fields stay null until their show method first runs, are reused afterwards, and
     * are dismissed together in onStop.
     */
    public TwoButtonBlackDialog blackConfirmDialog;
    public TwoButtonCenterDialog centerConfirmDialog;
    public CartListDialog storeLimitDialog;
    public CartListDialog cartListDialog;
    public SkuLimitDialog skuLimitDialog;
    public SpuLimitDialog spuLimitDialog;
    /**
     * Holds the list last passed to showStoreLimitDialog; the store-selected callback reads it and
     * casts each element to BuyCarLimitStore.
     */
    private List storeLimitList;
    /**
     * Spec text reported by the SKU dialog's onSelect, reset to "请选择" by onUnSelect, and passed
     * into updateCartSpec.
     */
    public String skuSpec;
    /**
     * Null until onFirstVisible runs, so item clicks routed through adapterListener rely on the
     * fragment having become visible first.
     */
    public CartActionView buyCarPresenter;

    /** 静态工厂方法 */
    public static BuyCarFragment newInstance(int type) {
        BuyCarFragment fragment = new BuyCarFragment();
        // The field is set directly rather than through arguments; initViews and the retry
        // listener read it, and only the value 1 changes behaviour.
        fragment.entryType = type;
        return fragment;
    }

    @Override public void initListeners() {
    }

    @Override public void showProductEmpty() {
        showToastMsg("商品数据为空");
    }

    /** The cart shows no product loading state, so there is nothing to hide. */
    @Override public void hideProductLoading() {
    }

    /**
     * The detail object is not used here; its arrival only tells the SKU presenter to continue
     * with the spec update flow.
     */
    @Override public void showProductDetail(ProductDetail productDetail) {
        buyCarPresenter.showSkuSpecUpdate();
    }

    @Override public void showProductError(String msg) {
        showToastMsg(msg);
    }

    @Override public void initData() {
        binding.tvTitle.setText("购物车");
        // All five views share this fragment's onClick, which tells them apart by comparing view
        // references.
        binding.ivBack.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.ivSelectAll.setOnClickListener(this);
        binding.tvSelectAll.setOnClickListener(this);
        binding.tvSettle.setOnClickListener(this);
    }

    // region 生命周期
    @Override public void onFirstVisible() {
        super.onFirstVisible();
        // The SKU presenter gets this fragment as its ProductDetailView, so its results come back
        // through showProductDetail, showSkuSelected and the other view callbacks below.
        ProductSkuPresenter skuPresenter = new ProductSkuPresenter(this, new ProductDetailModel());
        buyCarPresenter = skuPresenter;
        skuPresenter.start();
    }

    @Override public void onFragmentResume() {
        StatusBarUtil.reset(requireActivity());
        // Each resume shows the loading state first and then asks the presenter for fresh cart
        // data.
        binding.statusLayout.showLoading();
        // 数据加载
        presenter.loadBuyCar();
    }

    @Override public void reloadBuyCar() {
        presenter.loadBuyCar();
    }

    @Override public void onStop() {
        LogUtils.i(this + " onStop isActivityAlive = " + ActivityUtils.isActivityAlive(getContext()));
        // Cleanup runs only when the activity is no longer alive; an ordinary stop with a live
        // activity keeps every dialog and the SKU presenter.
        if (!ActivityUtils.isActivityAlive(getContext())) {
            // 页面销毁时关闭所有对话框并释放资源
            if (blackConfirmDialog != null) {
                blackConfirmDialog.dismiss();
            }
            if (centerConfirmDialog != null) {
                centerConfirmDialog.dismiss();
            }
            if (cartListDialog != null) {
                cartListDialog.dismiss();
            }
            if (storeLimitDialog != null) {
                storeLimitDialog.dismiss();
            }
            if (skuLimitDialog != null) {
                skuLimitDialog.dismiss();
            }
            if (spuLimitDialog != null) {
                spuLimitDialog.dismiss();
            }
            if (buyCarPresenter != null) {
                // Releases the SKU presenter created in onFirstVisible.
                buyCarPresenter.destroy();
            }
            dismissSkuDialog();
            clearAdapterState();
        }
        super.onStop();
    }

    @Override public void onInvisible() {
        // Adapter state is released both here and in onPause; onFragmentResume reloads the cart
        // afterwards.
        clearAdapterState();
        LogUtils.w("onFragmentPause() ");
        super.onInvisible();
    }

    @Override public void onPause() {
        clearAdapterState();
        super.onPause();
    }

    @Override public void onDestroyView() {
        // Pairs with the register call in initViews, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgEvent(BaseEvent event) {
        String eventTag = event.eventTag;
        if (eventTag.equals("delete_shop")) {
            // After "delete_shop" the cart is synced and selection is cleared both on the
            // select-all icon and in the presenter.
            presenter.syncCart();
            setSelectAll(false);
            presenter.selectAll(false);
            return;
        }
        if (eventTag.equals("SYNC_BUYCAR_FINISHED")) {
            LogUtils.a("SYNC_BUYCAR_FINISHED");
            // Local data changed elsewhere, so the list is reloaded; "upload_buyCar" below takes
            // the same path.
            presenter.loadBuyCar();
            return;
        }
        if (eventTag.equals("upload_buyCar")) {
            LogUtils.a("UPLOAD_BUY_CAR");
            presenter.loadBuyCar();
        }
    }

    @Override public void initViews() {
        // Only entry type 1 shows the back arrow; every other value hides it.
        if (entryType == 1) {
            binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.GONE);
        }
        // 注册事件
        EventBus.getDefault().register(this);
        // 初始化RecyclerView
        setupRecyclerView();
        // 重试按钮的点击事件
        setRetryListener();
    }

    @Override public BuyCarBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without a parent or attach flag; the base fragment takes the root from this
        // binding.
        return BuyCarBinding.inflate(inflater);
    }

    @Override public BuyCarCheckPresenter createPresenter() {
        // The check presenter is the `presenter` used for loading, selection, deletion sync and
        // settlement.
        return new BuyCarCheckPresenter(this, new BuyCarModelImpl());
    }

    /** 释放列表适配器的状态 */
    @Override public void clearAdapterState() {
        // The cast holds because setupRecyclerView always installs a StoreBuyCarAdapter; the null
        // check covers calls made before the adapter exists.
        StoreBuyCarAdapter adapter = (StoreBuyCarAdapter) binding.recyclerView.getAdapter();
        if (null != adapter) {
            adapter.disposeAllAdapters();
        }
    }
    // endregion

    // region UI更新
    @Override public void showEmptyState() {
        // The empty state hides the delete button and bottom bar, resets the settle label to "结算"
        // with count "0", clears select-all and disables both select-all controls.
        binding.statusLayout.showEmpty();
        binding.tvDelete.setVisibility(View.GONE);
        binding.layoutBottom.setVisibility(View.GONE);
        // 设置结算菜单
        setSettleInfo("结算", "0");
        setSelectAll(false);
        setControlsEnabled(false);
    }

    @Override public void refreshAdapter() {
        StoreBuyCarAdapter adapter = (StoreBuyCarAdapter) binding.recyclerView.getAdapter();
        if (null != adapter) {
            // Calls clearAdapters rather than reloading, so the list is redrawn from the data the
            // adapter already holds.
            adapter.clearAdapters();
        }
    }

    @Override public void showCartList(List buyCarList) {
        // Switching to content also brings back the delete button and bottom bar that
        // showEmptyState hid.
        binding.statusLayout.showContent();
        binding.tvDelete.setVisibility(View.VISIBLE);
        binding.layoutBottom.setVisibility(View.VISIBLE);
        StoreBuyCarAdapter adapter = (StoreBuyCarAdapter) binding.recyclerView.getAdapter();
        if (null != adapter) {
            // 更新列表数据
            adapter.setStores(buyCarList);
        }
    }

    /** 更新全选按钮 */
    @Override public void setSelectAll(boolean isAll) {
        binding.ivSelectAll.setSelected(isAll);
    }

    @Override public Activity provideActivity() {
        return getActivity();
    }

    @Override public void setControlsEnabled(boolean isEmpty) {
        // Despite the parameter name, true enables both select-all controls and false disables
        // them; showEmptyState passes false.
        binding.tvSelectAll.setEnabled(isEmpty);
        binding.ivSelectAll.setEnabled(isEmpty);
    }

    /** 设置结算按钮 */
    @Override public void setSettleInfo(String settle, String countText) {
        binding.tvSettle.setText(settle);
        // The first argument is the settle button label and the second is the total text shown
        // beside it.
        binding.tvTotal.setText(countText);
    }

    /** 结算按钮是否可点 */
    @Override public void setSettleEnabled(boolean enabled) {
        binding.tvSettle.setEnabled(enabled);
    }

    // region 对话框逻辑
    /** 显示删除对话框 */
    @Override public void showDeleteDialog(long skuId) {
        // The dialog is built once and its content and listeners are set again on every call.
        if (centerConfirmDialog == null) {
            centerConfirmDialog = new TwoButtonCenterDialog(getActivity()).builder();
        }
        centerConfirmDialog.setContent("确定删除该商品?")
                .setCancelText("取消")
                .setConfirmText("删除",
                        new TwoButtonCenterDialog.OnConfirmClickListener() {
                            @Override public void onConfirm() {
                                // 删除数据库skuId
                                boolean delete = BuyCarManager.getInstance().deleteBySkuId(skuId);
                                // 触发立即同步
                                EventBus.getDefault()
                                        .postSticky(new BaseEvent("upload_buyCar_immediately",
                                                ""));
                                LogUtils.a("skuId = " + skuId + " , delete = " + delete);
                                // Reloading right after the local delete makes the list reflect
                                // the removed row without waiting for the sync.
                                presenter.loadBuyCar();
                            }
                        })
                .show();
    }

    /** 打开详情 */
    @Override public void openProductDetail(long mSkuId) {
        ProductDetailActivity.start(getActivity(), mSkuId);
    }

    @Override public void showCartLimitDialog(List products) {
        if (cartListDialog == null) {
            // Mode 1 shows the product list with no callback.
            cartListDialog = new CartListDialog(getActivity(), 1);
        }
        cartListDialog.setData(products);
        cartListDialog.show();
    }

    @Override public void showStoreLimitDialog(List limits) {
        if (storeLimitDialog == null) {
            // Mode 2 is created with a callback that runs when the user picks a store from the
            // limit list.
            storeLimitDialog = new CartListDialog(getActivity(), 2,
                    new CartListDialog.StoreLimitCallback() {
                        @Override public void onStoreSelected(long id) {
                            // id 是仓库id
                            storeLimitDialog.dismiss();
                            // -- 查找适合的Cware
                            StorePurchaseGoods goods = CloudStoreUtils.findStorePurchaseGoodsByStoreId(id);
                            // When store purchase goods exist for the chosen store id, each
                            // limit's overflow count is copied onto the cware product with the
                            // same id; for example, a limit with cwareProductId 7 and count 3 sets
                            // product 7's stockOutOfBoundNum to 3. Products without a matching
                            // limit keep their current count.
                            if (goods != null) {
                                for (BuyCarLimitStore store : (List<BuyCarLimitStore>) storeLimitList) {
                                    for (StorePurchaseGoods.CwareProductsBean cwareProducts : goods.getCwareProducts()) {
                                        if (cwareProducts.getId() == store.getCwareProductId()) {
                                            cwareProducts.setStockOutOfBoundNum(store.getStockOutOfBoundNum());
                                        }
                                    }
                                }
                                // 打开采购页面
                                StorePurchaseActivity.launch(BuyCarFragment.this.getActivity(),
                                        2, goods);
                            } else {
                                // 未找到则打开云仓页面
                                CloudStoreActivity.start(BuyCarFragment.this.getContext());
                            }
                        }
                    });
        }
        // Only the first element decides the mode for the whole list: product type 3 selects mode
        // 22, anything else mode 2. The list must therefore hold at least one BuyCarLimitStore.
        if (((BuyCarLimitStore) limits.get(0)).getProductType() == 3) {
            storeLimitDialog.setType(22);
        } else {
            storeLimitDialog.setType(2);
        }
        // Stored before the dialog is shown, so a store selection always works on the list that
        // was displayed.
        storeLimitList = limits;
        storeLimitDialog.setData(limits);
        storeLimitDialog.show();
    }

    @Override public void showSkuLimitDialog(List limits,
                                             List warnComs) {
        if (skuLimitDialog == null) {
            skuLimitDialog = new SkuLimitDialog(getActivity());
        }
        skuLimitDialog.setData(limits, warnComs);
        skuLimitDialog.show();
    }

    @Override public void showSpuLimits(List spuLimitBeans) {
        if (spuLimitDialog == null) {
            // requireActivity throws if the fragment is detached, where the other dialogs take a
            // possibly null getActivity.
            spuLimitDialog = new SpuLimitDialog(requireActivity()).build();
        }
        spuLimitDialog.setSpuLimits(spuLimitBeans);
        // The confirm listener is set again on each call, which replaces any earlier one.
        spuLimitDialog.setOnConfirmListener(new SpuLimitDialog.OnConfirmListener() {
            @Override public void onConfirm(List spuLimits) {
                for (SpuLimitBean spuLimit : (List<SpuLimitBean>) spuLimits) {
                    List<SpuLimitBean.SkuBase> skus = spuLimit.getSkus();
                    for (SpuLimitBean.SkuBase sku : skus) {
                        // Cart rows are looked up in the local database by SKU id, and SKUs with
                        // no row are skipped.
                        BuyCar buyCar = BuyCarManager.getInstance().findBySkuId(sku.getSkuId());
                        if (buyCar != null) {
                            // A positive allowed quantity becomes the row's sale number (for
                            // example, buyNum 2 sets saleNum to 2); zero or less unchecks the row
                            // so it is left out of settlement.
                            if (sku.getBuyNum() > 0) {
                                // 更改限购数量
                                buyCar.setSaleNum(sku.getBuyNum());
                            } else {
                                // 不可购买则取消选中
                                buyCar.setCheck(false);
                            }
                        }
                    }
                }
                // The list is redrawn with the adjusted rows and settlement runs again with the
                // new quantities and selection.
                refreshAdapter();
                presenter.onSettleClick();
            }
        });
        spuLimitDialog.show();
    }

    public final void confirmDeleteChecked() {
        // The rows are those BuyCartUtil reports as chosen; an empty result shows a toast and no
        // dialog.
        List<BuyCar> carList = BuyCartUtil.getChooseBuyCarList();
        if (NetUtil.isListNotEmpty(carList)) {
            if (blackConfirmDialog == null) {
                blackConfirmDialog = new TwoButtonBlackDialog(getActivity()).builder();
            }
            blackConfirmDialog.setContent("确认删除选中商品?")
                    .setCancelText("取消", null)
                    .setConfirmText("确定",
                            new TwoButtonBlackDialog.OnConfirmClickListener() {
                                @Override public void onConfirm() {
                                    // Confirming only triggers the presenter's cart sync; this
                                    // method does not touch the chosen rows itself.
                                    presenter.syncCart();
                                }
                            })
                    .show();
        } else {
            showToastMsg("请先选择要删除的商品");
        }
    }

    private void setupRecyclerView() {
        // A single vertical list whose rows are stores, each holding its own goods.
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        // Change animations are removed so item updates redraw in place.
        RecyclerViewUtil.removeChangeAnimation(binding.recyclerView);
        // 创建父级适配器，传入监听器
        StoreBuyCarAdapter storeAdapter = new StoreBuyCarAdapter(new ArrayList<>(), adapterListener);
        binding.recyclerView.setAdapter(storeAdapter);
    }
    // endregion

    private void setRetryListener() {
        binding.statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // 处理所有重试按钮点击
                int id = view.getId();
                // The home button returns to MainActivity first when the cart was opened as its
                // own page (entry type 1), then always posts SHOW_HOME_FRAGMENT so the home tab is
                // shown.
                if (id == R.id.btn_retry_home) {
                    if (entryType == 1) {
                        // 返回到主页面
                        ActivityUtils.finishToActivity(MainActivity.class, false);
                    }
                    // 去首页
                    EventBus.getDefault().post(new BaseEvent("SHOW_HOME_FRAGMENT", ""));
                } else if (id == R.id.btn_retry_netError) {
                    // 重新加载数据
                    presenter.loadBuyCar();
                }
            }
        });
    }

    /** 子级回调 */
    public final StoreBuyCarAdapter.OnStoreActionListener adapterListener
            = new StoreBuyCarAdapter.OnStoreActionListener() {
        @Override public void onBuyCarClicked(BuyCar buyCar) {
            // Records which product and cart row are being edited, then loads the product; the
            // result arrives in showProductDetail, which continues to the SKU dialog.
            buyCarPresenter.setProductId(buyCar.getProductId());
            // 更新购物车项目
            buyCarPresenter.setEditingCar(buyCar);
            buyCarPresenter.loadProductDetail();
        }

        @Override public void onGoodsChecked(int storeIndex, int goodsIndex) {
            // A checkbox change makes the presenter recompute selection and totals; the indexes
            // are not passed on.
            presenter.refreshState();
        }

        @Override public void onGoodsQuantityChanged(int storeIndex, int goodsIndex) {
            // Quantity changes are forwarded as presenter.onPause, without the indexes.
            presenter.onPause();
        }

        @Override public void onGoodsDeleted(int storeIndex, int goodsIndex) {
            // The delete action is forwarded to presenter.onSkuClick with both indexes.
            presenter.onSkuClick(storeIndex, goodsIndex);
        }

        @Override public void onGoodsClicked(int storeIndex, int goodsIndex) {
            // A row tap goes to presenter.onProductClick with both indexes.
            presenter.onProductClick(storeIndex, goodsIndex);
        }

        @Override public void onStockAction(int storeIndex) {
            // The stock and pickup actions on a store header pass only the store index.
            presenter.showQuantityLimit(storeIndex);
        }

        @Override public void onPickupAction(int storeIndex) {
            presenter.showPickLimit(storeIndex);
        }
    };

    @Override public void showSkuSelected(SkuProduct skuProduct, int skuIndex) {
        if (skuDialog == null) {
            // The SKU index is given to the constructor here and to refreshData on later calls.
            skuDialog = new ProductSkuDialog(getActivity(), skuIndex);
            skuDialog = skuDialog.builder();
            // Only spec selection and spec update matter in the cart; the add-to-cart, buy-now and
            // single-SKU select callbacks are left empty.
            skuDialog.setData(skuProduct, new ProductSkuDialog.SkuCallback() {
                @Override public void onSkuSelect(SkuBean skuBean) {
                }

                @Override public void onAddShopCar(SkuBean skuBean, String warn) {
                }

                @Override public void onSpecUpdate(SkuBean skuBean, String warn) {
                    // Sends the chosen SKU, its warning text and the last spec text from onSelect
                    // to the SKU presenter to update the cart row.
                    buyCarPresenter
                            .updateCartSpec(skuBean, warn, skuSpec);
                }

                @Override public void onBuyNow(SkuBean skuBean, String warn) {
                }

                @Override public void onSelect(String sb) {
                    // Keeps the latest spec text so onSpecUpdate can pass it on.
                    skuSpec = sb;
                }

                @Override public void onUnSelect() {
                    skuSpec = "请选择";
                }
            });
        } else {
            skuDialog.refreshData(skuProduct, skuIndex);
        }
        skuDialog.show();
    }

    @Override public void showProductMessage(String msg) {
        // Expects the SKU dialog to exist already, meaning showSkuSelected has run at least once.
        skuDialog.setBuyNum(msg);
    }

    @Override public Context getViewContext() {
        return getActivity();
    }

    public void dismissSkuDialog() {
        if (skuDialog != null) {
            // The dialog is dismissed only while the hosting activity is not yet destroyed.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                skuDialog.dismiss();
            }
        }
    }
    // endregion

    @Override public void onClick(View view) {
        // Both select-all views toggle from the icon's current state, and the icon and presenter
        // are given the same new value.
        if (view == binding.ivSelectAll
                || view == binding.tvSelectAll) {
            // 全选按钮
            boolean selected = binding.ivSelectAll.isSelected();
            binding.ivSelectAll.setSelected(!selected);
            presenter.selectAll(!selected);

        } else if (view == binding.tvSettle) {
            // 结算
            presenter.onSettleClick();

        } else if (view == binding.ivBack) {
            // 关闭当前页面
            requireActivity().finish();

        } else if (view == binding.tvDelete) {
            // 删除
            confirmDeleteChecked();
        }
    }

    /**
     * The delete text takes one of two color resource ids depending on whether every item is
     * selected.
     */
    @Override public void updateSelectAllColor(boolean all) {
        if (all) {
            binding.tvDelete.setTextColor(
                    BaseUtil.getColor(2131100635));
        } else {
            binding.tvDelete.setTextColor(
                    BaseUtil.getColor(2131100626));
        }
    }

}
