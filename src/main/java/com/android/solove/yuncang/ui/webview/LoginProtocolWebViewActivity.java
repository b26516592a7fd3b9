/*
 * Shows an agreement or privacy page in a system WebView, keeping a loading dialog up until the
 * first page finishes. The URL comes from the launch extra, or failing that from the stored
 * privacy URL or the configured agreement URL, and gets a topH parameter for the status bar inset.
 * A JavaScript object named WebViewJavascriptBridge lets the page close the screen.
 */
package com.android.solove.yuncang.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.UrlUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.dialog.LoadingDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.config2.ActivityUrls;

public class LoginProtocolWebViewActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    public WebView webView;
    public LoadingDialog loadingDialog;

    /**
     * Entry point used by the privacy dialog; the extras it sets are read back in onCreate.
     */
    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, LoginProtocolWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_protocol_web_view_activity);
        StatusBarUtil.setLayoutNotLimitToStatusBarAndNavBar(this);
        loadingDialog = new LoadingDialog(LoginProtocolWebViewActivity.this);

        // Stays visible until onPageFinished or onDestroy dismisses it.
        loadingDialog.show();

        // 设置状态栏图标与文字颜色
        StatusBarUtil.setStatusBarModeFromRes(this,  true, com.umeng.union.R.color.white);

        webView = findViewById(R.id.webView);

        String visitUrl = getIntent().getStringExtra(EXTRA_URL);
        // Falls back from the extra to the stored privacy URL and then to the agreement URL, each
        // only when the previous one is null or empty.
        if (TextUtils.isEmpty(visitUrl)) {
            visitUrl = ShareUtil.getPrivacyAuthUrl();
            if (TextUtils.isEmpty(visitUrl)) {
                visitUrl = ActivityUrls.INSTANCE.getVisitAgreementUrl();
            }
        }

        // Adds the status bar height in dp plus 10 as topH: a 24 dp status bar gives topH=34, so
        // the page can offset its content below the bar, since the layout extends under it.
        visitUrl = UrlUtil.getUrlPrefix(visitUrl) + "topH=" + (StatusBarUtil.getStatusBarHeightDp()+10);
        LogUtils.a("url = " + visitUrl);

        webView.loadUrl(visitUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.a("onPageFinished url = " + url + ", title = " + webView.getTitle());
                dismissLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this same WebView rather than being handed to another
                // app.
                view.loadUrl(url);
                LogUtils.a("shouldOverrideUrlLoading url = " + url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);

        addJsBridge();
    }

    /**
     * Receives calls from page JavaScript through the WebViewJavascriptBridge name. Only
     * cloudStore_navigation_pop has an effect, closing this screen; the data argument and all
     * other names are ignored.
     */
    public class JsBridge {

        public Context context;
        public JsBridge(Context context){
            this.context=context;
        }

        /**
         * js 调用 native 方法
         */
        @JavascriptInterface
        public void callHandler(String name, Object data) {
            /* name：H5 传递过来的方法名，根据 name 决定要执行的原生操作 */
            if(name.equals("cloudStore_navigation_pop")) {
                LogUtils.a("cloudStore_navigation_pop");
                finish();
            }
        }

    }


    public final void addJsBridge() {
        JsBridge jsBridge = new JsBridge(this);
        webView.addJavascriptInterface(jsBridge, "WebViewJavascriptBridge");
    }



    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        // JavaScript is off while the screen is paused and back on in onResume.
        webView.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.getSettings().setJavaScriptEnabled(true);

        // The network check runs on a background pool because NetworkUtils.isAvailable does a
        // blocking probe; a failure only shows a toast.
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                boolean isConnect = NetworkUtils.isAvailable();

                if (!isConnect) {
                    ToastUtil.showLong("网络连接失败, 请检查");
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        dismissLoading();
        webView.clearCache(true);                //清除系统产生的本地缓存
        webView.clearHistory();
        // The bridge object is removed before destroy() so the page can no longer reach it.
        webView.removeJavascriptInterface("WebViewJavascriptBridge");
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, when repeatCount is 0, steps back in the web history; with no
        // history, or for repeats, the default handling closes the screen.
        if ((webView.canGoBack()) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
