/*
 * Shows one product's detail screen. detailPresenter loads the product, then showProductDetail
 * fills the banner, prices, tags, promotion rows and detail images, and sets a bottom buy bar from
 * the product's status and buy flags. onClick sends user actions to two presenters: the one built
 * in createPresenter handles rules, points, gifts, the share title and the service dialog, and
 * detailPresenter handles loading and the SKU dialog. Image saving runs on a background pool and
 * reports back through ActivityHandler messages, and video saving uses a download manager with a
 * progress dialog. An Rx interval counts down to a sale time and then reloads the product.
 */
package com.android.solove.yuncang.ui.home.productdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.SharePosterDialog;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.BannerDataBean;
import com.android.solove.yuncang.entity.product.DayDetail;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.entity.product.sku.SkuBean;
import com.android.solove.yuncang.entity.product.sku.SkuProduct;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.buycar.BuyCarActivity;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.ui.presenter.updateapppresenter.UpdateAppHttpManager;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.MobileUtil;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.VisitorUtils;
import com.android.solove.yuncang.utils.bitmap.SaveUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper;
import com.android.solove.yuncang.view.MyStandardGSYVideoPlayer;
import com.android.solove.yuncang.view.NumIndicator;
import com.android.solove.yuncang.view.dialog.LoadingDialog;
import com.android.solove.yuncang.view.dialog.OneButtonWebviewDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.android.solove.yuncang.view.sku.ProductSkuDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.vector.update_app.HttpManager;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.productdetail.ProductChangeRuleModelImpl;
import app.productdetail.ProductChangeRuleView;
import app.productdetail.ProductDetailPresenter;
import app.productdetail.ProductDetailView;

import databinding.ProductDetailBinding;

import app.product.buycart.CartActionView;
import app.product.buycart.ProductDetailModel;
import app.product.buycart.ProductSkuPresenter;

import app.productchange.ui.ProductChangeDialog;
import app.fenroza.FenroZa;
import app.banner.BannerMediaAdapter;
import app.goods.ProductTagAdapter;

import transformer.ResponseTransformer;

import q.rorbin.badgeview.Badge;

import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

import video.VideoPlayerManager;

/**
 * Implements two view interfaces so both presenters can call back into the same screen. It is also
 * the click listener for the toolbar icons, the bottom bar and the optional rows that
 * showProductDetail enables.
 */
public class ProductDetailActivity extends BaseMVPActivity<ProductDetailBinding, ProductDetailView> implements ProductChangeRuleView, app.product.buycart.ProductDetailView, View.OnClickListener{
    /**
     * Material image URLs taken from the product's description list by setImageList. They are the
     * source for the save-all confirmation and the background save.
     */
    public List imageList;
    public FenroZa pointsRuleDialog;                            //积分详情、赠品规则
    /**
     * Counts the images handed to saveImageToAlbum in the current batch. It is written on the
     * background save thread and reset to 0 on completion or failure, and that reset is also what
     * stops the save loop.
     */
    public int savedCount = 0;
    public ProductChangeDialog changeRuleDialog;                      //换购规则
    public SharePosterDialog shareDialog;
    public OneButtonWebviewDialog serviceDialog;
    public TwoButtonBlackDialog confirmDialog;
    /**
     * Read from the launch intent. When true, the spec row opens the buy-now flow, and an on-sale
     * product that is not a new-user type gets the single buy button.
     */
    public boolean isFromEllaRioTask;
    /**
     * Holds the countdown subscription. It is created lazily in startCountDown and cleared before
     * each new countdown and in onDestroy.
     */
    public CompositeDisposable disposables;
    /**
     * Blocks a second video download while one is running. It is cleared at 100% progress, on
     * response and on error.
     */
    public boolean isDownloading;
    /**
     * Last whole percent shown, so the progress dialog is updated only when the rounded value
     * changes.
     */
    public int downloadProgress;
    /**
     * Built on the first showSkuSelected call and refreshed on later calls, so one instance serves
     * every SKU action.
     */
    public ProductSkuDialog skuDialog;

    /**
     * Carries save results from the background pool to the main thread. It is created in a field
     * initializer, so it binds to the looper of the thread that builds the activity, which is the
     * main thread. The weak reference keeps a queued message from holding a finished activity in
     * memory. Message 0 shows the saving dialog, 1 dismisses the loading dialog, 3 shows the
     * failure toast and 4 the success toast; other codes are ignored.
     */
    public static class ActivityHandler extends Handler {
        public final WeakReference activityRef;

        public ActivityHandler(ProductDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            ProductDetailActivity activity = (ProductDetailActivity) activityRef.get();
            LoadingDialog loadingDialog = activity.loadingDialog;
            switch (msg.what) {
                case 0:
                    loadingDialog.setSavingMsg().show();
                    break;
                case 1:
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    break;
                case 3:
                    ToastUtil.showShort(R.string.save_failed);
                    break;
                case 4:
                    ToastUtil.showShort(R.string.save_to_album_success);
                    break;
            }
        }
    }

    public final ActivityHandler handler = new ActivityHandler(this);

    public CartActionView detailPresenter;
    public Badge badgeView;
    /**
     * Text for the spec row. It starts as the prompt, becomes the SKU id on selection and returns
     * to the prompt on unselect. It is also passed to detailPresenter with every buy-now and
     * add-to-cart action.
     */
    public String selectedSpec = "请选择";
    public ProductBannerDialog imagePreviewDialog;

