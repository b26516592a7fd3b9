/*
 * Hosts a web page in an X5 WebView and lets the page drive native screens through named bridge
 * handlers, grouped by feature. The initialization hooks read the URL from the intent, register
 * every handler and load the page; each finished page load enables JavaScript and registers the
 * handlers again. Some handlers pass page data to the redeem presenter or the SKU presenter; their
 * answers come back through the view callbacks, which open the order confirmation or share dialog,
 * or post results back into the page. Two fields, buyType and selectedSpec, are shared between the
 * handlers and the SKU dialog callbacks and decide where a chosen SKU goes. Lifecycle hooks reload
 * the page on restart or on EventBus events, and tear down the WebView, EventBus registration and
 * presenter on destroy.
 */
package com.android.solove.yuncang.ui.webview.activityweb;

import redeem.RedeemDetailView;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.share.SharePosterDialog;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.App;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.account.AccountInfo;
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo;
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods;
import com.android.solove.yuncang.entity.product.HomeData;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.RedeemSkuDetail;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.entity.product.sku.SkuBean;
import com.android.solove.yuncang.entity.product.sku.SkuProduct;
import com.android.solove.yuncang.entity.user.AddressBean;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.entity.webview.DrogonGoodsGroup;
import com.android.solove.yuncang.entity.webview.DrogonProduct;
import com.android.solove.yuncang.entity.webview.DrogonProductCallback;
import com.android.solove.yuncang.entity.webview.EventToSignup;
import com.android.solove.yuncang.entity.webview.NavigationPop;
import com.android.solove.yuncang.entity.webview.PrizeRecordSpuBase;
import com.android.solove.yuncang.entity.webview.QiXiOrder;
import com.android.solove.yuncang.entity.webview.QiXiSkuBase;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity;
import com.android.solove.yuncang.ui.cloudstore.CloudStoreActivity;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.home.productgroup.ProductGroupActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.ui.mine.ellario.EllaRioActivity;
import com.android.solove.yuncang.ui.mine.ellario.invite.EllaRioInviteListActivity;
import com.android.solove.yuncang.ui.mine.order.pickup.detail.PickUpOrderDetailActivity;
import com.android.solove.yuncang.ui.mine.service.address.AddressListActivity;
import com.android.solove.yuncang.ui.mine.service.points.prize.PointsPrizeRecordActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.TimeUtil;
import com.android.solove.yuncang.utils.bitmap.SaveUtil;
import com.android.solove.yuncang.utils.feature.MainUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper;
import com.android.solove.yuncang.view.dialog.OneButtonDialog;
import com.android.solove.yuncang.view.sku.ProductSkuDialog;
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config2.ActivityUrls;

import app.databinding.WebViewBinding;

import account8.AccountModelImpl;
import account8.AccountPresenterImpl;
import account8.AccountView;

import annotation.BridgeMethod;

import app.product.buycart.CartActionView;
import app.product.buycart.ProductDetailModel;
import app.product.buycart.ProductDetailView;
import app.product.buycart.ProductSkuPresenter;

import com.ycbjie.webviewlib.inter.InterWebListener;

import redeem.RedeemActionView;
import redeem.RedeemApiImpl;
import redeem.RedeemPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 原生Activity + web界面
 */
