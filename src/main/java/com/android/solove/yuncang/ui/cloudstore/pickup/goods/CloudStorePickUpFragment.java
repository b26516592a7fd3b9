/*
 * Lists the goods of one category in a two-column grid with pull-to-refresh and automatic
 * load-more. Loading starts in onFirstVisible, which also starts the SKU presenter. Each request
 * sends categoryId and an item offset to the goods presenter, and the view callbacks update the
 * list: showGoods for a first page, appendGoods for later pages, plus showNoMoreGoods and the
 * error and empty callbacks. page and receivedCount together decide the next offset. Tapping an
 * item's action loads its detail for a SKU dialog to add to cart or buy; EventBus events reload
 * the list or switch between level and retail prices.
 */
package com.android.solove.yuncang.ui.cloudstore.pickup.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment;
import com.android.solove.yuncang.entity.product.ProductBase;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.sku.SkuBean;
import com.android.solove.yuncang.entity.product.sku.SkuProduct;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration;
import com.android.solove.yuncang.view.sku.ProductSkuDialog;
import com.blankj.utilcode.util.LogUtils;

import app.goods.ProductAdapter;

import app.goods.category.GoodsListModelImpl;
import app.goods.category.GoodsListPresenter;
import app.goods.category.GoodsListPresenterImpl;
import app.goods.category.GoodsListView;

import app.databinding.RefreshListBinding10;

