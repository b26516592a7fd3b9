/*
 * Starts X5 web engine initialisation on a shared single-thread pool. The TBS settings are applied
 * first, and then the environment is initialised with the application context and no callback.
 */
package com.android.solove.yuncang.utils;

import com.android.solove.yuncang.App;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;

public final class WebUtil {

	public static final WebUtil INSTANCE = new WebUtil();

	private WebUtil() {
	}

	public static final void initX5Web() {
		//开启线程初始化X5Web
		ThreadUtils.getSinglePool().execute(() -> {
			Map<String, Object> dexConfig = new HashMap<>();
			dexConfig.put("use_speedy_classloader", true);
			dexConfig.put("use_dexloader_service", true);
			QbSdk.initTbsSettings(dexConfig);

			QbSdk.initX5Environment(App.getInstance(), null);
		});
	}
}