public class WebviewNativeActivity extends BaseMVPActivity<WebViewBinding, RedeemActionView>
        implements RedeemDetailView, ProductDetailView, AccountView {
    /**
     * Page address from the "url" intent extra; it is loaded on start and on retry, and onRestart
     * matches it against known paths to decide whether to refresh.
     */
    private String url;
    /**
     * SKU presenter created in initData; it loads product details and shows the SKU picker for the
     * buy and dragon handlers.
     */
    private CartActionView skuPresenter;
    /**
     * Created on the first showSkuSelected call and reused afterwards; later calls only refresh
     * its data.
     */
    private ProductSkuDialog skuDialog;

    /**
     * Route for the SKU confirmed in the dialog: 2 (set by activity_buy_handle) buys natively
     * through the presenter, and any other value (1, set by dragon_select_sku_handler and the
     * default) sends the SKU back to the page's getSku function.
     */
    private int buyType = 1;
    /**
     * Spec text from the SKU dialog's onSelect, reset to this placeholder by onUnSelect; it goes
     * out with the chosen SKU either to the presenter or in the JSON for the page.
     */
    private String selectedSpec = "请选择";
    /**
     * Account presenter, used only to reload user info when the activity restarts on the attention
     * page.
     */
    private AccountPresenterImpl pageHelper;

    /**
     * Share dialog, created lazily by showWechatTitle and reused for later shares.
     */
    private SharePosterDialog shareDialog;
    /**
     * Message dialog for retail_msgbox_handler, created on first use and reused, so repeated
     * messages replace its content rather than stacking dialogs.
     */
    private OneButtonDialog messageDialog;


    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; onMessageEvent only receives events while
        // registered.
        EventBus.getDefault().register(this);
        skuPresenter = new ProductSkuPresenter(this, new ProductDetailModel());
        // The presenter is started here, before initView loads the page, so it is ready when the
        // first bridge handler calls it.
        skuPresenter.start();

        pageHelper = new AccountPresenterImpl(this, new AccountModelImpl());
    }

    @Override
    public void initView() {
        // The retry button and onRestart both read this field, so it keeps the first URL even
        // after the page navigates elsewhere.
        url = getIntent().getStringExtra("url");
        // The loading view and progress bar stay visible until the web listener's hindProgressBar
        // hides both.
        showLoadingView();
        binding.progress.show();
        binding.progress.setColor(getResources().getColor(R.color.colorAccent));
        // DOM storage is enabled before the first load so the page's scripts can use localStorage.
        binding.webView.getSettings().setDomStorageEnabled(true);
        // The same listener serves both the client and the chrome client, so progress, finish and
        // progress-hide callbacks all land in webViewListener.
        binding.webView.getX5WebViewClient().setWebListener(webViewListener);
        binding.webView.getX5WebChromeClient().setWebListener(webViewListener);

        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        findViewById(R.id.error_btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the original intent URL, not the page the user had navigated to.
                binding.webView.loadUrl(url);    //重新加载
                LogUtils.a("url = " + url);
            }
        });
        // Handlers are registered before loadUrl so they exist during the first page load;
        // onPageFinished registers them again after every load.
        initWebViewBridge();
        binding.webView.loadUrl(url);

        // Replaces the listener set above, so every long press goes through onImageLongClick.
        binding.webView.setOnLongClickListener(view -> onImageLongClick(view));
    }

    @Override
    public void initToolBarTitle() {
        // Makes the status bar translucent with dark icons so the page can draw behind it.
        StatusBarUtil.setTranslucentStatusAndLightMode(this);
    }

    /**
     * Receives page events from the X5 clients; titles and error codes reported by the page are
     * ignored.
     */
    private final InterWebListener webViewListener = new InterWebListener() {

        @Override
        public void showTitle(String title) {

        }

        @Override
        public void showErrorView(int errorCode) {

        }

        @Override
        public void hindProgressBar() {
            // Hides both loading indicators together, which is the only place the loading view
            // from initView is removed.
            binding.progress.hide();
            hideLoadingView();
        }

        @Override
        public void onPageFinished(String url) {
            // JavaScript is switched on here and bridge handlers registered again after each page,
            // including pages reached by in-page navigation.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            initWebViewBridge();
        }

        @Override
        public void startProgress(int progress) {
            // Only changed values reach the progress bar; for example 40, 40, 65 gives two
            // updates, and webProgress remembers the last value.
            if (progress != webProgress) {
                webProgress = progress;
                binding.progress.setWebProgress(webProgress);
            }
        }
    };

    /**
     * Shows a save dialog only when the long-pressed element is an image; the hit-test result is
     * captured now and read later when the user confirms.
     */
    private boolean showImageMenu() {
        // The hit test reflects the element under the most recent touch, so it must be read during
        // the long press, before the dialog opens.
        final WebView.HitTestResult hitTestResult = binding.webView.getHitTestResult();
        final int type = hitTestResult.getType();
        // 5: 图片, 8: 带链接的图片
        if (type == 5 || type == 8) {
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setMessage("保存图片到相册")
                    .setPositiveButton("确定", (dialog, which) -> saveImageFromMenu(hitTestResult, dialog, which))
                    .setNegativeButton("取消", null)
                    .show();
            // True means the menu was shown; the long-click handler ignores this and consumes the
            // press anyway.
            return true;
        }
        return false;
    }

    public final void saveImageFromMenu(WebView.HitTestResult hitTestResult, DialogInterface dialog, int which) {
        // For image hit types the extra holds the image URL, which is what gets saved.
        final String imgUrl = hitTestResult.getExtra();
        savePhotoToAlbum(imgUrl);
    }

    private void savePhotoToAlbum(String imageUrl) {
        // Saving only proceeds after the STORAGE permission group is granted; a denial shows a
        // toast and nothing is saved.
        PermissionHelper.INSTANCE.request(this, BaseUtil.getString(R.string.permission_rationale_camera), new PermissionUtils.SimpleCallback() {

            @Override
            public void onGranted() {
                LogUtils.d("LogUtils", "showWebPhotoAndSave pictureUrl = " + imageUrl);
                // The download-and-save runs on a single background thread so it does not block
                // the UI thread.
                ThreadUtils.getSinglePool().execute(() -> saveImage(imageUrl));
            }

            private void saveImage(String pictureUrl) {
                // A non-null result from save2Album counts as success; null shows the failure
                // toast.
                if (SaveUtil.save2Album(pictureUrl) != null) {
                    showToastMsg(R.string.save_to_phone_success);
                } else {
                    showToastMsg(R.string.save_to_phone_failed);
                }
            }

            @Override
            public void onDenied() {
                showToastMsg("授权失败,无法保存图片");
            }
        }, "STORAGE");
    }

    @JavascriptInterface
    public void initWebViewBridge() {
        registerGoodsHandlers();
        registerOrderHandlers();
        registerEllaRioHandler();
        registerPointsTurnplateHandler();
        registerOfflineHandlers();
        registerDragonHandlers();
        registerBuyHandlers(); // 购买相关
        registerWechatHandlers();
    }

    public final void reloadWebPage() {
        // JavaScript is turned on first because the reload is run as a javascript: URL.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Calls the page's own reloadPageAndroid function, so the page decides what to refresh
        // instead of a full navigation.
        binding.webView.loadUrl("javascript:reloadPageAndroid()");
        LogUtils.a("binding.webView.loadUrl(\"javascript:reloadPageAndroid()\");");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtils.a("onRestart, url = " + url);
        // Returning to an offline-signup page asks the page to reload itself.
        if (url.contains("/nextweb/offline")) {
            reloadWebPage();
        }
        if (url.contains(ActivityUrls.attentionUrl)) {
            // On the attention page the user info is fetched again; showAccountInfo, the account
            // callback here, does nothing with the result.
            pageHelper.loadUserInfo(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView alongside the activity and turns JavaScript back on.
        binding.webView.onResume();
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onStop() {
        // Closes every dialog and the loading view when the activity leaves the screen.
        hideLoadingView();
        dismissShareDialog();
        if (shareDialog != null) {
            // Dismisses all share dialogs whenever one exists, even if the activity is not
            // finishing.
            shareDialog.dismissAll();
        }
        if (skuDialog != null) {
            skuDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is destroyed.
        final ViewGroup viewGroup = (ViewGroup) binding.webView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(binding.webView);
        }
        // Blanks the page, stops loading, disables scripts and clears cache and history before
        // destroy, so no page script runs during teardown.
        binding.webView.loadUrl("");
        binding.webView.stopLoading();
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        // Matches the register in initData; without it EventBus would keep a reference to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        if (skuPresenter != null) {
            skuPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.a("onKeyDown");
        // A first back press with WebView history steps back within the page; a held key (repeat
        // count 1 or more) skips this and falls through to leaving the screen.
        if (binding.webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            binding.webView.goBack();
            return true;
        }
        // Non-back keys keep the default behaviour.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        LogUtils.a("binding.webView.canGoBack() false");
        // Back with no page history, or with a repeated key event, returns to the main screen and
        // consumes the event.
        backToMain();
        return true;
    }

    /**
     * Leaves this screen, starting MainActivity first only when it is not already in the task
     * stack, so back always lands on the main screen.
     */
    private void backToMain() {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            MainActivity.Companion.start(this);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        LogUtils.a(event.toString());
        // Order-data updates only reload the page when the message is "1"; other messages with
        // this tag are ignored and the method returns without checking other tags.
        if (event.getEventTag().equals("UPDATE_ORDER_DATA")) {
            switch (event.getMessage()) {
                case "1":
                    reloadWebPage();
                    break;
            }
            return;
        }

        // Gift refresh events always reload the page.
        if (event.getEventTag().equals("refreshGift")) {
            reloadWebPage();
        }
    }

    @Override
    public void showEllaRioApply(EllaRioApplyInfo success) {
    }

    @Override
    public void showAccountInfo(AccountInfo data) {

    }

    @Override
    public void showProductDetail(ProductDetail productDetail) {
        // When product details arrive for a buy or dragon SKU request, the presenter is asked to
        // show the buy-now SKU picker.
        skuPresenter.showSkuBuyNow();
    }

    @Override
    public void showProductEmpty() {
        showToastMsg("商品信息为空");
    }

    @Override
    public void hideProductLoading() {

    }

    @Override
    public void showProductMessage(String message) {

    }

    @Override
    public void showProductError(String errorMsg) {
        showToastMsg(errorMsg);
    }

    @Override
    public Activity provideActivity() {
        // Supplies this activity as the context the presenters use to open screens and dialogs.
        return this;
    }

    @Override
    public void showSkuSelected(SkuProduct skuProduct, int type) {
        if (skuDialog == null) {
            skuDialog = new ProductSkuDialog(this, type).builder();
            // The callbacks read buyType and selectedSpec when they fire, not when the dialog is
            // built, so handlers that change buyType later still control the outcome.
            skuDialog.setData(skuProduct, new ProductSkuDialog.SkuCallback() {
                @Override
                public void onAddShopCar(SkuBean skuBean, String buyNum) {
                }

                @Override
                public void onBuyNow(SkuBean skuBean, String buyNum) {
                    // The dialog closes before the SKU is sent on, on both routes.
                    skuDialog.dismiss();
                    if (buyType == 2) {
                        // Native purchase path: buy mode 4 is set on the presenter before
                        // buyNowSku runs with the chosen SKU, quantity and spec text.
                        skuPresenter.setBuyMode(4);
                        skuPresenter.buyNowSku(skuBean, buyNum, selectedSpec);
                        return;
                    }
                    binding.webView.getSettings().setJavaScriptEnabled(true);
                    // Page path: only spec text, SKU id and product id go into the callback
                    // object, which is serialized and passed to the page's getSku function.
                    final DrogonProductCallback productCallback = new DrogonProductCallback();
                    productCallback.setPropertiesName(selectedSpec);
                    productCallback.setSkuId(skuBean.getSkuId());
                    productCallback.setSpuId(skuBean.getProductId());
                    // Escaping keeps quotes in the JSON from ending the JavaScript string early; a
                    // spec such as It's becomes It\'s inside getSku('...').
                    final String s = escapeJsString(JSON.toJSONString(productCallback));
                    LogUtils.a(String.format("传json字符串 javascript:getSku('%s')", s));
                    binding.webView.loadUrl(String.format("javascript:getSku('%s')", s));
                }

                @Override
                public void onSelect(String spec) {
                    // Records the last spec the user picked; onBuyNow sends this text with the
                    // SKU.
                    selectedSpec = spec;
                }

                @Override
                public void onSkuSelect(SkuBean skuBean) {
                }

                @Override
                public void onSpecUpdate(SkuBean skuBean, String buyNum) {
                }

                @Override
                public void onUnSelect() {
                    // Clearing the selection restores the placeholder so a stale spec is never
                    // sent.
                    selectedSpec = "请选择";
                }
            });
        } else {
            skuDialog.refreshData(skuProduct, type);
        }
        // Every show sets buy-now text and hides the quantity editor, whether the dialog is new or
        // refreshed.
        skuDialog.setSubmitBtnText("立即购买");
        skuDialog.setNumEditHide(true);
        skuDialog.show();
    }

    @Override
    public RedeemPresenter createPresenter() {
        // The redeem presenter built here is the presenter field used by the share, Qixi and
        // turnplate handlers.
        return new RedeemPresenter(this, new RedeemApiImpl());
    }

    @Override
    public WebViewBinding getViewBinding(LayoutInflater inflater) {
        // The binding returned here is the binding field through which every WebView access in
        // this class goes.
        return WebViewBinding.inflate(inflater);
    }

    @Override
    public void showRedeemSkuDetail(RedeemSkuDetail skuDetail, long couponId) {
        final BuyCar buyCar = new BuyCar.Builder()
                .withSkuId(skuDetail.getSkuId())
                .withCwareName(skuDetail.getCwareName())
                .withCwareStoreId(skuDetail.getCwareStoreId())
                .withProductId(skuDetail.getProductId())
                .withProductName(skuDetail.getProductName())
                .withProductType(skuDetail.getProductType())
                .withProductTag(skuDetail.getProductTag())
                .withSpec(skuDetail.getPropertiesName())
                .withSaleNum(1)
                .withStockNum(skuDetail.getStockNum())
                .withImageUrl(skuDetail.getImgCover())
                // 这里使用售价
                .withLevelPrice(skuDetail.getSkuPrice())
                .withTimeStamp(TimeUtil.getTimeStampInSecond())
                .build();
        ArrayList<BuyCar> buyCars = new ArrayList<>();
        buyCars.add(buyCar);
        // The single item is wrapped in a store group keyed by the same store id and name as the
        // item.
        final BuyCarStoreGoods buyCarStoreGoods = new BuyCarStoreGoods.Builder()
                .withCwareStoreId(skuDetail.getCwareStoreId())
                .withCwareName(skuDetail.getCwareName())
                .withBuyCars(buyCars)
                .build();
        ArrayList<BuyCarStoreGoods> storeGoods = new ArrayList<>();
        storeGoods.add(buyCarStoreGoods);
        // For example couponId 12 calls launchWithRedeem(this, 4, 12, goods), while -1 calls
        // launchOrder(this, 1, goods).
        if (couponId > 0) {
            ConfirmOrderActivity.launchWithRedeem(this, 4, couponId, storeGoods);
        } else {
            ConfirmOrderActivity.launchOrder(this, 1, storeGoods);
        }
    }

    public void jumpToGoodsGroup(HomeData.GroupsBean groupsBean) {
        final int jumpType = groupsBean.getJumpType();
        // Routing for the group, including its jump type, is left to MainUtil.analyseAndJump.
        MainUtil.analyseAndJump(this, groupsBean, null);
    }

    @Override
    public void showWechatTitle(WechatTitle data) {
        // A null share payload shows a retry toast instead of the dialog.
        if (data == null) {
            showToastMsg("分享信息获取失败, 请点击重试");
            return;
        }
        if (shareDialog == null) {
            // Built once and reused, so later shares only replace the title data.
            shareDialog = new SharePosterDialog(this).setupDialog();
        }
        shareDialog.setTitleData(data);
        shareDialog.showShareDialog();
    }

    public final void dismissShareDialog() {
        // Only acts when the activity is finishing, so a temporary stop through this method keeps
        // the dialogs.
        if (shareDialog != null && isFinishing()) {
            shareDialog.dismissAll();
        }
    }

    /**
     * Registers the goods, share, seller, mini program, navigation and message box handlers by
     * name.
     */
    public final void registerGoodsHandlers() {
        binding.webView.registerHandler("good_jump_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object o, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a("good_jump_handle, data = " + o);
                // The page's payload is parsed as a home group entry and routed like a tap on a
                // home screen group.
                HomeData.GroupsBean groupsBean = JSON.parseObject(o.toString(), HomeData.GroupsBean.class);
                jumpToGoodsGroup(groupsBean);
            }
        });

        binding.webView.registerHandler("good_share_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.json(7, data);
                // The share payload goes to the redeem presenter, whose answer arrives in
                // showWechatTitle.
                final WechatTitle wechatTitle = JSON.parseObject(data.toString(), WechatTitle.class);
                presenter.showWechatTitle(wechatTitle);
            }
        });

        binding.webView.registerHandler("toSeller", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a("toSeller");
                // Sends the received data straight back to the page's callback unchanged.
                callback.onResult(data);
            }
        });

        binding.webView.registerHandler("openWxMiniProgram", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a("openWxMiniProgram  = " + data);
                UserInfo user = ShareUtil.getUserInfo();
                // Without stored user info the mini program is not opened; otherwise it is
                // launched with the user's agent phone.
                if (user != null) {
                    WechatLaunchMiniUtils.getInstance().launchMiniProgramWithMobile(
                            WebviewNativeActivity.this,
                            user.getAgentPhone());
                }
            }
        });

        binding.webView.registerHandler("navi_back", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a("navi_back");
                // Opens MainActivity without finishing this screen, so it stays in the back stack.
                Intent intent = new Intent(WebviewNativeActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        binding.webView.registerHandler("cloudStore_navigation_pop", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a("cloudStore_navigation_pop");
                // A null payload skips the direct check and goes straight to the back-or-leave
                // logic.
                if (data != null) {
                    final NavigationPop navigationPop = JSON.parseObject(data.toString(), NavigationPop.class);
                    LogUtils.a("NavigationPop -> " + navigationPop.toString());
                    // A direct pop leaves the screen regardless of page history.
                    if (navigationPop.isDirect()) {
                        backToMain();
                        return;
                    }
                }
                LogUtils.a("binding.webView.canGoBack() = " + binding.webView.canGoBack());
                // Otherwise the page steps back through its own history, and leaves only when
                // there is none, as the back key does.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    backToMain();
                }
            }
        });

        binding.webView.registerHandler("retail_msgbox_handler", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a("handler retail_msgbox_handler");
                // Null data, an empty string or a payload that parses to null show nothing.
                if (data != null) {
                    final String jsonStr = data.toString();
                    if (!TextUtils.isEmpty(jsonStr)) {
                        final WechatTitle wechatTitle = JSON.parseObject(jsonStr, WechatTitle.class);
                        if (wechatTitle != null) {
                            final String message = wechatTitle.getMessage();

                            if (messageDialog == null) {
                                messageDialog = new OneButtonDialog(WebviewNativeActivity.this).build();
                            }
                            // Only the message field of the parsed payload is shown, with fixed
                            // title and button text.
                            messageDialog.setTitle("温馨提示")
                                    .setContent(message)
                                    .setConfirmText("我知道了")
                                    .show();
                        }
                    }
                }
            }
        });

    }

    public final boolean onImageLongClick(View view) {
        // Always consumes the long press, whether or not the image menu was shown.
        showImageMenu();
        return true;
    }

    public final void registerWechatHandlers() {
        binding.webView.registerHandler("attention_wechat_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a("attention_wechat_handle");
                // Uses the application context rather than this activity to open WeChat.
                WechatLaunchMiniUtils.getInstance().openWeChat(App.getInstance());
            }
        });
    }

    /**
     * Registers the native buy handler and the re-login handler.
     */
    public final void registerBuyHandlers() {
        binding.webView.registerHandler("activity_buy_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object obj, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a(obj);
                // Marks the next SKU confirmation for native purchase; the product detail load
                // then leads to showProductDetail and the SKU picker.
                buyType = 2;
                final DrogonProduct redeemProduct = JSON.parseObject(obj.toString(), DrogonProduct.class);
                skuPresenter.setProductId(redeemProduct.getProductId());
                // 获取商品详情
                skuPresenter.loadProductDetail();
            }
        });

        binding.webView.registerHandler("cloudStore_relogin_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a("cloudStore_relogin_handle");
                // The page reporting a login problem shows a long toast and opens login with the
                // back stack above it cleared.
                showToastMsgLong(BaseUtil.getString(R.string.relogin_error_code_1001));
                LoginActivity.launchClearTop(WebviewNativeActivity.this);
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
// 新会员 start
///////////////////////////////////////////////////////////////////////////
    @JavascriptInterface
    public void registerEllaRioHandler() {
        // Opens the membership screen and finishes this one, so back from there does not return to
        // the page.
        binding.webView.registerHandler("guide_jump_meeting_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a("guide_jump_meeting_handle");
                EllaRioActivity.start(WebviewNativeActivity.this);
                finish();
            }
        });

        binding.webView.registerHandler("fresh_quit_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                // Quitting goes to the login screen with the stack above it cleared.
                LoginActivity.launchClearTop(WebviewNativeActivity.this);
            }
        });

        binding.webView.registerHandler("guide_invite_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                EllaRioInviteListActivity.start(WebviewNativeActivity.this);
            }
        });
    }

