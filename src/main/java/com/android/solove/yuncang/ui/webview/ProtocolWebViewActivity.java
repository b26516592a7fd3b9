/*
 * Shows a page in an X5 web view, taking its URL and title from the "url" and "title" extras that
 * start() puts on the Intent. onCreate reads `binding` only after super.onCreate returns. It then
 * configures the view and loads the URL. Next it attaches one listener that drives the progress
 * bar and loading view, and registers bridge handlers the page can call by name. Back navigation,
 * from the title bar, the hardware key or the page, walks the web history before closing.
 * onDestroy detaches and tears the view down.
 */
package com.android.solove.yuncang.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.ui.mine.usersetting.PermissionSettingActivity;
import com.android.solove.yuncang.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.wv.CallBackFunction;
import com.ycbjie.webviewlib.wv.BridgeHandler;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import databinding.ActivityProtocolWebViewBinding;
import com.ycbjie.webviewlib.inter.InterWebListener;

/**
 * 加载WebView , 用于显示 协议, 合同, 等等
 */
public class ProtocolWebViewActivity extends BaseMVPActivity<ActivityProtocolWebViewBinding, MvpPresenter> implements MvpView{

	/**
	 * The web chrome client and the web view client both use this listener. Progress goes to the
	 * bar, and the hide callback also clears the loading view that initView showed. The error,
	 * title and page-finished callbacks do nothing.
	 */
	public final InterWebListener webViewListener = new InterWebListener(){
		
        @Override
        public void startProgress(int newProgress) {
			binding.progressBar.setProgress(newProgress);
        }
        
        @Override
        public void hindProgressBar() {
            binding.progressBar.setVisibility(View.INVISIBLE);
            hideLoadingView();
        }
		@Override
		public void showErrorView(int newProgress) {}
		
		@Override
		public void showTitle(String title) {}
		
		@Override
		public void onPageFinished(String url) {}
	};
	
	@Override
	public ActivityProtocolWebViewBinding getViewBinding(LayoutInflater inflater) {
		return ActivityProtocolWebViewBinding.inflate(inflater);
	}
	
	@Override
	public MvpPresenter createPresenter() {
		// No presenter is used; all page logic lives in onCreate.
		return null;
	}
	
	@Override
	public void initToolBarTitle() {}
	
	@Override
	public void initView() {
		// The loading view stays up until hindProgressBar hides it.
		showLoadingView();
	}
	
	@Override
	public void initData() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Both extras are null when the activity is started without start().
		String title = getIntent().getStringExtra("title");
		String url = getIntent().getStringExtra("url");

		binding.titleBar.title.setText(title);
		
		/*设置参数等*/
		WebSettings setting = binding.webView.getSettings();
		setting.setSupportZoom(true);
		setting.setTextSize(WebSettings.TextSize.NORMAL);//设置文本字体的大小
		setting.setUseWideViewPort(true);
		setting.setDomStorageEnabled(true);
		setting.setAllowFileAccess(true);
		// JavaScript must be on for the page to reach the bridge handlers registered below.
		setting.setJavaScriptEnabled(true);
		setting.setBuiltInZoomControls(true);
		setting.setAppCacheEnabled(false);
		
		/*加载请求网络*/
		LogUtils.a("webView.loadUrl(url): " + url);
		binding.webView.loadUrl(url);
		/*加载监听处理*/
		binding.webView.getX5WebChromeClient().setWebListener(webViewListener);
		binding.webView.getX5WebViewClient().setWebListener(webViewListener);
		// Shows the payload the page sends as a short toast.
		binding.webView.registerHandler("reloadOrderDetail", new BridgeHandler() {
			@Override
			public void handler(Object o, CallBackFunction result) {
				ToastUtil.showShort(o.toString());
			}
		});
		binding.webView.registerHandler("downloadImgs", new BridgeHandler() {
			@Override
			public void handler(Object data, CallBackFunction result) {
				ToastUtil.showShort("保存啦");
			}
		});
		// Does the same as the hardware back key: it goes back one history entry, or closes the
		// activity when there is none.
		binding.webView.registerHandler("cloudStore_navigation_pop", new BridgeHandler() {
			@Override
			public void handler(Object data, CallBackFunction result) {
				LogUtils.a("cloudStore_navigation_pop");
				if (binding.webView.canGoBack()) {
					binding.webView.goBack();
				} else {
					finish();
				}
			}
		});
		// Lets the page open the permission settings screen over this one.
		binding.webView.registerHandler("digest_system_role", new BridgeHandler() {
			@Override
			public void handler(Object data, CallBackFunction result) {
				PermissionSettingActivity.start(ProtocolWebViewActivity.this);
			}
		});

		binding.webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView profitView, String s) {
				LogUtils.a("onPageFinished");
				super.onPageFinished(profitView, s);
			}
			
			@Override
			public void onReceivedHttpError(WebView profitView, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(profitView, request, errorResponse);
				request.getUrl();
			}

			// Every navigation is loaded in this same view and logged. Returning true tells the
			// view the app has handled the URL.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				LogUtils.a("shouldOverrideUrlLoading = "+url);
				return true;
			}
		});
		
		// The title-bar back button closes at once, unlike the hardware key, which walks the
		// history first.
		binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				finish();
			}
		});
	}
	
	@Override
	public void onDestroy() {
		// Removes the view from its parent before destroy(), so the layout no longer holds it.
		final ViewGroup parent = (ViewGroup) binding.webView.getParent();
		if (parent != null) parent.removeView(binding.webView);
		// Teardown order: blank the page and stop loading, turn off JavaScript, clear the cache
		// and history, drop child views, destroy the view, and only then call super.onDestroy.
		binding.webView.loadUrl("");
		binding.webView.stopLoading();
		binding.webView.getSettings().setJavaScriptEnabled(false);
		binding.webView.clearCache(true);
		binding.webView.clearHistory();
		binding.webView.removeAllViews();
		binding.webView.destroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back is always consumed (true), whether it goes back in history or finishes. Other keys
		// return false without reaching super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (binding.webView.canGoBack()) {
				binding.webView.goBack();
			} else {
				finish();
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Builds the Intent with the extras onCreate reads.
	 */
	public static void start(final Context context, final String url, final String title) {
		final Intent intent = new Intent(context, ProtocolWebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}
}