    /**
     * Passes -1 as show-frag explicitly and, through launch, -1 as the special id, so initData
     * reads -1 rather than its default of 0.
     */
    public static void start(Context context, long productId) {
        startWithFrag(context, productId, -1);
    }

    /**
     * Also sets the new-mother-task flag. That flag later forces the buy button and routes the
     * spec row to showSkuBuyNow.
     */
    public static void startFromEllaRioTask(Context context, long productId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("EXTRA_PRODUCT_ID", productId);
        intent.putExtra("EXTRA_IS_FROM_NEW_MOTHER_TASK", true);
        intent.putExtra("EXTRA_SHOW_FRAG", 1);
        context.startActivity(intent);
    }

    /**
     * Opens with show-frag 1 and no special id.
     */
    public static void startOnProductTab(Context context, long productId) {
        launch(context, productId, -1, 1);
    }

    public static void startWithFrag(Context context, long productId, int temShowFrag){
        launch(context, productId, -1, temShowFrag);
    }

    /**
     * Puts the product id, the special id (called couponId here) and show-frag into the intent.
     * initData reads the same three keys with defaults -1, -1 and 0.
     */
    public static void launch(Context context, long productId, long couponId, int tamShowFrag) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("EXTRA_PRODUCT_ID", productId);
        intent.putExtra("EXTRA_SPECIAL_ID", couponId);
        intent.putExtra("EXTRA_SHOW_FRAG", tamShowFrag);
        context.startActivity(intent);
    }

    @Override
    public ProductDetailBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return ProductDetailBinding.inflate(inflater);
    }

    @Override
    public ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter(this, new ProductChangeRuleModelImpl());
    }

    @Override
    public void showChangeRule(ProductChangeRule changeRule) {
        if (changeRuleDialog == null) {
            changeRuleDialog = new ProductChangeDialog(this).build();
        }
        changeRuleDialog.bind(changeRule).show();
    }

    @Override
    public void showPointsInterval(String pointsInterval) {
        if (pointsRuleDialog == null) {
            pointsRuleDialog = new FenroZa(this).build();
        }
        pointsRuleDialog.setPoints(pointsInterval).setTitle("积分详情").show();
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        detailPresenter = new ProductSkuPresenter(this, new ProductDetailModel());
        detailPresenter.start();
        long productId = getIntent().getLongExtra("EXTRA_PRODUCT_ID", -1);
        int tamShowFrag = getIntent().getIntExtra("EXTRA_SHOW_FRAG", 0);
        long couponId = getIntent().getLongExtra("EXTRA_SPECIAL_ID", -1);
        isFromEllaRioTask = getIntent().getBooleanExtra("EXTRA_IS_FROM_NEW_MOTHER_TASK", false);
        detailPresenter.setProductId(productId);
        detailPresenter.setShowFlag(tamShowFrag);
        detailPresenter.setSpecialId(couponId);
        binding.stateLayout.showLoading();
        loadProduct();
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("商品详情");
        binding.toolbar.ivBack.setOnClickListener(this);
        binding.toolbar.ivShare.setOnClickListener(this);
        binding.toolbar.ivCart.setOnClickListener(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, com.umeng.union.R.color.white);
        initRecyclerView();
        initRetryButton();
        binding.tvSaveMaterial.setOnClickListener(this);
        binding.layoutSpec.setOnClickListener(this);
        binding.tvAddCart.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
    }

    /**
     * Starts with an empty adapter that showProductDetail fills later through updateList. A long
     * press on a detail image turns that view's current rendering into a bitmap and shares it.
     */
    private void initRecyclerView() {
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        ProductImageAdapter productImageAdapter = new ProductImageAdapter(new ArrayList<>());
        productImageAdapter.setListener(new ProductImageAdapter.OnImageLongClickListener() {
            @Override
            public void onImageLongClick(ImageView imageView) {
                Bitmap bitmap = ImageUtils.view2Bitmap(imageView);
                shareBitmap(bitmap);
            }
        });
        binding.rvDetail.setAdapter(productImageAdapter);
    }

    private void initRetryButton() {
        // Both the network-error and the no-data buttons rerun loadProduct; other views inside the
        // state layout do nothing.
        binding.stateLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    case R.id.btn_network_error:
                        ProductDetailActivity.this.loadProduct();
                        break;
                    case R.id.btn_no_data:
                        ProductDetailActivity.this.loadProduct();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Shared entry point for loading and reloading, called from initData, both retry buttons and
     * the countdown reaching zero.
     */
    public final void loadProduct() {
        detailPresenter.loadProductDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner video when the screen leaves the foreground; the player is released
        // only in onDestroy.
        VideoPlayerManager.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the SKU dialog but keeps the instance, so the next showSkuSelected refreshes
        // and reshows it.
        dismissSkuDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the badge on every resume, so the cart count is reread from BuyCartUtil
        // whenever the screen returns.
        showBadge();
    }

    @Override
    public void showIxleZo(ProductDetail.IxleZoVoBean rule) {
        if (pointsRuleDialog == null) {
            pointsRuleDialog = new FenroZa(this).build();
        }
        pointsRuleDialog.setProducts(rule.getRemark(), rule.getList()).setTitle("查看详情").show();
    }

    /**
     * Entry point for saving all materials. Once storage permission is granted, it goes through
     * the confirmation dialog instead of saving directly.
     */
    public final void requestSavePermission() {
        PermissionHelper.INSTANCE.request(this, BaseUtil.getString(R.string.permission_storage_image), new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                confirmSaveImages();
            }

            @Override
            public void onDenied() {
                showToastMsg("授权失败,无法保存图片");
            }
        }, "STORAGE");
    }

    /**
     * Saves the given list without confirmation once permission is granted. The banner preview
     * uses it for a single image.
     */
    private void requestSaveImages(List images) {
        PermissionHelper.INSTANCE.request(this, BaseUtil.getString(R.string.permission_storage_image), new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                saveImagesInBackground(images);
            }

            @Override
            public void onDenied() {
                showToastMsg("授权失败,无法保存图片");
            }
        }, "STORAGE");
    }

    /**
     * Any exception thrown while setting up the download is caught here and shown as a failure
     * toast; one example is a file name with no dot, where the extension split throws. Errors
     * during the transfer itself arrive in onError instead.
     */
    private void requestVideoDownload(String url) {
        LogUtils.a("url = " + url);
        PermissionHelper.INSTANCE.request(this, BaseUtil.getString(R.string.permission_storage_image), new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                try {
                    downloadVideoToAlbum(url);
                } catch(Exception e) {
                    showToastMsg("视频下载失败,请检查视频文件是否正常");
                }
            }

            @Override
            public void onDenied() {
                showToastMsg("授权失败,无法保存视频");
            }
        }, "STORAGE");
    }

    /**
     * Builds the dialog once. A null or empty imageList stops with a toast before the dialog is
     * shown. With 3 URLs the content reads 确认保存3张素材至本地相册?. Confirming shows the saving dialog,
     * which handler message 1 dismisses when the batch finishes or fails.
     */
    public final void confirmSaveImages() {
        if (confirmDialog == null) {
            confirmDialog = new TwoButtonBlackDialog(this).builder();
        }
        if (NetUtil.isListEmpty(imageList)) {
            showToastMsg("没有可保存的素材");
            return;
        }
        int size = imageList.size();
        confirmDialog.setTitle("确认").setContent(String.format(Locale.getDefault(),"确认保存%d张素材至本地相册?", size))
                .setCancelText("取消", null)
                .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm() {

                loadingDialog.setSavingMsg().show();
                if (imageList != null && imageList.size() > 0) {
                    saveImagesInBackground(imageList);
                }
            }
        })
        .show();
    }

    /**
     * Runs on the single-thread pool, so downloads and file writes stay off the main thread and
     * later batches wait for earlier ones. Each URL increments savedCount before saveImageToAlbum
     * is called.
     */
    public void saveImagesInBackground(List images) {
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                for (Object o : images) {
                    String imgUrl = (String) o;
                    savedCount++;
                    saveImageToAlbum(imgUrl, images.size());
                    // The loop ends when savedCount has been reset to 0, either by a failure or by
                    // checkSaveFinished after the last image. With 3 URLs, the count goes 1, 2, 3;
                    // at 3 it equals the size, the success and dismiss messages are posted and the
                    // loop ends. If the second image fails, the count becomes 0, the failure and
                    // dismiss messages are posted and the third image is skipped.
                    if (savedCount == 0) break;
                }
            }
        });
    }

    /**
     * Runs on the pool thread, so all feedback goes through handler messages. A saved file
     * triggers the completion check. A null file resets the batch and posts the failure toast (3)
     * before the dismiss (1).
     */
    public void saveImageToAlbum(String picUrl, int size) {
        File file = SaveUtil.save2Album(picUrl);
        if (file != null) {
            checkSaveFinished(size);
            LogUtils.a("file.getAbsolutePath() = " + file.getAbsolutePath());
        } else {
            savedCount = 0;
            handler.sendEmptyMessage(3);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * The target folder is a fixed subfolder of the external DCIM directory, and the file keeps
     * the URL's last path segment as its name, so a URL ending in /clip.mp4 saves as clip.mp4. A
     * request made while a download is running only shows a toast.
     */
    private void downloadVideoToAlbum(String url) {
        /*视频下载路径*/
        String localPath = PathUtils.getExternalDcimPath() + "/Solove/";
        String originFileFullName = url.substring(url.lastIndexOf("/") + 1);
        String videoFormat = originFileFullName.split("\\.")[1];
        String downloadFullPath = localPath + originFileFullName;

        LogUtils.a("localPath = " + localPath + ", " +
                "originFileFullName = " + originFileFullName + ", downloadFullPath = " + downloadFullPath);
        if (isDownloading) {
            showToastMsg("视频下载中,请稍后");
            return;
        }

        isDownloading = true;
        downloadProgress = 0;
        loadingDialog.setVideoDownloadMsg().show();

        UpdateAppHttpManager manager = new UpdateAppHttpManager();
        manager.download(url, localPath, originFileFullName, new HttpManager.FileCallback() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onProgress(float progress, long max) {
                // progress is treated as a 0–1 fraction: 0.456 rounds to 46 and 0.004 to 0. The
                // dialog update and the 100% completion handling run only when the rounded percent
                // changes.
                int progressInt = Math.round(progress * 100);
                if(progressInt != downloadProgress) {
                    downloadProgress = progressInt;
                    loadingDialog.updateVideoDownloadProgress(downloadProgress);
                    // Reaching 100 already reports success and hides the dialog. onResponse then
                    // clears the flag again and passes the file to SaveUtil.notifySystemToScan.
                    if(progressInt == 100) {
                        showToastMsgLong(R.string.download_success);
                        isDownloading = false;
                        hideLoadingView();
                    }
                }
            }

            @Override
            public void onResponse(File videoFile) {
                LogUtils.a("videoFile = " + downloadFullPath + ",file = " + videoFile);
                LogUtils.a("file.length() = " + videoFile.length()/1024 + "KB");
                isDownloading = false;
                hideLoadingView();
                SaveUtil.notifySystemToScan(videoFile);
            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onError(String error) {
                LogUtils.a("onError = " + error);
                isDownloading = false;
                hideLoadingView();
                showToastMsgLong(R.string.save_failed);
            }
        });
    }

    /**
     * 检查是否已经保存完成
     * @param totalCount 需要保存的总个数
     */
    private void checkSaveFinished(int totalCount) {
        // savedCount is reset before posting, so the loop in saveImagesInBackground sees 0 and
        // stops. The success toast (4) is queued ahead of the dismiss (1).
        if (savedCount == totalCount) {
            savedCount = 0;
            handler.sendEmptyMessage(4);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Used by both the toolbar back and the system back. If MainActivity is not in the back stack,
     * it is started first, so finishing this screen lands on the main screen instead of leaving
     * the app.
     */
    private void exitToMain() {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            MainActivity.Companion.start(this);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            exitToMain();
        } else if (v == binding.toolbar.ivShare) {
            if(VisitorUtils.isVisitor()) {
                LoginActivity.launchLoginByPassword(this);
            } else {
                presenter.showWechatTitle(null);
            }
        } else if (v == binding.tvSaveMaterial) {
            requestSavePermission();
        } else if (v == binding.layoutPointsEvent) {
            // 积分详情
            presenter.showPointsEventInterval();
        } else if (v == binding.layoutIxleZo) {
            presenter.showIxleZo();
        } else if (v == binding.layoutChangeBuy) {
            presenter.loadChangeRule();
        } else if (v == binding.toolbar.ivCart) {
            if (VisitorUtils.isVisitor()) {
                LoginActivity.launchLoginByPassword(this);
            } else {
                BuyCarActivity.start(this);
            }
        } else if (v == binding.layoutSpec) {
            if (isFromEllaRioTask) {
                detailPresenter.showSkuBuyNow();
            } else {
                detailPresenter.showSkuTwoButtons();
            }
        } else if (v == binding.tvAddCart) {
            detailPresenter.showSkuAddCart();
        } else if (v == binding.tvBuy || v == binding.tvBuyNow) {
            detailPresenter.showSkuBuyNow();
        } else if (v == binding.layoutServiceArea) {
            presenter.showProductId();
        }
    }

    /**
     * Writes the bitmap into MediaStore to get a content Uri, shares it through a chooser with
     * read permission granted, then recycles the bitmap. Any exception is only logged, so the user
     * sees nothing when sharing fails.
     */
    public void shareBitmap(Bitmap bitmap) {
        try {
            String uriString = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Image"+System.currentTimeMillis(), null);
            Uri imageUri = Uri.parse(uriString);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/*");
            startActivity(Intent.createChooser(shareIntent, "分享到"));
            if (bitmap != null && !bitmap.isRecycled()){
                bitmap.recycle();
            }
        } catch (Exception e) {
            LogUtils.a(e.getLocalizedMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgEvent(BaseEvent baseEvent) {
        String msg = baseEvent.getEventTag();
        switch (msg) {
            case "upload_buyCar":
            case "CHECK_BUYCAR_FINISHED":
            case "SYNC_BUYCAR_FINISHED":
                refreshBuyCartBadge();
                break;
        }
    }

    public void dismissSkuDialog() {
        if (skuDialog != null) {
            skuDialog.dismiss();
        }
    }

    /**
     * Binds a new QBadgeView to the cart icon with no shadow, top-end gravity, a red background,
     * white text (-1 is opaque white as ARGB) and 10sp text, then fills it from the stored cart
     * total.
     */
    private void showBadge() {
        badgeView = new QBadgeView(this).bindTarget(binding.toolbar.ivCart);
        badgeView.setShowShadow(false);
        badgeView.setGravityOffset(4f, 0f, true);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
        badgeView.setBadgeBackgroundColor(Color.parseColor("#DD1A21"));
        badgeView.setBadgeTextColor(-1);
        badgeView.setBadgeTextSize(10f, true);
        refreshBuyCartBadge();
    }

    private void refreshBuyCartBadge() {
        int totalCount = BuyCartUtil.getBuyTotalNum();
        badgeView.setBadgeNumber(totalCount);
    }

    @SuppressLint("CheckResult")
    public void startCountDown(long initGoodsCountDownTime) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        clearDisposables();

        // times is the whole seconds plus one: 2500 ms gives 3. The interval emits 0, 1, 2… and
        // take(times + 1) keeps 4 ticks, so left runs 3, 2, 1, 0.
        int times = (int) (initGoodsCountDownTime / 1000 + 1);
        LogUtils.a("initGoodsCountDownTime = "+ initGoodsCountDownTime + "ms, count = " + times);
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(times + 1)
                .compose(new ResponseTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        int left = (int)(times - aLong);
                        // Positive values fill day, hour, minute and second from the seconds left.
                        // At 0 the product is reloaded and GOODS_DETAIL_TICKER_FINISHED is posted
                        // for other screens.
                        if (left > 0) {
                            DayDetail dayDetail = DateUtil.getComingSoonDayDetail(left);
                            binding.tvDay.setText(dayDetail.getComingDay());
                            binding.tvHour.setText(dayDetail.getComingHour());
                            binding.tvMinute.setText(dayDetail.getComingMinute());
                            binding.tvSecond.setText(dayDetail.getComingSecond());
                        } else {
                            ProductDetailActivity.this.loadProduct();
                            EventBus.getDefault().post(new BaseEvent("GOODS_DETAIL_TICKER_FINISHED", ""));
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * clear disposes the held subscriptions but keeps the container usable, so startCountDown can
     * add a new one afterwards.
     */
    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        clearDisposables();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (shareDialog != null) {
            shareDialog.dismissAll();
        }

        if (imagePreviewDialog != null) {
            imagePreviewDialog.dismiss();
        }

        if (pointsRuleDialog != null) {
            pointsRuleDialog.dismiss();
        }

        if (serviceDialog != null) {
            serviceDialog.dismiss();
        }

        if (changeRuleDialog != null) {
            changeRuleDialog.dismiss();
        }

        dismissSkuDialog();
        detailPresenter.destroy();
        VideoPlayerManager.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        exitToMain();
    }

    @Override
    public void showProductEmpty() {
        binding.stateLayout.showEmpty();
    }

    @Override
    public void hideProductLoading() {

    }

    @Override
    public void showProductError(String error) {
        binding.stateLayout.showError();
        showToastMsg(error);
    }

    @Override
    public void showWechatTitle(WechatTitle wechatTitle) {
        if (wechatTitle == null) {
            showToastMsg("分享信息获取失败, 请点击重试");
        } else {
            if (shareDialog== null) {
                shareDialog = new SharePosterDialog(this).setupDialog();
                shareDialog.setTitleData(wechatTitle);
            }
            shareDialog.showShareDialog();
        }
    }

    @Override
    public void showProductMessage(String message) {

    }

    @Override
    public void showSkuSelected(SkuProduct skuProduct, int quantity) {
        if (skuDialog == null) {
            skuDialog = new ProductSkuDialog(this, quantity).builder();
            skuDialog.setData(skuProduct, new ProductSkuDialog.SkuCallback() {
                @Override
                public void onSelect(String skuId) {
                    selectedSpec = skuId;
                }

                @Override
                public void onUnSelect() {
                    selectedSpec = "请选择";
                    binding.tvSpec.setText(selectedSpec);
                }

                @Override
                public void onSpecUpdate(SkuBean sku, String spuNo) {

                }

                @Override
                public void onBuyNow(SkuBean skuBean, String quantity) {
                    binding.tvSpec.setText(selectedSpec);
                    detailPresenter.buyNowSku(skuBean, quantity, selectedSpec);
                }

                @Override
                public void onAddShopCar(SkuBean skuBean, String quantity) {
                    binding.tvSpec.setText(selectedSpec);
                    detailPresenter.addSkuToCart(skuBean, quantity, selectedSpec);
                }

                @Override
                public void onSkuSelect(SkuBean sku) {

                }
            });
        } else {
            skuDialog.refreshData(skuProduct, quantity);
        }
        skuDialog.show();
    }

    /**
     * Gives tvBuyNow a gradient, white, normal-weight 立即购买 look. showBuyButton and
     * disableBuyButton apply it and differ only in alpha and click listener.
     */
    public final void setSpaceButtonStyle() {
        binding.tvBuyNow.setBackgroundResource(R.drawable.shape_gradient_fb6833_ff2062_r8);
        binding.tvBuyNow.setText("立即购买");
        binding.tvBuyNow.setTextColor(BaseUtil.getColor(com.umeng.union.R.color.white));
        binding.tvBuyNow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Bold red text labelled 非会员专属商品, applied by showNewMemberOnlyState.
     */
    public final void replaceBuyButtonStyle() {
        binding.tvBuyNow.setBackgroundResource(R.drawable.shape_fff62350_r8);
        binding.tvBuyNow.setText("非会员专属商品");
        binding.tvBuyNow.setTextColor(BaseUtil.getColor(R.color.color_ff2251));
        binding.tvBuyNow.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Coming-soon bar: buy is visible but disabled at half alpha, while add-to-cart stays enabled
     * with its coming-soon background.
     */
    public final void showNoticeBar(String notice) {
        binding.tvNotice.setVisibility(View.VISIBLE);
        binding.tvNotice.setText(notice);
        binding.tvBuy.setVisibility(View.VISIBLE);
        binding.tvBuy.setEnabled(false);
        binding.tvBuy.setAlpha(0.5f);
        binding.tvAddCart.setVisibility(View.VISIBLE);
        binding.tvAddCart.setEnabled(true);
        binding.tvAddCart.setAlpha(1f);
        binding.tvAddCart.setBackgroundResource(R.drawable.shape_add_cart_coming_soon);
    }

    /**
     * Replaces the two-button bar with the single tvBuyNow. INVISIBLE, unlike GONE, keeps the
     * hidden buttons' space in the layout.
     */
    public final void hideBuyControls() {
        binding.tvBuyNow.setVisibility(View.VISIBLE);
        binding.tvBuy.setVisibility(View.INVISIBLE);
        binding.tvAddCart.setVisibility(View.INVISIBLE);
    }

    /**
     * Attaching this activity as the listener lets taps on tvBuyNow reach onClick and open the
     * buy-now SKU flow.
     */
    public final void showBuyButton() {
        hideBuyControls();
        setSpaceButtonStyle();
        binding.tvBuyNow.setAlpha(1F);
        binding.tvBuyNow.setOnClickListener(this);
    }

    /**
     * Same look at half alpha with the listener removed, so taps do nothing.
     */
    public final void disableBuyButton() {
        hideBuyControls();
        setSpaceButtonStyle();
        binding.tvBuyNow.setAlpha(0.5f);
        binding.tvBuyNow.setOnClickListener(null);
    }

    /**
     * Restores the normal two-button bar and hides the notice and tvBuyNow. showProductDetail runs
     * it first for every on-sale product, and later branches override parts of it.
     */
    public final void showOnSaleState() {
        binding.tvNotice.setVisibility(View.GONE);
        binding.tvBuyNow.setVisibility(View.GONE);
        binding.tvBuy.setVisibility(View.VISIBLE);
        binding.tvBuy.setEnabled(true);
        binding.tvBuy.setAlpha(1f);
        binding.tvAddCart.setVisibility(View.VISIBLE);
        binding.tvAddCart.setEnabled(true);
        binding.tvAddCart.setAlpha(1f);
        binding.tvAddCart.setBackgroundResource(R.drawable.shape_grad_ff2062_fb6833_x);
    }

    /**
     * Shows the notice and greys out both buttons but leaves tvBuy's visibility and tvBuyNow
     * unchanged, so callers can layer a single-button state on top.
     */
    public final void showDisabledBuyState(String notice) {
        binding.tvNotice.setVisibility(View.VISIBLE);
        binding.tvNotice.setText(notice);
        binding.tvBuy.setEnabled(false);
        binding.tvBuy.setAlpha(0.5f);
        binding.tvAddCart.setVisibility(View.VISIBLE);
        binding.tvAddCart.setEnabled(false);
        binding.tvAddCart.setAlpha(0.5f);
        binding.tvAddCart.setBackgroundResource(R.drawable.shape_grad_ff2062_fb6833_x);
    }

    /**
     * Single button with the non-member label at full alpha but no listener, so it informs without
     * acting.
     */
    public final void showNewMemberOnlyState() {
        hideBuyControls();
        replaceBuyButtonStyle();
        binding.tvBuyNow.setAlpha(1f);
        binding.tvBuyNow.setOnClickListener(null);
    }

    /**
     * Replaces imageList with a new list. Null or empty input leaves it empty, which
     * confirmSaveImages reports as nothing to save.
     */
    public final void setImageList(List list) {
        imageList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            imageList.addAll(list);
        }
    }

    @Override
    public void showProductId(long productId) {
        if (serviceDialog == null) {
            serviceDialog = new OneButtonWebviewDialog(this).builder();
            String endPoint = ShareUtil.getActivityPageUrl();
            String version = MobileUtil.getVersionName(this);
            String urlFormat = "%s/yc/city-table?appVersion=%s&clientNo=androidCloudStore&productId=%s";
            String url = String.format(Locale.getDefault(), urlFormat, endPoint, version, productId);
            LogUtils.a("服务说明 url = " + url);
            serviceDialog.setTitle("服务说明").setContent(url).setConfirmText("我知道啦");
        }

        serviceDialog.show();
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void showProductDetail(ProductDetail productDetail) {
        // Falls back to the cware name when the store name is null or empty.
        if (!TextUtils.isEmpty(productDetail.getStoreName())) {
            binding.tvStoreName.setText(productDetail.getStoreName());
        }  else {
            binding.tvStoreName.setText(productDetail.getCwareName());
        }

        // The cloud-store logo is shown while the icon loads and also if it fails to load.
        String storeIcon = CloudStoreUtils.findStoreIconUrlById(productDetail.getCwareStoreId());
        Glide.with(binding.ivStoreIcon).load(storeIcon).placeholder(R.drawable.ic_cloud_store_logo).error(R.drawable.ic_cloud_store_logo).into(binding.ivStoreIcon);

        List<ProductTagLocal> localList = ProductUtil.getGoodsTagList(productDetail.getProductTagVoList());
        // Tags are set only when the mapped list has entries; otherwise rvTags keeps its earlier
        // state.
        if(!localList.isEmpty()) {
            ProductTagAdapter tagAdapter = new ProductTagAdapter(localList);
            binding.rvTags.setAdapter(tagAdapter);
            binding.rvTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }

        // Share is hidden for product type 3 and for change-type details. Nothing here shows it
        // again, so it stays hidden across reloads.
        if (productDetail.getProductType() == 3
                || ProductUtil.isProductDetailTypeChange(productDetail.getProductDetailType())) {
            binding.toolbar.ivShare.setVisibility(View.GONE);
        }

        presenter.showProductDetail(productDetail);
        binding.stateLayout.showContent();
        // Equal min and max level prices show one value. Different ones show min, a separator and
        // max; for example, 9.9 and 19.9 show both with the separator between. All use the size-18
        // style.
        if (productDetail.getMinLevelPrice() == productDetail.getMaxLevelPrice()) {
            SpannableStringBuilder price = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(productDetail.getMinLevelPrice(), 18);
            binding.tvPrice.setText(price);
            binding.tvPriceSeparator.setVisibility(View.GONE);
            binding.tvPriceMax.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder priceStart = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(productDetail.getMinLevelPrice(), 18);
            binding.tvPrice.setText(priceStart);
            binding.tvPriceSeparator.setVisibility(View.VISIBLE);
            binding.tvPriceMax.setVisibility(View.VISIBLE);
            SpannableStringBuilder priceEnd = ProductUtil.getMoneyShowStyleTrimZeroWithDecimalSmall(productDetail.getMaxLevelPrice(), 18);
            binding.tvPriceMax.setText(priceEnd);
        }
        // Shows the retail price as one value or as min ~ max, struck through by adding the strike
        // flag to the paint's existing flags.
        if(productDetail.getMinRetailPrice() == productDetail.getMaxRetailPrice()) {
            binding.tvRetailPrice.setText(ProductUtil.getMoneyShowTrimZero(productDetail.getMinRetailPrice()));
        } else {
            String priceRange = ProductUtil.getMoneyShowTrimZero(productDetail.getMinRetailPrice()) + " ~ " + ProductUtil.getMoneyShowTrimZero(productDetail.getMaxRetailPrice());
            binding.tvRetailPrice.setText(priceRange);
        }
        binding.tvRetailPrice.getPaint().setFlags(binding.tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The gift row appears and becomes clickable only when the detail carries an IxleZo rule.
        if(productDetail.getIxleZoVo() == null) {
            binding.layoutIxleZo.setVisibility(View.GONE);
        } else {
            binding.layoutIxleZo.setVisibility(View.VISIBLE);
            binding.layoutIxleZo.setOnClickListener(this);
        }
        // The points row text joins the SKU points interval with " - " and appends 积分.
        if(ProductUtil.hasPointsEvent(productDetail.getSkus())) {
            binding.layoutPointsEvent.setVisibility(View.VISIBLE);
            binding.layoutPointsEvent.setOnClickListener(this);
            String pointsRequired = ProductUtil.getPointsEventInterval(productDetail.getSkus(), " - ");
            binding.tvPoints.setText(pointsRequired + "积分");
        } else {
            binding.layoutPointsEvent.setVisibility(View.GONE);
        }
        // getChangeBuy is a nullable Boolean; null counts as false and hides the row.
        if (productDetail.getChangeBuy() != null && productDetail.getChangeBuy()) {
            binding.layoutChangeBuy.setVisibility(View.VISIBLE);
            binding.layoutChangeBuy.setOnClickListener(this);
        } else {
            binding.layoutChangeBuy.setVisibility(View.GONE);
        }
        binding.tvProductName.setText(productDetail.getProductName());
        binding.tvUnit.setText(productDetail.getUnitName());
        // A null or false flag hides the service-area row; a true flag makes taps open the service
        // dialog.
        if (productDetail.getProductAndAreaFlag() != null && productDetail.getProductAndAreaFlag()) {
            binding.layoutServiceArea.setOnClickListener(this);
        } else {
            binding.layoutServiceArea.setVisibility(View.GONE);
        }
        if(productDetail.isSaleShowFlag()) {
            binding.tvSaleNum.setVisibility(View.VISIBLE);
            binding.tvSaleNum.setText("销量: "+ProductUtil.getSaleNumShow(productDetail.getSaleNum()));
        } else {
            binding.tvSaleNum.setVisibility(View.GONE);
        }
        // Only description images become saveable materials; notice images are excluded.
        setImageList(productDetail.getDescList());
        List<BannerDataBean> banners = new ArrayList<>();
        // 有视频时以第一张轮播图作为视频封面
        if (!TextUtils.isEmpty(productDetail.getVideoUrl()) && NetUtil.isListNotEmpty(productDetail.getBannerList())) {
            // The video entry has type 2 and sits at index 0, ahead of the type-1 images. With a
            // video the banner therefore holds one more item than the image list, and
            // onClickWhenPlaying relies on that when it opens the preview at 0.
            BannerDataBean videoData = new BannerDataBean(productDetail.getBannerList().get(0), productDetail.getVideoUrl(), 2);
            banners.add(videoData);
        }

        if (NetUtil.isListNotEmpty(productDetail.getBannerList())) {
            for (String img: productDetail.getBannerList()) {
                banners.add(new BannerDataBean(img, "", 1));
            }
        }

        // The banner does not auto-loop, and any page change pauses the video. Both click paths
        // read the player's current position, so the preview can start from that position.
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .isAutoLoop(false)
                .setAdapter(new BannerMediaAdapter(this, banners, new BannerMediaAdapter.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        long playPositionMs = VideoPlayerManager.getPlayer().getCurrentPosition();
                        showBannerPreview(binding.banner, banners, position, playPositionMs);
                    }
                }, new MyStandardGSYVideoPlayer.OnClickWhenPlayingListener() {
                    @Override
                    public void onClickWhenPlaying() {
                        VideoPlayerManager.pause();
                        long playPositionMs = VideoPlayerManager.getPlayer().getCurrentPosition();
                        showBannerPreview(binding.banner, banners, 0, playPositionMs);
                    }
                }))
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)//指示器的方向
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        VideoPlayerManager.pause();
                        LogUtils.a("onPageSelected = " + position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // The detail list shows notice images first, then description images.
        List bannerList = new ArrayList();
        if(NetUtil.isListNotEmpty(productDetail.getNoticeList())) {
            bannerList.addAll(productDetail.getNoticeList());
        }
        if(NetUtil.isListNotEmpty(productDetail.getDescList())) {
            bannerList.addAll(productDetail.getDescList());
        }
        ((ProductImageAdapter)binding.rvDetail.getAdapter()).updateList(bannerList);

        // Status picks the bottom bar. 0 shows the off-shelf notice and removes the spec row's
        // listener. 1 runs the on-sale branches. 2 shows the coming-soon bar with a countdown to
        // the on-sale time. Any other value leaves the bar unchanged.
        int status = productDetail.getStatus();
        switch (status) {
            case 0:
                showDisabledBuyState("商品已下架");
                binding.layoutCountDown.setVisibility(View.INVISIBLE);
                binding.layoutSpec.setOnClickListener(null);
                break;
            case 1:
                showOnSaleState();
                // Counts down to offSaleTime only when the flag is true and that time is still
                // ahead. A past time hides the layout and stops any running timer.
                if (productDetail.getCountDownFlag() != null && productDetail.getCountDownFlag()) {
                    long goodsCountDownTime = DateUtil.getTimestampFromDate(productDetail.getOffSaleTime());
                    long currentTime = System.currentTimeMillis();
                    if (goodsCountDownTime > currentTime) {
                        binding.tvCountDownLabel.setText("距离结束");
                        binding.ivTimer.setImageResource(R.drawable.icon_timer_cross_out);
                        binding.layoutCountDown.setVisibility(View.VISIBLE);
                        binding.layoutCountDown.setBackgroundResource(R.drawable.shape_fb6949_ff40a3_r8);
                        startCountDown(goodsCountDownTime - currentTime);
                    } else {
                        binding.layoutCountDown.setVisibility(View.GONE);
                        clearDisposables();
                    }
                } else {
                    binding.layoutCountDown.setVisibility(View.GONE);
                }

                // Checks run in priority order and the first match wins: new-user type, then
                // launch from the task, change type (whole bottom bar hidden), no stock, then
                // allowBuy false. For a new-user type with a null flag, nothing is added to the
                // on-sale bar. A product that matches no check keeps the two-button bar from
                // showOnSaleState.
                if (ProductUtil.isProductDetailTypeNewUser(productDetail.getProductDetailType())) {
                    if (productDetail.getNewAllowBuy() != null) {
                        if (productDetail.getNewAllowBuy()) {
                            showBuyButton();
                        } else {
                            // The notice and greyed buttons come first; the disabled single button
                            // then replaces the two-button bar.
                            showDisabledBuyState("当前商品为新会员专享商品，只允许新会员下单");
                            disableBuyButton();
                        }
                    }
                } else if (isFromEllaRioTask) {
                    showBuyButton();
                } else if (ProductUtil.isProductDetailTypeChange(productDetail.getProductDetailType())) {
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else if (productDetail.getStockNum() <= 0) {
                    showDisabledBuyState("全力补货中...");
                } else if (productDetail.getAllowBuy() != null) {
                    if (!productDetail.getAllowBuy()) {
                        // Layers the non-member-only single button over the greyed two-button bar
                        // and its notice.
                        showDisabledBuyState("抱歉，当前商品为推广商品，只允许非会员下单");
                        showNewMemberOnlyState();
                    }
                }
                break;
            case 2:
                showNoticeBar("即将开售 敬请期待");
                // Coming soon: counts down to onSaleTime, and the countdown reloads the product
                // when it reaches zero. A past time hides the countdown and stops any running
                // timer.
                long goodsCountDownTime = DateUtil.getTimestampFromDate(productDetail.getOnSaleTime());
                long currentTime = System.currentTimeMillis();
                if (goodsCountDownTime > currentTime) {
                    binding.tvCountDownLabel.setText("距离开售");
                    binding.ivTimer.setImageResource(R.drawable.icon_timer_main);
                    binding.layoutCountDown.setVisibility(View.VISIBLE);
                    binding.layoutCountDown.setBackgroundResource(R.drawable.shape_fb6949_ff2d8e_r8);
                    startCountDown(goodsCountDownTime - currentTime);
                } else {
                    binding.layoutCountDown.setVisibility(View.GONE);
                    clearDisposables();
                }
                break;
        }
    }

    /**
     * The preview dialog and its banner list are set on the first call; later calls only select
     * the position and playback offset. Closing the preview moves the banner to position + 1
     * without animation and refreshes the indicator.
     */
    private void showBannerPreview(View view, List banners, int position, long playPositionMs) {
        if (imagePreviewDialog == null) {
            imagePreviewDialog = new ProductBannerDialog(this).build();
            imagePreviewDialog.setBanners(banners).setListener(new ProductBannerDialog.BannerActionListener() {
                @Override
                public void onClose(int position) {
                    LogUtils.a("onDismissWithPosition = " + position);
                    binding.banner.setCurrentItem(position+1, false);
                    binding.banner.setIndicatorPageChange();
                }

                @Override
                public void onPlay(int position, String imageUrl) {
                    LogUtils.a("onSaveClicked = " + imageUrl);
                    // 2 为视频类型
                    if (position == 2) {
                        requestVideoDownload(imageUrl);
                    } else {
                        List saveList = new ArrayList();
                        saveList.add(imageUrl);
                        requestSaveImages(saveList);
                    }
                }
            });
        }

        imagePreviewDialog.selectBanner(position, playPositionMs).show();
    }
}