///////////////////////////////////////////////////////////////////////////
// 新会员 end
///////////////////////////////////////////////////////////////////////////

    public final void registerOrderHandlers() {

        binding.webView.registerHandler("goOrderSure_Qixi", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object obj, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a(obj);
                if (obj != null) {
                    final QiXiSkuBase qiXiSkuBase = JSON.parseObject(obj.toString(), QiXiSkuBase.class);
                    // The relate SKU id is passed as the product id; -1 as coupon id means no
                    // coupon.
                    final long productId = qiXiSkuBase.getRelateSkuId();
                    presenter.onSkuDetailClicked(-1, productId);
                }
            }
        });

        binding.webView.registerHandler("exChange_Qixi", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object obj, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a(obj);
                if (obj != null) {
                    final QiXiSkuBase qiXiSkuBase = JSON.parseObject(obj.toString(), QiXiSkuBase.class);
                    final long productId = qiXiSkuBase.getRelateSkuId();
                    // Exchange sends the agent coupon id with the same relate SKU id, so a
                    // positive coupon id gives the redeem order path if the presenter answers in
                    // showRedeemSkuDetail.
                    final long couponId = qiXiSkuBase.getAgentCouponId();
                    presenter.onSkuDetailClicked(couponId, productId);
                }
            }
        });

        binding.webView.registerHandler("orderDetail_Qixi", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object obj, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a(obj);
                if (obj != null) {
                    final String orderNo = JSON.parseObject(obj.toString(), QiXiOrder.class).getOrderNo();
                    // Opens the pick-up order detail for the order number with mode 1.
                    PickUpOrderDetailActivity.launch(WebviewNativeActivity.this, orderNo, 1);
                }
            }
        });

        binding.webView.registerHandler("share_Qixi", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object obj, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a(obj);
                // Payloads longer than ten characters are parsed and shared; a null or short
                // payload such as "{}" (two characters) falls back to the built-in share data
                // below.
                if (obj != null && obj.toString().length() > 10) {
                    final WechatTitle data = JSON.parseObject(obj.toString(), WechatTitle.class);
                    presenter.showWechatTitle(data);
                    return;
                }
                // Built-in share data parsed from a fixed JSON literal and handed to the same
                // share flow.
                WechatTitle data = JSON.parseObject("{\"agentId\":\"4000117\",\"agentMobile\":\"13000000000\",\"itemId\":\"177\",\"itemImageUrl\":\"\",\"itemTitle\":\"\",\"itemPrice\":\"\",\"imgCoverUrl\":\"https:\\/\\/images.example\\/cloudstore\\/images\\/20220421\\/121909eccacfef7c880842d80f5efe33.jpg?imageSize=1170*1108\",\"groupId\":\"177\",\"appId\":\"YOUR_WECHAT_APP_ID\",\"path\":\"\\/pages\\/web-view\\/index\",\"linkJumpType\":\"14\",\"pageId\":\"177\",\"pageType\":\"WEB_URL\",\"paperwork\":\"阿萨大大\"}",
                        WechatTitle.class);
                presenter.showWechatTitle(data);
            }
        });
    }

    /**
     * Registers the dragon address, SKU, cloud store and shop code handlers.
     */
    public final void registerDragonHandlers() {

        binding.webView.registerHandler("dragon_select_address_handler", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object o, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a(o);
                // The chosen address comes back in onActivityResult and is passed to the page's
                // getAddress function.
                openAddressList();
            }
        });

        binding.webView.registerHandler("dragon_select_sku_handler", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object obj, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a(obj);
                // Marks the next SKU confirmation to go back to the page through getSku instead of
                // buying natively.
                buyType = 1;
                final DrogonProduct redeemProduct = JSON.parseObject(obj.toString(), DrogonProduct.class);
                skuPresenter.setProductId(redeemProduct.getProductId());
                // 获取商品详情
                skuPresenter.loadProductDetail();
            }
        });

        binding.webView.registerHandler("dragon_jump_cwarestore_handler", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object o, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a(o);
                CloudStoreActivity.start(WebviewNativeActivity.this);
            }
        });

        binding.webView.registerHandler("dragon_jump_shopcode_handler", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object o, com.ycbjie.webviewlib.wv.CallBackFunction c) {
                LogUtils.a(o);
                // The parsed group's title and key open the product group list.
                final DrogonGoodsGroup drogonGoodsGroup = JSON.parseObject(o.toString(), DrogonGoodsGroup.class);
                ProductGroupActivity.launch(WebviewNativeActivity.this,
                        drogonGoodsGroup.getTitle(),
                        drogonGoodsGroup.getKey());
            }
        });

    }

    /**
     * Opens the address list in confirm-order mode, requesting code 10001.
     */
    public void openAddressList() {
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra("EXTRA_IS_CONFIRM_ORDER", true);
        startActivityForResult(intent, 10001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then this class routes it by result code.
        super.onActivityResult(requestCode, resultCode, data);
        // 地址回调
        if (resultCode == 10001) {
            if (data != null) {
                AddressBean addressBean = data.getParcelableExtra("address");
                if (addressBean != null) {
                    // Line breaks are stripped from the address text before it is serialized for
                    // the page.
                    addressBean.setAddress(addressBean.getAddress().replace("\n", ""));
                    binding.webView.getSettings().setJavaScriptEnabled(true);
                    // The address is serialized, escaped and passed as one single-quoted string to
                    // the page's getAddress function.
                    final String s = escapeJsString(JSON.toJSONString(addressBean));
                    LogUtils.a("onActivityResult", String.format("javascript:getAddress('%s')", s));
                    binding.webView.loadUrl(String.format("javascript:getAddress('%s')", s));
                }
            }
        } else {
            // Non-address results, with whatever result code and data they carry, are handed to
            // the chrome client's uploadMessage.
            binding.webView.getX5WebChromeClient().uploadMessage(data, resultCode);
        }

    }

    // 转义反斜杠和单引号，以便放入 JS 单引号字符串
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so the backslashes added for quotes are not doubled again;
        // for example a'b\c becomes a\'b\\c.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Last progress value passed to the progress bar, compared by startProgress to skip repeats.
     */
    private int webProgress;

    /**
     * String-named entry point that only acts for the re-login handler name, doing the same as the
     * bridge handler of that name.
     */
    public class JsInterface {
        public WebviewNativeActivity activity;

        @JavascriptInterface
        @BridgeMethod
        public void callHandler(String handlerName, Object data) {
            LogUtils.a("handlerName = " + handlerName);
            LogUtils.a("data = " + data);
            // Only the re-login name acts; any other handler name is only logged.
            switch (handlerName) {
                case "cloudStore_relogin_handle":
                    LogUtils.a("cloudStore_relogin_handle");
                    activity.showToastMsgLong(BaseUtil.getString(R.string.relogin_error_code_1001));
                    LoginActivity.launchClearTop(activity);
                    break;
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 积分转盘 start
    ///////////////////////////////////////////////////////////////////////////
    @JavascriptInterface
    public void registerPointsTurnplateHandler() {

        // With a positive product id the prize goes to SKU detail with its coupon; otherwise (0 or
        // less) the coupon alone goes to the exchange flow.
        binding.webView.registerHandler("turnplate_exchange_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a(data);
                if (data != null) {
                    final PrizeRecordSpuBase prizeRecordSpuBase =
                            JSON.parseObject(data.toString(), PrizeRecordSpuBase.class);
                    final long productId = prizeRecordSpuBase.getProductId();
                    final long agentCouponId = prizeRecordSpuBase.getAgentCouponId();
                    if (productId > 0) {
                        presenter.onSkuDetailClicked(agentCouponId, productId);
                    } else {
                        presenter.onExchangeClicked(agentCouponId);
                    }
                }
            }
        });

        binding.webView.registerHandler("turnplate_record_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                // Opens the prize record list.
                PointsPrizeRecordActivity.Launcher
                        .start(WebviewNativeActivity.this);
            }
        });

    }
///////////////////////////////////////////////////////////////////////////
// 积分转盘 end
///////////////////////////////////////////////////////////////////////////

///////////////////////////////////////////////////////////////////////////
// 线下报名 start
///////////////////////////////////////////////////////////////////////////

    public final void registerOfflineHandlers() {

        binding.webView.registerHandler("offline_apply_handle", new com.ycbjie.webviewlib.wv.BridgeHandler() {
            @Override
            public void handler(Object data, com.ycbjie.webviewlib.wv.CallBackFunction callback) {
                LogUtils.a(data);
                if (data != null) {
                    // The signup path from the page opens a mini program page, with an empty extra
                    // data map.
                    final EventToSignup eventToSignup = JSON.parseObject(data.toString(), EventToSignup.class);
                    final HashMap<String, String> extraData = new HashMap<>();
                    WechatLaunchMiniUtils.getInstance().launchMiniProgramWithPath(WebviewNativeActivity.this,
                            eventToSignup.getPath(),
                            extraData
                    );
                }
            }
        });

    }
///////////////////////////////////////////////////////////////////////////
// 线下报名 end
///////////////////////////////////////////////////////////////////////////

}
