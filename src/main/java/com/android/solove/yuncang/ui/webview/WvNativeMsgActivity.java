/*
 * Hosts a web page in an X5 WebView and links it to native code through named bridge handlers and
 * URL interception, mostly for a signing flow. initView reads the "url" and "title" extras, wires
 * the progress listener, registers the bridge, then loads the page. A signing result, from an
 * intercepted URL or a bridge call, either saves user info and moves to another screen, or shows a
 * toast and finishes. The "downloadImgs" handler stores its payload in imgData, asks for storage
 * permission and shows a confirm dialog, then decodes each Base64 image and writes it to DCIM as a
 * JPEG. JavaScript is switched on in onResume and off in onStop.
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
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.ui.mine.wallet.WalletActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.UrlUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper;
import com.android.solove.yuncang.view.dialog.LoadingDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.widget.WebProgress;
import com.ycbjie.webviewlib.wv.X5WvWebView;
import com.ycbjie.webviewlib.wv.CallBackFunction;
import com.ycbjie.webviewlib.wv.BridgeHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.ycbjie.webviewlib.inter.InterWebListener;

@Deprecated
public class WvNativeMsgActivity extends AppCompatActivity {
    public X5WvWebView webView;
    public WebProgress webProgress;
    public MMKV mmkv;
    public TwoButtonBlackDialog saveImageDialog;
    public TwoButtonBlackDialog exitDialog;
    public LoadingDialog loadingDialog;
    /**
     * Set by the downloadImgs handler before the permission request, and read later when the save
     * dialog is confirmed; each new payload overwrites the last.
     */
    public String imgData;
    public UserInfo userInfo;

    /**
     * Shared by both the chrome client and the view client; only progress updates and hiding do
     * anything, and the other callbacks are ignored.
     */
    public InterWebListener progressListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
            webProgress.hide();
        }

        @Override
        public void onPageFinished(String currentUrl) {
        }

        @Override
        public void startProgress(int newProgress) {
            webProgress.setWebProgress(newProgress);
        }

        @Override
        public void showTitle(String title) {
        }

        @Override
        public void showErrorView(int status) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        StatusBarUtil.setStatusBarModeFromRes(this, true,R.color.white);
        mmkv = MMKV.defaultMMKV();
        // initData runs before initView assigns webView, which still works because the click it
        // registers can only arrive after onCreate returns.
        initData();
        initView();
    }

    public void initData() {
        // The right nav button acts as a web back; with no history left it only shows a "signing
        // in progress" toast.
        findViewById(R.id.tv_navi_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()){
                    webView.goBack();
                }else {
                    ToastUtil.showShort("正在签约中,请稍后再试");
                }
            }
        });
    }

    public void initView() {
        // Passed straight to loadUrl, with no check for a missing extra.
        final String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        loadingDialog = new LoadingDialog(this);
        webView = findViewById(R.id.wv_pay);
        webProgress = findViewById(R.id.progress);

        TextView titleTv = findViewById(R.id.tv_navi_title);
        if (!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }else {
            // Fallback title used when the extra is null or empty.
            titleTv.setText("年度报告");
        }

        // Loaded once here; the success paths below change and save this same instance.
        userInfo = ShareUtil.getUserInfo();

        //设置进度条颜色
        webProgress.show();
        webProgress.setColor(this.getResources().getColor(R.color.colorAccent));
        webView.getX5WebChromeClient().setWebListener(progressListener);
        webView.getX5WebViewClient().setWebListener(progressListener);

        // The bridge is registered before loadUrl, so the handlers and URL interception are in
        // place before the page loads.
        initWebViewBridge();
        webView.loadUrl(url);
    }

    @JavascriptInterface
    public void initWebViewBridge() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // A result URL contains "e-result" and carries tsignCode; "0" means success and
                // "1" failure, and any other value falls through. For example,
                // ...e-result?tsignCode=1 shows the failure toast and finishes.
                if (s.contains("e-result") && UrlUtil.getValueByName(s, "tsignCode").equals("0")) {
                    //签约成功
                    mmkv.encode("stepType", "FINISH");
                    ShareUtil.saveUserInfo(userInfo);
                    Intent intent = new Intent(WvNativeMsgActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else if (s.contains("e-result") && UrlUtil.getValueByName(s, "tsignCode").equals("1")) {
                    ToastUtil.showShort("签约失败,请稍后再试");
                    finish();
                }
                // Always defers to the default handling, so the load still goes ahead even after
                // finish() has been called.
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });

        // Echoes the page's payload back unchanged to its callback.
        webView.registerHandler("toSeller", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                function.onResult(data);
            }
        });

        // The callback is not invoked here; the save result shows up only as a toast.
        webView.registerHandler("downloadImgs", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                imgData = data.toString();
                requestStoragePermission();
            }
        });

        // Passes the agent phone from the userInfo loaded in initView.
        webView.registerHandler("openWxMiniProgram", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                //跳转微信小程序并传递手机号
                WechatLaunchMiniUtils.getInstance().launchMiniProgramWithMobile(WvNativeMsgActivity.this,
                        userInfo.getAgentPhone());
            }
        });

        // Starts MainActivity without finishing this activity, so it stays on the back stack.
        webView.registerHandler("navi_back", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                imgData = data.toString();
                Intent intent = new Intent(WvNativeMsgActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        //签约成功
        webView.registerHandler("fxSignSuccess", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                // Marks signing as finished, persists it, then replaces this screen with the
                // wallet.
                userInfo.setFinishSign(true);
                ShareUtil.saveUserInfo(userInfo);
                Intent intent = new Intent(WvNativeMsgActivity.this, WalletActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //签约失败
        webView.registerHandler("fxSignFailed", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction function) {
                ToastUtil.showShort("签约失败,请稍后再试");
                finish();
            }
        });
    }

    private void requestStoragePermission() {
        // Granted leads to the save dialog; denied only shows a toast, and imgData is kept until
        // the next payload.
        PermissionHelper.INSTANCE.request(this, BaseUtil.getString(R.string.permission_deny_storage_to_use_album), new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                showSaveImageDialog();
            }
            @Override
            public void onDenied() {
                ToastUtil.showShort("授权失败,无法保存图片");
            }
        },"STORAGE");
    }

    //退出签约回退流程
    private void showExitDialog() {
        // Built once and reused; the title, texts and listener are set again on each show.
        if (exitDialog == null) {
            exitDialog = new TwoButtonBlackDialog(this).builder();
        }
        exitDialog.setTitle("温馨提示")
                .setContent("您还没有完成签约，退出签约流程需要重新登录账号")
                .setCancelText("继续签约")
                .setConfirmText("退出登录", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(WvNativeMsgActivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the task, so login becomes the only
                        // activity left.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }).show();
    }

    //弹出保存图片提醒
    public void showSaveImageDialog() {
        // Lazily built once; confirming saves whatever imgData holds at that moment.
        if (saveImageDialog == null) {
            saveImageDialog = new TwoButtonBlackDialog(this).builder();
        }
        saveImageDialog.setContent("确认保存图片?")
                .setCancelText("取消")
                .setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        decodeAndSaveImages(imgData);
                    }
                })
                .show();
    }

    /**
     * 解码以&分隔的Base64格式图片并逐张保存
     */
    private void decodeAndSaveImages(String pic) {
        loadingDialog.show();
        // Images are joined with "&", which never occurs in Base64. For example, "aaa&bbb" gives
        // two entries with total 2 and positions 0 and 1. An empty string gives one empty entry,
        // which decodes to no bitmap and reports failure.
        String[] pics = pic.split("&");
        for (int i = 0; i < pics.length; i++) {
            Bitmap bitmap = decodeBase64Bitmap(pics[i]);
            saveBitmap(bitmap, WvNativeMsgActivity.this, pics.length, i);
        }
    }

    public Bitmap decodeBase64Bitmap(String base64) {
        // Base64.decode throws IllegalArgumentException on malformed input.
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image, and saveBitmap
        // handles that case.
        Bitmap bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return bmp;
    }

    public void scanAndFinishIfLast(File file, Context context, int length, int i) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file));
        // Each file is broadcast to the media scanner so the gallery shows it.
        context.sendBroadcast(scanIntent);
        // Only the last position closes the dialog, shows success and finishes. With 3 images that
        // happens at i = 2, since 2 + 1 == 3.
        if (i + 1 == length) {
            loadingDialog.dismiss();
            ToastUtil.showShort("保存成功,请到相册或 DCIM 文件夹中查看");
            finish();
        }
    }

    public void saveBitmap(Bitmap bitmap, Context context, int total, int position) {
        // mkdir creates only the final folder level, not any missing parents.
        String path = PathUtils.getExternalDcimPath();
        File dcim = new File(path);
        if (!dcim.exists()) {
            dcim.mkdir();
        }
        if (bitmap == null) {
            onSaveFailed();
            return;
        }
        // The millisecond stamp plus position keeps names distinct inside one batch even when
        // several images are written within the same millisecond.
        String fileName = System.currentTimeMillis() + "_" + position + ".jpg";
        File file = new File(dcim, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // JPEG at quality 60; if compress returns false, the file is neither scanned nor
            // counted toward finishing.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            // try-with-resources closes the stream again; a second close on a FileOutputStream has
            // no effect.
            fos.close();
            if (isSuccess) {
                onImageWritten(file, context, total, position);
            }
        } catch (IOException e) {
            onSaveFailed();
        }
    }

    private void onSaveFailed() {
        // Closes the loading dialog and reports failure without finishing, so the user stays on
        // the page.
        loadingDialog.dismiss();
        ToastUtil.showShort("保存失败,请稍后再试");
    }

    /**
     * 扫描图库,通知图库图片有更新
     *
     * @param file 图片
     */
    public void onImageWritten(File file, Context context, int total, int position) {
        scanAndFinishIfLast(file, context, total, position);
    }

    //弹出退出签约确认弹窗
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it goes back in web history first, and otherwise asks before
        // leaving the signing flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //把返回结果交给WebChromeClient处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result data and code to the X5 chrome client's uploadMessage.
        webView.getX5WebChromeClient().uploadMessage(data, resultCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Pairs with onStop, so scripts run only while the activity is visible.
            webView.getSettings().setJavaScriptEnabled(true);
        }
        // Logs the class name of the activity currently on top.
        String topActivityName = ActivityUtils.getTopActivity().getLocalClassName();
        if (topActivityName != null) {
            LogUtils.a("当前页面是->: " + topActivityName);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Cache and history are cleared, the view is detached from its parent, and only then
            // destroyed. The dialogs are dismissed so they do not outlive the activity window.
            webView.clearCache(true);
            webView.clearHistory();
            //先从父布局移除，再销毁WebView
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        if (saveImageDialog != null) {
            saveImageDialog.dismiss();
        }
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        super.onDestroy();
    }
}
