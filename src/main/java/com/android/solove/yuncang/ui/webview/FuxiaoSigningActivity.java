/*
 * Hosts an X5 web view that loads the signing page given by the "url" extra and turns its
 * navigation and JavaScript bridge calls into native actions. initView wires progress callbacks, a
 * URL interceptor and the named bridge handlers before loading the page. Sign results arrive
 * either as a tsignCode query parameter that redirects to a result page or as bridge calls that
 * update the stored user and move on. Image saving chains downloadImgs, the storage permission, a
 * confirm dialog and per-image decode and save, sharing the signUrl field and the loading dialog
 * along the way.
 */
package com.android.solove.yuncang.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.mine.wallet.WalletActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.UrlUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper;
import com.android.solove.yuncang.view.dialog.LoadingDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.widget.WebProgress;
import com.ycbjie.webviewlib.wv.X5WvWebView;
import com.ycbjie.webviewlib.wv.CallBackFunction;
import com.ycbjie.webviewlib.wv.BridgeHandler;

import com.ycbjie.webviewlib.inter.InterWebListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 基于腾讯 X5 内核的福晓签约页
 */
@Deprecated
public class FuxiaoSigningActivity extends AppCompatActivity {
    public MMKV mmkv;
    public X5WvWebView webView;
    public WebProgress webProgress;
    public LoadingDialog loadingDialog;
    public RelativeLayout rootLayout;
    public TextView titleView;
    public UserInfo userInfo;
    public TwoButtonBlackDialog confirmDialog;
    /**
     * Holds the last raw string passed by downloadImgs or navi_back; the confirm dialog reads it
     * later as '&'-separated Base64 images.
     */
    public String signUrl;
    // 同时交给 X5WebChromeClient 与 X5WebViewClient，用于更新进度条
    public InterWebListener progressCallback = new InterWebListener() {
        @Override
        public void showTitle(String text) {

        }

        @Override
        public void showErrorView(int status) {

        }

        @Override
        public void hindProgressBar() {
            // Called by the X5 clients when loading ends, to hide the progress bar.
            webProgress.hide();
        }

        @Override
        public void startProgress(int progress) {
            webProgress.setWebProgress(progress);
        }

        @Override
        public void onPageFinished(String message) {

        }
    };

    public  void initData(){
        
    }

