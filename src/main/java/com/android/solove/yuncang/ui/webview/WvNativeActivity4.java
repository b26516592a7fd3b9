/*
 * Shows a page in a bridge-enabled X5 web view with a WebProgress bar, and reacts to calls from
 * the page. It handles signing success or failure, launching a WeChat mini program, going home and
 * saving images. onCreate sets the layout, then initView finds the views, registers handlers and
 * loads the URL, then initData wires the back button. Image saving runs in a chain: "downloadImgs"
 * stores the payload in imageData, then come the storage permission, a confirm dialog and
 * saveImages. saveImages splits the payload on '&' and decodes each part from Base64. It writes
 * each part as a JPEG to DCIM and triggers a media scan, and closes the page after the last image.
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
import com.android.solove.yuncang.ui.mine.wallet.balance.BalanceActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper;
import com.android.solove.yuncang.view.dialog.LoadingDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.android.solove.yuncang.wxapi.WechatLaunchMiniUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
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

/**
 * 加载WebView , 用于显示 合同 , 协议, 等等
 */
@Deprecated
public class WvNativeActivity4 extends AppCompatActivity {

    public X5WvWebView webView;
    public WebProgress webProgress;
    public LoadingDialog loadingDialog;
    /**
     * Loaded in initView; read by openWxMiniProgram and updated by fxSignSuccess.
     */
    public UserInfo userInfo;
    /**
     * Holds the last "downloadImgs" (or "navi_back") payload; saveImages reads it only when the
     * user confirms.
     */
    public String imageData;
    /**
     * Created on first use, reused afterwards, and dismissed in onDestroy.
     */
    public TwoButtonBlackDialog confirmDialog;

    /**
     * Shared by the chrome client and the view client. It feeds load progress to webProgress and
     * hides the bar; the other callbacks do nothing.
     */
    public InterWebListener webViewListener = new InterWebListener(){
        @Override
        public void startProgress(int newProgress) {
            webProgress.setWebProgress(newProgress);
        }

        @Override
        public void hindProgressBar() {
            webProgress.hide();
        }

        @Override
        public void showErrorView(int newProgress) {

        }

        @Override
        public void showTitle(String title) {

        }

        @Override
        public void onPageFinished(String url) {

        }

    };
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView calls findViewById.
        setContentView(R.layout.activity_wv_native);
        // 设置状态栏
        StatusBarUtil.setStatusBarModeFromRes(this, true, R.color.white);
        
