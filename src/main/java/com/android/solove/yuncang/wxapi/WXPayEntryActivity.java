/*
 * Receives payment callbacks from WeChat. onCreate and onNewIntent both pass the incoming intent
 * to the IWXAPI, which reports back through onReq or onResp. onResp logs the response fields and
 * posts a BaseEvent tagged "wx_pay_result" holding the error code, then finishes. onNewIntent
 * relies on the api created in onCreate.
 */
package com.android.solove.yuncang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent dispatches the intent that launched the activity to the callbacks below,
        // with this activity as the handler.
        api.handleIntent(getIntent(), this);
        StatusBarUtil.setStatusBarModeFromRes(this, true, R.color.transparent_ffffff);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it and not the launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
        LogUtils.a("onNewIntent");
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.a("resp.errCode = " + resp.errCode + ", resp.errStr = " + resp.errStr + ", resp.openId = " + resp.openId + ", resp.transaction = " + resp.transaction);
        // Subscribers read the result from the "wx_pay_result" tag, and the code arrives as text,
        // for example "0" for an errCode of 0.
        EventBus.getDefault().post(new BaseEvent("wx_pay_result", "" + resp.errCode));
        finish();
    }
}