    /**
     * The page is loaded only after the progress listeners, the URL interceptor and the bridge
     * handlers are in place, so the page's first bridge calls find their handlers.
     */
    public  void initView(){
        mmkv = MMKV.defaultMMKV();
        String url = getIntent().getStringExtra("url");
        getIntent().getStringExtra("title");
        loadingDialog = new LoadingDialog(FuxiaoSigningActivity.this);
        webView = findViewById(R.id.webView);
        webProgress = findViewById(com.umeng.union.R.id.progress);
        rootLayout = findViewById(R.id.rootLayout);
        titleView = findViewById(R.id.titleView);
        userInfo = ShareUtil.getUserInfo();
        titleView.setText("福晓协议");
        webProgress.show();
        webProgress.setColor(getResources().getColor(com.umeng.union.R.color.colorAccent));
        webView.getX5WebChromeClient().setWebListener(progressCallback);

        webView.getX5WebViewClient().setWebListener(progressCallback);

        // 设置 WebViewClient 以处理页面跳转
        setupWebViewClient();

        // 注册 H5 可调用的原生方法
        initWebViewBridge();
        webView.loadUrl(url);

        // A tap on the root layout acts like the back key: it steps back in the web history, or
        // closes the screen once there is none.
        rootLayout.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }else  {
                finish();
            }
        });

    }

    private void setupWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Maps the tsignCode parameter of each navigated URL to a result page: for
                // example, a URL with tsignCode=1 becomes host + "/yc/fxResult?tsignCode=1", which
                // opens in WvNativeActivity4 before this screen finishes. Any other value leaves
                // doUrl empty and loading goes on as usual.
                String doUrl = "";
                if(UrlUtil.getValueByName(s,"tsignCode").equals("0")) {
                    doUrl = ApiManager.getHostUrl()+"/yc/fxResult?tsignCode=0";
                } else if(UrlUtil.getValueByName(s,"tsignCode").equals("1")){
                    doUrl = ApiManager.getHostUrl()+"/yc/fxResult?tsignCode=1";
                }
                if(!TextUtils.isEmpty(doUrl)) {
                    Intent intent = new Intent(FuxiaoSigningActivity.this, WvNativeActivity4.class);
                    intent.putExtra("title","福晓协议");
                    intent.putExtra("url",doUrl);
                    startActivity(intent);
                    finish();
                }

                return super.shouldOverrideUrlLoading(webView, s);
            }

        });
    }

    @JavascriptInterface
    public   void initWebViewBridge() {
    /*
        H5 to Native
         */
        webView.registerHandler("toSeller", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                // Sends the received data straight back to the page unchanged.
                function.onResult(data);
            }

        });

        // H5 传来 Base64 图片，申请存储权限后保存
        webView.registerHandler("downloadImgs", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                data.toString();
                // Keeps the image payload and starts the permission, confirm and save chain; no
                // result goes back to the page.
                signUrl = data.toString();
                requestStoragePermission();
            }

        });

        webView.registerHandler("openWxMiniProgram",new BridgeHandler() {

            @Override
            public void handler(Object data, CallBackFunction function) {
                // Uses the agent phone from the user info read in initView.
                WechatLaunchMiniUtils.getInstance().launchMiniProgramWithMobile(FuxiaoSigningActivity.this,userInfo.getAgentPhone());
            }

        });

        webView.registerHandler("navi_back", new BridgeHandler() {

            @Override
            public void handler(Object data, CallBackFunction function) {
                data.toString();
                signUrl = data.toString();
                // Opens the main screen without finishing this one.
                Intent intent = new Intent(FuxiaoSigningActivity.this, MainActivity.class);
                startActivity(intent);
            }

        });

        //福晓签约成功
        webView.registerHandler("fxSignSuccess", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                // Marks signing as finished and saves the user before opening the wallet and
                // closing this screen.
                userInfo.setFinishSign(true);
                ShareUtil.saveUserInfo(userInfo);
                Intent intent = new Intent(FuxiaoSigningActivity.this, WalletActivity.class);
                startActivity(intent);
                finish();
            }

        });
        //福晓签约失败
        webView.registerHandler("fxSignFailed", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                ToastUtil.showShort("签约失败,请稍后再试");
                finish();
            }

        });

        webView.registerHandler("cloudStore_navigation_pop", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                // Lets the page pop itself: web back first, otherwise close the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                }else  {
                    finish();
                }
            }

        });

    }


    /**
     * 保存图片回调
     */
    public void onImageSaved(File file, Context context, int totalSize , int position) {
        // The media scan broadcast makes each saved file visible in the gallery. Only the last
        // index ends the batch: with totalSize 3, positions 0 and 1 only broadcast, and position 2
        // also dismisses the loader, shows the toast and finishes.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        if(position+1 == totalSize) {
            loadingDialog.dismiss();
            ToastUtil.showShort("保存成功,请到相册或 DCIM 文件夹中查看");
            finish();
        }

    }

    /**
     * Splits the payload on '&' and saves each piece in order on the calling thread: "A&B" gives
     * two images at positions 0 and 1, with totalSize 2.
     */
    private void saveBase64Images(String info) {
        loadingDialog.show();
        //多张 Base64 图片使用&分开
        String[] uriStrArr =  info.split("&");
        for(int i=0;i<uriStrArr.length;i++) {
            saveBitmap(decodeBase64Bitmap(uriStrArr[i]),this,uriStrArr.length,i);
        }
    }


    /**
     * Returns null for malformed Base64; decodeByteArray also returns null when the bytes are not
     * a readable image, and both cases end in the failure path.
     */
    public Bitmap decodeBase64Bitmap(String base64Str) {
        try {
            byte[] decoded = Base64.decode(base64Str, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Saves one image as a quality-60 JPEG in the external DCIM folder, creating that single
     * folder level if it is missing. The name is the current millis plus the position, for example
     * 1700000000000_2.jpg, so images saved in the same millisecond still get distinct names.
     * Try-with-resources closes the stream even when compression throws.
     */
    public  void saveBitmap(Bitmap bmp, Context context, int totalSize , int position) {
        String dcimPath = PathUtils.getExternalDcimPath();
        File dcim = new File(dcimPath);
        if (!dcim.exists()) {
            dcim.mkdir();
        }
        String fileName = System.currentTimeMillis() + "_" + position + ".jpg";
        File file = new File(dcim, fileName);

        if (bmp == null) {
            onSaveFailed(totalSize, position);
            return;
        }
        boolean isSuccess;
        try (FileOutputStream fos = new FileOutputStream(file)) {
            isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
        } catch (IOException e) {
            isSuccess = false;
        }
        if (isSuccess) {
            notifySaved(file, context, totalSize , position);
        } else {
            onSaveFailed(totalSize, position);
        }
    }

    /**
     * Each failure shows a toast, but only a failure at the last position dismisses the loader,
     * and it does not finish the screen. If an earlier image fails and the last one succeeds,
     * onImageSaved still reports success and finishes.
     */
    private void onSaveFailed(int totalSize, int position) {
        if (position + 1 == totalSize) {
            loadingDialog.dismiss();
        }
        ToastUtil.showShort("图片保存失败");
    }

    public void notifySaved(File file, Context context, int totalSize , int position) {
        onImageSaved(file, context, totalSize , position);
    }


    /**
     * Granting leads to the confirm dialog; denial shows a toast and keeps the payload unused.
     */
    public final void requestStoragePermission() {
        //存储权限
        PermissionHelper.INSTANCE.request(this, BaseUtil.getString(R.string.permission_storage_tip), new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                showSaveConfirmDialog();
            }

            @Override
            public void onDenied() {
                ToastUtil.showShort("授权失败,无法保存图片");
            }
        }, "STORAGE");
    }

    public void showSaveConfirmDialog() {
        // The dialog is built once and reused, so only its content and confirm listener are reset
        // on each request.
        if(confirmDialog==null) {
            confirmDialog = new TwoButtonBlackDialog(FuxiaoSigningActivity.this).builder();
        }
        confirmDialog
                .setContent("确认保存图片?")
                .setCancelText("取消")
                .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        saveBase64Images(signUrl);
                    }
                })
                .show();
    }

    @Override
    public  void  onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Passes every activity result, including a null intent, to the X5 chrome client's
            // uploadMessage.
            webView.getX5WebChromeClient().uploadMessage(data, resultCode);

    }

    @Override
    public  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up its views by id.
        setContentView(R.layout.fuxiao_sign_wv_layout);
        initData();
        initView();
    }

    @Override
    public  void onResume() {
        super.onResume();
        if (webView != null) {
            // JavaScript is turned on while visible and off in onStop, so bridge calls run only
            // while the screen is in the foreground.
            webView.getSettings().setJavaScriptEnabled(true);

        }
    }

    @Override
    public  void onStop() {
        super.onStop();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public  void onDestroy() {
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            // The web view is detached from its parent before destroy() so the view tree no longer
            // holds a destroyed view.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();

        }
        if(confirmDialog!=null) {
            confirmDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){

        //优先使用网页自身的回退
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed: it steps back in the web history when possible, and
            // otherwise finishes.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
