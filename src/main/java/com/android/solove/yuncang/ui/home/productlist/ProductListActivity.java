/*
 * Shows the products of one group or one category in a two-column grid with pull-to-refresh and
 * offset paging, driven by a list presenter that reports back through GoodsListViewContract. A
 * second presenter, skuPresenter, loads a tapped product's detail and drives a reusable SKU dialog
 * for buying now or adding to the cart. The toolbar cart badge is set from the cart total at start
 * and again whenever an EventBus event tagged upload_buyCar arrives. Sharing captures the list as
 * a bitmap with VIP prices turned off, builds a WechatTitle and shows a poster dialog, which turns
 * VIP prices back on when it is dismissed.
 */
package com.android.solove.yuncang.ui.home.productlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.goods.ProductAdapter;
import app.goods.list.GoodsListModel;
import app.goods.list.GoodsListPresenter;
import app.goods.list.GoodsListPresenterContract;
import app.goods.list.GoodsListViewContract;
import app.product.buycart.CartActionView;
import app.product.buycart.ProductDetailModel;
import app.product.buycart.ProductDetailView;
import app.product.buycart.ProductSkuPresenter;
import databinding.ProductListBinding;

import app.share.SharePosterDialog;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.product.ProductBase;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.entity.product.sku.SkuBean;
import com.android.solove.yuncang.entity.product.sku.SkuProduct;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.ui.buycar.BuyCarActivity;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.home.productdetail.ProductDetailActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.VisitorUtils;
import com.android.solove.yuncang.utils.bitmap.StoreBitmapUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.utils.feature.decoration.GridLayoutItemDecoration;
import com.android.solove.yuncang.view.sku.ProductSkuDialog;
import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import q.rorbin.badgeview.QBadgeView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ProductListActivity extends BaseMVPActivity<ProductListBinding, GoodsListPresenterContract>
        implements GoodsListViewContract, View.OnClickListener, ProductDetailView {
    private static final String EXTRA_NAVIGATION_NAME = "EXTRA_NAVIGATION_NAME";
    private static final String EXTRA_PRODUCT_GROUP_CODE = "EXTRA_PRODUCT_GROUP_CODE";
    private static final String EXTRA_QUERY_TYPE = "EXTRA_QUERY_TYPE";
    private static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";

    /**
     * Same list instance handed to productAdapter. Its size is the offset for the next page, so it
     * must hold exactly the loaded items.
     */
    public List products = new ArrayList<>();

    public int pageOffset = 0;

    public ProductAdapter productAdapter;

    public String productGroupCode;//商品组别
    public long categoryId;
    /**
     * Read from the intent. Any value other than 1 or 2, including the default -1, makes
     * loadProducts show an error toast instead of loading.
     */
    public int queryType = -1;//查询类型: 1 - 根据商品组别查询列表;  2 - 根据分类查询商品列表

    //小红点
    public Badge cartBadge;
    public CartActionView skuPresenter;
    public ProductSkuDialog skuDialog;
    public String navigationTitle;//选项卡标题
    public String selectedSkuText = "请选择";//选择的规格信息
    //分享对话框
    public SharePosterDialog shareDialog;            //海报对话框

    private void initBadge() {
        // The badge is bound to the toolbar cart button, so updateBuyCartBadge only works after
        // this assignment.
        cartBadge = new QBadgeView(this).bindTarget(binding.includedBar.cartButton);
        cartBadge.setShowShadow(false);
        cartBadge.setGravityOffset(4.0F, 0.0F, true);
        cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        cartBadge.setBadgeBackgroundColor(Color.parseColor("#DD1A21"));
        cartBadge.setBadgeTextColor(Color.parseColor("#FFFFFF"));
        cartBadge.setBadgeTextSize(11.0F, true);
        updateBuyCartBadge();
    }

    private void initRetryListener() {
        binding.statusView.setOnRetryClickListener(v -> {
            // Only the retry and empty buttons reload, and they always reload from the first page.
            if (v.getId() == com.android.solove.yuncang.R.id.button_retry
                    || v.getId() == com.android.solove.yuncang.R.id.button_empty) {
                pageOffset = 0;
                loadProducts();
            }
        });
    }

    private void initRefreshLayout() {
        binding.refreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        // 修改刷新控件的颜色
        binding.refreshLayout.setPrimaryColors(0, 0xFF666666);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageOffset = 0;
                loadProducts();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with 40 products loaded, the next page is requested from offset 40,
                // while a refresh restarts at 0.
                pageOffset = products.size();
                loadProducts();
            }
        });
    }

    @Override
    public void showProductEmpty() {
        showToastMsg("商品数据为空");
    }

    @Override
    public void showProductError(String errorMsg) {
        showToastMsg(errorMsg);
    }

    @Override
    public void hideProductLoading() {

    }

    @Override
    public GoodsListPresenter createPresenter() {
        return new GoodsListPresenter(this, new GoodsListModel());
    }

    public final void loadProducts() {
        // Group mode needs productGroupCode and category mode needs categoryId. initView reads
        // both from the intent before the first call.
        if (queryType == 1) {
            presenter.loadGroupGoods(productGroupCode, pageOffset);
        } else if (queryType == 2) {
            presenter.loadCategoryGoods(categoryId, pageOffset);
        } else {
            showToastMsg("列表查询类型有误,请更新 app");
        }

    }

    @Override
    public ProductListBinding getViewBinding(LayoutInflater inflater) {
        return ProductListBinding.inflate(inflater);
    }

    public void dismissSkuDialog() {
        if (null != skuDialog) skuDialog.dismiss();

    }


    public void initRecyclerView() {

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.addItemDecoration(new GridLayoutItemDecoration(
                2, BaseUtil.dp2px(8.0F), false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // The group flag is fixed when the adapter is created, which is why initView reads
        // queryType before calling this.
        boolean isGroup = queryType == 1;
        productAdapter = new ProductAdapter(products, isGroup, new ProductAdapter.ProductClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ProductDetailActivity.start(ProductListActivity.this,
                        ((ProductBase) products.get(position)).getProductId());
            }

            @Override
            public void onActionClick(int position) {
                // The action button opens the SKU flow instead of the detail page. The product id
                // is set first so that loadProductDetail fetches that product.
                skuPresenter.setProductId(((ProductBase) products.get(position)).getProductId());
                skuPresenter.loadProductDetail();
            }
        });

        binding.recyclerView.setAdapter(productAdapter);

    }


    @Override
    public void showLoadFailed() {
        binding.statusView.showError();
    }

    @Override
    public void showEmptyPage() {
        binding.statusView.showEmpty();
    }

    @Override
    public void appendGoods(List products) {
        productAdapter.appendList(products);
        // Clears an earlier no-more-data state so auto load-more keeps working after a page
        // arrives.
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.finishLoadMore();
        binding.statusView.showContent();
    }

    @Override
    public void showNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.statusView.showContent();
    }

    @Override
    public void setGoods(List products) {
        productAdapter.replaceList(products);
        binding.statusView.showContent();
        binding.refreshLayout.finishRefresh();
        // After a refresh the list starts over, so the end-of-list state is reset to allow loading
        // more.
        binding.refreshLayout.resetNoMoreData();
    }

    @Override
    public void showProductDetail(ProductDetail product) {
        skuPresenter.showSkuTwoButtons();
    }

    @Override
    public void showProductMessage(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgEvent(BaseEvent msgEvent) {

        // Any other event tag is ignored. The badge reads the current cart total rather than a
        // count carried by the event.
        if (msgEvent.getEventTag().equals("upload_buyCar")) {
            updateBuyCartBadge();
        }
    }

    @Override
    public void initData() {
        // skuPresenter must exist before any product action click and before onDestroy, which
        // calls destroy on it without a null check.
        skuPresenter = new ProductSkuPresenter(this, new ProductDetailModel());
        skuPresenter.start();
    }

    @Override
    public void initToolBarTitle() {
        navigationTitle = getIntent().getStringExtra(EXTRA_NAVIGATION_NAME);
        binding.includedBar.titleView.setText(navigationTitle);
        binding.includedBar.backButton.setOnClickListener(this);
        binding.includedBar.cartButton.setOnClickListener(this);
        binding.includedBar.shareButton.setOnClickListener(this);

    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so getMsgEvent only receives events while
        // the activity exists.
        EventBus.getDefault().register(this);
        // queryType is read before initRecyclerView because the adapter's group flag depends on
        // it.
        queryType = getIntent().getIntExtra(EXTRA_QUERY_TYPE, -1);
        initBadge();
        initRecyclerView();
        initRefreshLayout();
        initRetryListener();
        productGroupCode = getIntent().getStringExtra(EXTRA_PRODUCT_GROUP_CODE);
        // A missing category id gives -1, which shareTitle treats as group mode because it checks
        // categoryId > 0.
        categoryId = getIntent().getLongExtra(EXTRA_CATEGORY_ID, -1);
        loadProducts();
    }

    @Override
    public Activity provideActivity() {
        return this;
    }


    @Override
    public void showSkuSelected(SkuProduct skuData, int type) {
        // One dialog is built with its callbacks on first use. Later products only refresh its
        // data and type, and the same callbacks keep using selectedSkuText.
        if (skuDialog == null) {
            skuDialog = new ProductSkuDialog(asContext(), type).builder();
            skuDialog.setData(skuData, new ProductSkuDialog.SkuCallback() {
                @Override
                public void onSelect(String result) {
                    // Stores the chosen spec text so that buy-now and add-to-cart pass it along;
                    // onUnSelect restores the placeholder.
                    selectedSkuText = result;
                }

                @Override
                public void onUnSelect() {
                    selectedSkuText = "请选择";
                }

                @Override
                public void onSpecUpdate(SkuBean sku, String result) {

                }

                @Override
                public void onSkuSelect(SkuBean sku) {

                }

                @Override
                public void onBuyNow(SkuBean sku, String result) {
                    //点击 马上购买 按钮后返回
                    skuPresenter.buyNowSku(sku, result, selectedSkuText);
                }

                @Override
                public void onAddShopCar(SkuBean sku, String result) {
                    //点击 加入购物车 按钮后返回
                    skuPresenter.addSkuToCart(sku, result, selectedSkuText);
                }
            });
        } else {
            skuDialog.refreshData(skuData, type);
        }
        skuDialog.show();

    }


    public Context asContext() {
        return this;
    }

    /**
     * Launches category mode only: query type 2 with the given category id and no group code.
     */
    public static void start(Context context, String navigationName, long categorySmallId) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra(EXTRA_NAVIGATION_NAME, navigationName);
        intent.putExtra(EXTRA_QUERY_TYPE, 2);
        intent.putExtra(EXTRA_CATEGORY_ID, categorySmallId);
        context.startActivity(intent);
    }

    // Activity回退
    @Override
    public void onBackPressed() {
        // Back press and the toolbar back button both go through navigateBackToMain.
        navigateBackToMain();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.includedBar.backButton) {
            navigateBackToMain();
        } else if (v == binding.includedBar.cartButton) {
            // Visitors are sent to password login instead of the cart or share screens.
            if (VisitorUtils.isVisitor()) {
                LoginActivity.launchLoginByPassword(ProductListActivity.this);
            } else {
                BuyCarActivity.start(ProductListActivity.this);
            }
        } else if (v == binding.includedBar.shareButton) {
            if (VisitorUtils.isVisitor()) {
                LoginActivity.launchLoginByPassword(ProductListActivity.this);
            } else {
                // VIP prices are turned off before the capture, and the 100 ms delay gives the
                // list time to redraw before shareTitle snapshots statusView. The share dialog's
                // dismiss listener turns them back on.
                productAdapter.disableVipPrice();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareTitle();
                    }
                }, 100);
            }

        }
    }

    private void navigateBackToMain() {
        // Starts MainActivity when it is not already in the stack, so leaving this screen returns
        // to the main screen.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class))
            MainActivity.Companion.start(this);
        finish();
    }

    private void updateBuyCartBadge() {
        int buyCarNum = BuyCartUtil.getBuyTotalNum(); //要显示的数字
        cartBadge.setBadgeNumber(buyCarNum);

    }

    @Override
    public void onDestroy() {
        // Teardown mirrors setup. It unregisters from EventBus, destroys the SKU presenter, closes
        // the SKU dialog, cancels adapter countdowns and closes share dialogs, all before the base
        // class teardown.
        EventBus.getDefault().unregister(ProductListActivity.this);
        skuPresenter.destroy();
        dismissSkuDialog();
        if (productAdapter != null) productAdapter.cancelCountDowns();
        if (shareDialog != null) shareDialog.dismissAll();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissSkuDialog();
    }

    /**
     * 生成广告海报
     */
    private void shareTitle() {
        final WechatTitle wechatTitle = new WechatTitle();
        wechatTitle.setShareDialogTitle("分享");
        wechatTitle.setAgentId(ShareUtil.getAgentId());
        // A positive categoryId shares the category page (jump type 13, with the id as text);
        // otherwise the group page is shared (jump type 2, with the group code). For example,
        // categoryId 57 gives jump param "57" and page type CATEGORY_LIST.
        if (categoryId > 0) {
            wechatTitle.setJumpType(13);
            wechatTitle.setJumpParam(categoryId + "");
            wechatTitle.setPageType("CATEGORY_LIST");
        } else {
            wechatTitle.setJumpType(2);
            wechatTitle.setJumpParam(productGroupCode);
            wechatTitle.setPageType("ITEM_GROUP");
        }

        wechatTitle.setTitle(navigationTitle);
        wechatTitle.setUrlType(1);
        if (ShareUtil.getUserInfo() != null) {
            wechatTitle.setAgentMobile(ShareUtil.getUserInfo().getAgentPhone());
        }
        // The poster image is a 360 x 503 dp bitmap of statusView, taken after onClick turned off
        // VIP prices.
        wechatTitle.setLocalBitmap(StoreBitmapUtil.create2Bitmap(binding.statusView,
                BaseUtil.dp2px(360), BaseUtil.dp2px(503)));
        presenter.showWechatTitle(wechatTitle);
    }


    @Override
    public void showWechatTitle(WechatTitle wechatTitle) {
        //分享海报titles
        if (wechatTitle == null) {
            showToastMsg("分享信息获取失败, 请点击重试");
            return;
        }
        // The dialog and its dismiss listener are created once and reused for later shares; each
        // share only replaces the title data.
        if (shareDialog == null) {
            shareDialog = new SharePosterDialog(provideActivity()).setupDialog();
            shareDialog.setDismissListener(new SharePosterDialog.ShareDismissListener() {
                @Override
                public void onDismiss() {
                    productAdapter.enableVipPrice();
                }
            });
        }
        shareDialog.setTitleData(wechatTitle);
        shareDialog.showShareDialog();
    }

}