import app.product.buycart.CartActionView;
import app.product.buycart.ProductDetailModel;
import app.product.buycart.ProductDetailView;
import app.product.buycart.ProductSkuPresenter;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@SuppressLint("ValidFragment")
public class CloudStorePickUpFragment extends BaseMVPFragment<RefreshListBinding10, GoodsListPresenter>
        implements GoodsListView, ProductDetailView {

    /**
     * Set directly by newInstance and sent with every goods request.
     */
    long categoryId;
    /**
     * An item offset, not a page number. It is reset to 0 on refresh and set to the received item
     * count on load more.
     */
    private int page = 0;
    /**
     * Items the server has sent since the last first page, also those that the stock filter drops.
     */
    private int receivedCount = 0;
    /**
     * Handed to ProductAdapter at construction; the click handlers read products from this same
     * list by adapter position.
     */
    private List<ProductBase> products = new ArrayList<>();
    /**
     * Typed as CartActionView but created as ProductSkuPresenter in onFirstVisible, so it stays
     * null until the page is first shown.
     */
    private CartActionView productPresenter;
    private ProductAdapter productAdapter;

    /**
     * The category id is stored on the instance rather than in the fragment arguments.
     */
    public static CloudStorePickUpFragment newInstance(long categoryId) {
        CloudStorePickUpFragment fragment = new CloudStorePickUpFragment();
        fragment.categoryId = categoryId;
        return fragment;
    }

    /**
     * A retry always reloads from offset 0.
     */
    private void setupRetryListener() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.offline_retry:
                    case R.id.retry:
                        page = 0;
                        loadProducts();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    /**
     * Reports an empty result only with a toast; the status view is left unchanged.
     */
    @Override
    public void showProductEmpty() {
        showToastMsg("商品数据为空");
    }

    @Override
    public GoodsListPresenterImpl createPresenter() {
        return new GoodsListPresenterImpl(this, new GoodsListModelImpl());
    }

    @Override
    public void showProductError(String message) {
        this.showToastMsg(message);
    }

    @Override
    public void initData() {

    }

    /**
     * Waits until this callback, not initData, to create the SKU presenter and load the first
     * page. start() is reached through a cast because the field's type does not declare it.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        productPresenter = new ProductSkuPresenter(this, new ProductDetailModel());
        ((ProductSkuPresenter) productPresenter).start();
        page = 0;
        loadProducts();
    }

    @Override
    public RefreshListBinding10 createBinding(LayoutInflater inflater, ViewGroup container) {
        return RefreshListBinding10.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        setupRetryListener();
        setupRefreshLayout();
        setupRecyclerView();
    }

    @Override
    public void hideProductLoading() {

    }

    /**
     * Tells the base fragment to register this fragment for EventBus, which getMsgEvent relies on.
     */
    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void onLoadError() {
        binding.statusView.showError();
    }

    @Override
    public void showEmpty() {
        binding.statusView.showEmpty();
    }

    /**
     * Appends a further page. The store record is looked up from the first product's store id, so
     * an empty list throws at get(0). The catch only logs it, and neither the adapter nor
     * receivedCount changes.
     */
    @Override
    public void appendGoods(List<ProductBase> products) {
        try {
            StorePurchaseGoods goods = CloudStoreUtils.findStorePurchaseGoodsByStoreId(products.
                    get(0).getCwareStoreId());
            // for this ware type only products that still have stock are listed
            if (goods != null && goods.getCwareType() == 3) {
                // A product is kept when some store product has its present id and a quantity
                // above zero. For present ids 11, 12 and 13, with store entries 11 (quantity 2)
                // and 12 (quantity 0), only 11 is kept; 13 has no entry and is dropped.
                List<ProductBase> temp = new ArrayList<>();
                for (ProductBase product : products) {
                    for (StorePurchaseGoods.CwareProductsBean bean : goods.getCwareProducts()) {
                        if (product.getCwarePresentId() == bean.getId() && bean.getQuantity() > 0) {
                            temp.add(product);
                        }
                    }
                }
                productAdapter.appendList(temp);
            } else {
                productAdapter.appendList(products);
            }
            // Counts every received item, shown or filtered out, so the next offset matches what
            // the server sent. For example, 20 received with 15 shown still gives offset 20.
            receivedCount += products.size();
            binding.statusView.showContent();
            // Clears any earlier no-more state so automatic load-more keeps going.
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.finishLoadMore();
        } catch (Exception e) {
            LogUtils.a(e.getLocalizedMessage());
        }
    }

    /**
     * Ends the load-more animation and stops further automatic loads until a refresh resets it.
     */
    @Override
    public void showNoMoreGoods() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    /**
     * Replaces the whole list with a first page, applying the same stock filter as appendGoods.
     */
    @Override
    public void showGoods(List<ProductBase> products) {
        try {
            StorePurchaseGoods goods = CloudStoreUtils.findStorePurchaseGoodsByStoreId(products.
                    get(0).getCwareStoreId());
            // for this ware type only products that still have stock are listed
            if (goods != null && goods.getCwareType() == 3) {
                List<ProductBase> temp = new ArrayList<>();
                for (ProductBase product : products) {
                    for (StorePurchaseGoods.CwareProductsBean bean : goods.getCwareProducts()) {
                        if (product.getCwarePresentId() == bean.getId() && bean.getQuantity() > 0) {
                            temp.add(product);
                        }
                    }
                }
                productAdapter.replaceList(temp);
            } else {
                productAdapter.replaceList(products);
            }
            // Restarts the count at this page's raw size.
            receivedCount = products.size();
            binding.statusView.showContent();
            binding.refreshLayout.finishRefresh();
            // Re-enables load-more after a previous no-more-data state.
            binding.refreshLayout.resetNoMoreData();
        } catch (Exception e) {
            LogUtils.a(e.getLocalizedMessage());
        }
    }

    /**
     * Responds to a loaded product detail by asking the SKU presenter for the two-button SKU mode.
     */
    @Override
    public void showProductDetail(ProductDetail productDetail) {
        productPresenter.showSkuTwoButtons();
    }

    /**
     * STORE_OPEN_OT_UPGRADE reloads from offset 0. The price events come from the activity's share
     * flow: SHARE_SHOW_RETAIL_PRICE before the poster is captured, and SHOW_LEVEL_PRICE when the
     * share dialog closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgEvent(BaseEvent msg) {
        String eventTag = msg.getEventTag();
        if (eventTag.equals("STORE_OPEN_OT_UPGRADE")) {
            page = 0;
            loadProducts();
        } else if (eventTag.equals("SHOW_LEVEL_PRICE")) {
            productAdapter.enableVipPrice();
        } else if (eventTag.equals("SHARE_SHOW_RETAIL_PRICE")) {
            productAdapter.disableVipPrice();
        }
    }

    @Override
    public Activity provideActivity() {
        return getActivity();
    }

    /**
     * Every request goes through here with the current offset, so callers must set page first.
     */
    private void loadProducts() {
        presenter.loadGoodsPage(categoryId, page);
    }

    public Context getHostContext() {
        return getActivity();
    }

    /**
     * The dialog is built once with its callbacks; later calls only refresh its data and mode
     * before showing it.
     */
    @Override
    public void showSkuSelected(SkuProduct skuProduct, int skuMode) {
        if (skuDialog == null) {
            skuDialog = new ProductSkuDialog(getHostContext(), skuMode).builder();
            skuDialog.setData(skuProduct, new ProductSkuDialog.SkuCallback() {
                // selectedSpec keeps the text of the chosen spec and returns to the placeholder on
                // deselect. It is passed to the presenter with each add-to-cart or buy-now.
                @Override
                public void onSelect(String doc) {
                    selectedSpec = doc;
                }

                @Override
                public void onUnSelect() {
                    selectedSpec = "请选择";
                }

                @Override
                public void onAddShopCar(SkuBean skuBean, String productName) {
                    productPresenter.addSkuToCart(skuBean, productName, selectedSpec);
                }

                @Override
                public void onBuyNow(SkuBean skuBean, String productName) {
                    productPresenter.buyNowSku(skuBean, productName, selectedSpec);
                }

                @Override
                public void onSpecUpdate(SkuBean skuBean, String productName) {

                }

                @Override
                public void onSkuSelect(SkuBean sku) {

                }
            });
        } else {
            skuDialog.refreshData(skuProduct, skuMode);
        }
        skuDialog.show();
    }

    @Override
    public void showProductMessage(String msg) {

    }

    /**
     * Does nothing if no dialog has been built yet; used by onStop and onDestroy.
     */
    public void dismissSkuDialog() {
        if (skuDialog != null) {
            skuDialog.dismiss();
        }
    }

    /**
     * Two-column grid with 8 dp spacing and no item animator.
     */
    public void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.addItemDecoration(new GridLayoutItemDecoration(2, BaseUtil.dp2px(8.0F), false));
        binding.recyclerView.setItemAnimator(null);
        // onActionClick sets the product id on the SKU presenter and loads its detail; onItemClick
        // opens the full detail screen for the same product id.
        productAdapter = new ProductAdapter(products, false, new ProductAdapter.ProductClickListener() {
            @Override
            public void onActionClick(int position) {
                long cwarePresentId = products.get(position).getProductId();
                productPresenter.setProductId(cwarePresentId);
                productPresenter.loadProductDetail();
            }

            @Override
            public void onItemClick(int position, View cardView) {
                ProductDetailActivity.start(getActivity(), products.get(position).getProductId());
            }
        });
        binding.recyclerView.setAdapter(productAdapter);
    }

    /**
     * Placeholder text until a spec is chosen in the SKU dialog.
     */
    private String selectedSpec = "请选择";

    /**
     * Tears down the SKU presenter only if it was ever created, closes the dialog and cancels the
     * adapter's countdowns before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (productPresenter != null) productPresenter.destroy();
        dismissSkuDialog();
        if (productAdapter != null) {
            productAdapter.cancelCountDowns();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentResume() {

    }

    /**
     * Closes the SKU dialog whenever the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissSkuDialog();
    }

    /**
     * Created on the first showSkuSelected call and reused after that.
     */
    ProductSkuDialog skuDialog;

    /**
     * Auto load-more is on, so reaching the list end requests the next page. A refresh restarts at
     * offset 0, and load-more continues from receivedCount rather than from the number of items
     * shown.
     */
    public void setupRefreshLayout() {
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                loadProducts();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // the next page starts after the items the server already sent
                page = receivedCount;
                loadProducts();
            }
        });
    }
}
