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
import com.ycbjie.webviewlib.wv.c_2;
import com.ycbjie.webviewlib.wv.d_2;

import gl.j_2;
import gl.k_2;

import databinding.ActivityProtocolWebViewBinding;
import cm.e_2;

/**
 * 加载WebView , 用于显示 协议, 合同, 等等
 */
public class ProtocolWebViewActivity extends BaseMVPActivity<ActivityProtocolWebViewBinding, MvpPresenter> implements MvpView{

	public final e_2 webViewListener = new e_2(){
		
        @Override
        public void e0(int newProgress) {
			binding.progressBar.setProgress(newProgress);
        }
        
        @Override
        public void d0() {
            binding.progressBar.setVisibility(View.INVISIBLE);
            hideLoadingView();
        }
		@Override
		public void c0(int newProgress) {}
		
		@Override
		public void f0(String title) {}
		
		@Override
		public void b0(String url) {}
	};
	
	@Override
	public ActivityProtocolWebViewBinding getViewBinding(LayoutInflater inflater) {
		return ActivityProtocolWebViewBinding.inflate(inflater);
	}
	
	@Override
	public MvpPresenter createPresenter() {
		return null;
	}
	
	@Override
	public void initToolBarTitle() {}
	
	@Override
	public void initView() {
		showLoadingView();
	}
	
	@Override
	public void initData() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String title = getIntent().getStringExtra("title");
		String url = getIntent().getStringExtra("url");

		binding.titleBar.title.setText(title);
		
		/*设置参数等*/
		WebSettings setting = binding.webView.getSettings();
		setting.w(true);
		setting.x(WebSettings.TextSize.NORMAL);//设置文本字体的大小
		setting.z(true);
		setting.m(true);
		setting.b(true);
		setting.p(true);
		setting.g(true);
		setting.e(false);
		
		/*加载请求网络*/
		LogUtils.a("webView.loadUrl(url): " + url);
		binding.webView.L(url);
		/*加载监听处理*/
		binding.webView.getX5WebChromeClient().J(webViewListener);
		binding.webView.getX5WebViewClient().A(webViewListener);
		binding.webView.o0("reloadOrderDetail", new d_2() {
			@Override
			public void a(Object o, c_2 result) {
				ToastUtil.showShort(o.toString());
			}
		});
		binding.webView.o0("downloadImgs", new d_2() {
			@Override
			public void a(Object data, c_2 result) {
				ToastUtil.showShort("保存啦");
			}
		});
		binding.webView.o0("cloudStore_navigation_pop", new d_2() {
			@Override
			public void a(Object data, c_2 result) {
				LogUtils.a("cloudStore_navigation_pop");
				if (binding.webView.r()) {
					binding.webView.F();
				} else {
					finish();
				}
			}
		});
		binding.webView.o0("digest_system_role", new d_2() {
			@Override
			public void a(Object data, c_2 result) {
				PermissionSettingActivity.start(ProtocolWebViewActivity.this);
			}
		});

		binding.webView.setWebViewClient(new WebViewClient() {
			@Override
			public void e(WebView profitView, String s) {
				LogUtils.a("onPageFinished");
				super.e(profitView, s);
			}
			
			@Override
			public void m(WebView profitView, k_2 request, j_2 errorResponse) {
				super.m(profitView, request, errorResponse);
				request.a();
			}

			@Override
			public boolean v(WebView view, String url) {
				view.L(url);
				LogUtils.a("shouldOverrideUrlLoading = "+url);
				return super.v(view, url);
			}
		});
		
		binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				finish();
			}
		});
	}
	
	@Override
	public void onDestroy() {
		final ViewGroup parent = (ViewGroup) binding.webView.getParent();
		if (parent != null) parent.removeView(binding.webView);
		binding.webView.L("");
		binding.webView.Q();
		binding.webView.getSettings().p(false);
		binding.webView.s(true);
		binding.webView.t();
		binding.webView.removeAllViews();
		binding.webView.x();
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (binding.webView.r()) {
				binding.webView.F();
			} else {
				finish();
			}
			return true;
		}
		return false;
	}
	
	public static void start(final Context context, final String url, final String title) {
		final Intent intent = new Intent(context, ProtocolWebViewActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}
}