        initView();
        initData();
    }


    public void initView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        loadingDialog = new LoadingDialog(this);

        webView = findViewById(R.id.wv);
        webProgress = findViewById(R.id.progress);

        final TextView textView = findViewById(R.id.title);
        // Falls back to a fixed title when the extra is missing or empty.
        if(!TextUtils.isEmpty(title)){
            textView.setText(title);
        }else {
            textView.setText("年度报告");
        }

        // Cached once here, so the bridge handlers use the user info as it stood when the page
        // opened.
        userInfo = ShareUtil.getUserInfo();

        webProgress.show();
        webProgress.setColor(getResources().getColor(R.color.colorAccent));
        webView.getX5WebChromeClient().setWebListener(webViewListener);
        webView.getX5WebViewClient().setWebListener(webViewListener);



        // Handlers are registered before loadUrl, so they already exist when the page starts
        // running.
        initWebViewBridge();
        webView.loadUrl(url);
    }

    public void initData() {
        findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // On the first page the button does not close the activity; it only shows a toast
                // saying signing is in progress.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ToastUtil.showShort("正在签约中,请稍后再试");
                }
            }
        });

    }

    
    @JavascriptInterface
    public void initWebViewBridge() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView profitView, String s) {
                return super.shouldOverrideUrlLoading(profitView, s);
            }

        });

        webView.registerHandler("toSeller", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction result) {
                // Sends the payload straight back to the page through the callback.
                result.onResult(data);
            }
        });

        webView.registerHandler("downloadImgs", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction result) {

                data.toString();
                // Stores the payload, then asks for storage permission; nothing is saved until the
                // user confirms in the dialog.
                imageData = data.toString();
                requestStoragePermission();

            }
        });

        webView.registerHandler("openWxMiniProgram", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction result) {
                // Launches the mini program with the agent phone from the cached user info.
                WechatLaunchMiniUtils.getInstance().launchMiniProgramWithMobile(WvNativeActivity4.this,userInfo.getAgentPhone());
            }
        });

        webView.registerHandler("navi_back", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction result) {

                data.toString();
                imageData = data.toString();
                // Opens MainActivity without finishing this activity.
                Intent intent = new Intent(WvNativeActivity4.this,MainActivity.class);
                startActivity(intent);

            }
        });

        webView.registerHandler("fxSignSuccess", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction result) {
                // The signed flag is saved to shared storage before the balance screen opens, so
                // that screen reads the updated info, and then this page closes.
                userInfo.setFinishSign(true);
                ToastUtil.showShort("签约成功,请重新再试");
                ShareUtil.saveUserInfo(userInfo);
                Intent intent = new Intent(WvNativeActivity4.this, BalanceActivity.class);
                startActivity(intent);
                finish();
            }
        });



        webView.registerHandler("fxSignFailed", new BridgeHandler() {
            @Override
            public void handler(Object data, CallBackFunction result) {
                ToastUtil.showShort("签约失败,请稍后再试");
                finish();
            }
        });

    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the returned Intent and result code to the chrome client's upload handling.
        webView.getX5WebChromeClient().uploadMessage(data, resultCode);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // JavaScript is enabled while the activity is visible and turned off in onStop.
        if (webView != null) webView.getSettings().setJavaScriptEnabled(true);
    }
    
    @Override
    public void onStop() {
        super.onStop();
        if (webView != null) webView.getSettings().setJavaScriptEnabled(false);
    }
    
    @Override
    public void onDestroy() {
        // Clears the cache and history, detaches the view from its parent, then destroys it; the
        // dialog is also dismissed before super.onDestroy.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
        }
        if(confirmDialog!=null){
            confirmDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back (repeat count 0) with history left goes back. Any other
        // case falls to the default handling, which closes the activity on back.
        if (webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void requestStoragePermission() {

        // Asks for the "STORAGE" group with an explanatory message. If granted, the confirm dialog
        // opens; if denied, a toast shows and nothing is saved.
        PermissionHelper.INSTANCE.request(this, BaseUtil.getString(R.string.permission_storage_msg), new PermissionUtils.SimpleCallback() {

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

    public Bitmap decodeBase64(String input)
    {
        // Flag 0 is Base64.DEFAULT. BitmapFactory returns null when the bytes are not a decodable
        // image.
        byte[] bytes = Base64.decode(input, 0);
        return  BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * 通知系统扫描已保存的图片, 全部保存后关闭页面
     */
    public void onImageSaved(File file, Context context, int total, int finish) {
        // The media-scan broadcast makes the saved file show up in the gallery.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // finish is the zero-based index of the image. With total 3, only the call for index 2
        // meets 2 + 1 == 3, which dismisses the dialog, shows the toast and closes the page.
        if (finish + 1 == total) {
            loadingDialog.dismiss();
            ToastUtil.showShort("保存成功,请到相册或 DCIM 文件夹中查看");
            finish();
        }
    }


    public void saveBitmapToAlbum(Bitmap bitmap, Context context, int total, int finish) {
        // mkdir creates only the last folder of the path.
        String fileDir = PathUtils.getExternalDcimPath();
        File directory = new File(fileDir);
        if (!directory.exists()) {
            directory.mkdir();
        }
        long fileName = System.currentTimeMillis();
        // The name is the current millis, an underscore and the image index, e.g. t_0.jpg and
        // t_1.jpg, so images from one batch keep their order.
        File file = new File(directory, fileName + "_" + finish + ".jpg");
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // JPEG at quality 60. try-with-resources closes the stream again on exit, and any
            // IOException goes to the catch.
            boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            if (compress) {
                notifyImageSaved(file, context, total, finish);
            } else {
                // On failure the dialog is dismissed and a toast shown; saveImages still goes on
                // to the next part.
                loadingDialog.dismiss();
                ToastUtil.showShort("保存失败,请稍后再试");
            }
        } catch (IOException e) {
            loadingDialog.dismiss();
            ToastUtil.showShort("保存失败,请稍后再试");
        }
    }

    public void notifyImageSaved(File file, Context context, int total, int finish) {
        onImageSaved(file, context, total, finish);
    }


    public final void saveImages(String str){
       // The dialog stays up until the last image is saved or a save fails.
       loadingDialog.show();
        // "a&b" gives two parts, so total is 2 and the indices are 0 and 1. Each part is decoded
        // and written in turn on the calling thread.
        String[] strArray = str.split("&");
        for (int i=0;i<strArray.length;i++){
            String child = strArray[i];
            Bitmap bitmap = decodeBase64(child);
            saveBitmapToAlbum(bitmap,this,strArray.length,i);
        }
    }

    public void showSaveConfirmDialog() {
        if(confirmDialog==null){
            confirmDialog = new TwoButtonBlackDialog(this).builder();
        }
        // Builds the dialog text each time it is shown; the confirm listener reads imageData only
        // when the user taps it.
        confirmDialog.setContent("确认保存图片?").setCancelText("取消").setConfirmText("确定", new TwoButtonBlackDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                saveImages(imageData);
            }
        }).show();
    }

}
